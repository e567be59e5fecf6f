/*
 * On each get, builds an ExecutorBoundSource that pairs the background executor with either the
 * alternate or the primary signal source, chosen by a boolean flag read at that moment.
 */
package unnamed;

public final class ServiceSupplier implements Supplier {
    public final Provider primaryProvider;
    public final Provider secondaryProvider;
    public final Provider alternateProvider;

    public ServiceSupplier(Provider primaryProvider, Provider secondaryProvider, Provider alternateProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.alternateProvider = alternateProvider;
    }

    @Override
    public final Object get() {
        PrimarySignalSource primarySource = (PrimarySignalSource) this.primaryProvider.get();
        ListeningExecutor executor = AdExecutors.BACKGROUND;
        DaggerChecks.checkNotNull(executor);
        // Both sources are fetched before the flag is read, so both providers run on every call
        // whatever the flag says.
        AlternateSignalSource alternateSource = (AlternateSignalSource) this.alternateProvider.get();
        ConfigFlag flag = ConfigFlags.USE_ALTERNATE_SOURCE;
        return ((Boolean) FlagRegistry.getInstance().getValue(flag)).booleanValue() ? new ExecutorBoundSource(alternateSource, executor) : new ExecutorBoundSource(primarySource, executor);
    }
}
