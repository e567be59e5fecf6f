/*
 * Creates a MessageDigest by the given algorithm name and stores it in DigestHolder, then releases
 * DigestHolder.readyLatch on every outcome so that threads awaiting it do not hang.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestWarmer implements Runnable {
    private DigestWarmer() {
    }

    @Override
    public final void run() {
        try {
            DigestHolder.setDigest(MessageDigest.getInstance(""));
        } catch (NoSuchAlgorithmException e) {
            // the latch is still released below
        } catch (Throwable throwable) {
            // Released before the rethrow, because the countDown after the try block is never
            // reached on this path.
            DigestHolder.readyLatch.countDown();
            throw throwable;
        }
        DigestHolder.readyLatch.countDown();
    }

    public DigestWarmer(DigestHolderAccess access) {
    }
}
