/*
 * Supplies the source's current string on each get, passing it through Checks.checkNotNull before
 * returning it.
 */
package unnamed;

public final class StringSupplier implements InstanceFactory {
   public final StringSource source;

   public StringSupplier(StringSource source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      String value = this.source.getValue();
      Checks.checkNotNull(value);
      return value;
   }
}
