// Stand-in for the ads SDK's full-screen ad, which the registries here do not serve. With no ad
// server, loadAd makes it loaded at once; show shows nothing and uses the ad up, as a shown ad is.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignores the id, whereas the SDK's loadAd throws when no id was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
