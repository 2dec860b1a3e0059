/* Stand-in for the ad SDK's close callback. */
package app.ads.core.listener;

public interface AdCloseListener {
    void onAdClosed();
}
