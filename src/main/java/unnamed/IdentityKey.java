/*
 * Map key pairing an object, compared by reference, with an int index.
 */
package unnamed;

/** Used as a key that checks for equality by identity. */
public final class IdentityKey {

  public final Object target;
  public final int index;

  public IdentityKey(Object target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public final int hashCode() {
    // Example: identity hash 2, index 3 gives 131073; int overflow wraps.
    return System.identityHashCode(target) * 65535 + index;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof IdentityKey)) {
      return false;
    }
    IdentityKey that = (IdentityKey) o;
    return this.target == that.target && this.index == that.index;
  }
}
