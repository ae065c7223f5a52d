/*
 * Checks the launch path one step at a time. The application is CQApplication, and the channel
 * SDK's instance holds that same object. The launcher intent names XieYiActivity, which starts
 * SplashActivity, which in turn starts AppActivity and is finishing.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.calvevia.sdk.ChannelSdk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends GameTestBase {
    @Test
    public void launcherLeadsThroughSplashToTheGame() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof CQApplication);
        assertSame(application, ChannelSdk.getInstance().application);

        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(XieYiActivity.class.getName(), launch.getComponent().getClassName());
        Activity xieYi = Robolectric.buildActivity(XieYiActivity.class, launch).setup().get();
        // getNextStartedActivity reads what XieYiActivity started during setup, so it must start
        // SplashActivity with no user action.
        Intent splash = shadowOf(xieYi).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());

        Activity splashActivity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        Intent game = shadowOf(splashActivity).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), game.getComponent().getClassName());
        assertTrue(splashActivity.isFinishing());
    }
}
