// Stand-in for the Xiaomi MiMo ad SDK's reward video loader (the ad service can't be had here).
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.AdCreative;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

public class MMAdRewardVideo extends MMAdLoader {

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoadError(MMAdError error);

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
    }

    public MMAdRewardVideo(Context context, String slotId) {
        super(context, slotId);
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        MMAdError error = loadError();
        if (error != null) {
            listener.onRewardVideoAdLoadError(error);
            return;
        }
        listener.onRewardVideoAdLoaded(AdCreative.served == null ? null : new MMRewardVideoAd(AdCreative.served));
    }
}
