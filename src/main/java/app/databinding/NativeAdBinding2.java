/*
 * Binding for a native ad layout wrapped in a shimmer frame. It has no variables and no observed
 * fields, and keeps only a single dirty bit, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class NativeAdBinding2 extends ShimmerLayoutBinding {
   /**
    * Records binding slots 1 to 7 for the ad media, icon card, icon, label, headline, body and
    * call-to-action views.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0, so hasPendingBindings() reports nothing pending until E() sets a bit.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.ad_media, 1);
      sViewsWithIds.put(R.id.cvAppIcon, 2);
      sViewsWithIds.put(R.id.ad_app_icon, 3);
      sViewsWithIds.put(R.id.textView6, 4);
      sViewsWithIds.put(R.id.ad_headline, 5);
      sViewsWithIds.put(R.id.ad_body, 6);
      sViewsWithIds.put(R.id.ad_call_to_action, 7);
   }

   public NativeAdBinding2(androidx.databinding.DataBindingComponent component, View view, ShimmerFrameLayout layout) {
      // This constructor maps no views and does not call invalidateAll, so the flags stay 0 until
      // a caller invalidates the binding.
      super(component, view, layout);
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
      // No observable fields are tracked, so field changes never mark this binding dirty.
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
      // Every variable id is reported as accepted, and nothing is stored.
      return true;
   }
}
