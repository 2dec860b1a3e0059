/*
 * ok deducts the item's price from the stored coin total when the total is enough, saves the new
 * total, updates the coin label and opens the item's preview. video marks a reward as pending and
 * starts a reward ad with tab 11. Both play the tap sound first.
 */
package app.avatar.base.main.ui.support;

import android.view.View;
import android.widget.Toast;

import app.avatar.base.main.util.SpUtils;

import com.ts.pastel.avatarfactory.R;
import com.ts.pastel.avatarfactory.gson.DataNode;
import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;

// Pays for a locked item with coins, or with a video (reward tab 11, see RewardAdListener).
public class UnlockClickListener implements View.OnClickListener {
    public MengActivity1 activity;
    public DataNode node;

    public UnlockClickListener(MengActivity1 activity, DataNode node) {
        this.activity = activity;
        this.node = node;
    }

    @Override
    public void onClick(View v) {
        activity.playSound(activity.clickSoundOn, activity.clickSoundTap);
        if (v.getId() == R.id.ok_btn) {
            int coin = SpUtils.getInt(activity, "coin", 0);
            // An equal total is enough: with 30 coins and a price of 30, the total becomes 0.
            if (coin < node.getPrice()) {
                Toast.makeText(activity, R.string.no_video, Toast.LENGTH_LONG).show();
                return;
            }
            coin -= node.getPrice();
            SpUtils.putInt(activity, "coin", coin);
            activity.presenter.showCoin("" + coin, activity.coinText);
            MengActivity1.showPreviewDialog(activity);
        } else if (v.getId() == R.id.video_btn) {
            // This is set before the ad starts so that RewardAdListener.onRewarded can copy it
            // into adPending.
            activity.rewardPending = true;
            MengActivity1.showRewardAd(activity, 11);
        }
    }
}
