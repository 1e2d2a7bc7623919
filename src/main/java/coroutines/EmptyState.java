/*
 * Singleton holding a shared StateValue built from three nulls and a mutable lastValue slot that
 * starts null.
 */
package coroutines;

import org.jetbrains.annotations.NotNull;

public final class EmptyState {
    @NotNull
    public static final EmptyState INSTANCE = new EmptyState();
    public static final StateValue emptyValue = new StateValue(null, null, null);
    public static StateValue lastValue;

}
