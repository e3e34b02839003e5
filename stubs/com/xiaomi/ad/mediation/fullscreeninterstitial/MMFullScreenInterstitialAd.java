// Stand-in for the Xiaomi MiMo ad SDK's full-screen and interstitial ad (the ad service can't be
// had here): shown as a dialog; a creative with no image fails to render.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;

import com.xiaomi.ad.mediation.AdCreative;
import com.xiaomi.ad.mediation.AdDialog;
import com.xiaomi.ad.mediation.MMAdError;

public class MMFullScreenInterstitialAd {

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String msg);
    }

    private final AdCreative creative;
    private FullScreenInterstitialAdInteractionListener listener;

    MMFullScreenInterstitialAd(AdCreative creative) {
        this.creative = creative;
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (creative.imageUrls.isEmpty()) {
            listener.onAdRenderFail(this, MMAdError.RENDER_FAILED, "no image");
            return;
        }
        AdDialog.show(activity, creative, () -> listener.onAdShown(this), () -> listener.onAdClicked(this),
                () -> listener.onAdVideoSkipped(this), () -> listener.onAdVideoComplete(this),
                () -> listener.onAdClosed(this));
    }
}
