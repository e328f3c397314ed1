// Stand-in for the Umeng game analytics SDK; events go to MobclickAgent's record, which no registry serves: called members only.
package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent extends MobclickAgent {

    public static void init(Context context) {
        record("init");
    }

    public static void onPause(Context context) {
        record("pause");
    }

    public static void onResume(Context context) {
        record("resume");
    }

    public static void startLevel(String level) {
        record("startLevel " + level);
    }

    public static void finishLevel(String level) {
        record("finishLevel " + level);
    }

    public static void failLevel(String level) {
        record("failLevel " + level);
    }

    public static void onProfileSignIn(String id) {
        record("signIn " + id);
    }

    public static void setPlayerLevel(int level) {
        record("playerLevel " + level);
    }
}
