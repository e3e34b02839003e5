// Stand-in for the Xiaomi MiMo ad SDK's banner loader (the ad service can't be had here).
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.AdCreative;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

import java.util.ArrayList;
import java.util.List;

public class MMAdBanner extends MMAdLoader {

    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> ads);
    }

    public MMAdBanner(Context context, String slotId) {
        super(context, slotId);
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        MMAdError error = loadError();
        if (error != null) {
            listener.onBannerAdLoadError(error);
            return;
        }
        List<MMBannerAd> ads = new ArrayList<>();
        if (AdCreative.served != null) {
            ads.add(new MMBannerAd(AdCreative.served, config.getBannerContainer()));
        }
        listener.onBannerAdLoaded(ads);
    }
}
