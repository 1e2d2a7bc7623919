/*
 * Concrete loading-screen binding that embeds the shimmer binding from
 * layout_loading_native_full_screen. It forwards lifecycle, invalidation, pending checks and
 * execution to that included binding. Its own flags use bit 1 for a change reported by the
 * included binding and bit 2 for a full invalidation. executeBindings clears both bits and then
 * runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;


import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class LoadingScreenBinding extends LoadingBinding {
   public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts with every bit set, so hasPendingBindings() reports pending changes until z() clears the flags.
    */
   public long mDirtyFlags = -1L;
   public final FrameLayout mboundView0;

   static {
      // Declares that slot 1, the container, holds one included layout whose binding lands in slot
      // 2.
      sIncludes.setIncludes(1, new String[]{"layout_loading_native_full_screen"}, new int[]{2}, new int[]{R.layout.layout_loading_native_full_screen});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.rlLoading, 3);
      sViewsWithIds.put(R.id.tvLoading, 4);
   }

   public LoadingScreenBinding(View view) {
      // Uses five slots: root, container, included binding, loading layout and loading text.
      this(view, mapBindings(null, view, 5, sIncludes, sViewsWithIds));
   }

   // The views are mapped once and then handed to the base constructor.
   private LoadingScreenBinding(View view, Object[] bindings) {
      super(null, view, (FrameLayout) bindings[1], (RelativeLayout) bindings[3], (ShimmerBinding) bindings[2]);
      AppCompatTextView loadingText = (AppCompatTextView) bindings[4];
      this.container.setTag(null);
      this.mboundView0 = (FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      androidx.databinding.ViewDataBinding include = this.loadingInclude;
      if (include != null) {
         // Registers this binding as the parent of the included one.
         setContainedBinding(include);
      }
      setRootTag(view);
      invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the shimmer include counts as pending here, even when this binding's own
      // flags are clear.
      if (this.loadingInclude.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      // Runs the included binding's bindings after this binding's flags are cleared.
      executeBindingsOn(this.loadingInclude);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
      boolean changed = false;
      // Only local field 0, the included binding, is observed, and every other id is ignored.
      if (localFieldId != 0) {
         return false;
      }
      ShimmerBinding include = (ShimmerBinding) field;
      // Only field id 0 sets bit 1 and reports a change. For example, flags at 0 become 1 and the
      // method returns true. Any other field id leaves the flags unchanged and returns false.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      // Invalidates the included binding as well, so both rebind on the next pass.
      this.loadingInclude.invalidateAll();
      requestRebind();
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Forwards the lifecycle owner so the included binding observes the same lifecycle.
      this.loadingInclude.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
