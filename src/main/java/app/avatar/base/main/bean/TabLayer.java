/*
 * Holds one editor tab: its title, icon and log image, the asset paths of its item lists (nextUrl,
 * and nextBUrl for the second style), its edit and delete flags, tips, layer, scene positions and
 * colour groups. Every field type, including the nested ColorConfig, is Serializable, so the whole
 * object can be written out.
 */
package app.avatar.base.main.bean;

import java.io.Serializable;
import java.util.List;

// One tab of the editor, made from config1.json; kept in DiskCache with the activity state.
public class TabLayer implements Serializable {
    /**
     * nextBUrl may be empty; MengPresenter then reads nextUrl even when the toggle_style setting
     * is on.
     */
    private String title, icon, log, nextUrl, nextBUrl;
    private boolean edit, delete;
    /**
     * Holds one entry per colour group; each keeps its own icon path and position list.
     */
    private List<ColorConfig> colorConfig;
    private int tips, layer;
    private List<Integer> sences;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getLog() { return log; }
    public void setLog(String log) { this.log = log; }
    public String getNextUrl() { return nextUrl; }
    public void setNextUrl(String nextUrl) { this.nextUrl = nextUrl; }
    public String getNextBUrl() { return nextBUrl; }
    public void setNextBUrl(String nextBUrl) { this.nextBUrl = nextBUrl; }
    public void setEdit(boolean edit) { this.edit = edit; }
    public void setDelete(boolean delete) { this.delete = delete; }
    public List<ColorConfig> getColorConfig() { return colorConfig; }
    public void setColorConfig(List<ColorConfig> colorConfig) { this.colorConfig = colorConfig; }
    public int getTips() { return tips; }
    public void setTips(int tips) { this.tips = tips; }
    public void setLayer(int layer) { this.layer = layer; }
    public void setSences(List<Integer> sences) { this.sences = sences; }

    // A colour group of the tab: its icon and the scene positions it recolours.
    public static class ColorConfig implements Serializable {
        private String icon;
        private List<Integer> tips;

        public ColorConfig(String icon, List<Integer> tips) {
            this.icon = icon;
            this.tips = tips;
        }

        public String getIcon() { return icon; }
        public List<Integer> getTips() { return tips; }
    }
}
