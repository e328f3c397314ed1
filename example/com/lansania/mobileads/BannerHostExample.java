/*
 * Plays the mediation host for the IronSource banner adapter under Robolectric, with the test
 * itself as the adapter's listener: each callback prints, and a loaded banner view is added to a
 * FrameLayout slot on a fully set-up activity. main stores the failure code in a system property
 * before JUnit runs the test. The test copies that code into ironsource.fail only around the
 * second load, by a fresh adapter, and clears it afterwards. The main looper is idled after each
 * load so that posted callbacks arrive before the next step reads the slot.
 */
package com.lansania.mobileads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/**
 * Plays the mediation host of the IronSource banner adapter under Robolectric: loads a banner on
 * an activity and shows it, taps it, loads again with the IronSource stand-in failing with the code
 * given (606 when none), then invalidates. Prints the listener's callbacks.
 * Run: mvn -q -B -Pstart test-compile -Dmain=com.lansania.mobileads.BannerHostExample -Dinput=606
 */
@RunWith(RobolectricTestRunner.class)
public class BannerHostExample implements CustomEventBannerListener {

    public static void main(String[] args) {
        // Only a first argument made entirely of digits is taken as the code; "abc", or no
        // argument at all, gives "606".
        System.setProperty("banner.failCode", args.length > 0 && args[0].matches("\\d+") ? args[0] : "606");
        Result result = JUnitCore.runClasses(BannerHostExample.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Container that onBannerLoaded adds every loaded banner to; run assigns it before the first
     * load, so callbacks always find it set.
     */
    private FrameLayout slot;

    @Override
    public void onBannerLoaded(View bannerView) {
        System.out.println("loaded " + bannerView.getClass().getSimpleName());
        slot.addView(bannerView);
    }

    @Override
    public void onBannerFailed(LansaNiaErrorCode errorCode) {
        System.out.println("failed " + errorCode);
    }

    @Override
    public void onBannerClicked() {
        System.out.println("clicked");
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        slot = new FrameLayout(activity);
        activity.setContentView(slot);

        IronSourceBanner adapter = new IronSourceBanner();
        adapter.loadBanner(activity, this, new HashMap<>(), new HashMap<>());
        // Runs the callbacks the adapter posted to the main thread, so the first banner is in the
        // slot before it is read at index 0.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast throws ClassCastException if the adapter delivered any view other than an
        // IronSourceBannerLayout.
        IronSourceBannerLayout banner = (IronSourceBannerLayout) slot.getChildAt(0);
        banner.performClick();

        // The failure code reaches only the second adapter's load; it is cleared after idling, so
        // the invalidate step below runs without it.
        System.setProperty("ironsource.fail", System.getProperty("banner.failCode", "606"));
        new IronSourceBanner().loadBanner(activity, this, new HashMap<>(), new HashMap<>());
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("ironsource.fail");

        // Only the first adapter is invalidated; the printed line shows whether its banner left
        // the slot and was destroyed.
        adapter.onInvalidate();
        System.out.println("after invalidate: in its slot " + (banner.getParent() == slot) + ", destroyed " + banner.isDestroyed());
    }
}
