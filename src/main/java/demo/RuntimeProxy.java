/*
 * Holds the hosting activity, set once at construction, as the object that implements the LayaAir
 * engine's IPluginRuntimeProxy.
 */
package demo;

import android.app.Activity;

import layaair.game.IMarket.IPluginRuntimeProxy;

/**
 * What the engine is handed to reach the activity that hosts it.
 */
public class RuntimeProxy implements IPluginRuntimeProxy {
    private final Activity mActivity;

    public RuntimeProxy(Activity activity) {
        mActivity = activity;
    }
}
