/*
 * A shared ResultProvider whose provide always returns null; it is reached through INSTANCE
 * because the constructor is private.
 */
package unnamed;

public final class NullSingleton implements ResultProvider{
    public static final NullSingleton INSTANCE = new NullSingleton();

    private NullSingleton() {
    }

    @Override
    public final Response provide() {
        return null;
    }
}
