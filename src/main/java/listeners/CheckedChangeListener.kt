/*
 * Copies the switch's checked state into the bound view model on every change of the switch.
 */
package listeners

import android.widget.CompoundButton
import app.databinding.SettingsBinding

/**
 * The haptic-feedback switch's listener in the settings binding: a change of the switch goes back into
 * the view model's hapticFeedback (the two-way binding of the switch).
 */
class CheckedChangeListener(private val binding: SettingsBinding) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Both safe calls make this a no-op while the binding has no view model, so a callback
        // that comes early or late does not throw.
        binding.viewModel?.hapticFeedback?.value = isChecked
    }
}
