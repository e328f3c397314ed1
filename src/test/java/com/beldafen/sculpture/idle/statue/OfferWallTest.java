/*
 * Opens each offer wall through its Unity call and checks the intents started; setting a wall's
 * fail property makes the request fail, and then no screen opens. The loading dialog is expected
 * to be hidden once a wall opens or fails.
 */
package com.beldafen.sculpture.idle.statue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Each offer wall opens from the game; a failing request opens nothing. */
public class OfferWallTest extends GameTest {

    @Test
    public void fyberWallOpensOrReportsTheError() throws Exception {
        call("statue_openFyber");
        // startedIntents also clears the record, so the next check sees only the second attempt.
        assertTrue(startedIntents().contains("fyber.OFFER_WALL"));
        System.setProperty("fyber.fail", "no network");
        call("statue_openFyber");
        assertEquals("", startedIntents());
    }

    @Test
    public void ironSourceWallOpensAndHidesItsLoading() throws Exception {
        call("statue_openIronsource");
        assertTrue(startedIntents().contains("ironsource.OFFERWALL"));
        // The latest dialog is the loading one, expected to be dismissed once the wall has opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tapjoyWallShowsContentOrHidesTheLoadingOnFailure() throws Exception {
        call("statue_openTayjor");
        assertTrue(startedIntents().contains("offerwall_test"));
        System.setProperty("tapjoy.fail", "204");
        call("statue_openTayjor");
        assertEquals("", startedIntents());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
