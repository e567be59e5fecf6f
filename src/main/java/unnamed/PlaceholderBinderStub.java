/*
 * Binder proxy built with a null binder and a null interface descriptor.
 */
package unnamed;

public final class PlaceholderBinderStub extends BaseBinderProxy {
    protected PlaceholderBinderStub() {
        super(null, null);
    }
}
