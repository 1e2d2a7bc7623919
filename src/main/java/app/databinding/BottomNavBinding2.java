/*
 * Data binding for a bottom-navigation layout that has no bound variables. It maps four views and
 * passes the navigation view and frame layout to the base class. It tracks a single dirty bit,
 * which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.BottomMainView;

public final class BottomNavBinding2 extends BottomNavBase {
   /**
    * Maps the nav host id and the bottom navigation id to binding slots 2 and 3.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, so hasPendingBindings() reports pending changes until z() clears the flags.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.navMain, 2);
      sViewsWithIds.put(R.id.bottomNavigation, 3);
   }

   public BottomNavBinding2(View view) {
      // Uses four view slots and no included layouts.
      this(view, mapBindings(null, view, 4, null, sViewsWithIds));
   }

   // The views are mapped once and then handed to the base constructor.
   private BottomNavBinding2(View view, Object[] bindings) {
      super(null, view, (BottomMainView) bindings[3], (FrameLayout) bindings[1]);
      FragmentContainerView navMain = (FragmentContainerView) bindings[2];
      this.frameLayout.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(view);
      // Sets the dirty bit and requests a rebind, so executeBindings runs once before the first
      // frame.
      invalidateAll();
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
         // Replaces the initial all-ones value with a single bit. Because executeBindings has
         // nothing to compute, any nonzero value only means a rebind is due.
         this.mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // There are no variables, so every id is reported as set and nothing is stored.
      return true;
   }
}
