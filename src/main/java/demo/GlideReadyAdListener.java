/*
 * Ad interaction listener attached once a native banner's image has loaded, with the same
 * behaviour as GlideFailedAdListener. Show and click are logged and reported through JSBridge, and
 * errors are only logged.
 */
package demo;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

class GlideReadyAdListener implements MMFeedAd.FeedAdInteractionListener {
    final NativeBannerGlideListener glideListener;

    GlideReadyAdListener(NativeBannerGlideListener l)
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
        // Clicking reloads the native banner through the glideListener, feedListener and
        // mainActivity chain, reusing that load's callback and hideButton.
        glideListener.feedListener.mainActivity.loadNativeBanner(glideListener.feedListener.callback,glideListener.feedListener.hideButton);
    }

    @Override
    public void onAdError(MMFeedAd ad, MMAdError error) {
        Log.d(glideListener.feedListener.mainActivity.TAG, "ERROR");
    }
}
