// Stand-in for the Xiaomi MiMo ad SDK's reward video (the ad service can't be had here): shown as
// a dialog; played to the end it rewards, then completes; a creative with no image fails to play.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.AdCreative;
import com.xiaomi.ad.mediation.AdDialog;
import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);
    }

    private final AdCreative creative;
    private RewardVideoAdInteractionListener listener;

    MMRewardVideoAd(AdCreative creative) {
        this.creative = creative;
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (creative.imageUrls.isEmpty()) {
            listener.onAdError(this, new MMAdError(MMAdError.RENDER_FAILED, "no image"));
            return;
        }
        AdDialog.show(activity, creative, () -> listener.onAdShown(this), () -> listener.onAdClicked(this),
                () -> listener.onAdVideoSkipped(this), () -> {
                    listener.onAdReward(this, new MMAdReward());
                    listener.onAdVideoComplete(this);
                }, () -> listener.onAdClosed(this));
    }
}
