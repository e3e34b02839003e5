// Stand-in for the Xiaomi MiMo ad SDK's splash ad (the ad service can't be had here): the served
// creative is put into the splash container with a skip control.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.xiaomi.ad.mediation.AdCreative;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

public class MMAdSplash extends MMAdLoader {

    public interface SplashAdInteractionListener {
        void onAdDismissed();

        void onAdShow();

        void onAdClicked();

        void onAdSkip();

        void onError(MMAdError error);
    }

    public MMAdSplash(Context context, String slotId) {
        super(context, slotId);
    }

    public void load(MMAdConfig config, final SplashAdInteractionListener listener) {
        MMAdError error = loadError();
        if (error == null && AdCreative.served == null) {
            error = new MMAdError(MMAdError.NO_FILL, "no fill");
        }
        if (error != null) {
            listener.onError(error);
            return;
        }
        // No countdown starts and splashAdTimeOut is ignored, so the ad stays until skipped,
        // unlike the MiMo SDK, whose splash dismisses itself when its time runs out.
        final ViewGroup container = config.getSplashContainer();
        final LinearLayout ad = new LinearLayout(container.getContext());
        ad.setOrientation(LinearLayout.VERTICAL);
        ad.addView(AdCreative.served.render(container.getContext(), v -> listener.onAdClicked()));
        ad.addView(AdCreative.control(container.getContext(), "跳过", "skip", v -> {
            listener.onAdSkip();
            container.removeView(ad);
            listener.onAdDismissed();
        }));
        container.addView(ad);
        listener.onAdShow();
    }
}
