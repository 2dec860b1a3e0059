/*
 * Mutable record for one grid entry, filled by Gson or by hand through the setters. It is
 * Serializable, so nodes can be written with Java serialization, and dataNode lets a node nest
 * child nodes of the same type.
 */
package com.ts.pastel.avatarfactory.gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// One item of a tab's list (read with Gson from the tab's list file) or one colour swatch.
public class DataNode implements Serializable {
    private String icon;
    private String log;
    private int tips;
    /**
     * colorNode holds one colour as integers and colorNodes several; nothing here ties the two
     * together or checks their length.
     */
    private List<Integer> colorNode;
    private List<List<Integer>> colorNodes;
    private List<Integer> senceNode;
    private String preUrl;
    private String nextUrl;
    private boolean edit;
    private int type;
    /**
     * lock and price are false and 0 when the JSON leaves them out, so an item is unlocked and
     * free unless its list file says otherwise.
     */
    private boolean lock;
    private int price;
    private boolean deleteAdd;
    /**
     * Nested nodes of the same type; Java serialization writes the whole tree along with its
     * parent.
     */
    private ArrayList<DataNode> dataNode;

    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getLog() { return log; }
    public void setLog(String log) { this.log = log; }
    public int getTips() { return tips; }
    public void setTips(int tips) { this.tips = tips; }
    public List<Integer> getColorNode() { return colorNode; }
    public void setColorNode(List<Integer> colorNode) { this.colorNode = colorNode; }
    public List<List<Integer>> getColorNodes() { return colorNodes; }
    public void setColorNodes(List<List<Integer>> colorNodes) { this.colorNodes = colorNodes; }
    public List<Integer> getSenceNode() { return senceNode; }
    public void setSenceNode(List<Integer> senceNode) { this.senceNode = senceNode; }
    public String getPreUrl() { return preUrl; }
    public void setPreUrl(String preUrl) { this.preUrl = preUrl; }
    public String getNextUrl() { return nextUrl; }
    public void setNextUrl(String nextUrl) { this.nextUrl = nextUrl; }
    public boolean isEdit() { return edit; }
    public void setEdit(boolean edit) { this.edit = edit; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public boolean isLock() { return lock; }
    public void setLock(boolean lock) { this.lock = lock; }
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public boolean getDeleteAdd() { return deleteAdd; }
    public void setDeleteAdd(boolean deleteAdd) { this.deleteAdd = deleteAdd; }
    public ArrayList<DataNode> getDataNode() { return dataNode; }
    public void setDataNode(ArrayList<DataNode> dataNode) { this.dataNode = dataNode; }
}
