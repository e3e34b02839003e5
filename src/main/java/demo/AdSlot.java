/*
 * Keys for AdConfig.getAdId; under TAP_TAP the interstitial and feed keys give null.
 */
package demo;

/**
 * The ad slots that AdConfig maps to an id for each channel.
 */
public enum AdSlot {
    AD_SPLASH_ID,
    AD_BANNER_ID,
    AD_FULL_SCREEN_VIDEO_ID,
    AD_REWARD_VIDEO_ID,
    AD_INTERSTITAL_ID,
    AD_FEED_POS_ID_1
}
