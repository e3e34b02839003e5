// Stand-in for the Xiaomi MiMo ad SDK's feed loader (the ad service can't be had here).
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.AdCreative;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

import java.util.ArrayList;
import java.util.List;

public class MMAdFeed extends MMAdLoader {

    public interface FeedAdListener {
        void onFeedAdLoadError(MMAdError error);

        void onFeedAdLoaded(List<MMFeedAd> ads);
    }

    public MMAdFeed(Context context, String slotId) {
        super(context, slotId);
    }

    public void load(MMAdConfig config, FeedAdListener listener) {
        MMAdError error = loadError();
        if (error != null) {
            listener.onFeedAdLoadError(error);
            return;
        }
        List<MMFeedAd> ads = new ArrayList<>();
        for (int i = 0; AdCreative.served != null && i < config.adCount; i++) {
            ads.add(new MMFeedAd(AdCreative.served));
        }
        listener.onFeedAdLoaded(ads);
    }
}
