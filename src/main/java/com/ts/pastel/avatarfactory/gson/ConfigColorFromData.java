/*
 * Gson model of the colour configuration. objectFromData parses the JSON text into items, whose
 * item list holds the swatches, each with an icon, a log, one RGB colour and a list of colour
 * lists.
 */
package com.ts.pastel.avatarfactory.gson;

import com.google.gson.Gson;

import java.util.List;

// assets/xml/config_color.json: the colour swatches of the colour panel.
public class ConfigColorFromData {
    private ItemsBean items;

    /**
     * Gson fills the private fields by name through reflection, so a field renamed here no longer
     * matches its JSON key and stays null; malformed text throws JsonSyntaxException, and null or
     * empty text gives null.
     */
    public static ConfigColorFromData objectFromData(String str) {
        return new Gson().fromJson(str, ConfigColorFromData.class);
    }

    public ItemsBean getItems() { return items; }

    public static class ItemsBean {
        private List<ItemBean> item;
        private List<Integer> sences;
        private String preurl, nexturl, edit, tips;

        public List<ItemBean> getItem() { return item; }
        public List<Integer> getSences() { return sences; }
        public String getPreurl() { return preurl; }
        public String getNexturl() { return nexturl; }
        public String getEdit() { return edit; }
        public String getTips() { return tips; }

        public static class ItemBean {
            private String icon, log;
            private ColorBean color;
            private List<List<Integer>> colors;

            public String getIcon() { return icon; }
            public String getLog() { return log; }
            public ColorBean getColor() { return color; }
            public List<List<Integer>> getColors() { return colors; }

            public static class ColorBean {
                private int r, g, b;

                public int getR() { return r; }
                public int getG() { return g; }
                public int getB() { return b; }
            }
        }
    }
}
