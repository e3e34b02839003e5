// Stand-in for the Xiaomi game-centre SDK (a sign-in service that can't be had here).
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
    void finishInitProcess(List<String> permission, int code);

    void onMiSplashEnd();
}
