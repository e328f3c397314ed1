/*
 * Parses a JSON priority config with Gson and applies it to the banner, native, interstitial and
 * video ad classes. For each ad type, a global network order is built from names. Per-placement
 * orders are built together with unit IDs, and those IDs are written into the matching static
 * PriorityGroup, where the Adx adapters read them on each call. Native settings go through
 * BannerAds along with banners. Failures are swallowed, so a bad config leaves everything from the
 * point of failure onward unchanged.
 */
package ads.manager;

import android.text.TextUtils;

import com.ads.AdNetwork;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ads.banner.BannerAds;
import ads.common.PlacementPriority;
import ads.interstitial.InterstitialAds;
import ads.video.VideoAdHolder;
import ads.video.VideoAds;

/**
 * 广告优先级配置管理
 */
public class AdPriorityConfig {
    // 各类型广告的优先级组配置
    public static final PriorityGroup bannerPriorityGroup = new PriorityGroup();
    /**
     * Each group starts with empty maps. The managers' static blocks seed them with default IDs,
     * and applyConfig then overrides entries per placement.
     */
    public static final PriorityGroup nativePriorityGroup = new PriorityGroup();
    public static final PriorityGroup videoPriorityGroup = new PriorityGroup();
    public static final PriorityGroup interstitialPriorityGroup = new PriorityGroup();

    /**
     * Gson returns null for a null or empty string. applyConfig then throws on its first field
     * access and applies nothing. Parse errors are caught here the same way.
     */
    public static void loadFromJson(String jsonStr) {
        try {
            Gson gson = new Gson();
            ConfigRoot config = gson.fromJson(jsonStr, ConfigRoot.class);
            applyConfig(config);
        } catch (Exception e) {
        }
    }

    /**
     * One try covers all sections, in the order banner, native, interstitial, video, so an
     * exception in one section skips every later one. A null section leaves that ad type
     * untouched.
     */
    public static void applyConfig(ConfigRoot cfg) {
        try {
            if (cfg.bannerGlobalPriority != null) {
                BannerAds.setBannerGlobalPriority(buildNetworkTypes(cfg.bannerGlobalPriority), cfg.bannerGlobalPriority.swapOrder);
            }
            if (cfg.bannerPriorities != null) {
                Map<String, PlacementPriority> priorityMap = buildPriorityMap(cfg.bannerPriorities, bannerPriorityGroup);
                // A null map means no placement named a known network, so the current placement
                // priorities are kept.
                if (priorityMap != null) {
                    BannerAds.setBannerPriorities(priorityMap);
                }
            }
            if (cfg.nativeAdGlobalPriority != null) {
                // 转换全局优先级配置
                BannerAds.setNativeGlobalPriority(buildNetworkTypes(cfg.nativeAdGlobalPriority), cfg.nativeAdGlobalPriority.swapOrder);
            }
            if (cfg.nativePriorities != null) {
                // 转换各广告位优先级配置
                Map<String, PlacementPriority> priorityMap = buildPriorityMap(cfg.nativePriorities, nativePriorityGroup);
                if (priorityMap != null) {
                    BannerAds.setNativePriorities(priorityMap);
                }
            }
            if (cfg.interstitialGlobalPriority != null) {
                // 转换全局优先级配置
                InterstitialAds.setGlobalPriority(buildNetworkTypes(cfg.interstitialGlobalPriority), cfg.interstitialGlobalPriority.swapOrder);
            }
            if (cfg.interstitialPriorities != null) {
                // 转换各广告位优先级配置
                Map<String, PlacementPriority> priorityMap = buildPriorityMap(cfg.interstitialPriorities, interstitialPriorityGroup);
                if (priorityMap != null) {
                    InterstitialAds.setPlacementPriorities(priorityMap);
                }
            }
            // The video holder is recycled on every call, even when cfg has no video section, and
            // this happens before the video orders change.
            if (VideoAdHolder.getInstance() != null) {
                VideoAdHolder.getInstance().recycle();
            }
            if (cfg.videoGlobalPriority != null) {
                // 转换全局优先级配置
                VideoAds.setGlobalPriority(buildNetworkTypes(cfg.videoGlobalPriority), cfg.videoGlobalPriority.swapOrder);
            }
            if (cfg.videoPriorities != null) {
                // 转换各广告位优先级配置
                Map<String, PlacementPriority> priorityMap = buildPriorityMap(cfg.videoPriorities, videoPriorityGroup);
                if (priorityMap != null) {
                    VideoAds.setPlacementPriorities(priorityMap);
                }
            }
        }catch (Exception e){
        }
    }

    /**
     * 构建广告位优先级映射
     */
    private static Map<String, PlacementPriority> buildPriorityMap(Map<String, PriorityEntry> priorities, PriorityGroup group) {
        // The map is created only when the first usable placement appears, so the method returns
        // null rather than an empty map.
        Map<String, PlacementPriority> resultMap = null;
        // 遍历每个广告位的配置
        for (Map.Entry<String, PriorityEntry> entry : priorities.entrySet()) {
            String placementKey = entry.getKey();
            PriorityEntry itemArray = entry.getValue();

            // Placements with an empty key or no list are skipped, and the group maps are left as
            // they are.
            if (TextUtils.isEmpty(placementKey) || itemArray.networks == null) {
                continue;
            }

            List<Integer> networkTypes = new LinkedList<>();
            // 遍历该广告位的每个平台配置
            for (NetworkItem item : itemArray.networks) {
                // Names that getType maps to -1 are dropped. For a list of known A, unknown, known
                // B, the order becomes A, B.
                int networkType = AdNetwork.getType(item.name);
                if (networkType == -1) {
                    continue;
                }
                // The type is recorded before the ID check. An item without an id therefore keeps
                // its place in the order, and the group's existing ID for that placement stays in
                // use.
                networkTypes.add(networkType);

                // 存储广告单元ID
                if (TextUtils.isEmpty(item.unitId)) {
                    continue;
                }
                // Writes into the shared group maps, overriding defaults per placement. Only type 2,
                // AdMob and Adx store IDs; other known types affect only the order.
                switch (networkType) {
                    case AdNetwork.ADMOB:
                        group.admobUnitIds = putPlatformId(group.admobUnitIds, placementKey, item);
                        break;
                    case 2:
                        group.typeTwoUnitIds = putPlatformId(group.typeTwoUnitIds, placementKey, item);
                        break;
                    case AdNetwork.ADX:
                        group.adxUnitIds = putPlatformId(group.adxUnitIds, placementKey, item);
                        break;
                    default:
                        break;
                }
            }
            // A placement whose list held no known network is left out of the result.
            if (networkTypes.size() > 0) {
                if (resultMap == null) {
                    resultMap = new HashMap<>();
                }
                // Copies the types into an int array in config order. A duplicate name yields a
                // duplicate entry, and for AdMob or Adx the later id wins in the group map.
                int[] priorityTypes = new int[networkTypes.size()];
                for (int i = 0; i < networkTypes.size(); i++) {
                    priorityTypes[i] = networkTypes.get(i);
                }
                PlacementPriority result = new PlacementPriority();
                result.networkTypes = priorityTypes;
                result.swap = itemArray.swapOrder;
                resultMap.put(placementKey, result);
            }
        }
        return resultMap;
    }

    // 存储平台对应的广告单元ID
    private static Map<String, String> putPlatformId(Map<String, String> platformIds, String placementKey, NetworkItem item) {
        // Creates the map on demand and returns it, so callers assign the result back to the group
        // field.
        if (platformIds == null) {
            platformIds = new HashMap<>();
        }
        platformIds.put(placementKey, item.unitId);
        return platformIds;
    }

    /**
     * Returns null when the priority or its list is null, or when no name is known. The setters in
     * applyConfig receive that null as is.
     */
    private static int[] buildNetworkTypes(GlobalPriority priority) {
        if (priority == null || priority.networkNames == null) {
            return null;
        }
        // 转换平台名称为类型常量
        List<Integer> types = new LinkedList<>();
        for (String name : priority.networkNames) {
            int type = AdNetwork.getType(name);
            if (type != -1) {
                types.add(type);
            }
        }
        if (types.size() > 0) {
            int[] result = new int[types.size()];
            for (int i = 0; i < types.size(); i++) {
                result[i] = types.get(i);
            }
            return result;
        }
        return null;
    }

    // 各广告类型的独立优先级组
    public static class PriorityGroup {
        /**
         * Each map goes from placement key to unit ID. The maps start non-null, and putPlatformId
         * writes into the same map.
         */
        public Map<String, String> typeTwoUnitIds = new HashMap<>();
        public Map<String, String> admobUnitIds = new HashMap<>();
        public Map<String, String> adxUnitIds = new HashMap<>();
    }

    /**
     * Gson target for the whole config. A field stays null when its JSON key is absent, and
     * applyConfig treats null as "keep current settings".
     */
    public class ConfigRoot {
        @SerializedName("video_priority")
        Map<String, PriorityEntry> videoPriorities;
        @SerializedName("native_priority")
        Map<String, PriorityEntry> nativePriorities;
        @SerializedName("interstitial_priority")
        Map<String, PriorityEntry> interstitialPriorities;
        @SerializedName("banner_priority")
        Map<String, PriorityEntry> bannerPriorities;
        @SerializedName("video_global_priority")
        GlobalPriority videoGlobalPriority;
        @SerializedName("nativead_global_priority")
        GlobalPriority nativeAdGlobalPriority;
        @SerializedName("interstitial_global_priority")
        GlobalPriority interstitialGlobalPriority;
        @SerializedName("banner_global_priority")
        GlobalPriority bannerGlobalPriority;
    }

    /**
     * Global order for one ad type: a swap flag plus network names, which buildNetworkTypes turns
     * into type constants.
     */
    class GlobalPriority {
        @SerializedName("swap")
        boolean swapOrder; // 优先平台是否交换顺序
        @SerializedName("list")
        String[] networkNames;
    }

    /**
     * One list item: a network name and an optional unit id. An item with no id only affects the
     * order.
     */
    class NetworkItem {
        @SerializedName("id")
        String unitId;
        @SerializedName("name")
        String name;
    }

    /**
     * Per-placement entry. Its swap flag is copied unchanged into PlacementPriority.swap.
     */
    class PriorityEntry {
        @SerializedName("swap")
        boolean swapOrder; // 优先平台是否交换顺序
        @SerializedName("list")
        NetworkItem[] networks;
    }
}
