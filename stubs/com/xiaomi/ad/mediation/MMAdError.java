// Stand-in for the Xiaomi MiMo ad SDK's error (the ad service can't be had here).
package com.xiaomi.ad.mediation;

public class MMAdError {
    public static final int NOT_INITIALIZED = -100;
    public static final int NO_SLOT = -200;
    public static final int NO_FILL = -300;
    public static final int RENDER_FAILED = -400;

    public final int errorCode;
    public final String externalErrorCode;
    public final String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.externalErrorCode = String.valueOf(errorCode);
        this.errorMessage = errorMessage;
    }
}
