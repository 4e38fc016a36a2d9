/*
 * Robolectric tests of the month pager activity, opened through Launcher's helpers. They cover the
 * starting page and its image, clamping of the selection, dropping of pages, banner width and the
 * ad calls tied to the lifecycle and to back. The stub ad classes log each call under the Ads tag,
 * so the ad checks search that log for message fragments.
 */
package com.brivatix.malaysiacalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerPreviousActivityTest {

    private static String ads() {
        // Joins every Ads log item into one string for substring and regex checks.
        return ShadowLog.getLogsForTag("Ads").toString();
    }

    @Test
    public void opensOnTheSelectedMonthWithItsImage() throws Exception {
        ViewPager pager = Launcher.pager(4);
        BitmapDrawable image = (BitmapDrawable) Launcher.shownPage(pager).getDrawable();
        assertEquals(4, pager.getCurrentItem());
        // Twelve pages, so valid items run from 0 to 11.
        assertEquals(12, pager.getAdapter().getCount());
        // Month 5's colour, to RGB_565's precision.
        assertEquals(0x2E7D32 & 0xF8F8F8, image.getBitmap().getPixel(0, 0) & 0xF8F8F8);
    }

    @Test
    public void startsOnJanuaryClampsTheSelectionAndDropsPagesScrolledAway() {
        ViewPager pager = Launcher.pager(null);
        assertEquals(0, pager.getCurrentItem());
        // Jumps without animation; only the last page and its single neighbour stay as children,
        // so earlier pages are removed.
        pager.setCurrentItem(11, false);
        assertEquals(2, pager.getChildCount());
        // 99 lies past the last index 11, so the pager settles on 11.
        assertEquals(11, Launcher.pager(99).getCurrentItem());
    }

    @Test
    @Config(qualifiers = "w400dp-xxhdpi")
    public void bannerIsScreenWideInDp() {
        // w400dp gives a 400 dp wide screen, which reaches the banner as 400x50; at xxhdpi's
        // density of 3 the stub measures it as 1200x150 px.
        ViewGroup container = Launcher.open(null).setup().get().findViewById(R.id.ad_view_container);
        assertEquals(1, container.getChildCount());
        assertTrue(ads().contains("banner YOUR_BANNER_AD_UNIT_ID 400x50 load: test device YOUR_TEST_DEVICE_ID"));
    }

    @Test
    public void backShowsTheInterstitialAndLeaves() {
        Activity activity = Launcher.open(null).setup().get();
        // Setup has loaded a request whose first added item is the AdMobAdapter extras bundle with
        // a T content rating.
        assertTrue(ads().contains("load: AdMobAdapter extras Bundle[{max_ad_content_rating=T}]"));
        // The stub interstitial reports isLoaded after loadAd, so back finds it ready to show.
        activity.onBackPressed();
        assertTrue(ads().contains("show"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerFollowsTheLifecycleOnceBuilt() {
        Launcher.open(null).setup().pause().resume().destroy();
        // (?s) lets .* span the newlines between log entries, so this checks that the three calls
        // came in this order.
        assertTrue(ads().matches("(?s).*pause.*resume.*destroy.*"));
        // Never shown, so the posted banner load has not run.
        Launcher.open(null).create().start().resume().pause().stop().destroy();
    }
}
