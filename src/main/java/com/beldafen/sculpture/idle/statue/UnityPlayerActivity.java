/*
 * Hosts the Unity game inside an Android activity and acts as the native side of its bridge.
 * onCreate starts analytics, login, push, network watching, ads and offer walls in a fixed order.
 * It then shows a loading overlay that is hidden when statue_hideSplashPage runs or after ten
 * seconds, whichever comes first. Lifecycle events and SDK results go to Unity as messages to the
 * "[Channel]" object through UnityBridge.UnitySendMessage. The public statue_ methods wrap native
 * features for the game, and most of them post their work to the UI thread. State shared across
 * these paths includes the ad modules, the banner-visible flag, and the static App fields uid and
 * profileId.
 */
package com.beldafen.sculpture.idle.statue;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import adcache.AdViewPool;

import ads.manager.AdFrequencyConfigParser;
import ads.manager.AdPriorityConfig;
import ads.manager.BannerAdManager;
import ads.manager.InterstitialAdManager;
import ads.manager.RewardVideoManager;

import ads.platform.BannerAdHolder;
import ads.platform.VideoAdModule;

import app.GameContext;

import crypto.KeystoreCipher;

import ads.interstitial.InterstitialAdHelper;

import listener.ReferrerListener;

import app.login.AccountKitLogin;
import app.login.LoginListener;
import app.login.SocialLogin;
import app.login.SocialLoginListener;

import app.model.UserInfo;

import app.offerwall.OfferWallGroup;

import timing.TimeTracker;

import app.util.Analytics;
import utils.AppsFlyerHelper;
import app.util.DeviceUtils;
import utils.ShareIntentFactory;
import app.util.VibrateUtil;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.Locale;
import java.util.Map;

/**
 * The base activity supplies mUnityPlayer, which this class uses as the host view for the loading
 * overlay and the banner, and as the handler for the delayed overlay hide.
 */
public class UnityPlayerActivity extends com.superera.UnityPlayerActivity {

    /**
     * Registered in initNetWork and unregistered in onDestroy. The null check there covers an
     * onCreate that failed before registration.
     */
    public NetworkChangedReceiver networkChangedReceiver;

    /**
     * Created in initAccountCheck during onCreate. statue_accountKitTokenCheck dereferences it
     * directly, so that entry point needs onCreate to have finished.
     */
    public AccountKitLogin accountKitModule = null;

    /**
     * Receives Facebook and Google login requests, and gets every activity result through
     * onActivityResult so it can complete those flows.
     */
    public SocialLogin mLoginModule;

    private String TAG = "AndroidUnity";

    /**
     * Null until statue_showBannerAdView builds one. resetAdConfig destroys it and nulls it before
     * rebuilding.
     */
    private BannerAdHolder bannerAdModule;
    /**
     * First built in initAd and replaced in resetAdConfig whenever a new ad config arrives. Of the
     * video entry points, only statue_isPreLoadVideoAdSuccess tests it for null.
     */
    private VideoAdModule videoAdModule;

    private OfferWallGroup mOfferWall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added to the window, so this
        // call comes ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        UMGameAgent.init(this);
        calculateLauncherPage();
        // Starts the "launcher_time" measurement. statue_hideSplashPage ends it once the game
        // reports it is ready.
        TimeTracker.begin(this, "launcher_time");
        // GameContext is set up before initNetWork, which registers a referrer listener on it.
        GameContext.init(this);
        initLogin();
        initAccountCheck();
        // Handles the intent that launched the activity. Later intents arrive through onNewIntent.
        receiverPushMessage(getIntent());
        initNetWork();
        InstallReferrerTracker.getInstance().init(this);
        initFireBase();

        // Restores the uid that statue_sendUID persisted earlier. On a first install this is the
        // empty default.
        App.uid = DeviceUtils.getString(this, "uid", "");

        initAd();

        mOfferWall = new OfferWallGroup(this);
        mOfferWall.initOfferWall();

        // The overlay covers the Unity view until the game signals readiness.
        LoadingOverlay.getInstance().show(this, mUnityPlayer);

        // Fallback: the overlay is hidden after 10 * 1000 ms = 10 seconds even if
        // statue_hideSplashPage never arrives. If that method ran first, this second hide still
        // runs.
        mUnityPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingOverlay.getInstance().hide();
            }
        }, 10 * 1000);

        statisticsOsArch();
        initFBEvent();
    }

    private void initFBEvent() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        FacebookSdk.setAutoLogAppEventsEnabled(true);

        AppEventsLogger.activateApp(App.instance);
    }

    /**
     * InterstitialAdManager.setup runs here and again in statue_setAdConfig after new priorities
     * are loaded. The reward placement is read only after RewardVideoManager.setup has run.
     */
    private void initAd() {
        InterstitialAdManager.init(this);
        InterstitialAdManager.setup(this);
        BannerAdManager.init(this);

        RewardVideoManager.setup(this);

        videoAdModule = new VideoAdModule(this, RewardVideoManager.rewardVideoPlacement);


    }

    /**
     * 设置推送
     */
    private void initFireBase() {
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseMessaging.getInstance().subscribeToTopic("common_raffle");

        // The token arrives asynchronously and is saved under "FIREBASE_TOKEN". Until this
        // succeeds, statue_getFirebaseToken returns the empty default.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                String tokenStr = instanceIdResult.getToken();
                Log.e(TAG, "update tokenStr");
                DeviceUtils.putString(UnityPlayerActivity.this, "FIREBASE_TOKEN", tokenStr);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return this new intent rather than the launch
        // intent.
        setIntent(intent);
        receiverPushMessage(intent);
    }

    /**
     * 统计应用是32位还是64位
     */
    private void statisticsOsArch() {
        // Starts as "32" and becomes "64" only on API 21+ devices that list at least one 64-bit
        // ABI. Any exception turns it into "error". A non-empty model is then appended, so a
        // 64-bit device sends "64_<model>" and an API 19 device sends "32_<model>".
        String arch = "32";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (Build.SUPPORTED_64_BIT_ABIS.length > 0) {
                    arch = "64";
                }
            }
        } catch (Exception e) {
            arch = "error";
        }
        if (!TextUtils.isEmpty(Build.MODEL)) {
            arch = arch + "_" + Build.MODEL;
        }
        Analytics.onEvent(this, "os_arch", arch);

    }

    /**
     * 接收启动信息
     */
    private void receiverPushMessage(Intent intent) {
        // Only logs the launch type. A missing extra gives null, which is skipped.
        String type = intent.getStringExtra("LAUNCHER_TYPE");
        if (type != null) {
            Log.d(TAG, "type :" + type);
        }
    }

    private void initNetWork() {
        networkChangedReceiver = new NetworkChangedReceiver(this);
        // Listens for connectivity broadcasts. The referrer listener forwards each referrer string
        // to Unity as "sendAdwords".
        registerReceiver(networkChangedReceiver, new android.content.IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        GameContext.setReferrerListener(new ReferrerListener() {
            @Override
            public void onReferrer(String referrer) {
                UnityBridge.UnitySendMessage("[Channel]", "sendAdwords", referrer);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unity is told about destruction before super.onDestroy tears the player down.
        unityOnLifecycle("onDestroy");
        super.onDestroy();
        if (networkChangedReceiver != null) {
            unregisterReceiver(networkChangedReceiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unityOnLifecycle("onPause");
        IronSource.onPause(this);
        UMGameAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
        unityOnLifecycle("onResume");
        UMGameAgent.onResume(this);
        calculateOnResume();

        // Because this sits inside the in-progress check, the payload sent to Unity is always the
        // string "true". recycle then resets the share state, so a share is reported once.
        if (ShareUtils.isShareInProgress()) {
            UnityBridge.UnitySendMessage("[Channel]", "shareSuccess", String.valueOf(ShareUtils.isShareInProgress()));
            ShareUtils.recycle();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        unityOnLifecycle("onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        unityOnLifecycle("onStop");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * Set by statue_showBannerAdView and cleared by statue_hideBannerAdView. resetAdConfig reads
     * it to decide whether to rebuild the banner.
     */
    private boolean isShowingBanner = false;

    /**
     * 新用户启动页
     */
    public void calculateLauncherPage() {
        // The flag defaults to true, so only the first launch logs "new_user_init_launcher_page"
        // and stores false. Every later launch logs "init_launcher_page".
        if (DeviceUtils.getBoolean(this, "new_user_init_launcher_page", true)) {
            Analytics.onEvent(this, "new_user_init_launcher_page");
            DeviceUtils.putBoolean(this, "new_user_init_launcher_page", false);
        } else {
            Analytics.onEvent(this, "init_launcher_page");
        }
    }

    public void calculateOnResume() {
        // Same once-only pattern as calculateLauncherPage, but later resumes log nothing.
        if (DeviceUtils.getBoolean(this, "new_user_onResume", true)) {
            Analytics.onEvent(this, "new_user_onResume");
            DeviceUtils.putBoolean(this, "new_user_onResume", false);
        }
    }

    /**
     * Every lifecycle override funnels through here, so Unity gets the hook name as a plain string
     * such as "onPause".
     */
    public void unityOnLifecycle(String lifecycleName) {
        UnityBridge.UnitySendMessage("[Channel]", "onAndroidLifecycleListener", lifecycleName);
    }

    private void initLogin() {
        Log.v(TAG, "func: initLogin");
        mLoginModule = new SocialLogin(this, GameConfig.googleClientId);
        // Both callbacks build the result on the UI thread and send it as "onLoginBindToken".
        mLoginModule.setListener(new SocialLoginListener() {
            @Override
            public void onLoginSuccess(final String type, final String id) {
                // An empty login type sends nothing to Unity at all.
                if (!TextUtils.isEmpty(type)) {
                    UnityPlayerActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UserInfo data = new UserInfo();

                            data.setType(type);
                            data.setId(id);
                            data.setSuccess(true);
                            FirebaseUser fu = FirebaseAuth.getInstance().getCurrentUser();
                            // If no Firebase user is signed in, info stays "" and Unity gets an
                            // empty string instead of JSON with success true.
                            String info = "";
                            if (fu != null) {
                                data.setNick(fu.getDisplayName());
                                data.setEmail(fu.getEmail());
                                if (fu.getPhotoUrl() != null) {
                                    data.setIcon(fu.getPhotoUrl().toString());
                                }

                                info = new Gson().toJson(data);
                            }

                            Log.v(TAG, "info: " + info);
                            UnityBridge.UnitySendMessage("[Channel]", "onLoginBindToken", info);
                        }
                    });

                }
            }

            @Override
            public void onLoginFailure(String type, final String error) {
                // Unity receives only JSON with success false. The error text goes to the log
                // alone.
                UnityPlayerActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UserInfo data = new UserInfo();
                        data.setSuccess(false);
                        String info = new Gson().toJson(data);
                        Log.v(TAG, "info: " + info + " err:" + error);
                        UnityBridge.UnitySendMessage("[Channel]", "onLoginBindToken", info);
                    }
                });
            }
        });
    }

    private void initAccountCheck() {
        Log.v(TAG, "func: initLogin");
        accountKitModule = new AccountKitLogin(this);
        // Success and failure share the "onAccountKitMobile" message. Failure sends an empty
        // string after showing the reason as a toast.
        accountKitModule.setListener(new LoginListener() {
            @Override
            public void onPhoneNumber(String accountJson) {
                Log.v(TAG, "func: checkSuccess " + accountJson);
                UnityBridge.UnitySendMessage("[Channel]", "onAccountKitMobile", accountJson);
            }

            @Override
            public void onLoginError(String reason) {
                Log.v(TAG, "func: checkFail");
                UnityBridge.showToast(reason);
                UnityBridge.UnitySendMessage("[Channel]", "onAccountKitMobile", "");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both login modules see every result, whatever its request code, and each decides for
        // itself whether to handle it.
        if (mLoginModule != null) {
            mLoginModule.onActivityResult(requestCode, resultCode, data);
        }

        if (accountKitModule != null) {
            accountKitModule.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Run from statue_setAdConfig on the UI thread. The old video module is recycled before its
     * replacement is built and told to load. The banner is destroyed and the view pool cleared
     * before any rebuild. Because this already runs on the UI thread, the runOnUiThread inside
     * statue_showBannerAdView executes immediately. The new banner therefore exists when this
     * method returns.
     */
    public void resetAdConfig() {
        if (videoAdModule != null) {
            videoAdModule.recycle();
            videoAdModule = null;
        }

        videoAdModule = new VideoAdModule(this, RewardVideoManager.rewardVideoPlacement);
        videoAdModule.load(RewardVideoManager.rewardVideoPlacement);

        if (bannerAdModule != null) {
            bannerAdModule.onDestroy();
            bannerAdModule = null;
        }

        AdViewPool.getInstance().removeAll();

        if (isShowingBanner) {
            statue_showBannerAdView();
        }
    }

    /**
     * This and the getters that follow return UnityBridge values directly, on the calling thread,
     * with no caching.
     */
    public boolean statue_isNetworkAvailable() {
        return ShareIntentFactory.isNetworkAvailable(this);
    }

    public int statue_ver_code() {
        return UnityBridge.getVersionCode();
    }

    public boolean statue_debug() {
        return UnityBridge.isTestMode();
    }

    public void statue_directorInitSuccess() {

    }

    public String statue_lang() {
        return UnityBridge.getLocale();
    }

    public String statue_ver() {
        Log.e(TAG, UnityBridge.getAppVersion());
        return UnityBridge.getAppVersion();
    }

    public String statue_dev_fac() {
        return UnityBridge.getManufacturer();
    }

    public String statue_channel() {
        return UnityBridge.getUserId();
    }

    public int statue_sdk_int() {
        return UnityBridge.getSdkVersion();
    }

    public String statue_dev_model() {
        return UnityBridge.getModel();
    }

    /**
     * A fixed string equal to BuildConfig.APPLICATION_ID, not read from the context.
     */
    public String statue_pg() {
        return "com.beldafen.sculpture.idle.statue";
    }

    public String statue_network() {
        return UnityBridge.getChannel();
    }

    public boolean statue_isRoot() {
        return UnityBridge.isRoot();
    }

    public String statue_os_ver() {
        return UnityBridge.getChannel();
    }

    public boolean statue_isProxy() {
        return UnityBridge.isProxy();
    }

    public boolean statue_isVPN() {
        return UnityBridge.isDebuggable();
    }

    public String statue_umid() {
        return UnityBridge.getUtdid();
    }

    /**
     * Always returns an empty string.
     */
    public String statue_imsi() {
        return "";
    }

    public String statue_aid() {
        return UnityBridge.getAndroidId();
    }

    public String statue_hash() {
        return UnityBridge.getSignatureSha1();
    }

    /**
     * Comes from the default locale and can be empty when that locale has no country.
     */
    public String statue_getCountry() {
        return Locale.getDefault().getCountry();
    }

    public boolean statue_firebaseIsLogin() {
        return FirebaseAuth.getInstance().getCurrentUser() != null;
    }

    public void statue_firebaseSignOut() {
        FirebaseAuth.getInstance().signOut();
    }

    public void statue_accountKitTokenCheck(String accountToken) {
        accountKitModule.login(accountToken);
    }

    public void statue_facebookLogin() {
        mLoginModule.loginWithFacebook();
    }

    public void statue_googleLogin() {
        mLoginModule.loginWithGoogle();
    }

    public String statue_getFirebaseToken() {
        return DeviceUtils.getString(this, "FIREBASE_TOKEN", "");
    }

    /**
     * Reads the stored referrer. statue_clearAdWords writes "" rather than removing the key, so a
     * cleared value and a never-set value both read as "".
     */
    public String statue_getAdWords() {
        return DeviceUtils.getString(this, "KEY_ADWORDS_REFERRER", "");
    }

    public void statue_clearAdWords() {
        DeviceUtils.putString(this, "KEY_ADWORDS_REFERRER", "");
    }

    public void statue_feedback(final String error) {
        // Built on the UI thread. App.profileId is whatever statue_onProfileSignIn last stored.
        UnityPlayerActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnityBridge.sendFeedbackEmail(UnityPlayerActivity.this, getString(R.string.feedback_email),
                        R.string.feedback_subject, getString(R.string.feedback_text), App.profileId, error);
            }
        });
    }

    public void statue_copy(String text, String tips) {
        UnityBridge.copyText(text, tips);
    }

    public void statue_share(String text) {
        UnityBridge.shareTextToWhatsApp(text);
    }

    public void statue_toast(String message) {
        UnityBridge.showToast(message);
    }

    public void statue_startLevel(String levelId) {
        UMGameAgent.startLevel(levelId);
    }

    public void statue_finishLevel(String levelId) {
        UMGameAgent.finishLevel(levelId);
    }

    public void statue_failLevel(String levelId) {
        UMGameAgent.failLevel(levelId);
    }

    public void statue_onProfileSignIn(String uid) {
        // The raw uid is kept for feedback, but analytics receives only the decimal string of its
        // hashCode. For example, "a" becomes "97". A null uid would throw here.
        App.profileId = uid;
        UMGameAgent.onProfileSignIn(String.valueOf(uid.hashCode()));
    }

    public void statue_setPlayerLevel(int level) {
        UMGameAgent.setPlayerLevel(level);
    }

    public void statue_onEvent(String eventName) {
        Analytics.onEvent(this, eventName);
    }

    public void statue_onEventParam(String eventName, String label) {
        Analytics.onEvent(this, eventName, label);
    }

    public void statue_onEvent(String eventName, Map<String, String> map) {
        Analytics.onEvent(this, eventName, map);
    }

    public void statue_onEventValue(String eventName, int value) {
        // Sends the numeric value with a null parameter map.
        Analytics.onEventValue(this, eventName, null, value);
    }

    public void statue_openAppInGooglePlay() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnityBridge.openAppStore(getPackageName());
            }
        });
    }

    public void statue_updateApp(final String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnityBridge.update(url);
            }
        });
    }

    public void statue_rateStar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnityBridge.openAppStore(getPackageName());
            }
        });
    }

    public void statue_preLoadInterstitialAd(final String placementKey) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InterstitialAdHelper.preload(placementKey);
            }
        });
    }

    /**
     * A null or empty JSON string is ignored completely. Otherwise the priorities are loaded
     * first, then interstitials are set up again, then video and banner ads are rebuilt against
     * the new config.
     */
    public void statue_setAdConfig(final String json) {
        Log.d("AndroidUnity", "setAdConfig： " + json);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (json != null && json.length() > 0) {
                    AdPriorityConfig.loadFromJson(json);
                    InterstitialAdManager.setup(UnityPlayerActivity.this);
                    resetAdConfig();
                }
            }
        });
    }

    public void statue_setAdLimitConfig(final String json) {
        Log.d("AndroidUnity", "setAdLimitConfig： " + json);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes the JSON through unchecked, even when it is null or empty.
                AdFrequencyConfigParser.init(json);
            }
        });
    }

    public void statue_setIntstitlAdInterval(final int seconds) {
        Log.d("AndroidUnity", "setIntstitlAdInterval： " + seconds);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InterstitialAdHelper.setInterval(seconds);
            }
        });
    }

    public boolean statue_isPreLoadIntersititialAd(final String placementKey) {
        Log.d("AndroidUnity", "isPreLoadIntersititialAd placementKey : " + placementKey);
        // Queried on the caller's thread, unlike the other interstitial calls.
        return InterstitialAdHelper.isReady(placementKey);
    }

    public void statue_showInterstitialAd(final String placementKey) {
        Log.d("AndroidUnity", "showVideoAd placementKey : " + placementKey);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If the ad is not ready, the call does nothing and Unity gets no reply, unlike
                // statue_showVideoAd.
                if (InterstitialAdHelper.isReady(placementKey)) {
                    InterstitialAdHelper.show(placementKey);
                }
            }
        });

    }

    public void statue_preLoadVideoAd(String placementKey) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                videoAdModule.load(placementKey);
            }
        });
    }

    public boolean statue_isPreLoadVideoAdSuccess(final String placementKey) {
        // Safe to call before initAd or after a recycle. A null module reads as not ready.
        return null != videoAdModule && videoAdModule.isReady(placementKey);
    }

    public void statue_showVideoAd(final String placementKey) {
        Log.d("AndroidUnity", "showVideoAd placementKey : " + placementKey);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the ad is not ready, Unity gets "onVideoAdFaiToLoaded" with the placement
                // key so the game can react.
                if (videoAdModule.isReady(placementKey)) {
                    videoAdModule.show(placementKey);
                } else {
                    UnityBridge.UnitySendMessage("[Channel]", "onVideoAdFaiToLoaded", placementKey);
                }
            }
        });
    }

    public void statue_sendUID(final String uid) {
        Log.d("AndroidUnity", "接收到 uid =" + uid);
        // Both the static uid and the stored copy are updated on the UI thread. onCreate reads the
        // stored copy on the next launch.
        runOnUiThread(() -> {
            App.uid = uid;
            DeviceUtils.putString(UnityPlayerActivity.this, "uid", uid);
        });
    }

    public void statue_openFyber() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each offer-wall entry point does nothing if the group was never built.
                if (mOfferWall != null) {
                    Log.d(TAG, "statue_openFyber");
                    mOfferWall.showFyberWall();
                }
            }
        });
    }

    public void statue_openIronsource() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mOfferWall != null) {
                    Log.d(TAG, "statue_openIronsource");
                    mOfferWall.showIronSourceWall();
                }
            }
        });
    }

    public void statue_openTayjor() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mOfferWall != null) {
                    Log.d(TAG, "statue_openTayjor");
                    mOfferWall.showTapjoyWall();
                }
            }
        });
    }

    public void statue_showBannerAdView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each call builds a new holder and overwrites the reference. The flag is set only
                // after the holder is resumed.
                bannerAdModule = new BannerAdHolder(UnityPlayerActivity.this, mUnityPlayer);
                bannerAdModule.onResume();
                isShowingBanner = true;
            }
        });
    }

    public void statue_hideBannerAdView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Keeps the destroyed holder in the field. The flag is cleared only when a holder
                // existed.
                if (bannerAdModule != null) {
                    bannerAdModule.onDestroy();
                    isShowingBanner = false;
                }
            }
        });
    }

    public void statue_hideSplashPage() {
        // unityReady is set right away on the calling thread. The timer end and the overlay hide
        // wait for the UI thread.
        UnityBridge.unityReady = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TimeTracker.end(UnityPlayerActivity.this, "launcher_time");
                LoadingOverlay.getInstance().hide();
            }
        });
    }

    public void statue_clickSubscribeBtn(String pg) {
        runOnUiThread(() -> {});
    }

    public void statue_clickInAppBtn(String pg) {
        runOnUiThread(() -> {});
    }

    public void statue_queryPurchaseHistory() {
        runOnUiThread(() -> {});
    }

    public void statue_openAppInGooglePlayByPg(String pg) {
        // Opens the store page for any given package, whereas statue_openAppInGooglePlay opens
        // this app's own page.
        runOnUiThread(() -> UnityBridge.openAppStore(pg));
    }

    public void statue_openWebPage(String url) {
        runOnUiThread(() -> {
            UnityBridge.openUrl(url);
        });
    }

    public boolean statue_checkAppInstalled(String pg) {
        return UnityBridge.isAppInstalled(pg);
    }

    public void statue_openApp(String packageName) {
        runOnUiThread(()->UnityBridge.launchNativeView(packageName));
    }

    public void statue_onFBEvent(String eventName) {
        // These overloads differ only in the extra value, id or currency arguments, and all of
        // them log through AppsFlyerHelper on the UI thread.
        runOnUiThread(()-> AppsFlyerHelper.logEvent(this, eventName));
    }

    public void statue_onFBEvent(String eventName, double val) {
        runOnUiThread(()-> AppsFlyerHelper.logEventWithValue(this, eventName, val));
    }

    public void statue_onFBEvent(String eventName, String id) {
        runOnUiThread(()-> AppsFlyerHelper.logEventWithId(this, eventName, id));
    }

    public void statue_onFBEvent(String eventName, double val, String currency) {
        runOnUiThread(()-> AppsFlyerHelper.logEventWithValueAndCurrency(this, eventName, val, currency));
    }

    public void statue_vibrate(long duration, int amplitude) {
        // Each call starts a new background thread, so the vibration never blocks the caller or
        // the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                VibrateUtil.vibrate(UnityPlayerActivity.this, duration, amplitude);
            }
        }).start();
    }

    public void statue_virateCancel() {
        runOnUiThread(()-> VibrateUtil.cancelVibrate(this));
    }

    /**
     * Below API 23 nothing is encrypted and "" is returned. With replacedCharacter "x", "abc" is
     * encrypted as "abc-x". Any cipher failure is logged and reported, and "" is returned.
     */
    public String statue_encryptedString(String originalString, String key, String replacedCharacter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // The suffix is checked and stripped again in statue_decryptedString
                if (!TextUtils.isEmpty(replacedCharacter)) {
                    originalString = originalString + '-' + replacedCharacter;
                }
                return KeystoreCipher.getInstance(App.instance).encrypt(originalString, null);
            } catch (Exception e) {
                Log.e("decryptedString", "encryptedString error: " + originalString);
                MobclickAgent.reportError(App.instance, "encryptedString error: " + originalString + ": " + e.toString());
                e.printStackTrace();
            }
        }
        return "";
    }

    public String statue_decryptedString(String key, String encrypted, String replacedCharacter) {
        // An empty ciphertext returns "" on every API level, before the version check.
        if (TextUtils.isEmpty(encrypted)) {
            return "";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23, and after any decryption failure, the result is "". The failure report
            // includes the key argument.
            try {
                String decrypted = KeystoreCipher.getInstance(App.instance).decrypt(encrypted, null);

                // With no replacedCharacter, or an empty decrypted value, the decrypted text is
                // returned as it is, with no suffix check.
                if (TextUtils.isEmpty(replacedCharacter) || TextUtils.isEmpty(decrypted)) {
                    return decrypted;
                }

                // A value counts as valid only if it ends with '-' plus replacedCharacter; that
                // suffix is cut off and the rest returned. For example, replacedCharacter "x" and
                // decrypted "abc-x" give "abc", while "abc" or "abc-y" give "". Because endsWith
                // has just held, lastIndexOf finds that same trailing suffix.
                String targetHead = '-' + replacedCharacter;
                if (decrypted.endsWith(targetHead)) {
                    return decrypted.substring(0, decrypted.lastIndexOf(targetHead));
                } else {
                    return "";
                }

            } catch (Exception e) {
                Log.e("decryptedString", "decryptedString error: " + key);
                MobclickAgent.reportError(App.instance, "decryptedString error: " + key + ": " + e.toString());
                e.printStackTrace();
            }
        }
        return "";
    }

}
