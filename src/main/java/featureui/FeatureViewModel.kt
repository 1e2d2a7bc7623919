package featureui

import androidx.lifecycle.ViewModel

/** FeatureActivity's view model; the chooser keeps its state in the views, so it holds none. */
class FeatureViewModel : ViewModel()
