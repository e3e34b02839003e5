// Stand-in for the Xiaomi game-centre SDK, a sign-in service that can't be had here. No account
// server is asked: a login answers loginCode, 0 (signed in) unless a caller sets another, with a
// new account; without the user's consent it fails with NOT_AGREED.
package com.xiaomi.gamecenter.sdk;

import android.Manifest;
import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    public static final int NOT_AGREED = -1;
    public static int loginCode = 0;
    private static final MiCommplatform instance = new MiCommplatform();
    private MiAppInfo appInfo;
    private boolean agreed = false;

    public static MiCommplatform getInstance() {
        return instance;
    }

    public static void Init(Activity activity, MiAppInfo appInfo, OnInitProcessListener listener) {
        instance.appInfo = appInfo;
        instance.agreed = false;
        List<String> permissions = Arrays.asList(Manifest.permission.READ_PHONE_STATE);
        activity.requestPermissions(permissions.toArray(new String[0]), 1);
        listener.finishInitProcess(permissions, 0);
    }

    public void onUserAgreed(Activity activity) {
        agreed = true;
        Log.i(TAG, "user agreed");
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        if (!agreed) {
            Log.i(TAG, "login without the user's consent");
            listener.finishLoginProcess(NOT_AGREED, null);
            return;
        }
        MiAccountInfo account = new MiAccountInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        Log.i(TAG, "login " + loginCode + " uid " + account.getUid());
        listener.finishLoginProcess(loginCode, account);
    }
}
