// Stand-in for the ads SDK's AdRequest, which the registries here do not serve; no ad server is
// asked. Only the members that the app calls.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
