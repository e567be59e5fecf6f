/*
 * Static accessors that cast an untyped queue item to MediaSession.QueueItem; any other type
 * throws ClassCastException.
 */
package unnamed;

import android.media.session.MediaSession;

public class QueueItemCompat {

    private QueueItemCompat() {
    }

    public static Object getDescription(Object queueItem) {
        return ((MediaSession.QueueItem) queueItem).getDescription();
    }

    public static long getQueueId(Object queueItem) {
        return ((MediaSession.QueueItem) queueItem).getQueueId();
    }
}
