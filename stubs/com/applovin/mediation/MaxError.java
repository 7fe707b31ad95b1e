// Stand-in for the AppLovin MAX ad SDK, which is not to be had here: only the members the app
// calls. It reaches no network and shows no real ad.
package com.applovin.mediation;

/** Why an ad failed to load or show. */
public interface MaxError {
}
