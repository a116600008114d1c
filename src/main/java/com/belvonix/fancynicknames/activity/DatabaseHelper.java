/*
 * Wraps a single SQLite table of saved strings, with columns id (autoincrement), txt and serial.
 * The table is created at schema version 1, and an upgrade drops it and recreates it empty.
 * Callers insert, read everything, update or delete. Update and delete match rows by serial, not
 * by id.
 */
package com.belvonix.fancynicknames.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import androidx.annotation.Nullable;

public class DatabaseHelper extends SQLiteOpenHelper {

    Context context;
    private static final String DATABASE_NAME = "database_name";
    private static final String TABLE_NAME = "table_name";

    public DatabaseHelper(@Nullable Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Column order id, txt, serial matters because readers fetch values by index 0, 1 and
            // 2.
            db.execSQL("create table " + TABLE_NAME + "(id INTEGER PRIMARY KEY AUTOINCREMENT, txt VARCHAR(255), serial VARCHAR(255) " + ")");
        } catch (Exception e) {
            Toast.makeText(context, "Table is not Create", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // An upgrade discards every stored favorite before recreating the table.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean insertData(String txt, String serial) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("txt", txt);
        cv.put("serial", serial);
        // The row id returned by insert is ignored, so the method reports true whether or not a
        // row was written.
        db.insert(TABLE_NAME, null, cv);
        return true;
    }

    public Cursor displayAllData() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns a live cursor over all rows; the caller owns it and must close it.
        Cursor cursor = db.rawQuery("select * from " + TABLE_NAME, null);
        return cursor;
    }

    public Integer deleteData(String serial) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the count of rows removed; every row sharing that serial is deleted, and 0 means
        // no match.
        return db.delete(TABLE_NAME, "serial = ?", new String[]{serial});
    }

    public boolean updateData(String serial, String txt) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("txt", txt);
        cv.put("serial", serial);
        // Every row with this serial gets the new txt; true is returned regardless of how many
        // rows changed.
        db.update(TABLE_NAME, cv, "serial = ?", new String[]{serial});
        return true;
    }

}
