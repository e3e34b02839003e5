/*
 * Ad interaction listener attached when a native banner's image failed to load. Show and click are
 * logged and reported to JSBridge with an empty JSON payload, and errors are only logged.
 */
package demo;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

class GlideFailedAdListener implements MMFeedAd.FeedAdInteractionListener {
    final NativeBannerGlideListener glideListener;

    GlideFailedAdListener(NativeBannerGlideListener l)
    {
        glideListener=l;
    }

    @Override
    public void onAdShown(MMFeedAd ad) {
        Log.d(glideListener.feedListener.mainActivity.TAG, "SHOW");
        JSBridge.reportAnalyise("原生广告曝光", "{}");
    }

    @Override
    public void onAdClicked(MMFeedAd ad) {
        Log.d(glideListener.feedListener.mainActivity.TAG, "CLICK");
        JSBridge.reportAnalyise("原生广告点击", "{}");
        // A click starts a fresh native banner load with the original callback and button setting,
        // and that load destroys the clicked ad first.
        glideListener.feedListener.mainActivity.loadNativeBanner(glideListener.feedListener.callback,glideListener.feedListener.hideButton);
    }

    @Override
    public void onAdError(MMFeedAd ad, MMAdError error) {
        Log.d(glideListener.feedListener.mainActivity.TAG, "ERROR");
    }
}
