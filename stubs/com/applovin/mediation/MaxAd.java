// Stand-in for the AppLovin MAX ad SDK, which is not to be had here: only the members the app
// calls. It reaches no network and shows no real ad.
package com.applovin.mediation;

/** An ad that a listener is told about. */
public interface MaxAd {
}
