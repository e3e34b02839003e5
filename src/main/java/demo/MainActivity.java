/*
 * Hosts a game engine view, layers ad containers over it, and ties the mediation ad SDK, game
 * center login and analytics to the activity lifecycle. onCreate shows a splash dialog, starts the
 * engine, adds hidden banner, splash and float containers above it, and initializes the game
 * center SDK. A permission result then runs initSdksAndLogin, and once its mediation init succeeds
 * the banner and splash ads load. Ad loaders are created on first use and kept, while each load
 * builds a fresh MMAdConfig. Full-screen and reward video outcomes go to the game script through
 * ConchJNI.RunJS, and native banners are handed to NativeBannerFeedListener.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mibeto.bgmnq.mi.R;
import com.tendcloud.tenddata.TDGAProfile;
import com.tendcloud.tenddata.TalkingDataGA;
import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;
import layaair.game.config.config;

public class MainActivity extends Activity {

    /**
     * Static, so it can be reached without an activity reference; each onCreate replaces it with a
     * new dialog and shows that dialog at once.
     */
    public static SplashDialog splashDialog;

    /**
     * Overlay added last, so it is drawn above the banner and splash containers; it is created
     * hidden at 70% of the banner width.
     */
    private ViewGroup floatContainer;
    /**
     * Holds the rendered banner. destroyBanner empties and hides it before each banner load, while
     * showBanner and hideBanner only toggle its visibility.
     */
    private FrameLayout bannerContainer;
    /**
     * Full-screen target handed to the splash loader; it stays GONE until the SDK reports the
     * splash shown.
     */
    private FrameLayout splashContainer;

    private IPlugin gamePlugin = null;
    private IPluginRuntimeProxy runtimeProxy = null;
    /**
     * Set only after the engine is initialized, so onPause, onResume and onDestroy forward to
     * gamePlugin only once it exists.
     */
    boolean gameStarted = false;

    /**
     * Public so the ad listener classes can log under the same tag through their MainActivity
     * reference.
     */
    public String TAG = "bgmnq-MainActivity";

    /**
     * 广告类型定义为全局
     */
    private MMAdBanner bannerLoader;
    /**
     * Each loader is created and given onCreate on the first call of its load method, then reused
     * for every later load.
     */
    private MMAdFullScreenInterstitial interstitialLoader;
    private MMAdRewardVideo rewardVideoLoader;
    private MMAdFullScreenInterstitial fullScreenVideoLoader;
    private MMAdSplash splashLoader;
    private MMAdFeed feedLoader;
    /**
     * Last banner shown by loadBannerAd; destroyBanner destroys it before the next load.
     */
    private MMBannerAd bannerAdView;
    /**
     * Current feed ad. The back-button listener reads this field when clicked, so it acts on the
     * most recent load.
     */
    private MMFeedAd feedAd;
    /**
     * Inflated on the first successful feed load and reused afterwards, so it is null until then.
     */
    private View feedView;

    /**
     * Kept apart from feedLoader even though both use the same slot id, so native banners and feed
     * ads load independently.
     */
    private MMAdFeed nativeBannerLoader;
    /**
     * Package-private so NativeBannerFeedListener can replace it and the close and Glide listeners
     * can read it. It is overwritten on each successful load and reset to null when destroyed.
     */
    MMFeedAd nativeBannerAd;
    /**
     * Inflated by NativeBannerFeedListener on its first success and reused after that; it is null
     * before then, which is why showNativeBanner and hideNativeBanner check it.
     */
    View nativeBannerView;

    /**
     * Becomes true only when mediation config init succeeds; onRestart reloads the splash ad only
     * after that.
     */
    private Boolean configLoaded=false;
    /**
     * Cleared on the first onRestart and never set back to true.
     */
    private Boolean firstRun=true;

    /**
     * Joins every image URL, each followed by a newline, so an ad with no images yields an empty
     * result. Glide loads the first of them.
     */
    final String getImageUrls(MMFeedAd ad)
    {
        StringBuilder imgUrls = new StringBuilder();
        for (MMAdImage data : ad.getImageList()) {
            imgUrls.append(data.getUrl() + "\n");
        }
        return imgUrls.toString();
    }

    /**
     * Creates three overlay containers, all hidden and pinned bottom-centre. addContentView adds
     * each one after the current content, so calling this after initGameEngine keeps them above
     * the engine view.
     */
    private void initContainers()
    {
        bannerContainer = new FrameLayout(this);
        // The width scales with the font density: a scaledDensity of 3.0 gives 3.0 / 2 * 600 = 900
        // px, and the banner's height wraps its content.
        float bannerWidth = getResources().getDisplayMetrics().scaledDensity / 2 * 600;
        int width=(int)bannerWidth;
        FrameLayout.LayoutParams bannerLoc = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER|Gravity.BOTTOM);
        addContentView(bannerContainer,bannerLoc); //1 banner container
        bannerContainer.setVisibility(View.GONE);

        // 2 splash container
        splashContainer = new FrameLayout(this);
        // Fills the screen, so its gravity has no visible effect; it covers the banner container,
        // which was added earlier.
        FrameLayout.LayoutParams splashLoc = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER|Gravity.BOTTOM);
        addContentView(splashContainer, splashLoc);
        splashContainer.setVisibility(View.GONE);

        // 3 float container
        floatContainer = new FrameLayout(this);
        // Float container width is 70% of the banner width, truncated: 900 * 0.7 = 630 px.
        width=(int)(bannerWidth*0.7);
        FrameLayout.LayoutParams floatLoc = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER|Gravity.BOTTOM);
        addContentView(floatContainer, floatLoc);
        floatContainer.setVisibility(View.GONE);
    }

    /**
     * Builds a multi-line summary of a feed ad's title, description, images, brand, button text,
     * icon and type codes and writes it to the debug log; getIcon() must return non-null here.
     */
    final void logFeedAd(MMFeedAd ad) {
        String title = ad.getTitle();
        String description = ad.getDescription();
        String imgUrls=getImageUrls(ad);
        String brand = ad.getBrand();
        String ctaText = ad.getCTAText();
        String icon=ad.getIcon().getUrl();
        String patType=ad.getPatternType()+" ";

        StringBuilder sb = new StringBuilder();
        sb.append("广告标题:" + title + "\n");
        sb.append("广告描述:" + description + "\n");
        // imgUrls already ends each URL with a newline, so none is added here; with two images the
        // line is the label and first URL, then the second URL on its own line.
        sb.append("广告主图:" + imgUrls);
        sb.append("广告标识:" + brand + "\n");
        sb.append("操作按钮文案:" + ctaText + "\n");
        sb.append("广告图标:" + icon + "\n");
        // Shows the raw number and then its name, e.g. pattern type 3 gives "3 " followed by the
        // name that type 4 also maps to.
        sb.append("广告类别:" + patType + getPatternTypeName(ad.getPatternType()) + "\n");
        sb.append("广告类型:" + getInteractionTypeName(ad.getInteractionType()) + "\n");
        Log.d(TAG,sb.toString());
        Log.d(TAG,"renderAd");
    }

    public void hideBanner() {
       bannerContainer.setVisibility(View.GONE);
    }

    /**
     * Uses INVISIBLE, so the view keeps its layout space, whereas destroyNativeBanner uses GONE.
     */
    public void hideNativeBanner() {
        if(nativeBannerView!=null) {
            nativeBannerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the engine plugin with the runtime proxy and local options, initializes it, installs
     * its view as the content view and only then sets gameStarted.
     */
    public void initGameEngine() {
        runtimeProxy = new RuntimeProxy(this);
        gamePlugin = new GameEngine(this);
        gamePlugin.game_plugin_set_runtime_proxy(runtimeProxy);
        gamePlugin.game_plugin_set_option("localize", "true");
        gamePlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");
        gamePlugin.game_plugin_init(3);
        // Replaces the activity content; views added later with addContentView sit on top of this
        // view.
        this.setContentView(gamePlugin.game_plugin_get_view());
        gameStarted = true;
    }

    /**
     * Starts the mediation SDK in non-debug, non-staging mode. Success marks configLoaded and
     * loads the banner and splash ads. Failure only logs, so configLoaded stays false and later
     * restarts load no splash.
     */
    public void initMiMoSdk() {
        /**
         * 设置广告SDK参数：
         * - debug 打开debug开关
         */
        MIMOAdSdkConfig config = new MIMOAdSdkConfig.Builder()
                .setDebug(false)
                .setStaging(false)
                .build();
        MiMoNewSdk.init(this, AdConfig.appId, AdConfig.appName, config, new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                MLog.d(TAG, "mediation config init success");
                configLoaded=true;
                loadBannerAd();
                loadSplashAd();
            }

            @Override
            public void onFailed(int code) {
                MLog.d(TAG, "mediation config init failed");
            }
        });
    }

    /**
     * Initializes the game center SDK with the app id and key. Both init callbacks only log or do
     * nothing, and login happens later in initSdksAndLogin.
     */
    public void initMiSdk() {
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> permission, int code) {
                Log.i("Demo", "Init success");
            }
            @Override
            public void onMiSplashEnd() {
            }
        });
    }

    /**
     * Starts the analytics SDK with the app key and channel from AdConfig, then sets an anonymous
     * profile keyed by the analytics device id.
     */
    public void initTalkingData() {
        TalkingDataGA.init(this, AdConfig.appKey, AdConfig.getInstance().getChannelName());  //sdk初始化
        TDGAProfile.setProfile(TalkingDataGA.getDeviceId(this))
                .setProfileType(TDGAProfile.ProfileType.ANONYMOUS);
    }

    /**
     * Returns true at once when the loaded config disables the check. Otherwise an active network
     * must exist, be available and be connected. config must already be initialized, as
     * checkUpdateAndStart does first.
     */
    public boolean isNetworkAvailable(Context context) {
        if (!config.GetInstance().m_bCheckNetwork) {
            // 不检测网络
            return true;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return !(cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isAvailable() || !cm.getActiveNetworkInfo().isConnected());
    }

    /**
     * Asks whether to open network settings, and the dialog cannot be dismissed by touching
     * outside it. context must be an Activity, because both buttons cast it.
     */
    public void showNetworkErrorDialog(final Context context, final int requestcode) {
        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setTitle("连接失败，请检查网络或与开发商联系").setMessage("是否对网络进行设置?");
        ad.setPositiveButton("是", new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Intent intent = null;
                    // Build.VERSION.SDK is the API level as a string. Above level 10 the generic
                    // wireless settings action is used; otherwise the settings component is named
                    // directly. The settings screen returns through onActivityResult with
                    // requestcode, and any exception from starting it is only printed.
                    if (Integer.valueOf(Build.VERSION.SDK).intValue() > Build.VERSION_CODES.GINGERBREAD_MR1) {
                        intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                    } else {
                        intent = new Intent();
                        ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                        intent.setComponent(comp);
                        intent.setAction("android.intent.action.VIEW");
                    }
                    ((Activity) context).startActivityForResult(intent, requestcode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ad.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining closes the dialog and then finishes the activity.
                dialog.cancel();
                ((Activity) context).finish();
            }
        });

        AlertDialog dialog = ad.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void showBanner() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    public void showNativeBanner() {
        if(nativeBannerView!=null) {
            nativeBannerView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 加载开屏广告
     */
    public void loadSplashAd() {
        // The loader is built once with the splash slot id; later calls, such as those from
        // onRestart, reuse it with a new config.
        if (null == splashLoader) {
            splashLoader = new MMAdSplash(this, AdConfig.getInstance().getAdId(AdSlot.AD_SPLASH_ID));
            splashLoader.onCreate();
        }
        MMAdConfig config = new MMAdConfig();
        config.supportDeeplink = true;
        config.imageWidth = 1920;
        config.imageHeight = 1080;
        config.viewWidth = 1920;
        config.viewHeight = 1080;
        config.splashAdTimeOut = 7000;
        config.setSplashActivity(this);
        config.setSplashContainer(splashContainer);

        splashLoader.load(config, new MMAdSplash.SplashAdInteractionListener()

        {
            @Override
            public void onAdDismissed() {

            }

            @Override
            public void onAdShow() {
                // The only place the splash container is made visible; the other callbacks leave
                // its visibility unchanged.
                splashContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdSkip() {

            }

            @Override
            public void onError(MMAdError error) {
                Log.d(TAG, "SplashAdInteractionListener onError:" + error.externalErrorCode);
            }
        });
    }

    /**
     * Reads assets/config.ini from the classpath into the engine config, then runs the update
     * check. A result of 1 starts the engine and any other value finishes the activity. The config
     * is loaded first because checkApkUpdate reads the network-check flag and IsHandleUpdateAPK
     * from it.
     */
    public void checkUpdateAndStart(Context context) {
        InputStream is = MainActivity.class.getResourceAsStream("/assets/config.ini");
        config.GetInstance().init(is);
        checkApkUpdate(context, new ValueCallback<Integer>() {
            @Override
            public void onReceiveValue(Integer value) {
                if (value==1)
                    initGameEngine();
                else finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one checkApkUpdate gives to showNetworkErrorDialog, so returning
        // from network settings retries the whole check whatever resultCode is.
        switch (requestCode) {
            case 1:
                checkUpdateAndStart(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features are requested before any content is set, as requestFeature requires; the
        // flag hides the status bar.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Gives JSBridge this activity before the engine starts.
        JSBridge.mMainActivity=this;

        splashDialog = new SplashDialog(this);
        splashDialog.showSplash();

        // The engine starts first and the containers are added next, so they land above the engine
        // view. The ad SDKs start only later, from initSdksAndLogin.
        initGameEngine();
        initContainers();

        initMiSdk();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(gameStarted)
            gamePlugin.game_plugin_onDestory();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(gameStarted)
            gamePlugin.game_plugin_onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores the request code and the grant results, so every permission result starts SDK
        // init and login; a second result runs them again.
        initSdksAndLogin();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.v("shit","onRestart");
        // Cleared before the test, so the check reduces to configLoaded: every restart after a
        // successful mediation init loads a new splash ad.
        firstRun =false;
        if (!firstRun&&configLoaded) {
            loadSplashAd();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(gameStarted)
            gamePlugin.game_plugin_onResume();
        // API levels 12 to 18 hide the navigation and status bars. From level 19 on, the sticky
        // immersive flag is added so bars swiped into view hide again by themselves. The flags are
        // applied on every resume.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Without a network it shows the settings dialog and returns without calling callback; the
     * retry comes through onActivityResult. IsHandleUpdateAPK defaults to "0", in which case
     * callback gets 1 at once; otherwise AutoUpdateAPK's value is passed through unchanged.
     */
    public void checkApkUpdate(Context context,final ValueCallback<Integer> callback) {
        if (!isNetworkAvailable(context)) {
            showNetworkErrorDialog(context, 1);
            return;
        }

        if ("0".equals(config.GetInstance().getProperty("IsHandleUpdateAPK", "0"))) {
            Log.e("0", "==============Java流程 checkApkUpdate 不许要自己管理update");
            callback.onReceiveValue(1);
            return;
        }

        Log.e("0", "==============Java流程 checkApkUpdate");
        new AutoUpdateAPK(context, new ValueCallback<Integer>() {
            @Override
            public void onReceiveValue(Integer value) {
                Log.e("", ">>>>>>>>>>>>>>>>>>");
                callback.onReceiveValue(value);
            }
        });
    }

    /**
     * 加载 Banner 广告
     */
    public void loadBannerAd() {
        // Hides and empties bannerContainer and destroys the previous banner, so the new banner
        // starts in an empty, hidden container that stays GONE until showBanner.
        destroyBanner();
        if (null == bannerLoader) {
            bannerLoader = new MMAdBanner(this, AdConfig.getInstance().getAdId(AdSlot.AD_BANNER_ID));
            bannerLoader.onCreate();
        }
        MMAdConfig config = new MMAdConfig();
        config.supportDeeplink = true;
        config.imageWidth = 640;
        config.imageHeight = 320;
        config.viewWidth = 300;
        config.viewHeight = 45;
        config.setBannerContainer(bannerContainer);
        config.setBannerActivity(this);

        bannerLoader.load(config, new MMAdBanner.BannerAdListener() {

            @Override
            public void onBannerAdLoadError(MMAdError error) {
                Log.d(TAG, "onBannerAdLoadError:" + error.errorCode);
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> bannerAd) {
                // Only the first banner in the list is kept and shown; a null or empty list does
                // nothing and leaves the container empty.
                if (bannerAd != null && bannerAd.size() > 0) {
                    bannerAdView = bannerAd.get(0);
                    bannerAdView.show(new MMBannerAd.AdBannerActionListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(TAG, "onAdClicked");
                            // A click reloads, which hides the container, and showBanner then
                            // makes it visible again before the new banner arrives.
                            loadBannerAd();
                            showBanner();
                        }

                        @Override
                        public void onAdDismissed() {
                            Log.d(TAG, "onAdDismissed");
                            // Dismissal also reloads, but the container stays GONE until
                            // showBanner is called.
                            loadBannerAd(); //auto refresh
                        }

                        @Override
                        public void onAdRenderFail(int errorcode, String msg) {
                            Log.d(TAG, "onAdRenderFail:" + msg);
                        }
                    });
                }
            }
        });
    }


    /**
     * 创建Banner
     */
    public void loadNativeBanner(final BannerLoadCallback callback,final boolean hideButton) {
        // Hides the current view and destroys the current native ad before requesting a new one,
        // so nativeBannerAd is null until the new load succeeds.
        destroyNativeBanner();
        if (null == nativeBannerLoader) {
            // Built with the application context, whereas the banner and splash loaders take the
            // activity.
            nativeBannerLoader = new MMAdFeed(getApplication(), AdConfig.getInstance().getAdId(AdSlot.AD_FEED_POS_ID_1));
            nativeBannerLoader.onCreate();
        }

        MMAdConfig config = new MMAdConfig();
        config.imageWidth = 240;
        config.imageHeight = 240;
        config.adCount = 1;

        // Each load gets a new listener carrying this callback and hideButton, so reloads from
        // close or click repeat the same settings.
        nativeBannerLoader.load(config, new NativeBannerFeedListener(this,callback,hideButton));

    }

    /**
     * 创建全屏广告
     */
    public void loadFullScreenVideoAd() {
        if (null == fullScreenVideoLoader) {
            fullScreenVideoLoader = new MMAdFullScreenInterstitial(this, AdConfig.getInstance().getAdId(AdSlot.AD_FULL_SCREEN_VIDEO_ID));
            fullScreenVideoLoader.onCreate();
        }
        MMAdConfig config = new MMAdConfig();
        config.supportDeeplink = true;
        config.imageWidth = 1920;
        config.imageHeight = 1080;
        config.viewWidth = 1920;
        config.viewHeight = 1080;
        config.setInsertActivity(this);
        // Every failure path (load error, no ad, render failure) sends the game script the same
        // close call as a normal close, so the script handles a single exit.
        fullScreenVideoLoader.load(config, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                Log.d(TAG, "onFullScreenInterstitialAdLoadError:" + error.errorMessage);
                ConchJNI.RunJS("window.PlatformUtil.exeFullscreenVideoClose()");
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                if (ad == null) {
                    Log.d(TAG, "onFullScreenInterstitialAdLoaded erro no ad:");
                    ConchJNI.RunJS("window.PlatformUtil.exeFullscreenVideoClose()");
                    return;
                }
                ad.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShown(MMFullScreenInterstitialAd ad) {
                        ConchJNI.RunJS("window.PlatformUtil.exeFullscreenVideoShow()");
                    }

                    @Override
                    public void onAdClicked(MMFullScreenInterstitialAd ad) {

                    }

                    @Override
                    public void onAdClosed(MMFullScreenInterstitialAd ad) {
                        ConchJNI.RunJS("window.PlatformUtil.exeFullscreenVideoClose()");
                    }

                    @Override
                    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                    }

                    @Override
                    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                    }

                    @Override
                    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorcode, String msg) {
                        Log.d(TAG, "FullScreenInterstitialAdInteractionListener onAdRenderFail:" + msg);
                        ConchJNI.RunJS("window.PlatformUtil.exeFullscreenVideoClose()");
                    }
                });
                // Shown as soon as it loads; there is no separate show step.
                ad.showAd(MainActivity.this);
            }
        });
    }

    /**
     * 创建插屏广告
     */
    public void loadInterstitialAd() {
        if (null == interstitialLoader) {
            interstitialLoader = new MMAdFullScreenInterstitial(this, AdConfig.getInstance().getAdId(AdSlot.AD_INTERSTITAL_ID));
            interstitialLoader.onCreate();
        }
        MMAdConfig config = new MMAdConfig();
        config.supportDeeplink = true;
        config.imageWidth = 1920;
        config.imageHeight = 1080;
        config.viewWidth = 1920;
        config.viewHeight = 1080;
        config.setInsertActivity(this);

        // Same path as loadFullScreenVideoAd but with the interstitial slot; no outcome reaches
        // the game script, and failures are only logged.
        interstitialLoader.load(config, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                Log.d(TAG, "createInterstitialAd:" + error.errorMessage);
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                if (ad == null) {
                    Log.d(TAG, "createInterstitialAd erro no ad:");
                    return;
                }
                ad.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShown(MMFullScreenInterstitialAd ad) {

                    }

                    @Override
                    public void onAdClicked(MMFullScreenInterstitialAd ad) {

                    }

                    @Override
                    public void onAdClosed(MMFullScreenInterstitialAd ad) {

                    }

                    @Override
                    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                    }

                    @Override
                    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                    }

                    @Override
                    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorcode, String msg) {
                        Log.d(TAG, "createInterstitialAd onAdRenderFail:" + msg);
                    }
                });
                ad.showAd(MainActivity.this);
            }
        });
    }

    /**
     * Result of loadNativeBanner, fired by NativeBannerFeedListener: onSuccess when at least one
     * ad arrives, before the view is filled, and onError on a load error or an empty list.
     */
    public interface BannerLoadCallback {
        void onSuccess();
        void onError();
    }

    /**
     * 加载 Feed 广告
     */
    public interface FeedLoadCallback {
        void onSuccess();
        void onError();
    }

    /**
     * feedView is inflated once and reused across loads. onError also hides any existing view.
     * onSuccess fires before the view is filled.
     */
    public void loadFeedAd(final FeedLoadCallback callback,final boolean hideButton) {
        if (null == feedLoader) {
            feedLoader = new MMAdFeed(getApplication(), AdConfig.getInstance().getAdId(AdSlot.AD_FEED_POS_ID_1));
            feedLoader.onCreate();
        }

        MMAdConfig config = new MMAdConfig();
        config.imageWidth = 240;
        config.imageHeight = 240;
        config.adCount = 1;
        feedLoader.load(config, new MMAdFeed.FeedAdListener() {

            @Override
            public void onFeedAdLoadError(MMAdError error) {
                callback.onError();
                if(feedView!=null)
                    feedView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFeedAdLoaded(List<MMFeedAd> feedAdList) {
                // A null or empty list is handled the same way as a load failure.
                if (feedAdList == null || feedAdList.size() == 0) {
                    callback.onError();
                    if(feedView!=null)
                        feedView.setVisibility(View.INVISIBLE);
                    return;
                }
                callback.onSuccess();
                feedAd = feedAdList.get(0);
                logFeedAd(feedAd);

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY);
                if(feedView==null) {
                    // Inflated without a parent; addContentView then adds it full-screen over the
                    // existing content.
                    feedView = getLayoutInflater().inflate(R.layout.view_ad_list_item, null);
                    addContentView(feedView, lp);
                }
                ImageView imgIcon=feedView.findViewById(R.id.imgIcon);
                final ViewGroup containerView = feedView.findViewById(R.id.view_ad_container);
                TextView labelTitle = feedView.findViewById(R.id.labelTitle);
                imgIcon.setVisibility(View.VISIBLE);
                final View adView = feedView.findViewById(R.id.view_ad_view);
                // The label shows the ad's description, not its title.
                labelTitle.setText(feedAd.getDescription());

                List<View> clickViews = new ArrayList<View>();
                // Only the icon is passed as a click view, and only the label as a creative view.
                clickViews.add(imgIcon);

                List<View> creativeViews = new ArrayList<View>();
                creativeViews.add(labelTitle);

                Button btnBack=feedView.findViewById(R.id.btnBack);
                if(hideButton) {
                    btnBack.setVisibility(View.INVISIBLE);
                }

                feedView.setVisibility(View.VISIBLE);
                // Creative area fixed at 640x320 px and passed to registerView.
                final FrameLayout.LayoutParams creativeLp = new FrameLayout.LayoutParams(640, 320);

                btnBack.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // Reads feedAd at click time, so a back press after a newer load destroys
                        // that newer ad.
                        if(feedAd!=null) {
                            feedAd.destroy();
                            feedView.setVisibility(View.INVISIBLE);
                        }
                    }
                });

                RequestBuilder<Bitmap> requestBuilder = Glide.with(feedView.getContext()).asBitmap();
                // Loads only the first URL: two images give "a\nb\n", which splits to "a" at index
                // 0.
                requestBuilder.load(getImageUrls(feedAd).split("\n")[0]).listener(new RequestListener<Bitmap>(){
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // With the button hidden the whole container is registered as the ad root;
                        // otherwise only the inner ad view is. The ad is registered whether or not
                        // the image loads, and returning false lets Glide still update imgIcon.
                        View ad=hideButton?containerView:adView;
                        feedAd.registerView(ad.getContext(), (ViewGroup) ad, ad, clickViews, creativeViews, creativeLp, new MMFeedAd.FeedAdInteractionListener() {
                                    @Override
                                    public void onAdShown(MMFeedAd ad) {
                                        Log.d(TAG, "SHOW");
                                        JSBridge.reportAnalyise("原生广告曝光", "{}");
                                    }

                                    @Override
                                    public void onAdClicked(MMFeedAd ad) {
                                        Log.d(TAG, "CLICK");
                                        // A click hides the whole feed view.
                                        feedView.setVisibility(View.INVISIBLE);
                                        JSBridge.reportAnalyise("原生广告点击", "{}");
                                    }

                                    @Override
                                    public void onAdError(MMFeedAd ad, MMAdError error) {
                                        Log.d(TAG, "ERROR");
                                    }
                                }, null
                        );
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        ViewGroup.LayoutParams params = imgIcon.getLayoutParams();
                        // The icon takes the bitmap's pixel height and keeps its width.
                        params.height = bitmap.getHeight();
                        imgIcon.setLayoutParams(params);

                        View ad=hideButton?containerView:adView;
                        feedAd.registerView(ad.getContext(), (ViewGroup) ad, ad, clickViews, creativeViews, creativeLp, new MMFeedAd.FeedAdInteractionListener() {
                                    @Override
                                    public void onAdShown(MMFeedAd ad) {
                                        Log.d(TAG, "SHOW");
                                        JSBridge.reportAnalyise("原生广告曝光", "{}");
                                    }

                                    @Override
                                    public void onAdClicked(MMFeedAd ad) {
                                        Log.d(TAG, "CLICK");
                                        feedView.setVisibility(View.INVISIBLE);
                                        JSBridge.reportAnalyise("原生广告点击", "{}");
                                    }

                                    @Override
                                    public void onAdError(MMFeedAd ad, MMAdError error) {
                                        Log.d(TAG, "ERROR");
                                    }
                                }, null
                        );
                        return false;
                    }
                }).into(imgIcon);
            }
        });
    }

    /**
     * 创建激励视频
     */
    public void loadRewardVideoAd() {
        if (null == rewardVideoLoader) {
            rewardVideoLoader = new MMAdRewardVideo(this, AdConfig.getInstance().getAdId(AdSlot.AD_REWARD_VIDEO_ID));
            rewardVideoLoader.onCreate();
        }
        MMAdConfig config = new MMAdConfig();
        config.supportDeeplink = true;
        // Image size is 1080 wide by 1920 high, while the view is 1920 wide by 1080 high.
        config.imageHeight = 1920;
        config.imageWidth = 1080;
        config.viewWidth = 1920;
        config.viewHeight = 1080;
        config.rewardCount = 1;
        config.rewardName = "";
        config.userId = "";
        config.setRewardVideoActivity(this);
        // Script calls: a load error, no ad or a play error sends exeVideoFail; show sends
        // exeVideoShow; skip sends exeVideoClose; reward sends exeVideoSuccess. Close and
        // completion send nothing, so the reward event alone marks success.
        rewardVideoLoader.load(config, new MMAdRewardVideo.RewardVideoAdListener() {

            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                Log.d(TAG, "onRewardVideoAdLoadError:" + error.errorMessage);
                ConchJNI.RunJS("window.PlatformUtil.exeVideoFail()");
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd rewardVideoAd) {
                if (rewardVideoAd == null) {
                    Log.d(TAG, "onRewardVideoAdLoaded error no ad");
                    ConchJNI.RunJS("window.PlatformUtil.exeVideoFail()");
                    return;
                }
                rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {

                    @Override
                    public void onAdShown(MMRewardVideoAd ad) {
                        ConchJNI.RunJS("window.PlatformUtil.exeVideoShow()");
                    }

                    @Override
                    public void onAdClicked(MMRewardVideoAd ad) {

                    }

                    @Override
                    public void onAdClosed(MMRewardVideoAd ad) {
                    }

                    @Override
                    public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                        Log.d(TAG, "RewardVideoAdInteractionListener onAdError:" + error.errorMessage);
                        ConchJNI.RunJS("window.PlatformUtil.exeVideoFail()");
                    }

                    @Override
                    public void onAdVideoComplete(MMRewardVideoAd ad) {
                    }

                    @Override
                    public void onAdVideoSkipped(MMRewardVideoAd ad) {
                        ConchJNI.RunJS("window.PlatformUtil.exeVideoClose()");
                    }

                    @Override
                    public void onAdReward(MMRewardVideoAd ad, MMAdReward data) {
                        ConchJNI.RunJS("window.PlatformUtil.exeVideoSuccess()");
                    }

                });
                rewardVideoAd.showAd(MainActivity.this);
            }
        });
    }

    /**
     * Hides and empties the container before destroying the ad, so the destroyed banner's view is
     * removed from the screen.
     */
    public void destroyBanner() {
        bannerContainer.setVisibility(View.GONE);
        bannerContainer.removeAllViews();
        if (bannerAdView != null) {
            MLog.d(TAG, "banner onDestroy");
            bannerAdView.destroy();
        }
    }

    /**
     * Nulling nativeBannerAd also makes any pending NativeBannerGlideListener for the old ad skip
     * registration, because its identity check fails.
     */
    public void destroyNativeBanner() {
        if (nativeBannerView != null) {
            nativeBannerView.setVisibility(View.GONE);
        }
        if (nativeBannerAd != null) {
            MLog.d(TAG, "bannerNative onDestroy");
            nativeBannerAd.destroy();
            nativeBannerAd = null;
        }
    }

    /**
     * Runs on each permission result. Mediation init is asynchronous, so the banner and splash
     * loads happen later in its callback. The user-agreed call comes before login.
     */
    public void initSdksAndLogin() {

        initMiMoSdk();

        Log.v(TAG, "onRequestPermissionsResult");

        initTalkingData();

        MiCommplatform.getInstance().onUserAgreed(this);

        MiCommplatform.getInstance().miLogin(this, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo account) {
                switch (code) {
                    case 0:
                        // uid and sessionId are only read into locals.
                        String uid = account.getUid();// 登录成功，获得用户uid
                        String sessionId = account.getSessionId();// 登录成功，获得用户seesionId,
                        break;
                    // This code is let through without ending the process, just like success.
                    case -18006:
                        break;
                    default:
                        // any other result, including -102 and -12, ends the process
                        android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });

    }

    /**
     * Maps codes 1 to 4 to a label; any other value, including 0 or a negative one, gives
     * "unknown".
     */
    private String getInteractionTypeName(int interactionType) {
        String interactionTypeName = "unknown";
        if (interactionType == 1) {
            interactionTypeName = "download";
        } else if (interactionType == 2) {
            interactionTypeName = "webpage";
        } else if (interactionType == 3) {
            interactionTypeName = "deeplink";
        } else if (interactionType == 4) {
            interactionTypeName = "makecall";
        }
        return interactionTypeName;
    }

    /**
     * Types 3 and 4 share one name, and anything outside 1 to 4 falls to the last branch.
     */
    private String getPatternTypeName(int patterntype) {
        if (patterntype == 1) {
            return "大图";
        } else if (patterntype == 2) {
            return "小图";
        } else if (patterntype == 4 ||
                patterntype == 3) {
            return "组图";
        } else {
            return "未知";
        }
    }
}
