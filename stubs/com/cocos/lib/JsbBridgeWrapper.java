// Stand-in for the Cocos engine's script bridge (the engine and its scripts are not here).
// dispatchEventToNative plays the script's side, and toScript keeps what reached the script.
package com.cocos.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsbBridgeWrapper {
    public interface OnScriptEventListener {
        void onScriptEvent(String arg);
    }

    private static final JsbBridgeWrapper instance = new JsbBridgeWrapper();
    private final Map<String, List<OnScriptEventListener>> listeners = new HashMap<>();
    /** Each event that reached the script, as {event, arg}. */
    public final List<String[]> toScript = new ArrayList<>();

    public static JsbBridgeWrapper getInstance() {
        return instance;
    }

    public void addScriptEventListener(String event, OnScriptEventListener listener) {
        if (!listeners.containsKey(event)) {
            listeners.put(event, new ArrayList<OnScriptEventListener>());
        }
        listeners.get(event).add(listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    public void dispatchEventToScript(String event, String arg) {
        Log.d("JsbBridgeWrapper", "to script: " + event + " " + arg);
        toScript.add(new String[] {event, arg});
    }

    /** The script's call of a native event. */
    public void dispatchEventToNative(String event, String arg) {
        Log.d("JsbBridgeWrapper", "to native: " + event + " " + arg);
        if (listeners.containsKey(event)) {
            for (OnScriptEventListener listener : listeners.get(event)) {
                listener.onScriptEvent(arg);
            }
        }
    }
}
