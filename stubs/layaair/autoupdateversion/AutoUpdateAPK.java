// Stand-in for the LayaAir engine's APK updater, whose update server can't be had here: it calls
// back at once with the answer set in answer, 1 (nothing to update, go on) unless set otherwise.
package layaair.autoupdateversion;

import android.content.Context;
import android.util.Log;
import android.webkit.ValueCallback;

public class AutoUpdateAPK {
    public static int answer = 1;

    public AutoUpdateAPK(Context context, ValueCallback<Integer> callback) {
        Log.i("AutoUpdateAPK", "update check answers " + answer);
        callback.onReceiveValue(answer);
    }
}
