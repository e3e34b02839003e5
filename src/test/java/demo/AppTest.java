/*
 * Base for the app's Robolectric tests. Before each test it resets the statics that the SDK
 * classes and AdConfig read, and after each it tears Glide down. It also reads back the log,
 * through which the game, TalkingData and the ad network report what reached them.
 */
package demo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.xiaomi.ad.mediation.AdCreative;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import layaair.autoupdateversion.AutoUpdateAPK;

/**
 * What the app's tests share: the stand-ins' settings put back before each test, and ways to read
 * what reached the game, TalkingData and the screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A PNG in a data URL, which Glide decodes with no network. It is used both as the icon and as
     * image URLs.
     */
    static final String ICON = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAIAAAADCAIAAAA2iEnWAAAAEElEQVR4nGP4z8AARAwoFABE0AX7pM/egAAAAABJRU5ErkJggg==";

    /**
     * These statics outlive a test, so each test starts from no fill, a set app id, the XIAO_MI
     * channel, login code 0 and updater answer 1.
     */
    @Before
    public void putBackSettings() throws Exception {
        AdCreative.served = null;
        AdConfig.appId = "YOUR_APP_ID";
        useChannel(Channel.XIAO_MI);
        MiCommplatform.loginCode = 0;
        AutoUpdateAPK.answer = 1;
    }

    @After
    public void tearDownGlide() {
        // Glide keeps one instance per process; tearing it down makes the next test build a fresh
        // one for its own application.
        Glide.tearDown();
    }

    /** Makes AdConfig pick its slots anew, for the channel given. */
    static void useChannel(Channel channel) throws Exception {
        AdConfig.channel = channel;
        // Setting channel alone is not enough, because AdConfig caches its instance with the slots
        // already picked. The private instance field is cleared by reflection so the next
        // getInstance rebuilds it.
        Field instance = AdConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Has the ad network serve a creative with these image URLs. */
    static void serve(String... imageUrls) {
        AdCreative creative = new AdCreative();
        creative.title = "标题";
        creative.description = "描述";
        // The icon URL is always ICON; only the image list follows the arguments, and serve() with
        // none gives an empty list.
        creative.iconUrl = ICON;
        creative.imageUrls.addAll(Arrays.asList(imageUrls));
        AdCreative.served = creative;
    }

    /** The frames MainActivity stacks on the engine's view: 1 banner, 2 splash, 3 float, then ad views. */
    static View frame(MainActivity activity, int index) {
        // Index 0 is the engine's own view, and 4 is the first ad view added later, such as the
        // feed.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(index);
    }

    /** What the log holds under tag, in order. */
    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The scripts the game was handed. */
    static List<String> scripts() {
        return logged("ConchJNI");
    }

    /** Runs the main looper until Glide has answered and message is logged under tag. */
    static void awaitLog(String tag, String message) throws InterruptedException {
        // Glide decodes off the main thread and posts back, so a single idle can return too early.
        // This idles and sleeps 10 ms up to 500 times, about five seconds, before failing.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (logged(tag).contains(message)) {
                return;
            }
            Thread.sleep(10);
        }
        fail("never logged: " + message);
    }
}
