/*
 * Holds one avatar part's state: its scene position, tab, file name, source and target colours,
 * offset and time. clone returns a copy whose four list fields are new ArrayLists, so adding to or
 * replacing entries in the live item's lists leaves earlier snapshots unchanged. The inner lists
 * of colorTos are not copied themselves, so a clone and its source share them.
 */
package app.avatar.base.main.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// One part of the avatar as the editor keeps it: undo snapshots, "temp" and saved projects.
public class SenceItem implements Serializable, Cloneable {
    public int sencePos;
    public List<Integer> colorFrom;
    public String Filename;
    public List<Integer> colorTo;
    public List<List<Integer>> colorTos;
    public List<Integer> sences;
    public int tabPos;
    public String colorFile;
    public long time;
    public float moveX, moveY;

    /**
     * Only colorFrom is set here; colorTo, colorTos, sences and colorFile stay null and moveX and
     * moveY stay 0 until assigned.
     */
    public SenceItem(int pos, List<Integer> colors, int tabPos, String file, long time) {
        this.sencePos = pos;
        this.colorFrom = colors;
        this.tabPos = tabPos;
        this.Filename = file;
        this.time = time;
    }

    // The lists are copied, so a snapshot keeps its values when the live item changes.
    @Override
    public SenceItem clone() {
        try {
            // super.clone copies the numbers and the two strings; only the lists need their own
            // copies.
            SenceItem item = (SenceItem) super.clone();
            item.colorFrom = copy(colorFrom);
            item.colorTo = copy(colorTo);
            item.colorTos = copy(colorTos);
            item.sences = copy(sences);
            return item;
        } catch (CloneNotSupportedException e) {
            // This cannot happen because the class implements Cloneable, and wrapping it means
            // callers need not catch a checked exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * A null list stays null, so a clone of an item without that list has none either.
     */
    static <T> List<T> copy(List<T> list) {
        return list == null ? null : new ArrayList<>(list);
    }

    public int getSencePos() {
        return sencePos;
    }

    public String getFilename() {
        return Filename;
    }

    public void setFilename(String filename) {
        Filename = filename;
    }

    public void setColorFrom(List<Integer> colorFrom) {
        this.colorFrom = colorFrom;
    }

    public List<Integer> getColorTo() {
        return colorTo;
    }

    public void setColorTo(List<Integer> colorTo) {
        this.colorTo = colorTo;
    }

    public void setColorTos(List<List<Integer>> colorTos) {
        this.colorTos = colorTos;
    }

    public void setSences(List<Integer> sences) {
        this.sences = sences;
    }

    public void setColorFile(String colorFile) {
        this.colorFile = colorFile;
    }

    public int getTabPos() {
        return tabPos;
    }

    public long getTime() {
        return time;
    }
}
