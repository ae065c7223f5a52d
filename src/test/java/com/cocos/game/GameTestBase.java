/*
 * Shared base for the game tests. Before each test it empties the bridge's toScript record and
 * SdkFunction.received and turns channelExit off, since these statics outlive a test. After each
 * test it pauses, stops and destroys the activity if one is still held. startGame builds
 * AppActivity through resume, script plays an event from the script side, and toScript reads back
 * what was sent. startGame and script idle the main looper so posted work has run before the test
 * looks.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvevia.sdk.SdkFunction;
import com.cocos.lib.JsbBridgeWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the game activity as the app does, and plays the script's part through the bridge. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    /**
     * Null when no activity is held; tests that destroy the activity themselves set it null.
     */
    ActivityController<AppActivity> controller;

    @Before
    public void clearStandIns() {
        JsbBridgeWrapper.getInstance().toScript.clear();
        SdkFunction.received.clear();
        SdkFunction.channelExit = false;
    }

    @After
    public void destroyGame() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    AppActivity startGame() {
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        idle();
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void script(String event, String arg) {
        JsbBridgeWrapper.getInstance().dispatchEventToNative(event, arg);
        idle();
    }

    /** The args of each event of that name that reached the script, in order. */
    static List<JSONObject> toScript(String event) throws JSONException {
        List<JSONObject> args = new ArrayList<>();
        for (String[] sent : JsbBridgeWrapper.getInstance().toScript) {
            if (sent[0].equals(event)) {
                args.add(new JSONObject(sent[1]));
            }
        }
        return args;
    }
}
