package unnamed;

/**
 * Fixed values: a() always returns -1, and g(long) ignores its argument and returns 0.
 */
public final class mn0 extends gh6 implements nn0 {
   public mn0() {
      super(-9223372036854775807L, 0L);
   }

   @Override
   public final long a() {
      return -1L;
   }

   @Override
   public final long g(long value) {
      return 0L;
   }
}
