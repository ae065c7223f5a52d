// Stand-in for the channel SDK's activity context (a sign-in and billing service, not rebuilt):
// it keeps the result listener and logs each lifecycle call it gets.
package com.calvevia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import java.util.Arrays;

public class ChannelSdkContext {
    static ChannelSdkListener listener;

    private static void log(String call, Activity activity) {
        Log.d("ChannelSdkContext", call + ": " + activity.getClass().getSimpleName());
    }

    public static void init(Activity activity, ChannelSdkListener sdkListener) {
        log("init", activity);
        listener = sdkListener;
    }

    public static void onStart(Activity activity) {
        log("onStart", activity);
    }

    public static void onRestart(Activity activity) {
        log("onRestart", activity);
    }

    public static void onResume(Activity activity) {
        log("onResume", activity);
    }

    public static void onPause(Activity activity) {
        log("onPause", activity);
    }

    public static void onStop(Activity activity) {
        log("onStop", activity);
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy", activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        log("onNewIntent " + intent, activity);
    }

    public static void onConfigurationChanged(Activity activity, Configuration config) {
        log("onConfigurationChanged orientation=" + config.orientation, activity);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult " + requestCode + " " + resultCode, activity);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
            int[] grantResults) {
        log("onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions), activity);
    }

    public static void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        log("onWindowFocusChanged " + hasFocus, activity);
    }
}
