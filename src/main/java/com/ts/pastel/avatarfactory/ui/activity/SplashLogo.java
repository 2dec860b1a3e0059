/*
 * Sets up the inherited splash screen before super.onCreate: it always moves on to MainActivity
 * and shows the protocol only for one channel value while the stored "protocol" int is 0.
 */
package com.ts.pastel.avatarfactory.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.qz.unionads.SplashActivity;
import com.ts.pastel.avatarfactory.R;

public class SplashLogo extends SplashActivity {

    @Override
    public void onCreate(Bundle savedInstanceState){

        String channel=getString(R.string.app_chan);
        SharedPreferences sp = getSharedPreferences("HuaweiAdsSdkSharedPreferences",MODE_PRIVATE);
        boolean showAtSplash=channel.equals("QQ")&&sp.getInt("protocol",0)==0;
        nextActivity = MainActivity.class;
        showProtocol = showAtSplash;
        super.onCreate(savedInstanceState);
    }
}
