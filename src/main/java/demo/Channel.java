/*
 * getChannelName gives XIAO_MI for the first and TapTap for the second, as SdkTest checks.
 */
package demo;

/**
 * The store the app is published in; AdConfig picks the ad slots by it.
 */
public enum Channel {
    TAP_TAP,
    XIAO_MI
}
