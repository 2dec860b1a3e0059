/*
 * Turns the gestures a GestureDetector reports into horizontal movement of a single
 * HorizontalScrollView and ignores vertical motion.
 */
package app.avatar.base.main.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

// Scrolls the tab strip with the finger and flings it.
public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    public HorizontalScrollView scrollView;

    public ScrollGestureListener(HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX is the old x minus the new x, so scrollBy moves the content along with the
        // finger.
        scrollView.scrollBy((int) distanceX, 0);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Velocity is positive when the finger moves right, so it is negated to show content on
        // the left.
        scrollView.fling((int) -velocityX);
        return true;
    }
}
