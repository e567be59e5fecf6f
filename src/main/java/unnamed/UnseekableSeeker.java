/*
 * Has no state of its own: the constructor only passes two fixed arguments to UnboundedSeekMap, so
 * every instance behaves the same.
 */
package unnamed;

/**
 * Fixed values: getDataEndPosition() always returns -1, and getTimeUs(long) ignores its argument
 * and returns 0.
 */
public final class UnseekableSeeker extends UnboundedSeekMap implements Seeker {
   public UnseekableSeeker() {
      super(-9223372036854775807L, 0L);
   }

   @Override
   public final long getDataEndPosition() {
      return -1L;
   }

   @Override
   public final long getTimeUs(long position) {
      return 0L;
   }
}
