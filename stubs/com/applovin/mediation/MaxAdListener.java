// Stand-in for the AppLovin MAX ad SDK, which is not to be had here: only the members the app
// calls. It reaches no network and shows no real ad.
package com.applovin.mediation;

/** Told what happens to a full-screen ad. */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
