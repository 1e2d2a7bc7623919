package app.language

import androidx.lifecycle.ViewModel

/** The view model of the settings language screen (LanguageFragment). */
class LanguageViewModel : ViewModel()
