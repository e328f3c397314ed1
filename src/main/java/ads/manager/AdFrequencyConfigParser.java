/*
 * Rebuilds the ad frequency table from a JSON object whose keys name entries and whose values are
 * objects with optional video, interstitial and interstitial_interval integers.
 * AdFrequencyControl.recycle runs first, and then each key gets a fresh FrequencyConfig that is
 * stored in AdFrequencyControl.frequencyConfigs.
 */
package ads.manager;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ads.common.AdFrequencyControl;

public class AdFrequencyConfigParser {
    public static void init(String adFrequencyConfig) {
        AdFrequencyControl.recycle();
        try {
            JSONObject json = new JSONObject(adFrequencyConfig);
            Iterator<String> iterator = json.keys();
            String key;
            while (iterator.hasNext()) {
                key = iterator.next();
                AdFrequencyControl.FrequencyConfig frequency = new AdFrequencyControl.FrequencyConfig();
                JSONObject object = json.getJSONObject(key);
                if (object.has("video")) {
                    frequency.video = object.getInt("video");
                }
                if (object.has("interstitial")) {
                    frequency.interstitial = object.getInt("interstitial");
                }
                // A field that is absent keeps the value FrequencyConfig starts with. An interval
                // of 30 is stored as 30000.
                if (object.has("interstitial_interval")) {
                    // seconds to milliseconds
                    frequency.interstitialInterval = object.getInt("interstitial_interval") * 1000;
                }
                AdFrequencyControl.frequencyConfigs.put(key, frequency);
            }
        } catch (JSONException e) {
            // A malformed string or a value that is not an object stops the loop here. Entries put
            // before the failing key stay, because recycle already ran.
            e.printStackTrace();
        }
    }
}
