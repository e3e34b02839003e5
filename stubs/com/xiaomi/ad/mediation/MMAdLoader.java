// Part of the stand-in for the Xiaomi MiMo ad SDK (the ad service can't be had here): what every
// loader shares. A load fails before the SDK has started and for a slot with no id.
package com.xiaomi.ad.mediation;

import android.content.Context;

import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public abstract class MMAdLoader {
    protected final Context context;
    protected final String slotId;

    protected MMAdLoader(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    public void onCreate() {
    }

    /** The error this load ends in, or null when the network is asked. */
    protected MMAdError loadError() {
        if (!MiMoNewSdk.isInitialized()) {
            return new MMAdError(MMAdError.NOT_INITIALIZED, "sdk not initialized");
        }
        if (slotId == null) {
            return new MMAdError(MMAdError.NO_SLOT, "no slot id");
        }
        return null;
    }
}
