/*
 * A single callback that takes the clicks of every view in one binding.
 */
package callback;

import android.view.View;

/** What a binding implements to take the clicks of its views, each view told apart by its source id. */
public interface OnClickHandler {
    void onClick(int sourceId, View view);
}
