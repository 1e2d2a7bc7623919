// Stand-in for Google Mobile Ads' AdError (play-services-ads is not served; no ad ever loads, so an error is
// only ever made by the ad stand-ins): a code, a message and a domain.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        // Plain text here; the Mobile Ads SDK's toString() gives JSON.
        return "AdError(code=" + code + ", message=" + message + ", domain=" + domain + ")";
    }
}
