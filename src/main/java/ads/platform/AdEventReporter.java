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
        // Unity receives every event, including event types not matched below.
        UnityBridge.UnitySendMessage("[Channel]", "onAdEvent", data);

        // Built before the null check. For example, adType "video" with eventType "click" gives
        // "video_sdk_click", and a null eventType still reaches Analytics as "video_sdk_null".
        String eventName = adType + "_sdk_" + eventType;

        Analytics.onEvent(App.context, eventName, adPlatform);

        if (eventType == null) {
            return;
        }
        // 65535 means no match, so the default branch is taken.
        char c = 65535;
        // The hash picks a candidate and equals confirms it, because different strings can share a
        // hash.
        switch (eventType.hashCode()) {
            case 94750088:
                if (eventType.equals("click")) {
                    c = 0;
                    break;
                }
                break;
            case 120623625:
                if (eventType.equals("impression")) {
                    c = 1;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                Bundle params = new Bundle();
                params.putString("ad_type", adType);
                EventLogger.logEvent(App.context, "AdClick", params);
                return;
            case 1:
                Bundle params2 = new Bundle();
                params2.putString("ad_type", adType);
                EventLogger.logEvent(App.context, "AdImpression", params2);
                return;
            default:
                return;
        }
    }
}
