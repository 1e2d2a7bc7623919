/*
 * Abstract binding base for a layout with two included device item bindings, a content layout and
 * a view model field. Subclasses supply the mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import app.devices.DevicesViewModel;

public abstract class ContentBinding extends androidx.databinding.ViewDataBinding {
   public final LinearLayout contentLayout;
   public final DeviceItemBindingBase leftInclude;
   public final View linearLayout;
   public DevicesViewModel mViewModel;
   public final DeviceItemBindingBase rightInclude;

   public ContentBinding(androidx.databinding.DataBindingComponent component, View view, DeviceItemBindingBase leftInclude, LinearLayout contentLayout, DeviceItemBindingBase rightInclude, View linearLayout) {
      // Reserves three local observable-field slots in the base binding.
      super(component, view, 3);
      this.leftInclude = leftInclude;
      this.contentLayout = contentLayout;
      this.rightInclude = rightInclude;
      this.linearLayout = linearLayout;
   }
}
