package unnamed;

public final class ListenerRunnable implements Runnable {
    public final ListenerHost host;
    public final ListenerEvent event;

    public ListenerRunnable(ListenerHost host, ListenerSource source, ListenerEvent event) {
        this.host = host;
        this.event = event;
    }

    @Override
    public final void run() {
        this.host.notifyListener(null, this.event);
    }
}
