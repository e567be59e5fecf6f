/*
 * A Supplier that, on each get, casts its Provider to SetProvider, reads a Set and returns it
 * wrapped in a new SetWrapper.
 */
package unnamed;

import java.util.Set;

public final class ProvidedSetSupplier implements Supplier {
    public final Provider provider;

    public ProvidedSetSupplier(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the provider is not a SetProvider.
        Set set = ((SetProvider) this.provider).get();
        return new SetWrapper(set);
    }
}
