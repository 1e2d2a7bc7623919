package rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.Toast
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import review.ReviewResultReceiver

/**
 * Mode 0 is the close button; any other mode is the rate button.
 */
class RatingDialogClickListener(
    private val dialog: RateAppDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val rateDialog = dialog
        when (mode) {
            0 -> {
                rateDialog.dismissAllowingStateLoss()
                rateDialog.onDismiss.invoke()
            }
            else -> {
                // Zero means no star chosen yet; only a toast appears and the dialog stays open.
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
                            // ACTION_SENDTO with a mailto URI offers only apps that handle email.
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
                    if (reviewInfo != null) {
                        val reviewManager = rateDialog.reviewManager
                        val activity = rateDialog.requireActivity()
                        val tasks: Task<Any?>
                        // When d() is true, no activity is launched and an already-completed task
                        // is used, so the listener fires at once.
                        if (reviewInfo.d()) {
                            tasks = Tasks.forResult(null)
                        } else {
                            val intent =
                                Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                            intent.putExtra("confirmation_intent", reviewInfo.b())
                            intent.putExtra(
                                "window_flags",
                                activity.window.decorView.windowSystemUiVisibility
                            )
                            // The task only completes through this source, which is handed to the
                            // receiver placed in the intent.
                            val taskCompletionSource = TaskCompletionSource<Any?>()
                            intent.putExtra(
                                "result_receiver",
                                ReviewResultReceiver(
                                    (reviewManager.handler as Handler),
                                    taskCompletionSource
                                )
                            )
                            activity.startActivity(intent)
                            tasks = taskCompletionSource.task
                        }
                        if (tasks.addOnCompleteListener(
                                ReviewTaskListener(
                                    rateDialog,
                                    1
                                )
                            ) == null
                        ) {
                            rateDialog.onDismiss.invoke()
                        }
                    } else {
                        rateDialog.onDismiss.invoke()
                    }
                    rateDialog.dismissAllowingStateLoss()
                    rateDialog.onDismiss.invoke()
                }
            }
        }
    }
}
