/*
 * Stand-in for LitePal's LitePalSupport (LitePal is not served by the registry). A small working
 * replacement on Android's SQLite: save() inserts a row, or updates the row of a set id, and
 * writes the new row id back into the entity's id field.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    public boolean save() {
        try {
            Class<?> type = getClass();
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field field : LitePal.columns(type)) {
                if (field.getName().equals("id")) {
                    idField = field;
                } else {
                    Object value = field.get(this);
                    values.put(field.getName(), value == null ? null : value.toString());
                }
            }
            Number id = idField == null ? null : (Number) idField.get(this);
            if (id != null && id.longValue() > 0) {
                return LitePal.database(type).update(LitePal.table(type), values, "id = ?",
                        new String[]{String.valueOf(id)}) > 0;
            }
            long rowId = LitePal.database(type).insert(LitePal.table(type), null, values);
            if (rowId == -1) {
                return false;
            }
            if (idField != null) {
                idField.set(this, idField.getType() == int.class ? (Object) (int) rowId : (Object) rowId);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
