package com.ts.pastel.avatarfactory.ui.view.faceview;

import android.graphics.Bitmap;

import java.util.List;

// One part on the avatar canvas: its layer image (canvas sized), where it came from, its drag
// offset and its recolouring.
public class FaceDateView {
    public String file;
    public List<Integer> colorFrom, colorTo;
    public int pos, tabPos;
    public long time;
    public float moveX, moveY;
    /**
     * bitmap is the loaded layer; shown is what Draw paints, either bitmap or its recolour. Either
     * is null when loading failed.
     */
    public Bitmap bitmap, shown;

    public FaceDateView(String file, List<Integer> colorFrom, int pos, int tabPos, long time, Bitmap bitmap) {
        this.file = file;
        // The RGB that recolour replaces; null means no recolouring.
        this.colorFrom = colorFrom;
        this.pos = pos;
        this.tabPos = tabPos;
        this.time = time;
        this.bitmap = bitmap;
        this.shown = bitmap;
    }

    public long getTime() {
        return time;
    }

    public int getTabPos() {
        return tabPos;
    }
}
