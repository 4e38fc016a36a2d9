/*
 * Shows twelve month images in a swipeable pager, opening on the page given by the "selection"
 * intent extra, with an anchored adaptive banner below it and an interstitial offered on back
 * press. onCreate sets up the adapter, schedules the banner load with post, and starts loading the
 * interstitial. The lifecycle callbacks forward pause, resume and destroy to the banner once it
 * exists. The adapter builds one image view per page on demand and fills it asynchronously with
 * Glide.
 */
package com.brivatix.malaysiacalendar;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ViewPagerPreviousActivity extends Activity {

    /** The view to show the ad. */
    private AdView adView;
    /**
     * Created and loaded in onCreate, so it is non-null by the time onBackPressed runs.
     */
    private InterstitialAd interstitialAd;
    private FrameLayout adContainer;

    // Determine the screen width (in dp) to use for the ad width.
    private AdSize createAdSize() {
        // Converts the display width from pixels to dp. For example, 1080 px at density 3.0 gives
        // 360 dp, which the adaptive call turns into a banner size for the current orientation.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast drops any fraction, so 1080 px at density 2.75 gives 392 rather than 392.7.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBannerAd() {
        adView = new AdView(this);

        // Replace this ad unit ID with your own ad unit ID.
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // Clearing the container first keeps exactly one banner in it, even if this method runs
        // again.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
    }
    @Override
    public void onBackPressed() {
        // isLoaded is false while the load is pending or after it failed; in that case back just
        // leaves without an ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // Called whether or not the interstitial was shown, so the activity always proceeds with
        // the normal back handling.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_viewpager_example);

        ViewPager viewPager = (ExtendedViewPager) findViewById(R.id.view_pager);
        PagerAdapter adapter = new ImagePagerAdapter(this);
        viewPager.setAdapter(adapter);
        // Without the extra, the pager opens on index 0, the first drawable.
        viewPager.setCurrentItem(getIntent().getIntExtra("selection", 0));

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);

        // Runs loadBannerAd after the current message-queue pass instead of directly inside
        // onCreate.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        });

        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        Bundle extras = new Bundle();
        // Passed through the AdMob network extras to cap interstitial content at the T rating.
        extras.putString("max_ad_content_rating", "T");

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        interstitialAd.loadAd(builder.build());
    }

    @Override
    public void onDestroy() {
        // adView stays null until the posted runnable has run, so lifecycle callbacks can arrive
        // before any banner exists.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    static class ImagePagerAdapter extends PagerAdapter {

        /**
         * Page position indexes this array directly, so getCount and the page set follow its
         * twelve entries.
         */
        private static int[] monthDrawables = {R.drawable.m1_2020, R.drawable.m2_2020, R.drawable.m3_2020, R.drawable.m4_2020, R.drawable.m5_2020
                , R.drawable.m6_2020, R.drawable.m7_2020, R.drawable.m8_2020, R.drawable.m9_2020, R.drawable.m10_2020, R.drawable.m11_2020, R.drawable.m12_2020};

        private Context context;

        public ImagePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public int getCount() {
            return monthDrawables.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object here is the view that instantiateItem added.
            container.removeView((View) object);
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            final c.c.a.b_2 imageView = new c.c.a.b_2(container.getContext());
            // The view is added empty and filled later in onResourceReady. RGB_565 uses 2 bytes
            // per pixel instead of 4 for ARGB_8888.
            Glide.with(context)
                    .load(monthDrawables[position])
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(new CustomTarget<Drawable>() {
                        // Nothing is done here, so the view keeps its last drawable after the load
                        // is cleared.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }
                    });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

    }
}
