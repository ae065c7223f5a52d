/*
 * Glue between the host activity, the channel SDK and the game's script layer, all sharing one set
 * of static fields. appActivity must be assigned before onCreate, because initSDK and most methods
 * here pass it to the SDK or build dialogs on it. initSDK installs one result listener that turns
 * SDK codes into script messages (login data through NG_SDKLoginCB, logout through NG_Logout) or a
 * process exit, then resolves platformId from manifest metadata. The lifecycle methods hand their
 * arguments to ChannelSdkContext. The GN_ methods read JSON parameters, cache server and role data
 * in statics, and later role uploads, payments and customer-service calls read that cache.
 */
package com.cocos.game;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;

import com.calvevia.sdk.ChannelSdk;
import com.calvevia.sdk.ChannelSdkContext;
import com.calvevia.sdk.ChannelSdkListener;
import com.calvevia.sdk.SdkFunction;
import com.calvevia.sdk.callback.ExitListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKUtil {
    /**
     * Set true only by onSDKInitSuccess; no method in this class sets it back to false.
     */
    static boolean initSDKSuccess = false;

    /**
     * Host activity used by every SDK call and dialog here; this class never assigns it, so it has
     * to be set before onCreate or initSDK runs.
     */
    static AppActivity appActivity;

    private static Bundle savedInstanceState;

    static int UserId = 0;
    static String orderId = "";// 订单id

    /**
     * Holds the most recent payment request given to GN_onCallOF; each call overwrites it.
     */
    static JSONObject czJsonParam;

    static int rechargeAmount;

    public static String getSDKPlatformID() { return platformId; }
    public static String getSDKSlvList() { return srvlist; }
    public static String getSDKSlvList2() { return srvlistPlanB; }
    /**
     * The Bundle argument shadows the static field of the same name and is not stored.
     */
    public static void onCreate(Bundle savedInstanceState) {
        // Fallback channel number, kept when the manifest supplies no positive GAME_PLATFORM_ID.
        platformId = "54";// 本地值
        initSDK();
    }

    // platformId记录此次打包对应的渠道号，并且本地会重新赋值
    static String platformId = "";
    // srvlist记录服务器列表
    static String srvlist = "";
    /**
     * Alternate server list returned by getSDKSlvList2; like srvlist, no method in this class
     * assigns it.
     */
    static String srvlistPlanB = "";

    /**
     * The listener is registered before initMainActivity, and onSDKInitSuccess runs right after in
     * the same call, without waiting for any SDK callback, so the init flag does not depend on an
     * asynchronous result.
     */
    public static void initSDK() {
        ChannelSdkContext.init(appActivity, new ChannelSdkListener() {
            @Override
            public void onResult(int code, String msg, HashMap<String, Object> data) {
                // 结果回调
                switch (code) {
                    case 0://登录成功
                        // Builds {state:1, userName, sessionId} from the SDK login data; the "" +
                        // prefix turns a missing uid or token into the text null instead of
                        // throwing.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("state", 1);
                            jsonObject.put("userName", "" + SdkFunction.getLoginData().get("uid"));
                            jsonObject.put("sessionId", "" + SdkFunction.getLoginData().get("token"));
                        } catch (JSONException e) {
                            // A put failure only prints the trace; the partly filled object is
                            // still cached and sent.
                            e.printStackTrace();
                        }
                        Log.i("login success:", "userName=" + jsonObject.optString("userName"));

                        // 登录成功后数据
                        loginMsg = jsonObject;
                        // loginMsg keeps this object until onSDKLogout, GN_accountLogout or
                        // GN_deleteAccount clears it.
                        CQUtil.sendToScript("NG_SDKLoginCB", loginMsg);
                        break;

                    // Codes 7 and 10 share the logout path; any code not listed falls through the
                    // switch with no action.
                    case 7:
                    case 10://退出登录
                        onSDKLogout();
                        break;
                    case 997://退出游戏
                        Log.d("Android_XX", "=======================LOGOUT_ACCOUNT_SUCCESS");
                        // finishAffinity closes this task's activities before System.exit ends the
                        // process.
                        appActivity.finishAffinity();
                        System.exit(0);
                        break;
                }
            }
        });
        // 从metaData读取渠道号
        try {
            PackageManager pm = appActivity.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(appActivity.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getInt returns 0 for an absent key, which the check below treats as no
            // override.
            int channelid = info.metaData.getInt("GAME_PLATFORM_ID");
            Log.d("Android_XX", "GAME_PLATFORM_ID " + channelid);

            // Example: a manifest value of 1203 becomes platformId "1203"; a value of 0 or below
            // keeps whatever onCreate set.
            if (channelid > 0) {
                platformId = channelid + "";
            }
            Log.d("Android_XX", "SDK platformId " + platformId + " GAME_PLATFORM_ID = " + channelid);
        } catch (Exception e) {
            // Any failure, such as a null metaData bundle, lands here and leaves platformId
            // unchanged.
            Log.d("Android_XX", "initSDK: Failed to read TANWAN_GAME_CHANNEL_ID in metaData");
        }

        ChannelSdk.getInstance().initMainActivity(appActivity);
        onSDKInitSuccess();
    }

    /**
     * Called synchronously at the end of initSDK rather than from an SDK callback.
     */
    public static void onSDKInitSuccess() {
        initSDKSuccess = true;
        appActivity.initOrientationListener();
        appActivity.sendAppInfo(1);
    }
    /**
     * A back press and a first back-key down both go to exitGame, so either path opens the exit
     * prompt.
     */
    public static void onBackPressed() {
        exitGame();
    }

    // 返回键首次按下时触发退出
    public static void dispatchKeyEvent(KeyEvent event) {
        // getRepeatCount() == 0 keeps a held back key from reopening the prompt; the method
        // returns nothing, so it does not report the event as handled.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            exitGame();
        }
    }
    /**
     * Each forwarder from here on passes the stored appActivity plus its own arguments to
     * ChannelSdkContext.
     */
    public static void onRestart() {
        ChannelSdkContext.onRestart(appActivity);
    }
    public static void onResume() {
        ChannelSdkContext.onResume(appActivity);
    }
    public static void onStart() {
        ChannelSdkContext.onStart(appActivity);
    }
    public static void onPause() {
        ChannelSdkContext.onPause(appActivity);
    }
    public static void onStop() {
        ChannelSdkContext.onStop(appActivity);
    }
    public static void onDestroy() {
        ChannelSdkContext.onDestroy(appActivity);
    }
    public static void onNewIntent(Intent data) {
        ChannelSdkContext.onNewIntent(appActivity, data);
    }
    public static void onConfigurationChanged(Configuration config) {
        ChannelSdkContext.onConfigurationChanged(appActivity, config);
    }
    /**
     * Does nothing; outState is neither read nor written.
     */
    public static void onSaveInstanceState(Bundle outState) {
    }
    public static void onActivityResult(int requestCode, int resultCode, final Intent data) {
        ChannelSdkContext.onActivityResult(appActivity, requestCode, resultCode, data);
    }
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ChannelSdkContext.onRequestPermissionsResult(appActivity, requestCode, permissions, grantResults);
    }
    public static void onWindowFocusChanged(boolean hasFocus) {
        ChannelSdkContext.onWindowFocusChanged(appActivity, hasFocus);
    }
    /**
     * Clears the cached login first, so anything reading loginMsg while the script handles
     * NG_Logout finds no SDK login.
     */
    public static void onSDKLogout() {
        loginMsg = null; // 先置空，回调的时候暂时没有sdk登录数据
        restartGame();
    }


/**
 * Returns false for every key and does no other work.
 */
public static boolean onKeyDown(int keyCode, KeyEvent event){
    return false;
}


    /**
     * Last login payload sent to the script; null means no SDK login is cached.
     */
    static JSONObject loginMsg = null;
    static String platformSData;
    static String userId = "";// 用户id （配合用户ID赋值方法使用）
    /**
     * Current server ID, set by GN_onSelectServer, GN_onNewRole or GN_onEnterGame; every role
     * upload parses it with Integer.parseInt, so by then it must hold a decimal number.
     */
    static String serverID = "";
    static String serverName = "";
    static String roleId = "";
    static String roleName = "";
    /**
     * Read with getInt and widened, so only values within the int range ever reach this long
     * field.
     */
    static long roleCTime = 0;
    /**
     * Kept as text; GN_onLevelChanged rewrites it from an int, e.g. currLevel 45 becomes "45".
     */
    static String roleLevel = "0";
    /**
     * Starts empty and is parsed with Integer.parseInt in each role upload, so an upload before
     * GN_onNewRole or GN_onEnterGame sets it throws NumberFormatException.
     */
    static String roleVIP = "";
    /**
     * roleBalance and roleGuild appear only in log lines; the uploads send fixed balance and party
     * values instead.
     */
    static String roleBalance = "";
    static String roleGuild = "";


    /**
     * Restarts nothing itself; it only sends an empty NG_Logout message to the script.
     */
    public static void restartGame() {
        Log.d("Android_XX", "restartGame - begin");
        CQUtil.sendToScript("NG_Logout", new JSONObject());
    }

    /**
     * Uses the channel's own exit flow when the SDK reports one, otherwise a local dialog; in
     * both, confirming ends the process and cancelling leaves the game running.
     */
    public static void exitGame() {

        if (SdkFunction.isChannelExit()) {
            SdkFunction.exit(new ExitListener() {
                @Override
                public void onConfirm() {
                    appActivity.finishAffinity();
                    System.exit(0);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // SDK没有提供退出接口
            AlertDialog.Builder builder = new AlertDialog.Builder(appActivity);
            builder.setTitle("确定退出游戏吗");
            builder.setCancelable(true);
            // The positive button only dismisses the dialog; the neutral button is the one that
            // exits.
            builder.setPositiveButton("返回", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            builder.setNeutralButton("退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    appActivity.finishAffinity();
                    System.exit(0);
                }
            });
            builder.show();

        }
    }

    //GN_accountLogin 登录 sdk
    public static void GN_accountLogin() {
        // 登录结果在initSDK监听回调里
        SdkFunction.login(appActivity);
    }

    //GN_rechargeSuccess 充值成功（玩家充值成功后）上报sdk
    public static void GN_rechargeSuccess(JSONObject param) {
        Log.d("Android_XX", "GN_rechargeSuccess");

        // The parameter is ignored; the report is built from the cached server and role fields and
        // tagged type pay, with untracked fields sent as fixed 0 or "0" values.
        Map<String, Object> roleInfo = new HashMap<String, Object>();
        // serverID must be a decimal string; an empty or non-numeric value throws
        // NumberFormatException and no upload happens.
        roleInfo.put("server_id", Integer.parseInt(serverID));
        roleInfo.put("server_name", serverName);
        roleInfo.put("role_id", roleId);
        roleInfo.put("role_name", roleName);
        roleInfo.put("level", roleLevel);
        roleInfo.put("balanceid", 0);
        roleInfo.put("balancename", "0");
        roleInfo.put("balancenum", "0");
        roleInfo.put("create_time", roleCTime);
        roleInfo.put("vip", Integer.parseInt(roleVIP));
        roleInfo.put("power", "0");
        roleInfo.put("gender", "0");
        roleInfo.put("professionid", "0");
        roleInfo.put("profession", "0");
        roleInfo.put("turn_level", "0");
        roleInfo.put("type", "pay");
        roleInfo.put("partyid", 0);
        roleInfo.put("partyname", "0");

        SdkFunction.uploadRole(roleInfo);
    }

    //GN_deleteRole 删除角色
    public static void GN_deleteRole(JSONObject param) {
        Log.d("Android_XX", "=======================GN_deleteRole");

        // Passes the JSON unchanged to the SDK's account-cancellation flow together with the
        // activity.
        SdkFunction.openCancellation(appActivity, param);
    }

    //GN_accountLogout 账号登出 sdk
    public static void GN_accountLogout(JSONObject param) {
        loginMsg = null; // 游戏内登出操作，置空sdk登录数据
        // Sends no NG_Logout itself; if the SDK then reports code 7 or 10, the initSDK listener
        // does that.
        SdkFunction.logout();
    }

    //GN_onCallOF 去要求充值 sdk
    public static void GN_onCallOF(JSONObject param) {
        // Each local starts with a default, and reading stops at the first missing key, so a
        // JSONException keeps the values read so far and defaults for the rest.
        czJsonParam = param;

        String productName = "nullProductName";
        String productId = "nullProductId";
        String productPrice = "nullProductPrice";
        String roleName = "NoName";
        String roleId = "";
        String serverId = "NoSrvID";
        String serverName = "NoSrvName";
        String userId = "";
        String srvDomain = "";
        String extend = "";
        String order = "";
        String pid = "";
        String channelId = "";
        Log.d("Android_XX", "rechargeMoney parameters:" + czJsonParam.toString());
        try {
            productName = czJsonParam.getString("productName");
            productId = czJsonParam.getString("productId");
            productPrice = czJsonParam.getString("productPrice");
            roleName = czJsonParam.getString("roleName");
            roleId = czJsonParam.getString("roleId");
            serverId = czJsonParam.getString("serverId");
            serverName = czJsonParam.getString("serverName");
            userId = czJsonParam.getString("userId");
            srvDomain = czJsonParam.getString("srvDomain");
            extend = czJsonParam.getString("ext");
            order = czJsonParam.getString("order");

            pid = czJsonParam.getString("pid");
            channelId = czJsonParam.getString("channelId");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Float.parseFloat runs here only for the log, yet a non-numeric productPrice, including
        // the default text when the key is missing, throws NumberFormatException before pay is
        // called.
        Log.d("Android_XX", "PAY-----: " + extend + "," + Float.parseFloat(productPrice) + "," + productId + ","
                + productName + "," + roleId + "," + roleLevel + "," + roleName + "," + serverId);

        // pid and channelId fill the platform query value as pid_channelId, e.g. pid 3 and
        // channelId 12 give platform=3_12.
        String notifyUrl = String.format("https://pay.game.example/payNotify.php?platform=%s_%s", pid, channelId);
        HashMap<String, Object> map = new HashMap<>();
        // Every value comes from the request JSON except level, which is taken from the cached
        // roleLevel.
        map.put("role_id", roleId);//角色id 数字转字符串
        map.put("server_id", serverId);//区服id 数字转字符串
        map.put("order", order);//游戏订单号
        map.put("amount", productPrice);//金额
        map.put("product_id", productId);//商品id
        map.put("role_name", roleName);//角色名
        map.put("server_name", serverName);//区服名
        map.put("product_name", productName);//商品名称
        map.put("extend", extend);//扩展信息
        map.put("level", roleLevel);//角色等级
        map.put("notify_url", notifyUrl);//充值回调地址
        SdkFunction.pay(map);

        // 读取metaData中的SDK.GAMEID，读取失败时抛出异常
        try {
            // This read happens after pay has been called, so an exception here reaches the caller
            // only after the payment request was made; gameId is only logged.
            PackageManager pm = appActivity.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(appActivity.getPackageName(), PackageManager.GET_META_DATA);
            String gameId = "" + info.metaData.getInt("SDK.GAMEID");
            Log.d("Android_XX", "onCallOF: gameId is " + gameId);
        } catch (Exception e) {
            Log.d("Android_XX", "onCallOF: Failed to read SDK.GAMEID in metaData");
            throw new IllegalArgumentException("onCallOF: Failed to read SDK.GAMEID in metaData");
        }
    }

    //GN_onUserIDUpdated 用户ID赋值
    public static void GN_onUserIDUpdated(JSONObject param) {
        try {
            // A missing userID key prints the trace and leaves the previous userId in place.
            userId = param.getString("userID");
            Log.d("Android_XX", "userIDUpdated:" + userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void GN_buyItemWithYB(JSONObject param) {

        try {
            // Only logs the name and count; a missing key or a non-integer count or price goes to
            // the catch before anything is logged.
            String itemName = param.getString("itemName");
            int itemCount = param.getInt("itemCount");
            int itemPrice = param.getInt("itemPrice");
            Log.d("Android_XX", "buyItemInMall:" + itemName + " ,count:" + itemCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void GN_onNewRole(JSONObject param) {
        try {
            // Every field is read before the statics change, so a missing key leaves the cached role
            // as it was, skips the upload and prints the JSONException.
            String zoneId = param.getString("zoneId");
            String zoneName = param.getString("zoneName");
            String id = param.getString("roleId");
            String name = param.getString("roleName");
            // getInt also accepts a numeric string and truncates a fractional number before
            // widening to long.
            long cTime = param.getInt("roleCTime");
            String level = param.getString("roleLevel");
            String vip = param.getString("roleVIPLev");
            String balance = param.getString("roleBalance");
            String guild = param.getString("roleGuild");
            serverID = zoneId;
            serverName = zoneName;
            roleId = id;
            roleName = name;
            roleCTime = cTime;
            roleLevel = level;
            roleVIP = vip;
            roleBalance = balance;
            roleGuild = guild;

            Log.d("Android_XX", "onNewRole: " + serverID + "," + serverName + "," + roleId + "," + roleName + ","
                    + roleCTime + "," + roleLevel + "," + roleBalance + "," + roleGuild);

            Map<String, Object> roleInfo = new HashMap<>();
            // Same payload shape as GN_rechargeSuccess, but tagged type create and built from the
            // values just cached.
            roleInfo.put("server_id", Integer.parseInt(serverID));
            roleInfo.put("server_name", serverName);
            roleInfo.put("role_id", roleId);
            roleInfo.put("role_name", roleName);
            roleInfo.put("level", roleLevel);
            roleInfo.put("balanceid", 0);
            roleInfo.put("balancename", "0");
            roleInfo.put("balancenum", "0");
            roleInfo.put("create_time", roleCTime);
            roleInfo.put("vip", Integer.parseInt(roleVIP));
            roleInfo.put("power", "0");
            roleInfo.put("gender", "0");
            roleInfo.put("professionid", "0");
            roleInfo.put("profession", "0");
            roleInfo.put("turn_level", "0");
            roleInfo.put("type", "create");
            roleInfo.put("partyid", 0);
            roleInfo.put("partyname", "0");
            SdkFunction.uploadRole(roleInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the level changes; the rest of the upload comes from the cache, so the server and role
     * must have been set by an earlier call.
     */
    public static void GN_onLevelChanged(JSONObject param) {
        Log.d("Android_XX", "onLevelChanged: " + serverID + "," + serverName + "," + roleId + "," + roleName + ","
                + roleCTime + "," + roleLevel + "," + roleBalance + "," + roleGuild);
        Log.d("Android_XX", "onLevelChanged");
        try {
            // If currLevel is missing or not numeric, roleLevel keeps its old value and nothing is
            // uploaded.
            roleLevel = param.getInt("currLevel") + "";

            Log.d("Android_XX", "onLevelChanged: " + serverID + "," + serverName + "," + roleId + "," + roleName + ","
                    + roleCTime + "," + roleLevel + "," + roleBalance + "," + roleGuild);

            Map<String, Object> roleInfo = new HashMap<>();
            roleInfo.put("server_id", Integer.parseInt(serverID));
            roleInfo.put("server_name", serverName);
            roleInfo.put("role_id", roleId);
            roleInfo.put("role_name", roleName);
            roleInfo.put("level", roleLevel);
            roleInfo.put("balanceid", 0);
            roleInfo.put("balancename", "0");
            roleInfo.put("balancenum", "0");
            roleInfo.put("create_time", roleCTime);
            roleInfo.put("vip", Integer.parseInt(roleVIP));
            roleInfo.put("power", "0");
            roleInfo.put("gender", "0");
            roleInfo.put("professionid", "0");
            roleInfo.put("profession", "0");
            roleInfo.put("turn_level", "0");
            roleInfo.put("type", "upgrade");
            roleInfo.put("partyid", 0);
            roleInfo.put("partyname", "0");
            SdkFunction.uploadRole(roleInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void GN_onSelectServer(JSONObject param) {

        // Caches the user, server ID and name only, with no SDK call; all three keys are read
        // before any assignment, so a missing key changes nothing.
        Log.d("Android_XX", "onSelectServer: " + param.toString());
        try {
            //{"userId":"20022","zoneId":"3","zoneName":"全球1服"}
            String user = param.getString("userId");
            String zoneId = param.getString("zoneId");
            String zoneName = param.getString("zoneName");
            userId = user;
            serverID = zoneId;
            serverName = zoneName;
            Log.d("Android_XX", "onSelectServer: " + serverID + "," + serverName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void GN_onEnterGame(JSONObject param) {
        // Same cache update as GN_onNewRole but uploaded as type start; this first log shows the
        // values from before the call.
        Log.d("Android_XX", "onEnterGame: " + serverID + "," + serverName + "," + roleId + "," + roleName + ","
                + roleCTime + "," + roleLevel + "," + roleBalance + "," + roleGuild);
        try {
            //进入游戏接口通知
            String zoneId = param.getString("zoneId");
            String zoneName = param.getString("zoneName");
            String id = param.getString("roleId");
            String name = param.getString("roleName");
            long cTime = param.getInt("roleCTime");
            String level = param.getString("roleLevel");
            String vip = param.getString("roleVIPLev");
            String balance = param.getString("roleBalance");
            String guild = param.getString("roleGuild");
            serverID = zoneId;
            serverName = zoneName;
            roleId = id;
            roleName = name;
            roleCTime = cTime;
            roleLevel = level;
            roleVIP = vip;
            roleBalance = balance;
            roleGuild = guild;

            Log.d("Android_XX", "onEnterGame: " + serverID + "," + serverName + "," + roleId + "," + roleName + ","
                    + roleCTime + "," + roleLevel + "," + roleBalance + "," + roleGuild);

            Map<String, Object> roleInfo = new HashMap<>();
            roleInfo.put("server_id", Integer.parseInt(serverID));
            roleInfo.put("server_name", serverName);
            roleInfo.put("role_id", roleId);
            roleInfo.put("role_name", roleName);
            roleInfo.put("level", roleLevel);
            roleInfo.put("balanceid", 0);
            roleInfo.put("balancename", "0");
            roleInfo.put("balancenum", "0");
            roleInfo.put("create_time", roleCTime);
            roleInfo.put("vip", Integer.parseInt(roleVIP));
            roleInfo.put("power", "0");
            roleInfo.put("gender", "0");
            roleInfo.put("professionid", "0");
            roleInfo.put("profession", "0");
            roleInfo.put("turn_level", "0");
            roleInfo.put("type", "start");
            roleInfo.put("partyid", 0);
            roleInfo.put("partyname", "0");
            SdkFunction.uploadRole(roleInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static void GN_showCustomerService(JSONObject param) {
        Log.d("Android_XX", "GN_showCustomerService");
        try {
            // The JSON carries a fixed game name plus the cached level, VIP and server name;
            // userId and roleName go as separate arguments, so they reflect whatever earlier calls
            // cached.
            JSONObject gameRole = new JSONObject();
            gameRole.put("game_name", "石灵圣域");
            gameRole.put("level", roleLevel);
            gameRole.put("vip", roleVIP);
            gameRole.put("server_name", serverName);
            SdkFunction.startChatWeb(appActivity, gameRole.toString(), userId, roleName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void GN_onQuestIDChanged(JSONObject param) {
        try {
            // {"quest_id_end":"30002","quest_id_begin":"30001"} 从30001到30002
            int quest_id_end = param.getInt("quest_id_end");
            int quest_id_begin = param.getInt("quest_id_begin");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示SDK 协议
     *
     * @param param JS参数，可忽略，未使用
     */

    public static void GN_showSDKAgreement(JSONObject param) {
        // Posting to the main looper runs the body on the UI thread whatever thread calls this
        // method.
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("Android_XX", "showAgreementDialog: ");
            }
        });
    }

    public static void GN_selectGameMod(JSONObject param) {
    }

    public static void GN_deleteAccount(JSONObject param) {
        Log.d("Android_XX", "deleteAccount");
        // Clears only the cached login; unlike GN_accountLogout, it makes no SDK or script call.
        loginMsg = null; // 设置帐号为空
    }

    public static void GN_initNativeFunc() {
    }
}
