package app.jsonconfig

/**
 * Exposes the destroy delay held by [BaseDeviceListBinding].
 */
object DestroyDelayConfig {
    /**
     * The getter reads BaseDeviceListBinding on every access, so the value is never cached here.
     */
    val DESTROY_DELAY_MS: Long
        get() = BaseDeviceListBinding.DESTROY_DELAY_MS
}
