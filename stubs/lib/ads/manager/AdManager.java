/* Stand-in for the ad SDK's holder of the shown ads; its ads show nothing. */
package lib.ads.manager;

public class AdManager {
    public static Ad bannerView;
    public static Ad interstitialAd;

    public static class Ad {
        public void destroy() {
        }
    }
}
