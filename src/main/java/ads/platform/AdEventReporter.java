/*
 * Sends one ad event to three sinks: a Gson-serialized AdEventBean to Unity's onAdEvent, an
 * analytics event, and, for click and impression only, an extra logged event that carries the ad
 * type.
 */
package ads.platform;

import android.os.Bundle;

import adevent.AdEventBean;
import app.util.Analytics;
import analytics.EventLogger;

import com.beldafen.sculpture.idle.statue.App;
import com.beldafen.sculpture.idle.statue.UnityBridge;

public class AdEventReporter {

    //(广告平台, 广告类型, 广告id, 广告名, 事件类型)
    public static void reportEvent(String adPlatform,
                                   String adType,
                                   String adId,
                                   String adPlacementName,
                                   String eventType) {

        AdEventBean bean = new AdEventBean();
        bean.setName(adPlacementName);
        bean.setType(adType);
        bean.setId(adId);
        bean.setPlatform(adPlatform);
        bean.setEvent(eventType);
        String data = App.getGson().toJson(bean);
        UnityBridge.UnitySendMessage("[Channel]", "onAdEvent", data);

        // For example, adType banner and eventType click give banner_sdk_click; a null eventType
        // is joined in as the text null.
        String eventName = adType + "_sdk_" + eventType;

        Analytics.onEvent(App.context, eventName, adPlatform);

        // A switch on a null String throws NullPointerException, so a null eventType returns here
        // after the first two sinks.
        if (eventType == null) {
            return;
        }
        switch (eventType) {
            case "click":
                Bundle clickParams = new Bundle();
                clickParams.putString("ad_type", adType);
                EventLogger.logEvent(App.context, "AdClick", clickParams);
                return;
            case "impression":
                Bundle impressionParams = new Bundle();
                impressionParams.putString("ad_type", adType);
                EventLogger.logEvent(App.context, "AdImpression", impressionParams);
                return;
            default:
                return;
        }
    }
}
