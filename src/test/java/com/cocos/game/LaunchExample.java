/*
 * Follows the launch chain from the launcher intent: it builds each activity with its intent and
 * moves to whatever that activity started, ending on the first one that starts nothing. Then it
 * reads the script file, LaunchExample.txt unless -Dscript names another, skips blank lines and
 * sends each line as an event to the native side. After startup and after each line it runs queued
 * main-looper work, prints what reached the script and clears that record. At the end it pauses,
 * stops and destroys the last activity.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cocos.lib.JsbBridgeWrapper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app from its launcher, as a device would, then plays a script file's lines (EVENT or
 * EVENT {json}) through the bridge: mvn -B -ntp test -Dtest=LaunchExample [-Dscript=FILE]
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
    @BeforeClass
    public static void logToStdout() {
        // Robolectric's log goes to standard output, so the app's Log lines are printed with the
        // run.
        ShadowLog.stream = System.out;
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> controller = null;
        while (intent != null) {
            System.out.println("== start " + intent.getComponent().getClassName());
            Class<? extends Activity> activity =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            controller = Robolectric.buildActivity(activity, intent).setup();
            intent = shadowOf(controller.get()).getNextStartedActivity();
        }
        printToScript();

        String script = System.getProperty("script", "src/test/java/com/cocos/game/LaunchExample.txt");
        for (String line : Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty()) {
                continue;
            }
            // The limit 2 cuts only at the first whitespace run, so 'GN_x {"a": 1}' keeps its JSON
            // spaces; a lone word gets {}.
            String[] call = line.trim().split("\\s+", 2);
            System.out.println("== script: " + line);
            JsbBridgeWrapper.getInstance().dispatchEventToNative(call[0], call.length > 1 ? call[1] : "{}");
            printToScript();
        }
        controller.pause().stop().destroy();
    }

    private static void printToScript() {
        shadowOf(Looper.getMainLooper()).idle();
        for (String[] sent : JsbBridgeWrapper.getInstance().toScript) {
            System.out.println("== script got: " + sent[0] + " " + sent[1]);
        }
        JsbBridgeWrapper.getInstance().toScript.clear();
    }
}
