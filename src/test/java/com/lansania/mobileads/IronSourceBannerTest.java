/*
 * Drives the IronSource banner adapter under Robolectric, with the test acting as the host's
 * banner listener. Each callback is appended to told in the order it arrives, and a loaded banner
 * is also added to slot. load() runs the main looper until it is empty before returning, so the
 * adapter's posted callbacks have already landed. Setting ironsource.fail makes loads fail with
 * that code, and the property is cleared after each test.
 */
package com.lansania.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The mediation host loads the IronSource banner, is told of it, and invalidates it. */
@RunWith(RobolectricTestRunner.class)
public class IronSourceBannerTest implements CustomEventBannerListener {

    /**
     * JUnit builds a new instance for each test, so told and slot start empty every time.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout slot = new FrameLayout(activity);
    private final List<Object> told = new ArrayList<>();

    @Override
    public void onBannerLoaded(View bannerView) {
        told.add(bannerView);
        // Gives the banner a parent, so the test can see invalidation remove it.
        slot.addView(bannerView);
    }

    @Override
    public void onBannerFailed(LansaNiaErrorCode errorCode) {
        told.add(errorCode);
    }

    @Override
    public void onBannerClicked() {
        told.add("clicked");
    }

    @After
    public void clearFailure() {
        System.clearProperty("ironsource.fail");
    }

    private IronSourceBanner load() {
        IronSourceBanner adapter = new IronSourceBanner();
        adapter.loadBanner(activity, this, new HashMap<>(), new HashMap<>());
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    @Test
    public void loadedBannerReportsClicksAndIsDestroyedOnInvalidate() {
        IronSourceBanner adapter = load();
        // The first callback must be the loaded banner.
        IronSourceBannerLayout banner = (IronSourceBannerLayout) told.get(0);
        banner.performClick();
        assertEquals("clicked", told.get(1));
        adapter.onInvalidate();
        assertNull(banner.getParent());
        assertTrue(banner.isDestroyed());
        // A click after invalidation must not reach the listener, so told keeps its two entries.
        banner.performClick();
        assertEquals("no clicks after invalidate", 2, told.size());
    }

    @Test
    public void ironSourceErrorsMapToHostCodes() {
        // Each code is loaded once, and told must then hold only errors in this order: 606 gives
        // NO_FILL and 520 gives UNSPECIFIED, for example. Any successful load would break the list
        // equality.
        for (String code : new String[]{"606", "608", "612", "615", "520"}) {
            System.setProperty("ironsource.fail", code);
            load();
        }
        assertEquals(List.of(LansaNiaErrorCode.NO_FILL, LansaNiaErrorCode.NO_CONNECTION, LansaNiaErrorCode.INTERNAL_ERROR,
                LansaNiaErrorCode.ADAPTER_CONFIGURATION_ERROR, LansaNiaErrorCode.UNSPECIFIED), told);
    }
}
