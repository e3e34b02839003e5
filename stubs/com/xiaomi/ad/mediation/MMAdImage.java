// Stand-in for the Xiaomi MiMo ad SDK's creative image (the ad service can't be had here).
package com.xiaomi.ad.mediation;

public class MMAdImage {
    private final String url;

    public MMAdImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
