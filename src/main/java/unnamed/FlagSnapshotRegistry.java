/*
 * A registry whose inherited values map is handed to the FlagStore at construction and is exposed
 * only as copies.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

@Deprecated
public final class FlagSnapshotRegistry extends FlagRegistryBase {
    public final FlagStore registry;

    public FlagSnapshotRegistry(Executor executor, FlagLoader flagLoader, FlagStore flagStore, FlagWatcher flagWatcher) {
        super(executor, flagLoader, flagWatcher);
        this.registry = flagStore;
        flagStore.track(this.values);
    }

    public final Map snapshot() {
        // Each call returns a new HashMap, so edits to the copy never reach values.
        return new HashMap(this.values);
    }
}
