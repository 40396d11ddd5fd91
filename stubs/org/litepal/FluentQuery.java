/*
 * Stand-in for LitePal's FluentQuery (LitePal is not served by the registry): collects a where
 * clause with "?" arguments and an order, then reads the rows back into new entity objects.
 */
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String mWhere;
    private String[] mArguments;
    private String mOrder;

    public FluentQuery where(String... conditions) {
        mWhere = conditions[0];
        mArguments = Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public FluentQuery order(String column) {
        mOrder = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> result = new ArrayList<>();
        List<Field> fields = LitePal.columns(modelClass);
        try (Cursor cursor = LitePal.database(modelClass).query(LitePal.table(modelClass), null, mWhere,
                mArguments, null, null, mOrder)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (column >= 0 && !cursor.isNull(column)) {
                        field.set(model, read(cursor, column, field.getType()));
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /**
     * Only int, long, float, double and their boxed types are read as numbers in this stub; every
     * other field type is read as a string, whereas LitePal also maps types such as boolean and
     * Date.
     */
    private static Object read(Cursor cursor, int column, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(column);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(column);
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(column);
        }
        if (type == double.class || type == Double.class) {
            return cursor.getDouble(column);
        }
        return cursor.getString(column);
    }
}
