/*
 * Binding for a swipe-hint layout with a thumbnail image, a Lottie loading animation and a swipe
 * text view. The views come in through the constructor, and the binding keeps one dirty bit with
 * no variables to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class SwipeHintBinding extends SwipeHintBindingBase {
   /**
    * Assigns slots 1 to 3 to the thumbnail, loading animation and swipe text views.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0, so hasPendingBindings() reports nothing pending until E() sets a bit.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.imgThumb, 1);
      sViewsWithIds.put(R.id.lottieLoading, 2);
      sViewsWithIds.put(R.id.tvSwipe, 3);
   }

   public SwipeHintBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatImageView thumbView, LottieAnimationView loadingView, AppCompatTextView swipeView) {
      // Does not call invalidateAll, so no rebind is requested until a caller asks for one.
      super(component, view, thumbView, loadingView, swipeView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // One bit is enough here because executeBindings only clears the flags.
         this.mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Every variable id is accepted and then ignored.
      return true;
   }
}
