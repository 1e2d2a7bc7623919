package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

/**
 * The id table below is filled statically; the constructor receives its views already resolved.
 */
public final class SwipeHintBinding extends SwipeHintBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0, so C() reports nothing pending until E() sets a bit.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.imgThumb, 1);
      sViewsWithIds.put(R.id.lottieLoading, 2);
      sViewsWithIds.put(R.id.tvSwipe, 3);
   }

   public SwipeHintBinding(androidx.databinding.d_2 component, View view, AppCompatImageView thumbView, LottieAnimationView loadingView, AppCompatTextView swipeView) {
      super(component, view, thumbView, loadingView, swipeView);
   }

   @Override
   public final boolean C() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void z() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean J(int localFieldId, int fieldId, Object field) {
      return false;
   }

   @Override
   public final void E() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      L();
   }

   @Override
   public final boolean O(Object variable) {
      return true;
   }
}
