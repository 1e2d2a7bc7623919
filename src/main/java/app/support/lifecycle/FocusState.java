/*
 * Holds selection state: the selected index and all five layout indices start at -1, while the
 * three flags keep Java's default of false.
 */
package app.support.lifecycle;

public final class FocusState {
    public final LayoutIndices layoutIndices;
    public int selectedIndex;
    public boolean isEnabled;
    public boolean isSelected;
    public boolean isVisible;

    public FocusState() {
        LayoutIndices indices = new LayoutIndices();
        indices.primaryIndex = -1;
        indices.secondaryIndex = -1;
        indices.tertiaryIndex = -1;
        indices.quaternaryIndex = -1;
        indices.quinaryIndex = -1;
        this.layoutIndices = indices;
        this.selectedIndex = -1;
    }
}
