// Part of the stand-in for the Xiaomi MiMo ad SDK (the ad service can't be had here): a full-screen
// or reward video ad shown as a dialog. The video plays to its end after VIDEO_MILLIS unless the
// user skips it; the dialog stays until the user closes it.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;

public class AdDialog {
    public static final long VIDEO_MILLIS = 15000;

    public static void show(Activity activity, AdCreative creative, Runnable shown, final Runnable clicked,
                            final Runnable skipped, final Runnable ended, final Runnable closed) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        final LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(creative.render(activity, v -> clicked.run()));
        layout.addView(AdCreative.control(activity, "跳过", "skip", v -> {
            layout.removeCallbacks(ended);
            skipped.run();
        }));
        layout.addView(AdCreative.control(activity, "关闭", "close", v -> {
            layout.removeCallbacks(ended);
            dialog.dismiss();
            closed.run();
        }));
        dialog.setContentView(layout);
        dialog.show();
        layout.postDelayed(ended, VIDEO_MILLIS);
        shown.run();
    }
}
