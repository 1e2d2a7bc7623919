/*
 * Wraps a fixed value with a mutable handled flag that starts as false.
 */
package app.dialog;

public final class ValueHolder {
    public final Object value;
    public boolean handled;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
