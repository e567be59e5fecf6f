/*
 * Future holding a value given at construction. stringValue renders the value with toString, or a
 * fixed string when it is null; clearValue drops it; set and setException delegate straight to
 * BaseFuture.
 */
package unnamed;

public final class SettableFuture extends BaseFuture {
    public Object value;

    public SettableFuture(Object value) {
        this.value = value;
    }

    @Override
    public final String stringValue() {
        Object v = this.value;
        if (v == null) {
            return "";
        }
        return v.toString();
    }

    @Override
    public final void clearValue() {
        this.value = null;
    }

    @Override
    public final boolean set(Object v) {
        return super.set(v);
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
