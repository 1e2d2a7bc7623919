package app.feature

/** Holds the exit dialog's listener (DispatchClickListener kind 3 calls it with FeatureActivity.isActive). */
class ExitListenerHolder {
    @JvmField
    var listener: ((Boolean) -> Unit)? = null
}
