/*
 * Static settings for the app: strings for an app key, a web client id, an app id and secret, a
 * channel key and an API token, two empty constants, and a port number kept as text.
 */
package com.beldafen.sculpture.idle.statue;

public class GameConfig {

    public static String umengAppKey = "YOUR_UMENG_APP_KEY";

    public static String googleClientId = "YOUR_GOOGLE_WEB_CLIENT_ID";

    public static String appId = "YOUR_APP_ID";
    public static String appSecret = "YOUR_APP_SECRET";

    public static String channelKey = "YOUR_CHANNEL_KEY";

    public static String apiToken = "YOUR_API_TOKEN";

    public static final String PLACEHOLDER_A = "";
    public static final String PLACEHOLDER_B = "";

    // 不包含'/'
    public static final String PORT = String.valueOf(8006);
}
