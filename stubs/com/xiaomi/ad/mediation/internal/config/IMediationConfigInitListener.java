// Stand-in for the Xiaomi MiMo ad SDK (the ad service can't be had here).
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
