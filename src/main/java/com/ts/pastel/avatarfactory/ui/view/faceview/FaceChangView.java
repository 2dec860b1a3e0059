package com.ts.pastel.avatarfactory.ui.view.faceview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.avatar.base.main.bean.SenceItem;
import lib.common.media.image.file.util.ImageFileUtils;

import java.util.ArrayList;
import java.util.List;

// Composes the avatar into a size x size bitmap: the background (scene position 0), then the parts
// in ascending position order, each moved by its drag offset. The result goes to the show view.
public class FaceChangView {
    /**
     * Set by every constructor, so getWantW and getWantH give the size of the last view built.
     */
    public static int wantSize;
    /**
     * Empty until setInitSencePos is called, so isMoreImageTab is false for every tab before then.
     */
    public static List<Integer> listTabSenceMoreThanOne = new ArrayList<>();
    /**
     * Empty until set, so getSence(tips, tabPos, time) finds nothing before then.
     */
    public static List<List<Integer>> listBodyReplace = new ArrayList<>();
    public Context context;
    public int size;
    public int clothesTab;
    public Bitmap canvasBitmap;
    public Bitmap background;
    public ImageView showView;
    public ArrayList<FaceDateView> parts = new ArrayList<>();
    public FaceDateView picked;
    public boolean moveOn, dragging;
    public float lastX, lastY;

    public FaceChangView(Context context, int size) {
        this.context = context;
        this.size = size;
        wantSize = size;
        // Draw reuses this bitmap; the show view and every later draw share it.
        canvasBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    }

    /**
     * Of the six lists only listTabSenceMoreThanOne is kept; the others are not read.
     */
    public static void setInitSencePos(List<Integer> sencePosYanBai, List<Integer> sencePosYanZhu,
                                       List<Integer> sencePosAndColoursImage, List<Integer> listFairbChange,
                                       List<Integer> listTabSenceOnLast, List<Integer> listTabSenceMoreThanOne) {
        FaceChangView.listTabSenceMoreThanOne = listTabSenceMoreThanOne;
    }

    // The effect positions: no effect is drawn.
    public static void setInitSencePos(List<Integer> teXiao1SencePos, List<Integer> teXiao2SencePos) {
    }

    /**
     * Only listBodyReplace is kept from these lists.
     */
    public static void setInitSencePos(List<List<Integer>> listBodyReplace, List<Integer> listTabSenceSenceOnLast,
                                       List<Integer> listTabSenceSenceMoreThanOne) {
        FaceChangView.listBodyReplace = listBodyReplace;
    }

    public static int getWantW() {
        return wantSize;
    }

    public static int getWantH() {
        return wantSize;
    }

    public void setShowView(ImageView view) {
        showView = view;
    }

    public void setMoveView(boolean move) {
        moveOn = move;
    }

    public void setClothesTab(int tab) {
        clothesTab = tab;
    }

    // A path starting with "/" is a file on disk, any other an asset.
    public Bitmap load(String file) {
        // Filtering is off so no blended pixels appear; recolour matches exact RGB values, and
        // blended edges would not match.
        Bitmap b = file.startsWith("/") ? ImageFileUtils.decodeBitmap(file, size) : ImageFileUtils.loadAssetBitmap(context, file);
        // A missing or unreadable file gives null; the part is still added but Draw skips it.
        return b == null ? null : Bitmap.createScaledBitmap(b, size, size, false);
    }

    public void setBackground(String file) {
        background = load(file);
        Draw();
    }

    // Outside the tabs that hold several images, a part replaces every part at its position.
    public void addSenceDraw(String file, List<Integer> colors, int pos, int tabPos, long time) {
        if (!isMoreImageTab(tabPos)) {
            // This runs before the insert, so the new part is never removed by it.
            parts.removeIf(p -> p.pos == pos);
        }
        // Insert after every part with pos <= pos, so equal positions keep their adding order and
        // the newest draws on top. Example: positions [1,3,3,5] plus 3 gives at=3 and [1,3,3,3,5].
        int at = 0;
        while (at < parts.size() && parts.get(at).pos <= pos) {
            at++;
        }
        parts.add(at, new FaceDateView(file, colors, pos, tabPos, time, load(file)));
        Draw();
    }

    public void deleteSence(int pos, int tabPos) {
        // Both position and tab must match; parts at that position from other tabs stay.
        parts.removeIf(p -> p.pos == pos && p.tabPos == tabPos);
        Draw();
    }

    public boolean isMoreImageTab(int tabPos) {
        return listTabSenceMoreThanOne.contains(tabPos);
    }

    // The positions on the canvas that share a body-replace group with tips, except the parts added
    // at the same time.
    public ArrayList<Integer> getSence(int tips, int tabPos, long time) {
        ArrayList<Integer> list = new ArrayList<>();
        for (List<Integer> group : listBodyReplace) {
            if (group.contains(tips)) {
                for (FaceDateView p : parts) {
                    // A position is listed once even when several groups or parts share it.
                    if (p.pos != tips && p.time != time && group.contains(p.pos) && !list.contains(p.pos)) {
                        list.add(p.pos);
                    }
                }
            }
        }
        return list;
    }

    // The position of every part that tab tabPos added, once a part: the clear item (applyNode)
    // removes one selected item an entry.
    public ArrayList<Integer> getSence(int tips, int tabPos) {
        ArrayList<Integer> list = new ArrayList<>();
        for (FaceDateView p : parts) {
            if (p.tabPos == tabPos) {
                list.add(p.pos);
            }
        }
        return list;
    }

    public boolean containsSences(List<Integer> positions) {
        for (FaceDateView p : parts) {
            if (positions.contains(p.pos)) {
                return true;
            }
        }
        return false;
    }

    // Pixels of a part's own colour (colorFrom) take colors; null gives the part its own colours back.
    public void setColors(List<Integer> colors, List<List<Integer>> colors2, String name, List<Integer> positions,
                          int position, int tabPos, long time) {
        for (FaceDateView p : parts) {
            if (positions.contains(p.pos)) {
                p.colorTo = colors;
                // recolour always starts from the loaded bitmap, so repeated colour changes do not
                // stack, and a null colorTo gives the loaded bitmap back.
                p.shown = recolour(p);
            }
        }
        Draw();
    }

    public static Bitmap recolour(FaceDateView p) {
        if (p.bitmap == null || p.colorFrom == null || p.colorTo == null) {
            return p.bitmap;
        }
        int w = p.bitmap.getWidth(), h = p.bitmap.getHeight();
        int[] px = new int[w * h];
        p.bitmap.getPixels(px, 0, w, 0, 0, w, h);
        // Alpha is masked off, so only RGB is compared. Example: colorFrom [255,0,0] gives
        // 0xff0000, and pixel 0x80ff0000 matches. Each list needs three entries in 0..255.
        int from = Color.rgb(p.colorFrom.get(0), p.colorFrom.get(1), p.colorFrom.get(2)) & 0xffffff;
        int to = Color.rgb(p.colorTo.get(0), p.colorTo.get(1), p.colorTo.get(2)) & 0xffffff;
        for (int i = 0; i < px.length; i++) {
            if ((px[i] & 0xffffff) == from) {
                // The pixel's own alpha is kept, so soft edges stay soft.
                px[i] = (px[i] & 0xff000000) | to;
            }
        }
        // A new bitmap; p.bitmap is never changed.
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    public void Draw() {
        // Cleared first because the bitmap is reused; without this, a dragged part would leave
        // copies at its old places.
        canvasBitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(canvasBitmap);
        if (background != null) {
            canvas.drawBitmap(background, 0, 0, null);
        }
        // List order is draw order: lower positions lie under higher ones.
        for (FaceDateView p : parts) {
            if (p.shown != null) {
                canvas.drawBitmap(p.shown, p.moveX, p.moveY, null);
            }
        }
        if (showView != null) {
            // The view holds the live canvas bitmap, so later draws change what it shows.
            showView.setImageBitmap(canvasBitmap);
        }
    }

    public Bitmap getBitmap() {
        // A snapshot: later draws do not change the returned bitmap.
        return canvasBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    public void clear() {
        parts.clear();
        background = null;
        picked = null;
        Draw();
    }

    // Drags a part of tab tabPos while moving is on: a press on one of its visible pixels picks it
    // (the top one), a move shifts it. The view shows the bitmap FIT_XY, so touches are scaled.
    public boolean onTouchEvent(MotionEvent event, int tips, int tabPos) {
        if (!moveOn) {
            return false;
        }
        // Maps view pixels to canvas pixels. Example: size 720 in a 360 px wide view gives k = 2,
        // so a touch at (100, 50) becomes (200, 100). The width factor is used for y as well. With
        // no view, or a view not yet laid out, k is 1.
        float k = showView == null || showView.getWidth() == 0 ? 1f : (float) size / showView.getWidth();
        float x = event.getX() * k, y = event.getY() * k;
        // Remembered so that ACTION_UP reports whether this gesture was a drag.
        boolean was = dragging;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                // Goes from the end so the part drawn on top wins; the loop stops at the first
                // hit.
                for (int i = parts.size() - 1; i >= 0 && !dragging; i--) {
                    FaceDateView p = parts.get(i);
                    // Touch point in the part's own pixels, with its drag offset taken off.
                    int px = (int) (x - p.moveX), py = (int) (y - p.moveY);
                    // Bounds are checked first because getPixel throws outside the bitmap; shown
                    // is size x size as load made it.
                    if (p.tabPos == tabPos && p.shown != null && px >= 0 && py >= 0 && px < size && py < size
                            && Color.alpha(p.shown.getPixel(px, py)) != 0) {
                        picked = p;
                        dragging = true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Shift by the distance since the previous event, both in canvas pixels.
                    picked.moveX += x - lastX;
                    picked.moveY += y - lastY;
                    Draw();
                }
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                return was;
        }
        // Also set on ACTION_DOWN, so the first move is measured from the press.
        lastX = x;
        lastY = y;
        return dragging;
    }

    public long getClickOnDrawListPosTime() {
        // 0 when no part has been picked.
        return picked == null ? 0 : picked.time;
    }

    // Removes the last dragged part with every part added at the same time.
    public FaceDateView deleteClickSence() {
        FaceDateView p = picked;
        // Needs a picked part. Parts added with the same time go together.
        parts.removeIf(q -> q.time == p.time);
        Draw();
        return p;
    }

    /**
     * Items with no matching part keep their own offsets.
     */
    public void getMoveInfo(List<SenceItem> items) {
        for (SenceItem item : items) {
            FaceDateView p = find(item);
            if (p != null) {
                item.moveX = p.moveX;
                item.moveY = p.moveY;
            }
        }
    }

    /**
     * Items with no matching part change nothing.
     */
    public void setMoveInfo(List<SenceItem> items) {
        for (SenceItem item : items) {
            FaceDateView p = find(item);
            if (p != null) {
                p.moveX = item.moveX;
                p.moveY = item.moveY;
            }
        }
        Draw();
    }

    public FaceDateView find(SenceItem item) {
        for (FaceDateView p : parts) {
            // Position, time and file must all match.
            if (p.pos == item.sencePos && p.time == item.time && p.file.equals(item.Filename)) {
                return p;
            }
        }
        return null;
    }
}
