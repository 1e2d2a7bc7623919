/*
 * Concrete binding for a voice-search screen with eleven id-mapped views and no includes, built on
 * AbstractCountrySelectionBinding. It binds no expressions and observes no fields, so its only
 * state is mDirtyFlags: invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports
 * whether the flags are non-zero, and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class VoiceSearchBinding extends AbstractCountrySelectionBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 11 hold the title, the prepare, error and listening groups with their frames, the
    // animation, the error image, the retry texts and the language label.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.rlPrepareGroup, 2);
    sViewsWithIds.put(R.id.lottieVoice, 3);
    sViewsWithIds.put(R.id.rlErrorGroup, 4);
    sViewsWithIds.put(R.id.flError, 5);
    sViewsWithIds.put(R.id.imgVoiceError, 6);
    sViewsWithIds.put(R.id.txtTrySpeakAgain, 7);
    sViewsWithIds.put(R.id.txtTryAgain, 8);
    sViewsWithIds.put(R.id.rlListeningGroup, 9);
    sViewsWithIds.put(R.id.flListening, 10);
    sViewsWithIds.put(R.id.txtLanguage, 11);
  }

  public VoiceSearchBinding(DataBindingComponent _bindingComponent, View root, FrameLayout frameLayout,
      ViewGroup viewGroup) {
    super(_bindingComponent, root, frameLayout, viewGroup);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier value with the single bit 0x1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Every variable id is reported as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields exist, so every report returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Only resets the flags, since there is nothing to bind.
      mDirtyFlags = 0;
    }
  }

  /**
   * Zero until invalidateAll first runs.
   */
  public long mDirtyFlags;
}
