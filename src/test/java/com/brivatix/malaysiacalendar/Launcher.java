/*
 * Opens the launcher activity under Robolectric and reports which month page ends up shown. The
 * start method reads an optional selection property, builds the activity from the package's launch
 * intent, runs it through setup, then idles the main looper until the page scrolled into view
 * holds an image.
 */
package com.brivatix.malaysiacalendar;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The app's start, not a test: Robolectric, in Android's place, opens the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        // Prints Robolectric's captured log lines to the console.
        ShadowLog.stream = System.out;
        // Integer.getInteger gives null when the selection property is unset, and open then adds
        // no extra.
        ViewPager pager = pager(Integer.getInteger("selection"));
        shownPage(pager);
        // getCurrentItem is zero-based, so item 4 prints as page 5.
        System.out.println("Shown: month page " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount());
    }

    static ActivityController<ViewPagerPreviousActivity> open(Integer selection) {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The cast unboxes the selection so it is stored as an int extra rather than as a
        // Serializable Integer.
        return Robolectric.buildActivity(ViewPagerPreviousActivity.class,
                selection == null ? intent : intent.putExtra("selection", (int) selection));
    }

    static ViewPager pager(Integer selection) {
        // setup runs create, start, postCreate, resume and visible, so the views are laid out
        // before the lookup.
        return open(selection).setup().get().findViewById(R.id.view_pager);
    }

    /** The shown page, once Glide has filled it. */
    static ImageView shownPage(ViewPager pager) throws InterruptedException {
        // The image arrives asynchronously and is only delivered when the main looper is idled, so
        // this polls up to 500 times, sleeping 10 ms between tries.
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            for (int c = 0; c < pager.getChildCount(); c++) {
                ImageView page = (ImageView) pager.getChildAt(c);
                // The shown page is the child whose left edge equals the pager's scroll offset;
                // retained neighbours sit at other offsets.
                if (page.getLeft() == pager.getScrollX() && page.getDrawable() != null) {
                    return page;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no image on the shown page");
    }
}
