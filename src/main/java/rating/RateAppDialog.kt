/*
 * Shows a star-rating dialog whose emoji, title, description, tip and button label follow the
 * chosen rating. setupViews asks Play for review info in the background and stores the result
 * through ReviewTaskListener mode 0. It wires the close and rate buttons to
 * RatingDialogClickListener modes 0 and 1, and the rating bar to a RatingHolder built from this
 * dialog. The click listener reads rating, reviewInfo and reviewManager to pick its action and
 * calls the onDismiss and onReviewDone callbacks that the host can replace.
 */
package rating

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import app.databinding.DialogRatingAppBinding
import app.dialog2.DefaultCallback
import app.tv.discovery.BaseDialogFragment
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import callbacks.RatingHolder
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

class RateAppDialog : BaseDialogFragment<DialogRatingAppBinding>() {

    lateinit var reviewManager: ReviewManager

    /**
     * Stays null until the review-info request succeeds; while it is null, a 4 or 5 star tap skips
     * the in-app review and only closes the dialog.
     */
    var reviewInfo: ReviewInfo? = null
    var rating = 0
    /**
     * Hosts can replace these two callbacks; the click listener invokes onDismiss, and
     * ReviewTaskListener mode 1 invokes onReviewDone when the review flow ends.
     */
    var onDismiss: () -> Unit = DefaultCallback(2)
    var onReviewDone: () -> Any? = DefaultCallback(3)

    override fun inflateBinding(inflater: LayoutInflater) =
        DialogRatingAppBinding.inflate(inflater)


    override fun setupViews() {
        binding.tvBestRating.isSelected = true
        // Falls back to the fragment's own context when no application context is returned.
        val appContext = requireContext().applicationContext ?: requireContext()
        reviewManager = ReviewManagerFactory.create(appContext)
        // Play's review client: without the Play Store the task fails and reviewInfo stays null.
        @Suppress("UNCHECKED_CAST")
        val task = reviewManager.requestReviewFlow() as Task<Any?>
        task.addOnCompleteListener(ReviewTaskListener(this, 0))

        // Starting at 0 opens the dialog unrated: the tip and arrow are shown, with the zero-star
        // emoji and texts.
        updateRating(0)
        binding.ratingBar.setRatingChangeListener(RatingHolder(this))
        binding.btnClose.setOnClickListener(RatingDialogClickListener(this, 0))
        binding.rateUsButton.setOnClickListener(RatingDialogClickListener(this, 1))
    }


    fun updateRating(rating: Int) {
        this.rating = rating
        // Ratings up to 3 show the tip and a generic rate label, while 4 and 5 hide it and name
        // Google Play; this matches the click listener, which sends only 4 or more to the in-app
        // review.
        if (this.rating <= 3) {
            binding.tvBestRating.visibility = View.VISIBLE
            binding.arrowUp.visibility = View.VISIBLE
            binding.rateUsButton.text = getString(R.string.rate_us)
        } else {
            binding.tvBestRating.visibility = View.GONE
            binding.arrowUp.visibility = View.GONE
            binding.rateUsButton.text = getString(R.string.rate_on_google_play)
        }
        binding.ivEmoji.setImageResource(
            when (this.rating) {
                1 -> R.drawable.ic_1_star
                2 -> R.drawable.ic_2_star
                3 -> R.drawable.ic_3_star
                4 -> R.drawable.ic_4_star
                5 -> R.drawable.ic_5_star
                else -> R.drawable.ic_0_star
            }
        )
        // For values outside 0..5 the title and content keep their previous text, while the emoji
        // above falls back to zero stars.
        when (this.rating) {
            0 -> {
                binding.title.text = getString(R.string.rating_0_star_title)
                binding.content.text = getString(R.string.rating_0_star_description)
            }

            1 -> {
                binding.title.text = getString(R.string.rating_1_star_title)
                binding.content.text = getString(R.string.rating_1_star_description)
            }

            2 -> {
                binding.title.text = getString(R.string.rating_2_star_title)
                binding.content.text = getString(R.string.rating_2_star_description)
            }

            3 -> {
                binding.title.text = getString(R.string.rating_3_star_title)
                binding.content.text = getString(R.string.rating_3_star_description)
            }

            4 -> {
                binding.title.text = getString(R.string.rating_4_star_title)
                binding.content.text = getString(R.string.rating_4_star_description)
            }

            5 -> {
                binding.title.text = getString(R.string.rating_5_star_title)
                binding.content.text = getString(R.string.rating_5_star_description)
            }
        }
    }
}
