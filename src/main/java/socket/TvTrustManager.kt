/*
 * The check methods are empty and return normally, which an X509TrustManager takes as accepting
 * the chain, so every client and server certificate passes. getAcceptedIssuers lists none.
 */
package socket

import android.annotation.SuppressLint
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Accepts any certificate: Samsung TVs serve a self-signed one on port 8002.
 */
@SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
class TvTrustManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
