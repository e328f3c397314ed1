package avid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import api.AvidBridge;
import api.HtmlDisplaySession;
import api.SessionConfig;
import api.VideoAdSession;
import api.WebDisplaySession;
import bridge.ScriptBridgeImpl;
import core.AvidRegistry;
import registry.RegistryListener;
import registry.SessionRegistry;
import session.AdSession;
import session.ViewWebSession;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The viewability library at work, under Robolectric: a video session for an ad view and a display
 * session for a web view are created through AvidBridge, and an html display session for a native
 * ad view gets a message; the video session gets a message and two
 * player events, the web view is looked up, both sessions end. It prints what the registry and the
 * sessions' scripts saw. Run: mvn -q -B -Pstart test-compile -Dmain=avid.AvidExample
 */
@RunWith(RobolectricTestRunner.class)
public class AvidExample {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AvidExample.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        Application context = RuntimeEnvironment.getApplication();
        SessionRegistry.getInstance().setListener(new RegistryListener() {
            @Override
            public void onOccupancyChanged(SessionRegistry registry) {
                System.out.println("registry " + (registry.isEmpty() ? "empty" : "occupied"));
            }

            @Override
            public void onActivityChanged(SessionRegistry registry) {
                System.out.println("registry " + (registry.hasActiveSessions() ? "active" : "inactive"));
            }
        });

        VideoAdSession video = AvidBridge.createVideoAdSession(context, new SessionConfig("1.0"));
        View adView = new View(context);
        video.registerAdView(adView);
        video.sendMessage("hello from the ad");
        video.getVideoEvents().recordEvent("AdStarted");
        video.getVideoEvents().recordEvent("AdVideoComplete");

        HtmlDisplaySession html = AvidBridge.createHtmlDisplaySession(context, new SessionConfig("1.0"));
        html.registerAdView(new View(context));
        html.sendMessage("hello from the native ad");
        System.out.println("html session's script: "
                + shadowOf(AvidBridge.getWebViewForSession(html.getAdSessionId())).getLastEvaluatedJavascript());
        html.endSession();

        WebDisplaySession display = AvidBridge.createWebDisplaySession(context, new SessionConfig("1.0"));
        FrameLayout adFrame = new FrameLayout(context);
        WebView creative = new WebView(context);
        adFrame.addView(creative);
        display.registerAdView(creative);
        System.out.println("web view found in the ad's layout: " + (AvidBridge.findWebView(adFrame) == creative));
        System.out.println("web view of the display session: " + (AvidBridge.getWebViewForSession(display.getAdSessionId()) == creative));

        AdSession videoSession = AvidRegistry.getInstance().getAdSession(video.getAdSessionId());
        video.endSession();
        display.endSession();
        System.out.println("video session's script saw:");
        videoSession.getAdEvents().getCommands().forEach(command -> System.out.println("  " + command));
        System.out.println("its script bridge delivered: "
                + ((ScriptBridgeImpl) ((ViewWebSession) videoSession).getScriptBridge()).getDeliveredMessages());
        System.out.println("sessions left: " + SessionRegistry.getInstance().getApiSessions().size());
    }
}
