/*
 * Supplies a RegistryBundle: each get() resolves the registry provider, reads a map from the
 * second provider, and pairs the two in a new bundle.
 */
package unnamed;

import java.util.Map;

final class RegistryBundleFactory implements Supplier {

    public final Provider registryProvider;

    public final Provider mapProvider;

    public RegistryBundleFactory(Provider registryProvider, Provider mapProvider) {
        this.registryProvider = registryProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public final RegistryBundle get() {
        ListenerRegistry registry = (ListenerRegistry) this.registryProvider.get();
        // The provider itself is cast to MapSource, not its get() result, so any other Provider
        // type fails here with ClassCastException.
        Map map = ((MapSource) this.mapProvider).get();
        return new RegistryBundle(registry, map);
    }
}
