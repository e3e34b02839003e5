// Stand-in for TalkingData, an analytics service whose server can't be had here: it logs what it
// would send.
package com.tendcloud.tenddata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class TalkingDataGA {
    static final String TAG = "TalkingDataGA";

    public static void init(Context context, String appKey, String channel) {
        Log.i(TAG, "session started, app " + appKey + ", channel " + channel);
    }

    /** The id is made on first use and kept in the app's preferences. */
    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("talkingdata", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static void onEvent(String event, Map<String, Object> params) {
        Log.i(TAG, "event " + event + " " + params);
    }
}
