/*
 * Overrides jumpMain from its base activity to log and open SplashActivity with a plain Intent,
 * without calling finish.
 */
package com.cocos.game;

import android.content.Intent;
import android.util.Log;

import com.calvevia.xieyi.FirstActivityBase;

public class XieYiActivity extends FirstActivityBase {
    @Override
    public void jumpMain() {
        Log.d("Android_XX", "jumpMain");

        Intent intent = new Intent(XieYiActivity.this, SplashActivity.class);
        startActivity(intent);
    }
}
