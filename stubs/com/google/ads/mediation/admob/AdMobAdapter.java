/* Stand-in for the unserved ad SDK: it reaches no ad network. */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
