// Stand-in for the channel SDK's functions (a sign-in and billing service, not rebuilt). Login
// makes new login data each time; pay answers unpaid: it never reports a payment. Each call is
// logged and its last argument kept in received, by the call's name.
package com.calvevia.sdk;

import android.app.Activity;
import android.util.Log;

import com.calvevia.sdk.callback.ExitListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class SdkFunction {
    /** Whether the channel has its own exit screen; only a test sets it. */
    public static boolean channelExit = false;
    public static final Map<String, Object> received = new HashMap<>();
    private static HashMap<String, Object> loginData = new HashMap<>();

    private static void receive(String call, Object arg) {
        Log.d("SdkFunction", call + ": " + arg);
        received.put(call, arg);
    }

    public static void login(Activity activity) {
        receive("login", activity.getClass().getSimpleName());
        loginData = new HashMap<>();
        loginData.put("uid", UUID.randomUUID().toString());
        loginData.put("token", UUID.randomUUID().toString());
        ChannelSdkContext.listener.onResult(0, "login success", loginData);
    }

    public static HashMap<String, Object> getLoginData() {
        return loginData;
    }

    public static void logout() {
        receive("logout", null);
        loginData = new HashMap<>();
        ChannelSdkContext.listener.onResult(10, "logout", null);
    }

    public static void pay(HashMap<String, Object> order) {
        receive("pay", order);
    }

    public static void uploadRole(Map<String, Object> role) {
        receive("uploadRole", role);
    }

    public static void startChatWeb(Activity activity, String gameRole, String userId, String roleName) {
        receive("startChatWeb", Arrays.asList(gameRole, userId, roleName));
    }

    public static void openCancellation(Activity activity, JSONObject param) {
        receive("openCancellation", param);
    }

    public static boolean isChannelExit() {
        return channelExit;
    }

    public static void exit(ExitListener listener) {
        receive("exit", listener);
    }
}
