/*
 * Static calls from the game arrive here. They reach the running activity through one shared
 * static field, and analytics events are passed to TalkingData as an event name plus a parameter
 * map.
 */
package demo;

import android.util.Log;

import com.tendcloud.tenddata.TalkingDataGA;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The game's way into the Java side: it reaches the activity through mMainActivity.
 */
public class JSBridge {
    /**
     * Shared by every caller and null until an activity sets it; after AppStart.launch it is the
     * launched activity, as EngineTest checks.
     */
    public static MainActivity mMainActivity = null;

    /**
     * Sends the event to TalkingData with the parameters of the JSON object json.
     */
    static void reportAnalyise(String event, String json) {
        Map<String, Object> params = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // get keeps each value's JSON type, so {"level":3} gives level=3 as an Integer
                // rather than the text 3.
                params.put(key, object.get(key));
            }
        } catch (JSONException e) {
            // Malformed JSON such as {level sends no event at all; only this error, naming the
            // event, is logged under JSBridge.
            Log.e("JSBridge", "reportAnalyise " + event + ": " + e.getMessage());
            return;
        }
        TalkingDataGA.onEvent(event, params);
    }
}
