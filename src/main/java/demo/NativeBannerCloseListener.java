/*
 * Back-button click handler for the native banner. When an ad is current, it destroys that ad,
 * starts a new load with the same callback and button flag, and then hides the banner view.
 */
package demo;

import android.view.View;

/**
 * 原生Banner关闭按钮监听
 */
class NativeBannerCloseListener implements View.OnClickListener {
    final NativeBannerFeedListener feedListener;

    NativeBannerCloseListener(NativeBannerFeedListener l)
    {
        feedListener=l;
    }
    @Override
    public void onClick(View v) {
        if(feedListener.mainActivity.nativeBannerAd!=null) {
            feedListener.mainActivity.nativeBannerAd.destroy();
            feedListener.mainActivity.loadNativeBanner(feedListener.callback, feedListener.hideButton);
            feedListener.mainActivity.hideNativeBanner();
        }
    }
}
