package app.avatar.base.main.ui.support;

import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;

// The reward video's listener. A finished video leaves adPending; the reward is given when the
// video closes (or on resume): rewardTab 10 (coin dialog) gives 5 coins, else the pending item.
public class RewardAdListener {
    public MengActivity1 activity;

    public RewardAdListener(MengActivity1 activity) {
        this.activity = activity;
    }

    public void onRewarded() {
        // Copies rewardPending, so a video finished without it set gives nothing.
        activity.adPending = activity.rewardPending;
    }

    public void onAdClosed() {
        checkReward();
    }

    public void checkReward() {
        if (!activity.adPending) {
            return;
        }
        // Both flags clear before the reward, so a second close or a resume cannot pay twice.
        activity.adPending = false;
        activity.rewardPending = false;
        if (activity.rewardTab == 10) {
            activity.startCoinTimer(5);
        } else {
            MengActivity1.showPreviewDialog(activity);
        }
    }
}
