/*
 * Concrete binding for a language-picker layout built on ImageListBase, with four id-mapped views
 * and no includes. It observes no fields and binds no expressions, so its state is only the
 * mDirtyFlags word that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

import app.language.LanguageViewModel;

public final class LanguagePickerBinding extends ImageListBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 of the lookup array hold the views with these ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llToolBar, 1);
    sViewsWithIds.put(R.id.imgBack, 2);
    sViewsWithIds.put(R.id.txtLanguage, 3);
    sViewsWithIds.put(R.id.rcvListLanguage, 4);
  }

  public LanguagePickerBinding(DataBindingComponent _bindingComponent, View root, ImageView imageView,
      RecyclerView recyclerView) {
    super(_bindingComponent, root, imageView, recyclerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, so hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = 0x2L;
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
    // A non-null argument of another type throws ClassCastException; otherwise every id returns
    // true.
    LanguageViewModel viewModel = (LanguageViewModel) variable;
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so every change report returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Only clears the flags: there are no expressions to apply.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * With no initializer this is 0 until invalidateAll first runs.
   */
  public long mDirtyFlags;
}
