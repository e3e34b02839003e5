// Stand-in for TalkingData's player profile (the analytics server can't be had here).
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAProfile {
    public enum ProfileType {
        ANONYMOUS
    }

    private final String id;

    private TDGAProfile(String id) {
        this.id = id;
    }

    public static TDGAProfile setProfile(String id) {
        return new TDGAProfile(id);
    }

    /**
     * This stub only logs the type, unlike TalkingData, which sets it on the player's account.
     */
    public void setProfileType(ProfileType type) {
        Log.i(TalkingDataGA.TAG, "profile " + id + " " + type);
    }
}
