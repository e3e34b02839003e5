// Stand-in for the Xiaomi MiMo ad SDK's banner (the ad service can't be had here): the creative
// with a close control, put into the banner container.
package com.xiaomi.ad.mediation.bannermimo;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.xiaomi.ad.mediation.AdCreative;

public class MMBannerAd {

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int errorCode, String msg);
    }

    private final AdCreative creative;
    private final ViewGroup container;
    private LinearLayout view;

    MMBannerAd(AdCreative creative, ViewGroup container) {
        this.creative = creative;
        this.container = container;
    }

    public void show(final AdBannerActionListener listener) {
        view = new LinearLayout(container.getContext());
        view.addView(creative.render(container.getContext(), v -> listener.onAdClicked()));
        view.addView(AdCreative.control(container.getContext(), "×", "close", v -> {
            destroy();
            listener.onAdDismissed();
        }));
        container.addView(view);
        listener.onAdShow();
    }

    public void destroy() {
        if (view != null) {
            container.removeView(view);
            view = null;
        }
    }
}
