/*
 * Each query opens the database, first running the asset script if the database is new. It then
 * maps every row of one table into a list in id order and closes the cursor and the database. The
 * version number records whether the script has run: 0 means not yet, 1 means done.
 */
package welmevex.ldqpirh.ffour.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import welmevex.ldqpirh.ffour.App;
import welmevex.ldqpirh.ffour.entity.DataModel;
import welmevex.ldqpirh.ffour.entity.Tab2Model;

/**
 * Reads the data shipped in assets/data.sql: the audio list and the book catalogue. The script
 * runs once, into the app's data.db.
 */
public class SQLdm {
    private static final String DB_NAME = "data.db";
    private static final String SCRIPT = "data.sql";

    public static List<DataModel> queryData() {
        List<DataModel> list = new ArrayList<>();
        try (SQLiteDatabase db = open();
             Cursor cursor = db.rawQuery("SELECT id, title, img, content, zhuyan, miaoshu, type FROM audio ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                DataModel model = new DataModel();
                model.setId(cursor.getInt(0));
                model.setTitle(cursor.getString(1));
                model.setImg(cursor.getString(2));
                model.setContent(cursor.getString(3));
                model.setZhuyan(cursor.getString(4));
                model.setMiaoshu(cursor.getString(5));
                model.setType(cursor.getString(6));
                list.add(model);
            }
        }
        return list;
    }

    public static List<Tab2Model> queryTab2Model() {
        List<Tab2Model> list = new ArrayList<>();
        try (SQLiteDatabase db = open();
             Cursor cursor = db.rawQuery("SELECT id, img, title, zuozhe, type, content FROM book ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                // type is read from index 4 and content from index 5, matching the book SELECT
                // order.
                Tab2Model model = new Tab2Model().setId(cursor.getLong(0)).setImg(cursor.getString(1))
                        .setTitle(cursor.getString(2)).setZuozhe(cursor.getString(3)).setContent(cursor.getString(5));
                model.setType(cursor.getString(4));
                list.add(model);
            }
        }
        return list;
    }

    /**
     * synchronized, so two threads cannot both see version 0 and run the script twice.
     */
    private static synchronized SQLiteDatabase open() {
        Context context = App.getContext();
        SQLiteDatabase db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        if (db.getVersion() == 0) {
            db.beginTransaction();
            try {
                // Each statement must end with a semicolon and a newline. "A;\nB;\n" splits into A
                // and B, but CRLF line ends leave ";\r" and do not split.
                for (String sql : readScript(context).split(";\n")) {
                    // Skips pieces that are only whitespace, such as a blank line after the last
                    // statement.
                    if (!sql.trim().isEmpty()) {
                        db.execSQL(sql);
                    }
                }
                // If any statement throws, endTransaction rolls everything back, so the next open
                // runs the script again.
                db.setVersion(1);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        return db;
    }

    private static String readScript(Context context) {
        try (InputStream in = context.getAssets().open(SCRIPT)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoded once at the end, so a character split across two 8 KB reads stays intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            // Wrapped as unchecked, so open and the queries need not declare IOException.
            throw new IllegalStateException("missing asset " + SCRIPT, e);
        }
    }
}
