/*
 * On each get, fetches a SignalSource and an Executor from its two providers and pairs them in a
 * new ExecutorBoundSource. Nothing is cached, so each call may yield different objects.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorSupplier implements Supplier {
    public final Provider sourceProvider;
    public final Provider executorProvider;

    public ExecutorSupplier(Provider sourceProvider, Provider executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        SignalSource source = (SignalSource) this.sourceProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        return new ExecutorBoundSource(source, executor);
    }
}
