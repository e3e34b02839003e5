// Part of the stand-in for the Xiaomi MiMo ad SDK (the ad service can't be had here): a full-screen
// or reward video ad shown as a dialog. The video plays to its end after VIDEO_MILLIS unless the
// user skips it; the dialog stays until the user closes it.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;

public class AdDialog {
    public static final long VIDEO_MILLIS = 15000;

    public interface Listener {
        void onShown();

        void onClicked();

        void onSkipped();

        void onVideoEnd();

        void onClosed();
    }

    public static void show(Activity activity, AdCreative creative, final Listener listener) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        final LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        final Runnable end = listener::onVideoEnd;
        layout.addView(creative.render(activity, v -> listener.onClicked()));
        layout.addView(AdCreative.control(activity, "跳过", "skip", v -> {
            layout.removeCallbacks(end);
            listener.onSkipped();
        }));
        layout.addView(AdCreative.control(activity, "关闭", "close", v -> {
            layout.removeCallbacks(end);
            dialog.dismiss();
            listener.onClosed();
        }));
        dialog.setContentView(layout);
        dialog.show();
        layout.postDelayed(end, VIDEO_MILLIS);
        listener.onShown();
    }
}
