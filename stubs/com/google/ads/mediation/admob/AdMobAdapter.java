/* Stand-in for the unserved ad SDK. */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
