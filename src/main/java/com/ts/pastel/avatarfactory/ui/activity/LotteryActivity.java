/*
 * Shows a draw button whose click adds a random prize to the saved coins and reports the new
 * total.
 */
package com.ts.pastel.avatarfactory.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.avatar.base.main.event.CoinEvent;
import app.avatar.base.main.util.SpUtils;

import com.ts.pastel.avatarfactory.R;
import com.ts.pastel.avatarfactory.base.BaseActivity;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

// One draw of 1 to 10 coins, added to the stored total, which the editor shows through a CoinEvent.
public class LotteryActivity extends BaseActivity implements View.OnClickListener {
    public TextView resultText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery);
        resultText = findViewById(R.id.lottery_result);
        findViewById(R.id.btn_draw).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Disabling the button allows one draw per opening of this screen, since nothing here
        // enables it again.
        v.setEnabled(false);
        // nextInt(10) gives 0 to 9, so the prize is 1 to 10: a roll of 6 gives 7, and 5 stored
        // coins become 12.
        int prize = new Random().nextInt(10) + 1;
        int coin = SpUtils.getInt(this, "coin", 0) + prize;
        // The total is saved before the event goes out, so preferences and event carry the same
        // amount.
        SpUtils.putInt(this, "coin", coin);
        resultText.setText(getString(R.string.lottery_prize, prize, coin));
        EventBus.getDefault().post(new CoinEvent(getClass().toString(), coin));
    }
}
