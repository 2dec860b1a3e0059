/*
 * Stand-in for the ad SDK's helper (banner, interstitial and reward video). It shows and plays no
 * ad: no reward video is ever ready unless a test calls setRewardReady(true).
 */
package app.ads.core;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.core.listener.AdCloseListener;
import app.avatar.base.main.ui.support.RewardAdListener;
import lib.ads.manager.AdManager;

public class AdHelper {
    private static boolean rewardReady;

    public static void setRewardReady(boolean ready) {
        rewardReady = ready;
    }

    public static void initAds(Activity activity, boolean debug) {
    }

    public static void showBanner(Activity activity, ViewGroup container) {
        AdManager.bannerView = new AdManager.Ad();
    }

    public static void loadRewardAd(Activity activity, RewardAdListener listener) {
    }

    public static boolean isRewardReady() {
        return rewardReady;
    }

    /** Stands for a reward video watched to its end: the reward, then the close. */
    public static void playRewardAd(Activity activity, RewardAdListener listener) {
        rewardReady = false;
        listener.onRewarded();
        listener.onAdClosed();
    }

    /** No interstitial is shown: it is closed at once. */
    public static void showInterstitial(Activity activity, AdCloseListener listener) {
        AdManager.interstitialAd = new AdManager.Ad();
        listener.onAdClosed();
    }
}
