/*
 * Drives each ad type of MainActivity and checks the outcome in three places: the frames stacked
 * over the engine view, the scripts sent to the game (logged under ConchJNI), and the TalkingData
 * events. A test picks the network's answer with serve before launching; without serve there is no
 * fill, because putBackSettings clears the creative. A load error comes from blanking
 * AdConfig.appId before a second AppStart.launch, which makes that launch's ad SDK start fail.
 * Native and feed tests wait with awaitLog, because their images arrive through Glide off the main
 * thread.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibeto.bgmnq.mi.R;
import com.xiaomi.ad.mediation.AdCreative;
import com.xiaomi.ad.mediation.AdDialog;
import com.xiaomi.ad.mediation.MMAdError;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/** Every ad the game asks for, served by the ad SDK's stand-in. */
public class AdsTest extends AppTest {
    /**
     * These are the exact lines TalkingDataGA.onEvent logs: "event ", the name, a space, then the
     * parameter map, which is empty here and prints as {}.
     */
    static final String SHOWN = "event 原生广告曝光 {}";
    static final String CLICKED = "event 原生广告点击 {}";

    /** Counts what a native banner or feed load answered. */
    static class Answers implements MainActivity.BannerLoadCallback, MainActivity.FeedLoadCallback {
        /**
         * One counter serves both native banner and feed loads. It is never reset, so a reload set
         * off by a click or by the back button adds to the same totals.
         */
        int successes;
        int errors;

        @Override
        public void onSuccess() {
            successes++;
        }

        @Override
        public void onError() {
            errors++;
        }
    }

    /**
     * Ad controls are Buttons that AdCreative.control tags (close, skip). This looks only in the
     * most recently shown dialog, so it must run while the ad's dialog is the latest one.
     */
    static View control(String tag) {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(tag);
    }

    @Test
    public void splashShowsInTheFullScreenFrame() {
        serve(ICON);
        MainActivity activity = AppStart.launch();

        // Index 2 is the splash frame; exactly one child means the one rendered creative.
        assertEquals(View.VISIBLE, frame(activity, 2).getVisibility());
        assertEquals(1, ((ViewGroup) frame(activity, 2)).getChildCount());
    }

    @Test
    public void splashErrorIsLoggedAndLeavesTheFrameHidden() {
        MainActivity activity = AppStart.launch();

        assertEquals(View.GONE, frame(activity, 2).getVisibility());
        // Nothing was served, so the splash fails with NO_FILL. The log line joins the listener
        // text and the error with no space between them.
        assertTrue(logged(activity.TAG).contains("SplashAdInteractionListener onError:" + MMAdError.NO_FILL));
    }

    @Test
    public void bannerShowsOnlyWhenAskedAndRefreshesOnClickAndDismissal() {
        serve(ICON);
        MainActivity activity = AppStart.launch();
        ViewGroup banner = (ViewGroup) frame(activity, 1);
        // The banner is already loaded at launch (one child) but stays GONE until the game calls
        // showBanner.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());

        activity.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The first child is the banner's container, and its child is the rendered creative;
        // clicking the creative counts as an ad click and loads a fresh banner.
        View first = banner.getChildAt(0);
        ((ViewGroup) first).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        // A refresh swaps in a new view instead of reusing the old one, and the frame stays
        // visible throughout.
        assertNotSame(first, banner.getChildAt(0));

        // The close control hides the frame but keeps the loaded banner, so one child is still
        // there.
        banner.findViewWithTag("close").performClick();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());

        activity.showBanner();
        activity.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
        // Only destroyBanner removes the view; hideBanner just hides it.
        activity.destroyBanner();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void nativeBannerFillsItsViewAndReportsExposureAndClicks() throws Exception {
        // The second ICON is the creative's one image URL; the icon URL is always ICON in any
        // case.
        serve(ICON, ICON);
        MainActivity activity = AppStart.launch();
        Answers answers = new Answers();
        // true makes the back button invisible; the view loads INVISIBLE and waits for
        // showNativeBanner.
        activity.loadNativeBanner(answers, true);

        View view = activity.nativeBannerView;
        assertEquals(1, answers.successes);
        assertEquals(View.INVISIBLE, view.getVisibility());
        // labelTitle takes the creative's title and labelTitle1 takes its description.
        assertEquals("标题", ((TextView) view.findViewById(R.id.labelTitle)).getText().toString());
        assertEquals("描述", ((TextView) view.findViewById(R.id.labelTitle1)).getText().toString());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.btnBack).getVisibility());
        // Exposure is reported only once Glide has delivered the image, so this waits instead of
        // checking at once.
        awaitLog("TalkingDataGA", SHOWN);
        ImageView icon = view.findViewById(R.id.imgIcon);
        // The icon view's width is set from the loaded bitmap's own width, not left to the layout.
        assertEquals(((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth(), icon.getLayoutParams().width);

        activity.showNativeBanner();
        assertEquals(View.VISIBLE, view.getVisibility());
        // The click is reported and reloads with the same callback, so successes reaches 2. The
        // reload reuses the same view object and leaves it GONE, not INVISIBLE.
        icon.performClick();
        assertTrue(logged("TalkingDataGA").contains(CLICKED));
        assertEquals(2, answers.successes);
        assertSame(view, activity.nativeBannerView);
        assertEquals(View.GONE, view.getVisibility());

        activity.hideNativeBanner();
        activity.destroyNativeBanner();
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void nativeBannerBackButtonReloadsWithTheSameCallbackAndButton() throws Exception {
        serve(ICON);
        MainActivity activity = AppStart.launch();
        Answers answers = new Answers();
        // false shows the back button, and that choice is kept across reloads.
        activity.loadNativeBanner(answers, false);
        View back = activity.nativeBannerView.findViewById(R.id.btnBack);
        assertEquals(View.VISIBLE, back.getVisibility());

        activity.showNativeBanner();
        // Back reloads with the same callback and the same back-button choice; afterwards the view
        // is INVISIBLE again until the next showNativeBanner.
        back.performClick();
        assertEquals(2, answers.successes);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(View.INVISIBLE, activity.nativeBannerView.getVisibility());
    }

    @Test
    public void nativeBannerIsRegisteredAndReloadsOnClickWhenItsIconFails() throws Exception {
        // This time the creative has no image URLs, only its icon URL; exposure is still reported
        // and a click still reloads.
        serve();
        MainActivity activity = AppStart.launch();
        Answers answers = new Answers();
        activity.loadNativeBanner(answers, true);
        awaitLog("TalkingDataGA", SHOWN);

        activity.nativeBannerView.findViewById(R.id.imgIcon).performClick();
        assertTrue(logged("TalkingDataGA").contains(CLICKED));
        assertEquals(2, answers.successes);
    }

    @Test
    public void nativeBannerErrorsWhenNothingLoads() {
        MainActivity activity = AppStart.launch();
        Answers answers = new Answers();
        activity.loadNativeBanner(answers, true);

        // The first load fails for lack of fill. Blanking the app id makes the next launch's SDK
        // start fail, and loading there gives the second error.
        AdConfig.appId = "";
        AppStart.launch().loadNativeBanner(answers, true);
        assertEquals(2, answers.errors);
        assertEquals(0, answers.successes);
    }

    @Test
    public void feedAdShowsItsDescriptionAndHidesOnClick() throws Exception {
        serve(ICON, ICON);
        MainActivity activity = AppStart.launch();
        Answers answers = new Answers();
        activity.loadFeedAd(answers, true);

        // Index 4 is the first view added above the three fixed frames. Unlike the native banner,
        // it is VISIBLE as soon as it loads.
        View view = frame(activity, 4);
        assertEquals(1, answers.successes);
        assertEquals(View.VISIBLE, view.getVisibility());
        // Here labelTitle carries the description, not the title.
        assertEquals("描述", ((TextView) view.findViewById(R.id.labelTitle)).getText().toString());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.btnBack).getVisibility());
        awaitLog("TalkingDataGA", SHOWN);
        ImageView icon = view.findViewById(R.id.imgIcon);
        // The feed icon is sized by the bitmap's height, whereas the native banner uses its width.
        assertEquals(((BitmapDrawable) icon.getDrawable()).getBitmap().getHeight(), icon.getLayoutParams().height);

        icon.performClick();
        // A click hides the feed view and is reported to TalkingData.
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertTrue(logged("TalkingDataGA").contains(CLICKED));
    }

    @Test
    public void feedAdBackDestroysItAndAnErrorHidesIt() throws Exception {
        serve();
        MainActivity activity = AppStart.launch();
        Answers answers = new Answers();
        activity.loadFeedAd(answers, false);
        View view = frame(activity, 4);
        awaitLog("TalkingDataGA", SHOWN);

        // Back destroys the ad: the view is hidden, and a later tap on its icon reports no click.
        view.findViewById(R.id.btnBack).performClick();
        assertEquals(View.INVISIBLE, view.getVisibility());
        view.findViewById(R.id.imgIcon).performClick();
        assertFalse(logged("TalkingDataGA").contains(CLICKED));

        // A new load puts its view back into the same frame slot and shows it.
        activity.loadFeedAd(answers, false);
        assertSame(view, frame(activity, 4));
        assertEquals(View.VISIBLE, view.getVisibility());
        // With the creative cleared there is no fill, so this load errors and hides the view; the
        // earlier loads succeeded, so errors is 1.
        AdCreative.served = null;
        activity.loadFeedAd(answers, false);
        assertEquals(1, answers.errors);
        assertEquals(View.INVISIBLE, view.getVisibility());
    }

    @Test
    public void fullScreenVideoTellsTheGameWhenShownAndClosed() {
        serve(ICON);
        MainActivity activity = AppStart.launch();
        activity.loadFullScreenVideoAd();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The show script is the only one sent while the ad is up; close adds the close script as
        // the second.
        assertEquals(Arrays.asList("RunJS window.PlatformUtil.exeFullscreenVideoShow()"), scripts());

        control("close").performClick();
        assertEquals("RunJS window.PlatformUtil.exeFullscreenVideoClose()", scripts().get(1));
    }

    @Test
    public void fullScreenVideoClosesOnNoAdRenderFailureAndLoadError() {
        MainActivity activity = AppStart.launch();
        activity.loadFullScreenVideoAd();
        serve();
        activity.loadFullScreenVideoAd();
        AdConfig.appId = "";
        AppStart.launch().loadFullScreenVideoAd();

        // The three failures are no fill, a creative with no image URLs, and a launch whose ad SDK
        // did not start. Each sends only the close script, never show.
        assertEquals(Collections.nCopies(3, "RunJS window.PlatformUtil.exeFullscreenVideoClose()"), scripts());
    }

    @Test
    public void interstitialShowsFromItsSlotAndTellsTheGameNothing() {
        serve(ICON);
        MainActivity activity = AppStart.launch();
        activity.loadInterstitialAd();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        control("close").performClick();
        // The interstitial sends no script at all, neither on show nor on close.
        assertEquals(Collections.emptyList(), scripts());
    }

    @Test
    public void interstitialErrorsAreLogged() throws Exception {
        MainActivity activity = AppStart.launch();
        activity.loadInterstitialAd();
        // TAP_TAP has no interstitial slot, so even with a creative served the load only logs the
        // missing slot id.
        useChannel(Channel.TAP_TAP);
        serve(ICON);
        MainActivity tapTap = AppStart.launch();
        tapTap.loadInterstitialAd();

        // Both log lines are matched exactly as written; the first comes from the XIAO_MI load
        // that got no fill.
        assertTrue(logged(activity.TAG).containsAll(Arrays.asList("createInterstitialAd erro no ad:", "createInterstitialAd:no slot id")));
        assertEquals(Collections.emptyList(), scripts());
    }

    @Test
    public void rewardVideoTellsTheGameShowRewardAndSkip() {
        serve(ICON);
        MainActivity activity = AppStart.launch();
        activity.loadRewardVideoAd();
        // Idling the main looper for the full AdDialog.VIDEO_MILLIS lets the video finish, so
        // closing afterwards counts as a reward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdDialog.VIDEO_MILLIS));
        control("close").performClick();
        activity.loadRewardVideoAd();
        // Skipping a second video before it ends gives close instead of success, after that
        // video's own show.
        control("skip").performClick();

        assertEquals(Arrays.asList("RunJS window.PlatformUtil.exeVideoShow()", "RunJS window.PlatformUtil.exeVideoSuccess()",
                "RunJS window.PlatformUtil.exeVideoShow()", "RunJS window.PlatformUtil.exeVideoClose()"), scripts());
    }

    @Test
    public void rewardVideoFailsOnLoadErrorNoAdAndPlayError() {
        MainActivity activity = AppStart.launch();
        activity.loadRewardVideoAd();
        serve();
        activity.loadRewardVideoAd();
        AdConfig.appId = "";
        AppStart.launch().loadRewardVideoAd();

        // No fill, a creative with no image URLs, and a failed SDK start each end in the fail
        // script, with no show before it.
        assertEquals(Collections.nCopies(3, "RunJS window.PlatformUtil.exeVideoFail()"), scripts());
    }
}
