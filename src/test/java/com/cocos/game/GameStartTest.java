/*
 * Starts AppActivity through GameTestBase and checks startup and the activity's later callbacks.
 * These cover the NG_AppInfo message, where the platform ID comes from, orientation messages,
 * forwarding of every lifecycle call to the channel SDK's context, and the back key. Evidence
 * comes from the bridge's record of messages to the script, SdkFunction.received, Robolectric's
 * log for tag ChannelSdkContext and its list of shown dialogs.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.calvevia.sdk.SdkFunction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

public class GameStartTest extends GameTestBase {
    @Test
    public void scriptGetsAppInfoWithThePlatformIdOfTheManifest() throws Exception {
        startGame();
        List<JSONObject> appInfo = toScript("NG_AppInfo");
        assertEquals(1, appInfo.size());
        assertEquals(1, appInfo.get(0).getInt("state"));
        assertEquals("54", appInfo.get(0).getString("platformId"));
        assertEquals(CQUtil.getUniqueID(), appInfo.get(0).getString("deviceId"));
        assertTrue(appInfo.get(0).getInt("totalMemory") > 0);
    }

    @Test
    public void positivePlatformIdInMetaDataReplacesTheLocalOneAndMissingKeepsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Edits in place the meta-data Robolectric read from the manifest, so the next
        // SDKUtil.onCreate sees the change.
        Bundle metaData = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData;
        metaData.putInt("GAME_PLATFORM_ID", 77);
        startGame();
        assertEquals("77", SDKUtil.getSDKPlatformID());

        metaData.remove("GAME_PLATFORM_ID");
        // Calling SDKUtil.onCreate directly reruns the lookup without a new activity; with the key
        // gone the ID is 54 again.
        SDKUtil.onCreate(null);
        assertEquals("54", SDKUtil.getSDKPlatformID());
    }

    @Test
    public void turningToAnotherSideTellsTheScriptOnce() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        // Robolectric's sensor manager has no accelerometer unless one is added; without it the
        // orientation listener is never enabled.
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        startGame();

        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Readings go through OrientationEventListener. Gravity along +x reads 270. Adding y = 1
        // reads 276, which (276 + 45) / 90 = 3 keeps on 270, so it sends nothing. Gravity along -x
        // reads 90. Three readings therefore give two messages.
        float[][] turns = {{9.8f, 0, 0}, {9.8f, 1, 0}, {-9.8f, 0, 0}};
        for (float[] gravity : turns) {
            shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, gravity).build());
        }
        idle();
        List<JSONObject> told = toScript("NG_OrientationChanged");
        assertEquals(2, told.size());
        assertEquals(270, told.get(0).getInt("orientation"));
        assertEquals(90, told.get(1).getInt("orientation"));
    }

    @Test
    public void lifecycleReachesTheChannelSdk() {
        AppActivity activity = startGame();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.newIntent(new Intent()).configurationChange(landscape).windowFocusChanged(false);
        activity.onActivityResult(1, 0, null);
        activity.onRequestPermissionsResult(2, new String[0], new int[0]);
        controller.pause().stop().restart().start().resume().pause().stop().destroy();
        // Already destroyed here, so GameTestBase.destroyGame must not drive it again.
        controller = null;

        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ChannelSdkContext")) {
            // Each ChannelSdkContext message starts with the call name followed by a colon or a
            // space, so the first piece is the name.
            calls.add(item.msg.split("[ :]")[0]);
        }
        for (String call : new String[] {"init", "onStart", "onResume", "onNewIntent", "onConfigurationChanged",
                "onWindowFocusChanged", "onActivityResult", "onRequestPermissionsResult", "onPause", "onStop",
                "onRestart", "onDestroy"}) {
            // Checks only that each call happened, not their order or count.
            assertTrue(call, calls.contains(call));
        }
    }

    @Test
    public void backKeyOpensOneExitPrompt() {
        AppActivity activity = startGame();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Repeat count 1 marks this down as auto-repeat; down, repeat and up together must open
        // one dialog.
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出游戏吗", shadowOf(prompt).getTitle().toString());
        assertEquals("返回", prompt.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("退出", prompt.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    }

    @Test
    public void backKeyUsesTheChannelsExitWhenItHasOne() {
        // Set before startGame; GameTestBase resets it before each test. With it on, back must
        // reach SdkFunction.exit and show no AlertDialog.
        SdkFunction.channelExit = true;
        AppActivity activity = startGame();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertTrue(SdkFunction.received.containsKey("exit"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
