/*
 * Static helpers linking native Android code and game scripts: one sends a JSON event to the
 * script side on the game thread, and the rest report device traits such as emulator build,
 * network type, a build-derived ID, total memory and CPU ABIs. Event dispatch goes through the
 * shared static appActivity's bridge.
 */
package com.cocos.game;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.JsbBridgeWrapper;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Arrays;
import java.util.UUID;

import org.json.JSONObject;

public class CQUtil {
    static AppActivity appActivity = null;
    static JsbBridgeWrapper jbw = null;

    public static void sendToScript(final String eventName, JSONObject jsonObj) {
        Log.d("Android_XX", "CQUtil==sendToScript===>  " + eventName);
        // Serializing here, on the caller's thread, fixes the payload, so later edits to jsonObj
        // don't change what the script receives.
        final String str = jsonObj.toString();
        // 在游戏线程中向脚本派发事件
        CocosHelper.runOnGameThreadAtForeground(new Runnable() {
            @Override
            public void run() {
                Log.d("Android_XX", "Run Here==sendToScript===>  " + eventName + ":" + str);
                appActivity.jbw.dispatchEventToScript(eventName, str);
            }
        });
    }

    protected static final boolean isX86Emulator() {
        String product = Build.PRODUCT;
        // Matches a product named exactly sdk, or any name containing _sdk or sdk_.
        if (product != null && (product.equals("sdk") || (product.contains("_sdk") || (product.contains("sdk_")))))
            return true;
        return false;
    }

    /**
     * The context argument is ignored.
     */
    public static int getConnectedType(Context context) {
        return CocosHelper.getNetworkType();
    }


    public static String getUniqueID() {
        // Each of the 13 build fields adds one digit (its length mod 10), so a BOARD of length 12
        // adds 2; the string is the same on every run for a given build.
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10)
                + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);

        // The digit string's hash fills the high 64 bits and a fixed constant the low bits.
        UUID uuid = new UUID(m_szDevIDShort.hashCode(), -905839116);
        return uuid.toString();
    }

    /**
     * -1 means not yet read; any later value, including 0 after a failed read, is cached.
     */
    private static int totalMemorySizeInByte = -1;

    public static int getTotalMemorySizeInByte() {
        if (-1 == totalMemorySizeInByte) {
            int total = 0;
            try {
                FileReader fr = new FileReader("/proc/meminfo");
                BufferedReader br = new BufferedReader(fr, 8192);
                String memoryLine = br.readLine();
                // Takes the second whitespace-separated token of the first line, the number after
                // its label.
                String subMemoryLine = memoryLine.split("\\s+")[1];
                br.close();
                if (null != subMemoryLine)
                    total = Integer.valueOf(subMemoryLine);
            } catch (Exception e) {
                e.printStackTrace();

            }
            totalMemorySizeInByte = total;
        }
        return totalMemorySizeInByte;
    }

    public static void printCpuAPI() {
        try {
            Log.d("Android_XX", "SUPPORTED_ABIS:" + Arrays.toString(Build.SUPPORTED_ABIS));
            Log.d("Android_XX", "CPU_ABI:" + Build.CPU_ABI);
            Log.d("Android_XX", "CPU_ABI2:" + Build.CPU_ABI2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
