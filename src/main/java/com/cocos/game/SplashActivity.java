/*
 * Starts AppActivity with a new explicit intent, so extras of the incoming intent are not passed
 * on, and finishes at once so it leaves the back stack.
 */
package com.cocos.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Started by XieYiActivity.jumpMain: starts the game activity and finishes.
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Android_XX", "SplashActivity onCreate");

        Intent intent = new Intent(SplashActivity.this, AppActivity.class);
        startActivity(intent);
        finish();
    }
}
