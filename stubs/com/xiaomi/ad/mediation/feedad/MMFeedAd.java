// Stand-in for the Xiaomi MiMo ad SDK's feed ad (the ad service can't be had here): the app draws
// it; registerView makes its click views report clicks and reports the exposure, until destroy.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.AdCreative;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;

import java.util.ArrayList;
import java.util.List;

public class MMFeedAd {

    public interface FeedAdInteractionListener {
        void onAdShown(MMFeedAd ad);

        void onAdClicked(MMFeedAd ad);

        void onAdError(MMFeedAd ad, MMAdError error);
    }

    private final AdCreative creative;
    private List<View> clickViews = new ArrayList<>();

    MMFeedAd(AdCreative creative) {
        this.creative = creative;
    }

    public String getTitle() {
        return creative.title;
    }

    public String getDescription() {
        return creative.description;
    }

    public String getBrand() {
        return creative.brand;
    }

    public String getCTAText() {
        return creative.ctaText;
    }

    public int getPatternType() {
        return creative.patternType;
    }

    public int getInteractionType() {
        return creative.interactionType;
    }

    public MMAdImage getIcon() {
        return new MMAdImage(creative.iconUrl);
    }

    public List<MMAdImage> getImageList() {
        List<MMAdImage> images = new ArrayList<>();
        for (String url : creative.imageUrls) {
            images.add(new MMAdImage(url));
        }
        return images;
    }

    public void registerView(Context context, ViewGroup adContainer, View adView, List<View> clickViews,
                             List<View> creativeViews, FrameLayout.LayoutParams creativeParams,
                             final FeedAdInteractionListener listener, Object videoListener) {
        this.clickViews = new ArrayList<>(clickViews);
        for (View view : this.clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
        listener.onAdShown(this);
    }

    public void destroy() {
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews.clear();
    }
}
