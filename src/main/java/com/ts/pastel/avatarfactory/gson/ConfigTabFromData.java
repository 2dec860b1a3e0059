/*
 * Gson model of the tab configuration, parsed in one call by objectFromData. items carries integer
 * lists of scene positions, nested lists for body replacement and title styles, the default avatar
 * parts under def and the tabs under item. Each def part may hold sub-items of its own with icon,
 * colour and tips. The classes only expose getters, so the values are exactly what the JSON holds,
 * and a key absent from the JSON leaves its list null, not empty.
 */
package com.ts.pastel.avatarfactory.gson;

import com.google.gson.Gson;

import java.util.List;

// assets/config1.json: the scene position lists, the default avatar (def) and the tabs (item).
public class ConfigTabFromData {
    private ItemsBean items;

    /**
     * Creates a new Gson on each call; malformed text throws JsonSyntaxException, and null or
     * empty text gives null rather than an empty object.
     */
    public static ConfigTabFromData objectFromData(String str) {
        return new Gson().fromJson(str, ConfigTabFromData.class);
    }

    public ItemsBean getItems() { return items; }

    /**
     * The field names must match the JSON keys exactly, spelling included, since Gson binds by
     * field name.
     */
    public static class ItemsBean {
        private List<Integer> sencePosYanBai, sencePosYanZhu, sencePosAndColoursImage, listFairbChange,
                listTabSenceOnLast, listTabSenceMoreThanOne, teXiao1SencePos, teXiao2SencePos,
                listTabSenceSenceOnLast, listTabSenceSenceMoreThanOne;
        private List<List<Integer>> listBodyReplace;
        private List<List<String>> listTitleStyle;
        private List<DefBean> def;
        private List<ItemBeanX> item;

        public List<Integer> getSencePosYanBai() { return sencePosYanBai; }
        public List<Integer> getSencePosYanZhu() { return sencePosYanZhu; }
        public List<Integer> getSencePosAndColoursImage() { return sencePosAndColoursImage; }
        public List<Integer> getListFairbChange() { return listFairbChange; }
        public List<Integer> getListTabSenceOnLast() { return listTabSenceOnLast; }
        public List<Integer> getListTabSenceMoreThanOne() { return listTabSenceMoreThanOne; }
        public List<Integer> getTeXiao1SencePos() { return teXiao1SencePos; }
        public List<Integer> getTeXiao2SencePos() { return teXiao2SencePos; }
        public List<Integer> getListTabSenceSenceOnLast() { return listTabSenceSenceOnLast; }
        public List<Integer> getListTabSenceSenceMoreThanOne() { return listTabSenceSenceMoreThanOne; }
        public List<List<Integer>> getListBodyReplace() { return listBodyReplace; }
        public List<List<String>> getListTitleStyle() { return listTitleStyle; }
        public List<DefBean> getDef() { return def; }
        public List<ItemBeanX> getItem() { return item; }

        // One part of the default avatar: tab is the page index as a string.
        public static class DefBean {
            private String tab;
            private String icon;
            /**
             * Neither color nor tips is checked here: a missing color key leaves null, and a
             * missing tips key leaves 0, the default for int.
             */
            private List<Integer> color;
            private int tips;
            private List<ItemBean> item;

            public String getTab() { return tab; }
            public String getIcon() { return icon; }
            public List<Integer> getColor() { return color; }
            public int getTips() { return tips; }
            public List<ItemBean> getItem() { return item; }

            /**
             * Same shape as a DefBean without tab and sub-items, so one default part can carry
             * several pieces.
             */
            public static class ItemBean {
                private String icon;
                private List<Integer> color;
                private int tips;

                public String getIcon() { return icon; }
                public List<Integer> getColor() { return color; }
                public int getTips() { return tips; }
            }
        }

        // One tab: its icon (log), item lists (nexturl, nextBurl for the second style) and colour groups.
        public static class ItemBeanX {
            /**
             * All eight strings are optional in the parse: a missing key leaves null, so a tab
             * without nextBurl has no second style list.
             */
            private String title, icon, log, nexturl, nextBurl, edit, delete, tips;
            private List<ColorConfigBean> colorConfig;
            private List<Integer> sences;

            public String getTitle() { return title; }
            public String getIcon() { return icon; }
            public String getLog() { return log; }
            public String getNexturl() { return nexturl; }
            public String getNextBurl() { return nextBurl; }
            public String getEdit() { return edit; }
            public String getDelete() { return delete; }
            public String getTips() { return tips; }
            public List<ColorConfigBean> getColorConfig() { return colorConfig; }
            public List<Integer> getSences() { return sences; }

            /**
             * One colour group of a tab: its icon and a list of integer tips.
             */
            public static class ColorConfigBean {
                private String icon;
                private List<Integer> tips;

                public String getIcon() { return icon; }
                public List<Integer> getTips() { return tips; }
            }
        }
    }
}
