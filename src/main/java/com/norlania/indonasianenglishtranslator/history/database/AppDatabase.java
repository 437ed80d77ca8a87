/*
 * Reads and writes translation history rows in the History table of a database supplied through
 * SQLiteAssetHelper. Each public method gets the database from the helper, runs one query or
 * statement, and maps rows to History objects by column name, closing any cursor it opens. Time
 * serves as the key for removal, while lookups match on source text plus source language code.
 * Because saving lowercases the source text, lookups find a saved row only when callers also pass
 * lowercase text.
 */
package com.norlania.indonasianenglishtranslator.history.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.norlania.indonasianenglishtranslator.Activities.history.model.History;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class AppDatabase extends SQLiteAssetHelper {
    /**
     * File name and schema version handed to the helper; no method here creates the History table,
     * so it must already exist in this database.
     */
    private static final String DB_NAME = "apptack.db";
    private static final int DB_VER = 1;

    public AppDatabase(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    public ArrayList<History> getHistories() {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String[] sqlSelect = {"time", "fromText", "toText", "fromLangCode", "toLangCode"};
        String sqlTable = "History";

        qb.setTables(sqlTable);
        // With no selection, grouping or sort arguments, every row comes back in whatever order
        // the database yields.
        Cursor c = qb.query(db, sqlSelect, null, null, null, null, null);

        final ArrayList<History> result = new ArrayList<>();
        // moveToFirst is false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (c.moveToFirst()) {
            do {
                History history = new History();
                history.setTime(c.getLong(c.getColumnIndexOrThrow("time")));
                history.setFromText(c.getString(c.getColumnIndexOrThrow("fromText")));
                history.setToText(c.getString(c.getColumnIndexOrThrow("toText")));
                history.setFromLangCode(c.getString(c.getColumnIndexOrThrow("fromLangCode")));
                history.setToLangCode(c.getString(c.getColumnIndexOrThrow("toLangCode")));
                result.add(history);
            } while (c.moveToNext());

        }
        c.close();

        return result;
    }

    // The source text is stored in lower case.
    public void saveToHistory(History item) {

        // Example: "Selamat Pagi" is stored as "selamat pagi", so isAlreadyInHistory("Selamat
        // Pagi", lang) will not find it.
        String lowerText = item.getFromText().toLowerCase();
        SQLiteDatabase db = getReadableDatabase();
        String query = "INSERT INTO History(time, fromText, toText, fromLangCode, toLangCode) VALUES(?,?,?,?,?)";
        // The time is bound as its decimal string, and getHistories reads it back with getLong.
        db.execSQL(query, new Object[]{
                String.valueOf(item.getTime()),
                lowerText,
                item.getToText(),
                item.getFromLangCode(),
                item.getToLangCode()});

    }

    public void removeFromHistory(Long time) {
        SQLiteDatabase db = getReadableDatabase();
        // Deletes every row whose time equals the given value, so two entries saved with the same
        // time are removed together.
        String query = String.format("DELETE FROM History WHERE time='" + time + "'");
        db.execSQL(query);
    }

    public void cleanHistory() {
        SQLiteDatabase db = getReadableDatabase();
        String query = String.format("DELETE FROM History");
        db.execSQL(query);
    }

    public Boolean isAlreadyInHistory(String item, String lang) {

        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT * FROM History WHERE fromText=? AND fromLangCode=? ";
        // Matching is exact on both columns; String.valueOf turns a null argument into the text
        // "null".
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(item), String.valueOf(lang)});
        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        } else {
            cursor.close();
            return true;
        }
    }

    public History getHistory(String item, String lang) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT * FROM History WHERE fromText=? AND fromLangCode=? ";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(item), String.valueOf(lang)});
        // Expects at least one matching row, which isAlreadyInHistory can check first; when
        // several rows match, only the first is returned.
        cursor.moveToFirst();
        History history = new History();
        history.setTime(cursor.getLong(cursor.getColumnIndexOrThrow("time")));
        history.setFromText(cursor.getString(cursor.getColumnIndexOrThrow("fromText")));
        history.setToText(cursor.getString(cursor.getColumnIndexOrThrow("toText")));
        history.setFromLangCode(cursor.getString(cursor.getColumnIndexOrThrow("fromLangCode")));
        history.setToLangCode(cursor.getString(cursor.getColumnIndexOrThrow("toLangCode")));
        cursor.close();
        Log.e("history", history.toString());
        return history;
    }
}
