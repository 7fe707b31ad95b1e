/*
 * Static ints shared across activities; counter counts grid taps before an interstitial.
 */
package com.welvelix.Lgbtq;

public class statusNonton {

    public static int counter = 0;
    public static int ara = 0;
    public static int ere = 0;
    public statusNonton(){

    }
}
