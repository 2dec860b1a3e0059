// Stands in for org.litepal.crud.LitePalSupport of LitePal (org.litepal.guolindev:core), which no
// registry here serves: a row of the table named after the subclass, its declared fields as columns.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    private long id;

    // Inserts the row, or replaces it when it was saved before.
    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            if (id != 0) {
                values.put("id", id);
            }
            for (Field f : LitePal.columns(getClass())) {
                Object v = f.get(this);
                if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v);
                } else if (v instanceof Float || v instanceof Double) {
                    values.put(f.getName(), ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    values.put(f.getName(), ((Number) v).longValue());
                } else {
                    values.put(f.getName(), v.toString());
                }
            }
            // SQLite replace deletes and reinserts a saved row. LitePal's own save updates it in
            // place.
            id = LitePal.database(getClass()).replace(getClass().getSimpleName(), null, values);
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
