/* Stand-in for the ad SDK's entry point: it only keeps the context the app starts it with. */
package lib.ads.manager;

import android.content.Context;

public class AdSdk {
    public static Context context;
}
