/*
 * Maps ad slots to per-channel ad unit IDs, chosen from the static channel field when the shared
 * instance is first built by getInstance. The map is filled only in the constructor, so set
 * channel before that first call; later changes alter getChannelName but not getAdId.
 */
package demo;

import java.util.HashMap;
import java.util.Map;

public class AdConfig {
    public static Channel channel = Channel.XIAO_MI;
    public static String appKey = "YOUR_APP_KEY";
    public static String appId = "YOUR_APP_ID";
    public static String appName = "饼干模拟器";

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static AdConfig instance = null;
    private Map<AdSlot, String> adIds = new HashMap<>();
    public AdConfig(){
        // TAP_TAP fills four slots, XIAO_MI six with interstitial and feed added; a channel
        // matching neither case leaves the map empty.
        switch (channel) {
            case TAP_TAP:
                adIds.put(AdSlot.AD_SPLASH_ID, "YOUR_TAPTAP_SPLASH_AD_ID");
                adIds.put(AdSlot.AD_BANNER_ID, "YOUR_TAPTAP_BANNER_AD_ID");
                adIds.put(AdSlot.AD_FULL_SCREEN_VIDEO_ID, "YOUR_TAPTAP_FULL_SCREEN_VIDEO_AD_ID");
                adIds.put(AdSlot.AD_REWARD_VIDEO_ID, "YOUR_TAPTAP_REWARD_VIDEO_AD_ID");
                break;
            case XIAO_MI:
                adIds.put(AdSlot.AD_SPLASH_ID, "YOUR_XIAOMI_SPLASH_AD_ID");
                adIds.put(AdSlot.AD_BANNER_ID, "YOUR_XIAOMI_BANNER_AD_ID");
                adIds.put(AdSlot.AD_FULL_SCREEN_VIDEO_ID, "YOUR_XIAOMI_FULL_SCREEN_VIDEO_AD_ID");
                adIds.put(AdSlot.AD_REWARD_VIDEO_ID, "YOUR_XIAOMI_REWARD_VIDEO_AD_ID");
                adIds.put(AdSlot.AD_INTERSTITAL_ID, "YOUR_XIAOMI_INTERSTITIAL_AD_ID");
                adIds.put(AdSlot.AD_FEED_POS_ID_1, "YOUR_XIAOMI_FEED_AD_ID");
                break;
        }
    }
    public static AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    /**
     * Returns null for a slot the channel did not register, such as AD_INTERSTITAL_ID under
     * TAP_TAP.
     */
    public String getAdId(AdSlot slot) {
        return adIds.get(slot);
    }

    public String getChannelName() {
        switch (channel) {
            case TAP_TAP:
                return "TapTap";
            case XIAO_MI:
                return "XIAO_MI";
        }
        // Reached only when channel matches neither case above.
        return "Default";
    }
}
