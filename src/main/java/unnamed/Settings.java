/*
 * Mutable priority holder, default 2; setPriority returns this for chaining.
 */
package unnamed;

public final class Settings {

  public int priority = 2;

  public static int getPriority(Settings settings) {
    return settings.priority;
  }

  public final Settings setPriority(int priority) {
    this.priority = priority;
    return this;
  }
}
