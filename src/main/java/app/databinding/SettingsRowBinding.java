/*
 * The base binding of the settings screen. It keeps its seven text rows and a view model field,
 * and routes every layout variable to setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import settings.ui.SettingsViewModel;

/** Views of fragment_settings, and its view model. */
public abstract class SettingsRowBinding extends ViewDataBinding {
    public final TextView txtChangeType;
    public final TextView txtConnectedDevice;
    public final TextView txtLanguage;
    public final TextView txtPolicy;
    public final TextView txtRateApp;
    public final TextView txtShareApp;
    public final TextView txtTermOfService;
    /**
     * Public and mutable; it is set through setViewModel, which the subclass implements.
     */
    public SettingsViewModel viewModel;

    public SettingsRowBinding(DataBindingComponent bindingComponent, View root, TextView txtChangeType, TextView txtConnectedDevice, TextView txtLanguage, TextView txtPolicy, TextView txtRateApp, TextView txtShareApp, TextView txtTermOfService) {
        // One local field slot is passed to ViewDataBinding for this layout.
        super(bindingComponent, root, 1);
        this.txtChangeType = txtChangeType;
        this.txtConnectedDevice = txtConnectedDevice;
        this.txtLanguage = txtLanguage;
        this.txtPolicy = txtPolicy;
        this.txtRateApp = txtRateApp;
        this.txtShareApp = txtShareApp;
        this.txtTermOfService = txtTermOfService;
    }

    /** Sets the view model (a SettingsViewModel); true when taken. */
    public abstract boolean setViewModel(Object viewModel);

    /** The layout's one variable is its view model. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variableId is not checked, so any variable set on this binding goes to setViewModel,
        // whose return value says whether it was taken.
        return setViewModel(variable);
    }
}
