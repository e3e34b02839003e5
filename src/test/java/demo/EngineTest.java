/*
 * Covers what MainActivity does apart from ads: window setup, the three hidden frames over the
 * engine view, passing lifecycle calls to the engine, and the network and update check that starts
 * the game. Several tests build the activity with Robolectric directly instead of AppStart.launch,
 * so the permission result, which starts the SDKs, never comes. The LayaGameEngine log shows what
 * the engine received, in order.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.config.config;

/** Start, lifecycle and update check. */
public class EngineTest extends AppTest {

    @Test
    public void startShowsSplashAndPutsHiddenAdFramesAboveTheEngine() {
        MainActivity activity = AppStart.launch();

        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // FLAG_FULLSCREEN is tested as a single bit, since other window flags may also be set.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertSame(activity, JSBridge.mMainActivity);
        assertTrue(MainActivity.splashDialog.isShowing());
        // Frame 0, the engine's view, is exactly of class View; frames 1 to 3 above it start GONE.
        assertEquals(View.class, frame(activity, 0).getClass());
        for (int i = 1; i <= 3; i++) {
            assertEquals(View.GONE, frame(activity, i).getVisibility());
        }
        // The first engine log line carries the start options: localized, the game URL as given,
        // and mode 3.
        assertTrue(logged("LayaGameEngine").get(0)
                .contains("options {localize=true, gameUrl=http://stand.alone.version/index.js} mode 3"));
        assertEquals(Arrays.asList("Init success"), logged("Demo"));
    }

    @Test
    public void lifecycleReachesTheEngineAndResumeHidesTheBars() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop().destroy();

        // Entry 0 is that options line, so entries 1 to 3 are the lifecycle calls in order.
        assertEquals(Arrays.asList("resumed", "paused", "stopped"), logged("LayaGameEngine").subList(1, 4));
        // Resume sets exactly these three flags and no others, hiding the navigation and status
        // bars in sticky immersive mode.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
                controller.get().getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void restartAsksForSplashOnlyOnceTheAdConfigHasLoaded() {
        serve(ICON);
        AppStart.launch();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop().restart().start().resume();
        // This activity never had its ad SDK started, so coming back does not show the splash,
        // even though a creative is served.
        assertEquals(View.GONE, frame(controller.get(), 2).getVisibility());

        controller.get().initMiMoSdk();
        // Hidden by hand so the next check can pass only if the restart shows the splash again.
        frame(controller.get(), 2).setVisibility(View.GONE);
        controller.pause().stop().restart().start().resume();
        // With initMiMoSdk run, a restart asks for the splash again and the frame shows.
        assertEquals(View.VISIBLE, frame(controller.get(), 2).getVisibility());
    }

    @Test
    public void updateCheckStartsTheEngine() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.checkUpdateAndStart(activity);

        // Setup already starts the game once, so 2 means the check started it a second time; the
        // activity keeps running.
        assertEquals(2, logged("LayaGameEngine").stream().filter(m -> m.startsWith("start game")).count());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void offlineDialogOpensWirelessSettingsAndComingBackChecksAgain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The real network info is kept so it can be put back for the return from settings.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.checkUpdateAndStart(activity);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("连接失败，请检查网络或与开发商联系", shadowOf(dialog).getTitle().toString());
        assertEquals("是否对网络进行设置?", shadowOf(dialog).getMessage().toString());
        // Touching outside does not dismiss the dialog; only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        // Cleared so the next started activity read below is the settings screen and not anything
        // setup started.
        shadowOf(activity).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Settings is opened for a result with request code 1; the result is what brings the
        // activity back to its check.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        assertEquals(1, settings.requestCode);

        shadowOf(cm).setActiveNetworkInfo(online);
        // Returning with the network back on runs the check again and starts the game, which with
        // setup's start makes two.
        shadowOf(activity).receiveResult(settings.intent, 0, new Intent());
        assertEquals(2, logged("LayaGameEngine").stream().filter(m -> m.startsWith("start game")).count());
    }

    @Test
    public void offlineDialogNoClosesTheActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.checkUpdateAndStart(activity);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // No closes the dialog and ends the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkIsLookedAtOnlyWithTheCheckOn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        // With CheckNetwork=0 the network counts as available even with none active; with 1 the
        // real state, here none, is returned.
        config.GetInstance().init(new ByteArrayInputStream("CheckNetwork=0".getBytes()));
        assertTrue(activity.isNetworkAvailable(activity));
        config.GetInstance().init(new ByteArrayInputStream("CheckNetwork=1".getBytes()));
        assertFalse(activity.isNetworkAvailable(activity));
    }

    @Test
    public void updaterAnswerIsPassedOnWhenTheAppHandlesUpdates() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        config.GetInstance().init(new ByteArrayInputStream("IsHandleUpdateAPK=1".getBytes()));
        AutoUpdateAPK.answer = 0;
        AtomicInteger answer = new AtomicInteger(-1);
        // With IsHandleUpdateAPK=1 the updater's own answer, 0 here, reaches the callback
        // unchanged, and AutoUpdateAPK logs the answer it gave.
        activity.checkApkUpdate(activity, answer::set);

        assertEquals(0, answer.get());
        assertEquals(Arrays.asList("update check answers 0"), logged("AutoUpdateAPK"));
    }
}
