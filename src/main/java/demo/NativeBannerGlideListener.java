/*
 * Glide listener for a native banner's icon image that puts off ad registration until the image
 * outcome is known. The ad is captured when the listener is built. On success or failure it is
 * registered with the stored views and layout only if it is still the activity's current ad, using
 * GlideReadyAdListener or GlideFailedAdListener respectively. Both methods return false, so Glide
 * still updates the icon target.
 */
package demo;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.List;

class NativeBannerGlideListener implements RequestListener<Bitmap> {
    final NativeBannerFeedListener feedListener;
    final ImageView iconView;
    final View adView;
    final List<View> clickViews;
    final List<View> titleViews;
    final FrameLayout.LayoutParams params;
    final MMFeedAd nativeBannerAd;


    NativeBannerGlideListener(NativeBannerFeedListener l,View ad, List<View> clicks,List<View> creatives, FrameLayout.LayoutParams lp,ImageView image )
    {
        feedListener=l;
        adView = ad;
        clickViews = clicks;
        titleViews=creatives;
        params=lp;
        iconView = image;
        // Captured right after NativeBannerFeedListener stored it, so this is the ad the request
        // was made for.
        nativeBannerAd = l.mainActivity.nativeBannerAd;
    }
    @Override
    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        ViewGroup.LayoutParams iconParams = iconView.getLayoutParams();
        // The icon width follows the bitmap's pixel width, and the height is left as it is.
        iconParams.width = bitmap.getWidth();
        iconView.setLayoutParams(iconParams);

        // Registers the ad this request was made for, unless it has since been destroyed or
        // replaced by a newer load.
        if (nativeBannerAd == feedListener.mainActivity.nativeBannerAd)
            nativeBannerAd.registerView(adView.getContext(), (ViewGroup)adView, adView, clickViews, titleViews, params, new GlideReadyAdListener(this), null);
        return false;
    }
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        if (nativeBannerAd == feedListener.mainActivity.nativeBannerAd)
            nativeBannerAd.registerView(adView.getContext(), (ViewGroup)adView, adView, clickViews, titleViews, params, new GlideFailedAdListener(this), null);
        return false;
    }
}
