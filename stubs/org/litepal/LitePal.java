// Stands in for org.litepal.LitePal of LitePal (org.litepal.guolindev:core), which no registry here
// serves: order(...).find(Class) over Android's SQLite, one table per LitePalSupport class.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static SQLiteOpenHelper helper;
    private static Context app;
    private static final Set<String> tables = new HashSet<>();

    public static FluentQuery order(String column) {
        return new FluentQuery(column);
    }

    public static class FluentQuery {
        private final String order;

        FluentQuery(String order) {
            this.order = order;
        }

        public <T> List<T> find(Class<T> cls) {
            List<T> rows = new ArrayList<>();
            try (Cursor c = database(cls).query(cls.getSimpleName(), null, null, null, null, null, order)) {
                List<Field> fields = columns(cls);
                Field id = LitePalSupport.class.getDeclaredField("id");
                id.setAccessible(true);
                while (c.moveToNext()) {
                    T row = cls.getDeclaredConstructor().newInstance();
                    id.setLong(row, c.getLong(c.getColumnIndexOrThrow("id")));
                    for (Field f : fields) {
                        int i = c.getColumnIndexOrThrow(f.getName());
                        Class<?> t = f.getType();
                        if (c.isNull(i)) {
                            continue;
                        } else if (t == String.class) {
                            f.set(row, c.getString(i));
                        } else if (t == long.class || t == Long.class) {
                            f.set(row, c.getLong(i));
                        } else if (t == int.class || t == Integer.class) {
                            f.set(row, c.getInt(i));
                        } else if (t == boolean.class || t == Boolean.class) {
                            f.set(row, c.getInt(i) != 0);
                        } else if (t == double.class || t == Double.class) {
                            f.set(row, c.getDouble(i));
                        } else if (t == float.class || t == Float.class) {
                            f.set(row, c.getFloat(i));
                        }
                    }
                    rows.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            return rows;
        }
    }

    public static List<Field> columns(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    // The database "litepal.db" of the running application; a class's table is made on first use.
    public static synchronized SQLiteDatabase database(Class<?> cls) {
        try {
            // Unlike LitePal, which gets its context from LitePal.initialize and its database name
            // and version from litepal.xml, this stub opens a fixed "litepal.db" at version 1 for
            // whichever application is current. It drops its helper and table list when that
            // application changes.
            Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (helper == null || context != app) {
                app = context;
                tables.clear();
                helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                };
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tables.add(cls.getSimpleName())) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + cls.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(cls)) {
                Class<?> t = f.getType();
                sql.append(", ").append(f.getName()).append(t == String.class ? " TEXT"
                        : t == float.class || t == double.class || t == Float.class || t == Double.class ? " REAL" : " INTEGER");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }
}
