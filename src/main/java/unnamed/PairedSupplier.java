/*
 * Builds a new ComponentPair from its two providers on each get. The providers are cast to
 * concrete types, so a provider of another type fails there with ClassCastException.
 */
package unnamed;

public final class PairedSupplier implements Supplier {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public PairedSupplier(Provider firstProvider, Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final ComponentPair get() {
        return new ComponentPair(((PrimaryComponentProvider) this.firstProvider).get(), ((SecondaryComponentProvider) this.secondProvider).get());
    }
}
