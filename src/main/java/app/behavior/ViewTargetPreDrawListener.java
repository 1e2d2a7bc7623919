/*
 * A pre-draw listener that serves two roles, chosen by constructor. Type 0 forwards every pre-draw
 * pass to a CoordinatorLayout. Type 1 weakly holds a SizeDeterminer; once its view has a usable
 * size, it reports width and height to each waiting request, then unregisters the holder's
 * listener and clears the callbacks. onPreDraw returns true in every case, so drawing is never
 * cancelled.
 */
package app.behavior;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import request.SingleRequest;
import target.SizeDeterminer;
import target.SizeReadyCallback;

public final class ViewTargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    public final Object target;

    public ViewTargetPreDrawListener(SizeDeterminer holder) {
        type = 1;
        // A weak reference lets the holder and its view be collected while this listener stays
        // registered; a cleared reference turns later passes into no-ops.
        this.target = new WeakReference<>(holder);
    }

    public ViewTargetPreDrawListener(CoordinatorLayout layout) {
        this.type = 0;
        this.target = layout;
    }

    @Override
    public final boolean onPreDraw() {
        switch(this.type) {

            case 0:
                ((CoordinatorLayout)this.target).p(0);
                break;
            default:
                // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                // enabled for this tag.
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }

                SizeDeterminer holder = (SizeDeterminer)((WeakReference)this.target).get();
                if (holder != null) {
                    ArrayList callbacks = holder.callbacks;
                    if (!callbacks.isEmpty()) {
                        View view = holder.view;
                        int paddingLeft = view.getPaddingLeft();
                        // Padding is summed per axis and passed to getTargetDimen with the view's
                        // current size and its layout-params size; missing layout params count as
                        // 0.
                        int horizontalPadding = view.getPaddingRight() + paddingLeft;
                        ViewGroup.LayoutParams widthParams = view.getLayoutParams();
                        int paramWidth = widthParams != null ? widthParams.width : 0;
                        int width = holder.getTargetDimen(view.getWidth(), paramWidth, horizontalPadding);
                        int paddingTop = view.getPaddingTop();
                        int verticalPadding = view.getPaddingBottom() + paddingTop;
                        ViewGroup.LayoutParams heightParams = view.getLayoutParams();
                        int paramHeight = heightParams != null ? heightParams.height : 0;
                        int height = holder.getTargetDimen(view.getHeight(), paramHeight, verticalPadding);
                        // Each axis qualifies when positive or equal to Integer.MIN_VALUE; for
                        // example, width 300 with height 0 waits for a later pass.
                        if ((width > 0 || width == -2147483648) && (height > 0 || height == -2147483648)) {
                            // Iterate over a copy so callbacks may change the list.
                            for (Iterator iterator = new ArrayList<>(callbacks).iterator(); iterator.hasNext();) {
                                // Each callback is cast to SingleRequest, so any other
                                // SizeReadyCallback implementation in the list throws
                                // ClassCastException here.
                                SizeReadyCallback callback = (SizeReadyCallback) iterator.next();
                                ((SingleRequest) callback).onSizeReady(width, height);
                            }

                            ViewTreeObserver observer = view.getViewTreeObserver();
                            // Removal is done only on a live observer, since calling remove on a
                            // dead ViewTreeObserver throws IllegalStateException.
                            if (observer.isAlive()) {
                                observer.removeOnPreDrawListener(holder.layoutListener);
                            }

                            // Clearing both after notifying ensures the same requests are not
                            // notified again on the next pass.
                            holder.layoutListener = null;
                            callbacks.clear();
                        }
                    }
                }
        }

        return true;
    }
}
