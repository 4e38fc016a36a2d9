/* Stand-in for the unserved ad SDK. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        // Only logs the request; the real AdView fetches and displays an ad.
        Log.i("Ads", "banner " + adUnitId + " " + adSize.width + "x" + adSize.height + " load:" + request.asked);
    }

    public void destroy() {
        Log.i("Ads", "banner destroy");
    }

    public void pause() {
        Log.i("Ads", "banner pause");
    }

    public void resume() {
        Log.i("Ads", "banner resume");
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (adSize != null) {
            float density = getResources().getDisplayMetrics().density;
            setMeasuredDimension((int) (adSize.width * density), (int) (adSize.height * density));
        }
    }
}
