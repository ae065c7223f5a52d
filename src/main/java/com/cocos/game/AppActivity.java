/*
 * Runs the Cocos game screen and routes its script bridge to SDKUtil. onCreate gives CQUtil the
 * bridge singleton and gives CQUtil and SDKUtil the activity. It then registers each public
 * SDKUtil method named GN_... as the script event of that name, and only after that calls
 * SDKUtil.onCreate. NG_OrientationChanged and NG_AppInfo go to the script through
 * CQUtil.sendToScript. Lifecycle callbacks call super and then SDKUtil, key handling asks SDKUtil
 * first, and onDestroy drops the orientation and bridge listeners.
 */
package com.cocos.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.JsbBridgeWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game activity: joins the script's GN_* events to SDKUtil and hands its lifecycle to it.
 */
public class AppActivity extends CocosActivity {
    JsbBridgeWrapper jbw;
    private OrientationEventListener orientationListener;
    /**
     * Last side sent to the script; -1 matches no side, so the first known reading is always sent.
     */
    private int orientation = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jbw = JsbBridgeWrapper.getInstance();
        CQUtil.jbw = jbw;
        // SDKUtil and CQUtil pass appActivity on, so it is set before SDKUtil.onCreate.
        SDKUtil.appActivity = this;
        CQUtil.appActivity = this;
        // getMethods also returns inherited public methods; GN_ handlers are invoked with no
        // receiver, so each must be static.
        for (Method method : SDKUtil.class.getMethods()) {
            if (method.getName().startsWith("GN_")) {
                addScriptEvent(method);
            }
        }
        SDKUtil.onCreate(savedInstanceState);
    }

    // 脚本事件名即SDKUtil的方法名，参数字符串转成JSONObject
    private void addScriptEvent(final Method method) {
        jbw.addScriptEventListener(method.getName(), new JsbBridgeWrapper.OnScriptEventListener() {
            @Override
            public void onScriptEvent(String arg) {
                Log.d("Android_XX", "onScriptEvent: " + method.getName() + " " + arg);
                try {
                    // Handlers without parameters ignore arg, so null is fine for them; the rest
                    // get arg parsed as a JSONObject, and text that is not a JSON object ends in
                    // JSONException.
                    if (method.getParameterTypes().length == 0) {
                        method.invoke(null);
                    } else {
                        method.invoke(null, new JSONObject(arg));
                    }
                } catch (InvocationTargetException e) {
                    // Keeps the handler's own exception as the cause, such as the
                    // NumberFormatException ScriptEventsTest checks, rather than the reflection
                    // wrapper.
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException | JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Without an accelerometer canDetectOrientation is false, the listener stays disabled and
     * nothing is ever sent.
     */
    public void initOrientationListener() {
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                // The side the device turned to: 0, 90, 180 or 270.
                int side = (degrees + 45) / 90 % 4 * 90;
                // The side calculation rounds with wraparound: 44 gives 89/90 = 0, 276 gives
                // 321/90 = 3, so 270, and 330 gives 375/90 = 4, which % 4 makes 0. Only a change
                // of side is sent, so wobbles within a quarter turn send nothing.
                if (side != orientation) {
                    orientation = side;
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("orientation", side);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    CQUtil.sendToScript("NG_OrientationChanged", jsonObject);
                }
            }
        };
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    /**
     * If a put throws, later keys are skipped but the partial object is still sent.
     */
    public void sendAppInfo(int state) {
        CQUtil.printCpuAPI();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("state", state);
            jsonObject.put("platformId", SDKUtil.getSDKPlatformID());
            jsonObject.put("deviceId", CQUtil.getUniqueID());
            jsonObject.put("totalMemory", CQUtil.getTotalMemorySizeInByte());
            jsonObject.put("networkType", CQUtil.getConnectedType(this));
            jsonObject.put("isEmulator", CQUtil.isX86Emulator());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CQUtil.sendToScript("NG_AppInfo", jsonObject);
    }

    /**
     * Like the overrides below, calls super first, then SDKUtil with the same arguments.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SDKUtil.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKUtil.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKUtil.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKUtil.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKUtil.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orientationListener != null) {
            orientationListener.disable();
        }
        // Clears every listener on the shared bridge; a new AppActivity registers them again in
        // onCreate.
        jbw.removeAllListeners();
        SDKUtil.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKUtil.onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SDKUtil.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SDKUtil.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SDKUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        SDKUtil.onWindowFocusChanged(hasFocus);
    }

    // 返回键交给SDKUtil，只弹一次退出提示
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Down, repeat and up events all reach SDKUtil first; back events then return true without
        // super, so the framework never turns them into onKeyDown or onBackPressed.
        SDKUtil.dispatchKeyEvent(event);
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * No super call, so the default finish on back is left to SDKUtil.
     */
    @Override
    public void onBackPressed() {
        SDKUtil.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super runs only when SDKUtil returns false.
        return SDKUtil.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
