/*
 * Reacts to global layout passes for several kinds of widgets, chosen by kind. kind 0 lays out
 * IndicatorView item positions once the view has a real size. kinds 1 and 2 re-show or dismiss
 * list and single popups depending on whether their anchor is still shown. kind 3 sets a
 * DropdownSpinner's text direction once. Any other kind keeps an AnchoredPopup in line with its
 * anchor's visible rectangle. Only kinds 0 and 3 unregister themselves. The others run on every
 * layout.
 */
package app.listeners

import android.view.View
import android.view.ViewTreeObserver
import com.utility.remotetv.ui.widget.IndicatorView
import java.util.Collections
import menu.ListPopupHost
import menu.SinglePopupHost
import widget.AnchoredPopup
import widget.DropdownSpinner

class LayoutReadyListener(private val target: Any, private val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            when (kind) {
                0 -> {
                    val indicator = target as IndicatorView
                    // Ensure layout is done
                val width = indicator.width
                val height = indicator.height
                // Until both sides are non-zero nothing happens and the listener stays registered,
                // so it tries again on the next pass.
                if (width > 0 && height > 0) {
                    indicator.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Each item's height equals the whole view's height, so items are stacked with
                    // spacing between them.
                    indicator.itemHeight = indicator.height

                    // Add positions for item
                    if (indicator.count > 1) {
                        // Example: count 3, height 20 and spacing 10 give positions 0, 30, 60.
                        // With a count of 0 or 1 no positions are added.
                        indicator.positions.add(0f)
                        for (i in 1 until indicator.count) {
                            indicator.positions.add(i * (indicator.itemHeight + indicator.spacing))
                        }
                    }

                    // Handle RTL
                    val isRtl = indicator.resources.configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                    val i = isRtl
                    if (i) {
                        // In right-to-left layouts the list is reversed, so the example becomes
                        // 60, 30, 0.
                        Collections.reverse(indicator.positions)
                    }
                }
            }

            1 -> {
                val listPopupWindow = target as ListPopupHost
                // Nothing happens while the host reports that it cannot show.
                if (!listPopupWindow.canShow()) {
                    return
                }
                val routeNodeList = listPopupWindow.nodes
                // The first node's popup stands for the whole chain. If it was dismissed, no node
                // is re-shown.
                if (routeNodeList.isNotEmpty() && !routeNodeList[0].popup.isDismissed) {
                    if (listPopupWindow.anchor == null || !listPopupWindow.anchor!!.isShown) {
                        listPopupWindow.dismiss()
                    } else {
                        // Every node's popup is shown again so that the whole chain follows the
                        // anchor's new position.
                        for (routeNode in routeNodeList) {
                            routeNode.popup.showPopup()
                        }
                    }
                }
            }
            2 -> {
                val listPopupWindow = target as SinglePopupHost
                if (!listPopupWindow.canShow()) {
                    return
                }
                if (!listPopupWindow.popup.isDismissed) {
                    // Make sure the anchor view is still shown.
                    if (listPopupWindow.anchor == null || !listPopupWindow.anchor!!.isShown) {
                        listPopupWindow.dismiss()
                    } else {
                        // Re-show the popup to update its position and/or size.
                        listPopupWindow.popup.showPopup()
                    }
                }
            }
            3-> {
                val baseSpinner: DropdownSpinner = target as DropdownSpinner
                // Direction is only resolved while the internal popup is not already showing.
                val alreadyAttached = baseSpinner.internalPopup.isShowing()
                if (!alreadyAttached) {
                    val textDirection = baseSpinner.textDirection
                    val textAlignment = baseSpinner.textAlignment
                    baseSpinner.directionHelper.resolveDirection(textDirection, textAlignment)
                }
                val vto = baseSpinner.viewTreeObserver
                // The listener removes itself whether or not it resolved anything, so this runs on
                // a single layout pass.
                vto?.removeOnGlobalLayoutListener(this)
            }

            else -> {
                val popupWindow = target as AnchoredPopup
                val view = popupWindow.anchor
                // getGlobalVisibleRect fills popupWindow.visibleRect and returns false when no
                // part of the anchor can be seen. That rectangle is the one the position update
                // uses.
                if (view.isAttachedToWindow && view.getGlobalVisibleRect(popupWindow.visibleRect)) {
                    // Re-show the popup to update its position and/or size.
                    popupWindow.updatePosition()
                    popupWindow.showPopup()
                } else {
                    // The view is not attached to a window, or is no longer visible, so dismiss the popup.
                    popupWindow.dismiss()
                }
            }
        }
    }
}
