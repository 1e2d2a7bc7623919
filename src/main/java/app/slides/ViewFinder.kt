/*
 * newInstance stores the slide index in the fragment's arguments, so the index survives when the
 * system recreates the fragment. onCreateView reads the index back and shows the matching picture.
 */
package app.slides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.SwipeHintBindingBase
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

/**
 * One onboarding slide (layout fragment_onboarding_slide): the picture of slide [index]
 * (0 smart remote, 1 remote types, 2 screen mirroring, 3 supported devices). The title and the
 * description under the pager belong to OnBoardingActivity.
 */
class ViewFinder : Fragment() {

    companion object {
        private const val ARG_INDEX = "ARG_INDEX"
        /**
         * Position i holds the picture of slide i.
         */
        private val pictures = intArrayOf(
            R.drawable.img_onboarding_1,
            R.drawable.img_onboarding_2,
            R.drawable.img_onboarding_3,
            R.drawable.img_onboarding_4
        )

        fun newInstance(index: Int): ViewFinder = ViewFinder().apply {
            arguments = Bundle().apply { putInt(ARG_INDEX, index) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SwipeHintBindingBase =
            DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_slide, container, false)
        // An index outside the table is clamped instead of failing: -1 shows the first picture and
        // 7 shows the fourth.
        val index = requireArguments().getInt(ARG_INDEX).coerceIn(0, pictures.size - 1)
        binding.imgThumb.setImageResource(pictures[index])
        // The slide layout also holds a loading animation and a swipe hint, and both are hidden on
        // every slide.
        binding.lottieLoading.visibility = View.GONE
        binding.tvSwipe.visibility = View.GONE
        return binding.root
    }
}
