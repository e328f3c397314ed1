/*
 * Robolectric tests that create each session kind through AvidBridge and check, via the shadow of
 * the session's web view, which avidBridge commands reach the script. Tests that care about
 * registry changes install a listener that records each occupancy and activity change as a word in
 * seen, and the listener is removed after each test because SessionRegistry.getInstance returns
 * one shared registry.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import registry.RegistryListener;
import registry.SessionRegistry;

/** Sessions made through AvidBridge, as the example makes them. */
@RunWith(RobolectricTestRunner.class)
public class AvidBridgeTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> seen = new ArrayList<>();

    @After
    public void forgetListener() {
        // Removing it keeps one test's recorder from hearing the next test's sessions.
        SessionRegistry.getInstance().setListener(null);
    }

    private void listen() {
        SessionRegistry.getInstance().setListener(new RegistryListener() {
            @Override
            public void onOccupancyChanged(SessionRegistry registry) {
                // Words are read from the registry at callback time, so they show its state after
                // each change.
                seen.add(registry.isEmpty() ? "empty" : "occupied");
            }

            @Override
            public void onActivityChanged(SessionRegistry registry) {
                seen.add(registry.hasActiveSessions() ? "active" : "inactive");
            }
        });
    }

    @Test
    public void videoSessionPublishesMessagesAndEventsToItsScriptWhileRegistered() {
        listen();
        VideoAdSession video = AvidBridge.createVideoAdSession(context, new SessionConfig("1.0"));
        WebView script = AvidBridge.getWebViewForSession(video.getAdSessionId());
        video.registerAdView(new View(context));
        video.sendMessage("hello");
        // The message arrives as an escaped JSON string inside handleMessage.
        assertEquals("avidBridge.handleMessage(\"hello\")", shadowOf(script).getLastEvaluatedJavascript());
        video.getVideoEvents().recordEvent("AdStarted");
        assertEquals("avidBridge.publishVideoEvent(\"AdStarted\")", shadowOf(script).getLastEvaluatedJavascript());
        // The video session is itself the API session the registry returns.
        assertSame(video, AvidBridge.getApiSession(video.getAdSessionId()));
        video.endSession();
        assertTrue(shadowOf(script).getLastEvaluatedJavascript().startsWith("avidBridge.endSession("));
        assertNull("ended sessions leave the registry", AvidBridge.getApiSession(video.getAdSessionId()));
        // Exactly four changes: the registry filled, became active, then went inactive and empty,
        // with nothing repeated.
        assertEquals(List.of("occupied", "active", "inactive", "empty"), seen);
    }

    @Test
    public void displaySessionWebViewIsFoundInTheAdLayoutUntilUnregistered() {
        WebDisplaySession display = AvidBridge.createWebDisplaySession(context, new SessionConfig("1.0"));
        FrameLayout frame = new FrameLayout(context);
        frame.addView(new View(context));
        WebView creative = new WebView(context);
        frame.addView(creative);
        // A web view sitting in the layout is not found until a session has registered it.
        assertNull(AvidBridge.findWebView(frame));
        display.registerAdView(creative);
        assertSame(creative, AvidBridge.findWebView(frame));
        // For a display session, the session's web view is the registered creative itself.
        assertSame(creative, AvidBridge.getWebViewForSession(display.getAdSessionId()));
        display.unregisterAdView(creative);
        // Unregistering makes the same layout search come up empty again.
        assertNull(AvidBridge.findWebView(frame));
        display.endSession();
    }

    @Test
    public void htmlDisplaySessionSendsMessagesToItsOwnScript() {
        HtmlDisplaySession html = AvidBridge.createHtmlDisplaySession(context, new SessionConfig("1.0"));
        html.registerAdView(new View(context));
        html.sendMessage("hi");
        WebView script = AvidBridge.getWebViewForSession(html.getAdSessionId());
        assertEquals("avidBridge.handleMessage(\"hi\")", shadowOf(script).getLastEvaluatedJavascript());
        html.endSession();
        // The script's last command stays the end call, showing this message never reached it.
        html.sendMessage("after the end");
        assertTrue("dropped once ended", shadowOf(script).getLastEvaluatedJavascript().startsWith("avidBridge.endSession("));
    }

    @Test
    public void deferredSessionStaysInactiveUntilReady() {
        listen();
        // Built with the extra true argument; the test expects such a session to stay inactive
        // after registration until onReady.
        ManagedDisplayAdSession managed = AvidBridge.createManagedDisplayAdSession(context, new SessionConfig("1.0", true));
        managed.registerAdView(new WebView(context));
        assertFalse(SessionRegistry.getInstance().hasActiveSessions());
        // The ad session behind the API session is fetched to drive readiness by hand.
        session.AdSession<?> adSession = SessionRegistry.getInstance().getAdSession(managed.getAdSessionId());
        adSession.onReady();
        assertTrue(SessionRegistry.getInstance().hasActiveSessions());
        managed.endSession();
        assertFalse(SessionRegistry.getInstance().hasActiveSessions());
    }
}
