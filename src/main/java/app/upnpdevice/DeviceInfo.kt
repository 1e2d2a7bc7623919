/*
 * A mutable record of one device's description fields, each empty until it is filled.
 */
package app.upnpdevice

/**
 * The fields UpnpClient.fetchDeviceInfo reads from a UPnP device description. A tag that could not
 * be read leaves its field, and every later one, empty.
 */
class DeviceInfo {
    /**
     * Every field starts as an empty string, never null, so readers need no null checks.
     */
    var deviceType: String = ""
    var friendlyName: String = ""
    var manufacturer: String = ""
    var manufacturerUrl: String = ""
    var modelDescription: String = ""
    var modelName: String = ""
    var modelNumber: String = ""
    var serialNumber: String = ""
    var udn: String = ""
}
