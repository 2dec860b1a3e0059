/*
 * Stand-in for the ad SDK's splash screen. It shows no splash ad and no protocol of its own
 * (showProtocol is kept for the subclass only): it opens nextActivity and closes.
 */
package com.qz.unionads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashActivity extends Activity {
    public Class<?> nextActivity;
    public boolean showProtocol;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, nextActivity));
        finish();
    }
}
