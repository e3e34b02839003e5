// Stand-in for the Xiaomi MiMo ad SDK's start (the ad service can't be had here): init succeeds
// for any app id but an empty one, and ads load only after it has succeeded.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    public static final int NO_APP_ID = -1;
    private static boolean initialized = false;

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config, IMediationConfigInitListener listener) {
        initialized = !TextUtils.isEmpty(appId);
        if (initialized) {
            listener.onSuccess();
        } else {
            listener.onFailed(NO_APP_ID);
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
