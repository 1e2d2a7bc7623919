// Stand-in for a minified class of the Facebook SDK (real name not known; the SDK is not served): the fields of
// an access-token refresh answer.
package app.auth;

public final class TokenRefreshResult {
    public String accessToken;
    public int expiresAt;
    public int expiresIn;
    public long dataAccessExpirationTime;
    public String graphDomain;
}
