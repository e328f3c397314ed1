/*
 * Groups three public AdMob unit id string constants for other classes to reference.
 */
package ads.admob;

/**
 * 存放admob广告id的类
 */
public class AdmobUnitIds {
    public static final String ADMOB_UNIT_ID_1 = "YOUR_ADMOB_UNIT_ID_1";

    public static final String ADMOB_UNIT_ID_2 = "YOUR_ADMOB_UNIT_ID_2";

    public static final String ADMOB_UNIT_ID_3 = "YOUR_ADMOB_BANNER_UNIT_ID";
}
