// Stand-in for the AppLovin MAX ad SDK, which is not to be had here: only the members the app
// calls. It reaches no network and shows no real ad.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A banner placed by a layout; once loaded it shows the word "Ad" in place of an ad. */
public class MaxAdView extends TextView {

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
        setText("Ad");
    }
}
