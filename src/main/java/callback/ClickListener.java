/*
 * Forwards a view's clicks to one handler, tagged with a fixed source id.
 */
package callback;

import android.view.View;

/**
 * The click listener that a binding sets on one of its views: hands each click to the binding with the
 * view's source id. The kind is that of the merged listener class; 0 is the click.
 */
public final class ClickListener implements View.OnClickListener {
    private final int sourceId;
    private final int kind;
    private final OnClickHandler handler;

    public ClickListener(int sourceId, int kind, OnClickHandler handler) {
        this.sourceId = sourceId;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed along too, so one handler can serve several views and still
        // tell them apart by id.
        handler.onClick(sourceId, view);
    }
}
