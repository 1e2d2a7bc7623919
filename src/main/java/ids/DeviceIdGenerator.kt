package ids

/**
 * Turns a device's UDN into the id its TvEntity is stored under.
 */
object DeviceIdGenerator {
    /**
     * "uuid:1234-..." gives "1234-...": the same UDN always gives the same id.
     */
    fun generate(udn: String): String = udn.trim().removePrefix("uuid:")
}
