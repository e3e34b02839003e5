// Stand-in for the Xiaomi MiMo ad SDK's reward (the ad service can't be had here).
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
