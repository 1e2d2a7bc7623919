/*
 * Handles the rating dialog's two buttons, chosen by mode: mode 0 closes the dialog and any other
 * mode acts on the current rating. A rating of 0 only shows a toast and leaves the dialog open. A
 * rating of 1 to 3 opens an email chooser for feedback, and 4 or 5 launches Play's in-app review
 * when review info has been fetched. Every path except the zero rating dismisses the dialog and
 * calls onDismiss.
 */
package rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.google.android.gms.tasks.Task
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

class RatingDialogClickListener(
    private val dialog: RateAppDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val rateDialog = dialog
        when (mode) {
            0 -> {
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                rateDialog.dismissAllowingStateLoss()
                rateDialog.onDismiss.invoke()
            }
            else -> {
                // No dismissal on this path, so the user can still pick stars and tap again.
                if (rateDialog.rating == 0) {
                    Toast.makeText(
                        rateDialog.requireContext(),
                        R.string.please_rate_us_5_star,
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (rateDialog.rating < 4) {
                    val context = rateDialog.requireContext()
                    try {
                        val to = arrayOf(rateDialog.requireContext().getString(R.string.contact_email))
                        val subject = rateDialog.getString(R.string.email_feedback_title, "1.4.4")
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            // ACTION_SENDTO with a mailto: URI limits the chooser to email apps;
                            // the recipient and subject travel as extras.
                            data = Uri.parse("mailto:")
                            putExtra(Intent.EXTRA_EMAIL, to)
                            putExtra(Intent.EXTRA_SUBJECT, subject)
                        }
                        context.startActivity(Intent.createChooser(intent, "Send Email"))
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.there_is_no_email_app_available),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    rateDialog.dismissAllowingStateLoss()
                    rateDialog.onDismiss.invoke()
                } else {
                    val reviewInfo = rateDialog.reviewInfo
                    // With no review info, either because the request failed or has not finished,
                    // the review is skipped and the dialog just closes.
                    if (reviewInfo != null) {
                        val reviewManager = rateDialog.reviewManager
                        val activity = rateDialog.requireActivity()
                        // Play's review flow; its task completes when the flow ends (at once when
                        // Play shows nothing).
                        @Suppress("UNCHECKED_CAST")
                        val tasks = reviewManager.launchReviewFlow(activity, reviewInfo) as Task<Any?>
                        // Mode 1 makes the listener call onReviewDone once Play's review flow task
                        // completes.
                        if (tasks.addOnCompleteListener(
                                ReviewTaskListener(
                                    rateDialog,
                                    1
                                )
                            ) == null
                        ) {
                            rateDialog.onDismiss.invoke()
                        }
                    }
                    // Dismissal does not wait for the review task; onReviewDone arrives later
                    // through the listener.
                    rateDialog.dismissAllowingStateLoss()
                    rateDialog.onDismiss.invoke()
                }
            }
        }
    }
}
