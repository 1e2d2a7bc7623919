/*
 * Returns true for every host and session without reading either, so a host-name check never fails
 * the TLS handshake.
 */
package socket

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

/**
 * Accepts any host name: the TV's certificate does not name its LAN address.
 */
class TvHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean = true
}
