// Stands in for com.yuyh.library.imgsel.ISNav of the image picker library (imgsel), which no
// registry here serves. The app only takes the instance; ISListActivity.startForResult opens the list.
package com.yuyh.library.imgsel;

public class ISNav {
    private static final ISNav instance = new ISNav();

    public static ISNav getInstance() {
        return instance;
    }
}
