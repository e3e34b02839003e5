// Stand-in for the LayaAir engine: it runs no game, it keeps what it is given, gives a plain view
// and logs what reaches it.
package layaair.game.Market;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine implements IPlugin {
    private static final String TAG = "LayaGameEngine";
    private final Context mContext;
    private final Map<String, String> mOptions = new LinkedHashMap<>();
    private IPluginRuntimeProxy mProxy;
    private View mView;

    public GameEngine(Context context) {
        mContext = context;
    }

    @Override
    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        mProxy = proxy;
    }

    @Override
    public void game_plugin_set_option(String key, String value) {
        mOptions.put(key, value);
    }

    /**
     * Only makes a blank view and logs. The LayaAir engine instead loads the gameUrl game and
     * draws it in that view.
     */
    @Override
    public void game_plugin_init(int threadMode) {
        mView = new View(mContext);
        Log.i(TAG, "start game " + mOptions.get("gameUrl") + " options " + mOptions + " mode " + threadMode);
    }

    @Override
    public View game_plugin_get_view() {
        return mView;
    }

    @Override
    public void game_plugin_onPause() {
        Log.i(TAG, "paused");
    }

    @Override
    public void game_plugin_onResume() {
        Log.i(TAG, "resumed");
    }

    @Override
    public void game_plugin_onDestory() {
        Log.i(TAG, "stopped");
    }
}
