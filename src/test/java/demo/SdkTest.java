/*
 * Checks what follows the permission result: TalkingData starts a session and sets an anonymous
 * profile, the Xiaomi game SDK signs in, and the ad SDK starts and loads splash and banner. It
 * also covers how AdConfig picks slots per channel and how analytics events from the game reach
 * TalkingData.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.tendcloud.tenddata.TalkingDataGA;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/** SDK start and sign-in, ad slots by channel and analytics events. */
public class SdkTest extends AppTest {

    @Test
    public void permissionResultStartsTheSdksAndSignsIn() {
        serve(ICON);
        MainActivity activity = AppStart.launch();

        assertEquals(View.VISIBLE, frame(activity, 2).getVisibility());
        assertEquals(1, ((ViewGroup) frame(activity, 1)).getChildCount());
        // The device id is random but kept in preferences, so reading it here gives the same id
        // the profile line used.
        String deviceId = TalkingDataGA.getDeviceId(activity);
        assertEquals(Arrays.asList("session started, app YOUR_APP_KEY, channel XIAO_MI",
                "profile " + deviceId + " ANONYMOUS"), logged("TalkingDataGA"));
        // Only the first Mi SDK log line is checked: the user's consent.
        assertEquals("user agreed", logged("MiCommplatform").get(0));
        // Login code 0 lets the app go on without the process being killed.
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void failedAdSdkStartLoadsNothing() {
        serve(ICON);
        AdConfig.appId = "";
        MainActivity activity = AppStart.launch();

        // With the ad SDK start failed, neither splash nor banner loads, even though a creative is
        // served.
        assertEquals(View.GONE, frame(activity, 2).getVisibility());
        assertEquals(0, ((ViewGroup) frame(activity, 1)).getChildCount());
    }

    @Test
    public void loginGoesOnFor0AndMinus18006AndEndsTheProcessOtherwise() {
        MiCommplatform.loginCode = -18006;
        AppStart.launch();
        // -18006 is let through just like 0.
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

        MiCommplatform.loginCode = -102;
        AppStart.launch();
        // -102 ends the process.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void slotsFollowTheChannel() throws Exception {
        for (AdSlot slot : AdSlot.values()) {
            // Under XIAO_MI every slot has an id, feed included.
            assertTrue(AdConfig.getInstance().getAdId(slot).startsWith("YOUR_XIAOMI_"));
        }
        assertEquals("XIAO_MI", AdConfig.getInstance().getChannelName());

        useChannel(Channel.TAP_TAP);
        assertEquals("TapTap", AdConfig.getInstance().getChannelName());
        // TAP_TAP has no interstitial or feed slot, so both give null.
        assertNull(AdConfig.getInstance().getAdId(AdSlot.AD_INTERSTITAL_ID));
        assertNull(AdConfig.getInstance().getAdId(AdSlot.AD_FEED_POS_ID_1));
        for (AdSlot slot : Arrays.asList(AdSlot.AD_SPLASH_ID, AdSlot.AD_BANNER_ID, AdSlot.AD_FULL_SCREEN_VIDEO_ID, AdSlot.AD_REWARD_VIDEO_ID)) {
            assertTrue(AdConfig.getInstance().getAdId(slot).startsWith("YOUR_TAPTAP_"));
        }

        // The channel is changed without clearing the cached instance, so AdConfig still answers
        // with TAP_TAP slots and the feed is still null.
        AdConfig.channel = Channel.XIAO_MI;
        assertNull(AdConfig.getInstance().getAdId(AdSlot.AD_FEED_POS_ID_1));
    }

    @Test
    public void tapTapHasNoFeedSlotSoFeedLoadsFail() throws Exception {
        useChannel(Channel.TAP_TAP);
        serve(ICON);
        MainActivity activity = AppStart.launch();
        AtomicInteger errors = new AtomicInteger();
        activity.loadFeedAd(new MainActivity.FeedLoadCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
                errors.incrementAndGet();
            }
        }, false);

        // The missing feed slot ends in exactly one onError, even with a creative served.
        assertEquals(1, errors.get());
    }

    @Test
    public void analyticsEventReachesTalkingDataWithItsParameters() {
        JSBridge.reportAnalyise("关卡完成", "{\"level\":3}");
        JSBridge.reportAnalyise("坏事件", "{level");

        // The number 3 stays a number, and the malformed second call sends nothing to TalkingData.
        assertEquals(Arrays.asList("event 关卡完成 {level=3}"), logged("TalkingDataGA"));
        assertTrue(logged("JSBridge").get(0).startsWith("reportAnalyise 坏事件"));
    }
}
