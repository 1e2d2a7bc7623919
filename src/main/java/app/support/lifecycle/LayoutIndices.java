/*
 * A plain holder of five public int fields with no logic; each one stays 0 until it is set.
 */
package app.support.lifecycle;

/** The five layout positions FocusState tracks (-1 = none). */
public final class LayoutIndices {
    public int primaryIndex;
    public int secondaryIndex;
    public int tertiaryIndex;
    public int quaternaryIndex;
    public int quinaryIndex;
}
