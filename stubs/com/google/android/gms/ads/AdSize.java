/* Stand-in for the unserved ad SDK. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int width;
    /**
     * Fixed; real adaptive banners compute height.
     */
    final int height = 50;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
