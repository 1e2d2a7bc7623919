/*
 * Turns touches on one segment of a circular direction pad into remote key presses. The direction
 * value picks the segment: 0 sends KEY_UP, 1 KEY_LEFT, 2 KEY_RIGHT, 3 KEY_DOWN, and any other
 * value KEY_ENTER. Each has a matching DirectionKey highlight (TOP, LEFT, RIGHT, BOT, CENTER). On
 * ACTION_DOWN the button's listener is followed to its owning ControllerOneFragment, which shows a
 * shadow on the logo image, calls clearPending on its activity and then sends the key. The segment
 * is marked active afterwards. ACTION_UP calls applyShadow on the listener and clears the
 * highlight.
 */
package app.listeners

import android.view.MotionEvent
import android.view.View
import app.wrapper.CallbackAdapter
import app.databinding.RemoteSettingsBaseBinding
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerOneFragment
import com.utility.remotetv.ui.widget.CircleDirectionButton
import layoutIdLookup.bind
import remote.RemoteKey

class CircleDirectionTouchListener(private val button: CircleDirectionButton, private val direction: Int) :
    View.OnTouchListener {
    /**
     * Works on the button given at construction and ignores the view parameter, so one button can
     * have a listener for each of its segments.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val v = button

        when (direction) {
            0 -> {
                val currentColor = CircleDirectionButton.INITIAL_STATE
                when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // show the pressed shadow on the controller screen and send the key
                                v.listener?.apply {
                                    // The listener must be a CallbackAdapter whose owner is a
                                    // ControllerOneFragment, or these casts throw
                                    // ClassCastException.
                                    val fragment = (this as CallbackAdapter).owner as ControllerOneFragment
                                    (fragment.binding as RemoteSettingsBaseBinding).logoImage.bind(fragment.myContext, R.drawable.img_circular_shadow_2)
                                    // clearPending runs before sendKey on every direction, so the
                                    // key is sent after the activity's pending work is cleared.
                                    fragment.mainActivity.clearPending()
                                    fragment.sendKey(RemoteKey.KEY_UP, "Click")
                                }
                                // This is outside the listener block, so the segment is still
                                // highlighted when listener is null, even though no key is sent.
                                v.setDirectionActive(DirectionKey.TOP, true)

                            }

                    MotionEvent.ACTION_UP -> {
                        // Only ACTION_UP undoes the press, so an ACTION_CANCEL leaves the
                        // highlight on until a later UP.
                        v.listener?.applyShadow()
                        v.setDirectionActive(DirectionKey.TOP, false)
                    }

                    else -> Unit
                }
                // Every action returns true, so the pad keeps getting the whole gesture even when
                // nothing is done for it.
                return true
            }

            1 -> {
                val currentColor = CircleDirectionButton.INITIAL_STATE
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                               v.listener?.apply {
                                    val fragment = (this as CallbackAdapter).owner as ControllerOneFragment
                                    (fragment.binding as RemoteSettingsBaseBinding).logoImage.bind(fragment.myContext, R.drawable.img_circular_shadow_2)
                                    fragment.mainActivity.clearPending()
                                    fragment.sendKey(RemoteKey.KEY_LEFT, "Click")
                                }
                                v.setDirectionActive(DirectionKey.LEFT, true)
                            }
                    MotionEvent.ACTION_UP -> {
                        v.listener?.applyShadow()
                        v.setDirectionActive(DirectionKey.LEFT, false)
                    }

                    else -> Unit
                }
                return true
            }

            // Same steps as the other directions, but sends KEY_RIGHT and highlights RIGHT.
            2 -> {
                val currentColor = CircleDirectionButton.INITIAL_STATE
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                              v.listener?.apply {
                                    val fragment = (this as CallbackAdapter).owner as ControllerOneFragment
                                    (fragment.binding as RemoteSettingsBaseBinding).logoImage.bind(fragment.myContext, R.drawable.img_circular_shadow_2)
                                    fragment.mainActivity.clearPending()
                                    fragment.sendKey(RemoteKey.KEY_RIGHT, "Click")
                                }
                                v.setDirectionActive(DirectionKey.RIGHT, true)

                            }


                    MotionEvent.ACTION_UP -> {
                        v.listener?.applyShadow()
                        v.setDirectionActive(DirectionKey.RIGHT, false)

                    }

                    else -> Unit
                }
                return true
            }

            // Direction 3 is the downward segment: KEY_DOWN with the BOT highlight.
            3 -> {
                val currentColor = CircleDirectionButton.INITIAL_STATE
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                              v.listener?.apply {
                                    val fragment = (this as CallbackAdapter).owner as ControllerOneFragment
                                    (fragment.binding as RemoteSettingsBaseBinding).logoImage.bind(fragment.myContext, R.drawable.img_circular_shadow_2)
                                    fragment.mainActivity.clearPending()
                                    fragment.sendKey(RemoteKey.KEY_DOWN, "Click")
                                }
                                v.setDirectionActive(DirectionKey.BOT, true)
                            }

                    MotionEvent.ACTION_UP -> {
                             v.listener?.applyShadow()
                               v.setDirectionActive(DirectionKey.BOT, false)
                    }
                    else -> Unit
                }
                return true
            }

            else -> {
                val currentColor = CircleDirectionButton.INITIAL_STATE
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                           v.listener?.apply {
                                    val fragment = (this as CallbackAdapter).owner as ControllerOneFragment
                                    (fragment.binding as RemoteSettingsBaseBinding).logoImage.bind(fragment.myContext, R.drawable.img_circular_shadow_2)
                                    fragment.mainActivity.clearPending()
                                    // Direction values outside 0–3 all fall here and send
                                    // KEY_ENTER from the center.
                                    fragment.sendKey(RemoteKey.KEY_ENTER, "Click")
                                }
                                v.setDirectionActive(DirectionKey.CENTER, true)
                            }


                    MotionEvent.ACTION_UP -> {
                              v.listener?.applyShadow()
                        v.setDirectionActive(DirectionKey.CENTER, false)
                    }
                    else -> Unit
                }
                return true
            }
        }
    }
}
