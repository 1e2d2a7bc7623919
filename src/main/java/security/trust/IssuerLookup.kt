package security.trust

import java.security.cert.X509Certificate

/**
 * Finds the CA certificate that issued a certificate, among trusted roots.
 */
interface IssuerLookup {
    /** The issuer of cert, or null when none of the trusted roots issued it. */
    fun findIssuer(cert: X509Certificate): X509Certificate?
}
