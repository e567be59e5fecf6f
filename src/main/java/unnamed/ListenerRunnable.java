/*
 * Captures a host, a source and an event so that running it later, on whatever thread executes it,
 * calls host.notifyListener with that source and event.
 */
package unnamed;

public final class ListenerRunnable implements Runnable {
    public final ListenerHost host;
    public final ListenerSource source;
    public final ListenerEvent event;

    public ListenerRunnable(ListenerHost host, ListenerSource source, ListenerEvent event) {
        this.host = host;
        this.source = source;
        this.event = event;
    }

    @Override
    public final void run() {
        this.host.notifyListener(this.source, this.event);
    }
}
