/*
 * Supplier that returns a new EmptyValue on every get. instance() obtains the factory from
 * InstanceHolder.
 */
package unnamed;

public final class InstanceFactory implements Supplier {
  public static InstanceFactory instance() {
    return InstanceHolder.instance();
  }

  @Override
  public final Object get() {
    return new EmptyValue();
  }
}
