package com.ts.pastel.avatarfactory.bean;

import org.litepal.crud.LitePalSupport;

// One unlocked item (its thumbnail path) and when it was unlocked.
public class UnLock1DataSupport extends LitePalSupport {
    /**
     * LitePal stores each of these fields as a column of this class's table.
     */
    private String name;
    private long unLockTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnLockTime(long unLockTime) {
        this.unLockTime = unLockTime;
    }
}
