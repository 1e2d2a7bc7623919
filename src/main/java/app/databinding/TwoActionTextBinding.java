/*
 * Concrete binding for a two-text layout in which each text view forwards clicks to one shared
 * handler. The constructor maps three slots, clears layout tags, tags the root, builds two
 * ClickListener objects with ids 1 and 2, and calls invalidateAll. That sets 0x2, and the next
 * executeBindings attaches the listeners. onClick then passes the clicked view to mClickHandler
 * whenever that handler is non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import callback.OnClickHandler;

public final class TwoActionTextBinding extends ViewDataBinding implements OnClickHandler {
  /**
   * No layouts are included in this binding.
   */
  public static final int sIncludeCount;

  static {
    sIncludeCount = 0;
  }

  /**
   * Read at click time, so a handler set after binding still receives clicks; while it is null,
   * clicks are ignored.
   */
  public View.OnClickListener mClickHandler;
  public final TextView primaryText;
  public final TextView secondaryText;
  public long mDirtyFlags;
  /**
   * The two listeners are created once in the constructor and reattached on each full rebind.
   */
  public final ClickListener mAndroidViewViewOnClickListener0;
  public final ClickListener mAndroidViewViewOnClickListener1;

  public TwoActionTextBinding(View root) {
    // Three slots: the root LinearLayout at 0, and the two text views at 1 and 2, with no includes
    // or id map.
    this(root, mapBindings(null, root, 3, null, null));
  }

  // The views are looked up first and then handed to the base constructor.
  private TwoActionTextBinding(View root, Object[] bindings) {
    super(null, root, 0);
    // Slot 2 becomes primaryText and slot 1 becomes secondaryText.
    this.primaryText = (TextView) bindings[2];
    this.secondaryText = (TextView) bindings[1];
    // Set before the listeners exist; invalidateAll below replaces it with 0x2.
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    // Built with ids 1 and 2, the two sourceId cases that onClick handles.
    mAndroidViewViewOnClickListener0 = new ClickListener(1, 0, this);
    mAndroidViewViewOnClickListener1 = new ClickListener(2, 0, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the flag that executeBindings tests before attaching listeners.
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
    // No variables are accepted, so every id returns false.
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed; every report returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a later invalidation is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full rebind; primaryText gets the id-2 listener and
    // secondaryText the id-1 listener.
    if ((dirtyFlags & 0x2L) != 0) {
        this.primaryText.setOnClickListener(mAndroidViewViewOnClickListener1);
        this.secondaryText.setOnClickListener(mAndroidViewViewOnClickListener0);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Both ids forward to the same mClickHandler, so the clicked view passed along is what tells
    // the two texts apart.
    switch (sourceId) {
      case 1: {
        View.OnClickListener clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // A null handler is skipped, so a click before any handler is set does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        View.OnClickListener clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
