package com.ts.pastel.avatarfactory.ui.view.capricorn;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ts.pastel.avatarfactory.R;

import java.util.ArrayList;

// A main button, centred and then moved by initArcMenuLocal, that opens and closes its child buttons
// on an arc. Angles: 0 is down, 90 right, 180 up, 270 left. The radius is the gap in dp between the
// main button's edge and a child's edge.
public class ArcMenu extends FrameLayout {
    public static final int MAIN_DP = 48, CHILD_DP = 40;
    public TextView mainButton;
    public ArrayList<View> children = new ArrayList<>();
    public boolean open;
    public boolean moveMainMenu;
    public int maxW, maxH;
    public int fromDegree, toDegree, radius, gravityDegree;
    public View.OnClickListener onClick;

    public ArcMenu(Context context) {
        this(context, null);
    }

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mainButton = new TextView(context);
        mainButton.setText("Menu");
        mainButton.setTextColor(Color.WHITE);
        mainButton.setTextSize(11);
        mainButton.setGravity(Gravity.CENTER);
        mainButton.setBackgroundResource(R.drawable.arc_menu_main);
        mainButton.setOnClickListener(v -> {
            toggle();
            if (onClick != null) {
                onClick.onClick(v);
            }
        });
        // Added before the children, so they would cover it; initArcMenu brings it back to the
        // front.
        addView(mainButton, new LayoutParams(dp(MAIN_DP), dp(MAIN_DP), Gravity.CENTER));
    }

    public int dp(float dp) {
        // Same rounding as DensityUtils.dp2px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setMoveMainMenu(boolean move) {
        moveMainMenu = move;
    }

    public void setMove(int maxW, int maxH) {
        this.maxW = maxW;
        this.maxH = maxH;
    }

    // One hidden child a image/id pair; a child click closes the menu and goes to the listener.
    public void initArcMenu(int[] images, int[] ids, View.OnClickListener listener) {
        for (int i = 0; i < images.length; i++) {
            ImageButton child = new ImageButton(getContext());
            // ids must be at least as long as images.
            child.setId(ids[i]);
            child.setImageResource(images[i]);
            child.setScaleType(ImageView.ScaleType.FIT_CENTER);
            child.setBackground(null);
            child.setPadding(0, 0, 0, 0);
            child.setVisibility(View.GONE);
            child.setOnClickListener(v -> {
                toggle();
                listener.onClick(v);
            });
            children.add(child);
            addView(child, new LayoutParams(dp(CHILD_DP), dp(CHILD_DP), Gravity.CENTER));
        }
        // Keeps the main button above the children, so it stays tappable where they overlap.
        mainButton.bringToFront();
    }

    public void setDegrees(int from, int to, int radiusDp) {
        fromDegree = from;
        toDegree = to;
        radius = radiusDp;
    }

    // The angle the main button turns to while the menu is open.
    public void setGravityDegree(int degree) {
        gravityDegree = degree;
    }

    /**
     * Moves the given menu's main button. Children follow it on the next toggle, since they are
     * placed from its translation.
     */
    public void initArcMenuLocal(ArcMenu menu, int x, int y) {
        menu.mainButton.setTranslationX(x);
        menu.mainButton.setTranslationY(y);
    }

    // The main button's own listener, called after the menu has opened or closed.
    public void setOnClick(View.OnClickListener listener) {
        onClick = listener;
    }

    public boolean isOpen() {
        return open;
    }

    public void toggle() {
        open = !open;
        // The rotation is absolute, so repeated toggles never add up.
        mainButton.setRotation(open ? gravityDegree : 0);
        // Centre-to-centre distance is 24 + 20 + radius dp; for example, radius 30 gives 74 dp.
        float r = dp(MAIN_DP / 2f + CHILD_DP / 2f + radius);
        int n = children.size();
        for (int i = 0; i < n; i++) {
            View child = children.get(i);
            // Children spread evenly from fromDegree to toDegree, both ends included. For example,
            // 3 children from 90 to 180 sit at 90, 135 and 180. A single child sits at fromDegree.
            double a = Math.toRadians(fromDegree + (toDegree - fromDegree) * i / (double) Math.max(n - 1, 1));
            // sin for x and cos for y put 0 degrees downward and 90 to the right, since screen y
            // grows downward.
            child.setTranslationX(mainButton.getTranslationX() + (float) (r * Math.sin(a)));
            child.setTranslationY(mainButton.getTranslationY() + (float) (r * Math.cos(a)));
            // Positions are recomputed on close too, while hidden.
            child.setVisibility(open ? View.VISIBLE : View.GONE);
        }
    }
}
