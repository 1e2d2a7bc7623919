package security.trust

import java.util.LinkedHashSet

/**
 * Resolves issuer certificates from an ordered, fixed set of CA certificates.
 */
class IssuerChain(vararg caCerts: java.security.cert.X509Certificate) : IssuerLookup {

    /**
     * Several CAs may share one subject, and all of them are kept. LinkedHashSet drops duplicates
     * and keeps constructor order.
     */
    val issuersByPrincipal = caCerts
        .groupBy { it.subjectX500Principal }
        .mapValues { (_, certs) -> LinkedHashSet(certs) }

    /**
     * Finds the issuer certificate if it has been configured.
     *
     * @param cert The certificate to find the issuer of.
     *
     * @return The issuer certificate or null if it was not found.
     */
    override fun findIssuer(cert: java.security.cert.X509Certificate): java.security.cert.X509Certificate? {
        val possibleIssuers = issuersByPrincipal[cert.issuerX500Principal]
        // A matching name is not enough. The first candidate whose key verifies the signature
        // wins.
        return possibleIssuers?.firstOrNull { issuer ->
            try {
                cert.verify(issuer.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Checks if two IssuerChains are equal to each other.
     *
     * @param otherObject The object to compare issuers to.
     *
     * @return True if both issuer chains are the same.
     */
    override fun equals(otherObject: Any?) = when {
        otherObject === this -> true
        // Map and set equality ignore order, so the same certificates given in any order are
        // equal.
        otherObject !is IssuerChain -> false
        else -> otherObject.issuersByPrincipal == issuersByPrincipal
    }

    /**
     * Hash code derived from the configured issuers.
     *
     * @return An integer hash code for this object.
     */
    override fun hashCode(): Int = issuersByPrincipal.hashCode()
}
