/*
 * Holds four views of a layout whose root is paramView1, with no observed fields. The constructor
 * assigns by position, the second argument to lineTop, third to lineMid, fourth to lineBot and
 * fifth to lineBottom, which is not the order the fields are declared in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ViewGroupBaseBinding extends ViewDataBinding {

    public final View lineBot;
    public final View lineBottom;
    public final View lineTop;
    public final View lineMid;

    public ViewGroupBaseBinding(DataBindingComponent paramd, View paramView1, View paramView2, View paramView3, View paramView4, View paramView5) {
        super(paramd, paramView1, 0);
        this.lineTop = paramView2;
        this.lineMid = paramView3;
        this.lineBot = paramView4;
        this.lineBottom = paramView5;
    }
}
