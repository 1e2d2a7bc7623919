/*
 * The view binding of the rate dialog. inflate builds the layout with no parent and looks up each
 * child view once; after that, the fields only hold references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.widget.CustomRatingBar;

/** View binding of dialog_rating_app, the rate dialog (not a data-binding layout). */
public final class DialogRatingAppBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView arrowUp;
    public final ImageView btnClose;
    public final TextView content;
    public final ImageView ivEmoji;
    public final TextView rateUsButton;
    public final CustomRatingBar ratingBar;
    public final TextView title;
    public final TextView tvBestRating;

    /**
     * Private, so inflate is the only way to build one.
     */
    private DialogRatingAppBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findChildViewById searches below rootView and returns null for a missing id, so any of
        // these fields is null if the layout lacks that id.
        arrowUp = ViewBindings.findChildViewById(rootView, R.id.arrowUp);
        btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
        content = ViewBindings.findChildViewById(rootView, R.id.content);
        ivEmoji = ViewBindings.findChildViewById(rootView, R.id.ivEmoji);
        rateUsButton = ViewBindings.findChildViewById(rootView, R.id.rateUsButton);
        ratingBar = ViewBindings.findChildViewById(rootView, R.id.ratingBar);
        title = ViewBindings.findChildViewById(rootView, R.id.title);
        tvBestRating = ViewBindings.findChildViewById(rootView, R.id.tvBestRating);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogRatingAppBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
        // A null parent with attachToRoot false leaves the view unattached, for the caller to add.
        return new DialogRatingAppBinding((LinearLayout) inflater.inflate(R.layout.dialog_rating_app, null, false));
    }
}
