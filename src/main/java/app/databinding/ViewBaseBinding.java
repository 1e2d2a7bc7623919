package app.databinding;

import android.view.View;

import androidx.databinding.k_2;

public abstract class ViewBaseBinding extends k_2 {
    /**
     * Passes all three arguments unchanged. LanguageListBinding calls it with 0 and null.
     */
    public ViewBaseBinding(View view, int bindLocalFieldCount, Object unUsed) {
        super(view, bindLocalFieldCount, unUsed);
    }
}
