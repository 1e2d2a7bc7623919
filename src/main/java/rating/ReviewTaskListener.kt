/*
 * Completion listener for Play review tasks. Mode 0 stores a successful request's ReviewInfo on
 * the dialog and leaves it unchanged on failure, and any other mode calls onReviewDone when the
 * review flow ends.
 */
package rating

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

class ReviewTaskListener(
    private val dialog: RateAppDialog,
    private val mode: Int,
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (mode) {
            0 -> {
                if (task.isSuccessful) {
                    dialog.reviewInfo = task.result as ReviewInfo?
                }
            }
            else -> {
                dialog.onReviewDone.invoke()
            }
        }
    }
}
