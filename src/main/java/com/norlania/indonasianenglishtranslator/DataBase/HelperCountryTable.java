/*
 * Owns the app's SQLite database and its seven tables, and offers insert, count, delete and list
 * calls for recent searches, bookmarks and chat entries. All three kinds are stored as keyword and
 * result text, and chat rows also keep a side value. The list methods turn rows back into
 * ModelSearches or ModelChat objects. Bookmark and chat inserts first count rows with the same
 * result and skip the insert when one exists. The count methods close the database they open,
 * while the insert, delete and list methods leave it open; the helper's next getWritableDatabase
 * or getReadableDatabase call opens it again when it is closed.
 */
package com.norlania.indonasianenglishtranslator.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.norlania.indonasianenglishtranslator.Model.ModelChat;
import com.norlania.indonasianenglishtranslator.Model.ModelSearches;

import java.util.ArrayList;
import java.util.List;

public class HelperCountryTable extends SQLiteOpenHelper {

    // Logcat tag
    private static final String LOG = "DatabaseHelper";
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "indonasianenglishtranslator";
    // Table Names
    private static final String TABLE_COUNTRIES = "countries";
    private static final String TABLE_SEARCHES = "searches";
    private static final String TABLE_BOOKMARK = "bookmarks";

    private static final String TABLE_LOCATIONS = "locations";
    private static final String TABLE_FAVOURITE_ITEM = "items";
    private static final String TABLE_NOTIFICATION = "notifications";
    private static final String TABLE_CHAT = "chat";


    // Common column names
    private static final String KEY_ID = "id";
    private static final String KEY_REGION = "region";
    private static final String KEY_STATES = "states";
    private static final String KEY_CITY = "city";
    private static final String ID = "_id";


    /**
     * Recent searches and bookmarks both use the column name b_id. deleteSearches and
     * deleteBookmark spell that column and their table names literally, so renaming these
     * constants needs those SQL strings changed too.
     */
    private static final String KEY_RECENT_SEARCHES_ID = "b_id";
    private static final String KEY_RECENT_SEARCHES_KEYWORD = "search_keyword";
    private static final String KEY_RECENT_SEARCHES_RESULT = "search_result";


    private static final String KEY_BOOKMARK_ID = "b_id";
    private static final String KEY_BOOKMARK_KEYWORD = "bookmark_keyword";
    private static final String KEY_BOOKMARK_RESULT = "bookmark_result";


    /**
     * deleteChat likewise spells c_id and the chat table name literally instead of using these
     * constants.
     */
    private static final String KEY_CHAT_SEARCH_ID = "c_id";
    private static final String KEY_CHAT_SEARCH_KEYWORD = "chat_keyword";
    private static final String KEY_CHAT_SEARCH_RESULT = "chat_result";
    private static final String KEY_CHAT_SEARCH_SIDE = "chat_side";



    private static final String KEY_LOCATION_ID = "l_Id";
    private static final String KEY_LOCATION_PATH = "location_path";
    private static final String KEY_LOCATION_COUNTRY = "location_country";
    private static final String KEY_LOCATION_STATE = "location_state";
    private static final String KEY_LOCATION_CITY = "location_city";
    private static final String KEY_LOCATION_URL = "location_url";

    private static final String FAV_ID = "fav_id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_IS_FAV = "is_fav";
    private static final String KEY_DATE = "date";
    private static final String KEY_ITEM_CITY = "cities";

    private static final String KEY_HYPER_LINK = "hyperlink";
    private static final String KEY_HAS_IMAGE = "h_image";
    private static final String KEY_PRICE = "price";
    private static final String KEY_CITY_URL = "city_url";

    private static final String KEY_NOTIFICATION_ID = "notification_id";
    private static final String KEY_NOTIFICATION_TITLE = "title";
    private static final String KEY_NOTIFICATION_IMAGE = "image";
    private static final String KEY_NOTIFICATION_IS_NOTIFICATION = "is_notification";
    private static final String KEY_NOTIFICATION_DATE = "date";
    private static final String KEY_NOTIFICATION_ITEM_CITY = "cities";
    private static final String KEY_NOTIFICATION_HYPER_LINK = "hyperlink";
    private static final String KEY_NOTIFICATION_HAS_IMAGE = "h_image";
    private static final String KEY_NOTIFICATION_CITY_URL = "city_url";
    private static final String KEY_NOTIFICATION_FINAL_URL = "final_url";

    // Table Create Statements
    private static final String CREATE_TABLE_COUNTRIES = "CREATE TABLE "
            + TABLE_COUNTRIES + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_REGION
            + " TEXT," + KEY_STATES + " TEXT," + KEY_CITY
            + " TEXT" +  ")";

    /**
     * Every create statement except the countries one uses IF NOT EXISTS, so running it against a
     * table that already exists leaves that table and its rows in place.
     */
    private static final String CREATE_TABLE_SAVED_LOCATION = "CREATE TABLE IF NOT EXISTS "
            + TABLE_LOCATIONS + "(" + KEY_LOCATION_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_LOCATION_PATH
            + " TEXT," + KEY_LOCATION_COUNTRY + " TEXT," + KEY_LOCATION_STATE
            + " TEXT," + KEY_LOCATION_CITY
            + " TEXT,"+KEY_LOCATION_URL+" TEXT" + ")";

    private static final String CREATE_TABLE_FAVT_ITEM = "CREATE TABLE IF NOT EXISTS "
            + TABLE_FAVOURITE_ITEM + "(" + FAV_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_TITLE
            + " TEXT," + KEY_IMAGE + " TEXT," + KEY_IS_FAV
            + " TEXT," + KEY_DATE
            + " TEXT,"+KEY_ITEM_CITY+" TEXT,"+KEY_HYPER_LINK+" TEXT,"+KEY_HAS_IMAGE+" TEXT,"+KEY_PRICE+" TEXT,"+KEY_CITY_URL+" TEXT" + ")";

    private static final String CREATE_TABLE_BOOKMARK_SEARCHES = "CREATE TABLE IF NOT EXISTS "
            + TABLE_BOOKMARK + "(" + KEY_BOOKMARK_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_BOOKMARK_KEYWORD
            + " TEXT," + KEY_BOOKMARK_RESULT + " TEXT" +  ")";



    /**
     * The column order here (id, keyword, result) is what getAllSearches relies on when it reads
     * columns by index 0, 1 and 2; getAllFav and getAllChat read the bookmark and chat tables the
     * same way.
     */
    private static final String CREATE_TABLE_SEARCHES = "CREATE TABLE IF NOT EXISTS "
            + TABLE_SEARCHES + "(" + KEY_RECENT_SEARCHES_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_RECENT_SEARCHES_KEYWORD
            + " TEXT," + KEY_RECENT_SEARCHES_RESULT + " TEXT" +  ")";

    private static final String CREATE_TABLE_NOTIFICATiON = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NOTIFICATION + "(" + KEY_NOTIFICATION_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_NOTIFICATION_TITLE
            + " TEXT," + KEY_NOTIFICATION_IMAGE + " TEXT," + KEY_NOTIFICATION_IS_NOTIFICATION
            + " TEXT," + KEY_NOTIFICATION_DATE
            + " TEXT,"+KEY_NOTIFICATION_ITEM_CITY+" TEXT,"+KEY_NOTIFICATION_HYPER_LINK+" TEXT,"+KEY_NOTIFICATION_HAS_IMAGE+" TEXT,"+KEY_NOTIFICATION_CITY_URL+" TEXT,"+KEY_NOTIFICATION_FINAL_URL+" TEXT" + ")";


    private static final String CREATE_TABLE_CHAT = "CREATE TABLE IF NOT EXISTS "
            + TABLE_CHAT + "(" + KEY_CHAT_SEARCH_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_CHAT_SEARCH_KEYWORD
            + " TEXT," + KEY_CHAT_SEARCH_RESULT + " TEXT," + KEY_CHAT_SEARCH_SIDE + " TEXT" +")";


    /**
     * Version 1 with no cursor factory. SQLiteOpenHelper calls onCreate when it first opens an
     * empty database, and calls onUpgrade only when this version is raised above the stored one.
     */
    public HelperCountryTable(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // creating required tables
        sqLiteDatabase.execSQL(CREATE_TABLE_COUNTRIES);
        // No table references another, so the order of these statements does not matter.
        sqLiteDatabase.execSQL(CREATE_TABLE_SAVED_LOCATION);
        sqLiteDatabase.execSQL(CREATE_TABLE_FAVT_ITEM);
        sqLiteDatabase.execSQL(CREATE_TABLE_BOOKMARK_SEARCHES);
        sqLiteDatabase.execSQL(CREATE_TABLE_NOTIFICATiON);
        sqLiteDatabase.execSQL(CREATE_TABLE_SEARCHES);
        sqLiteDatabase.execSQL(CREATE_TABLE_CHAT);

    }

    /**
     * Drops six of the seven tables before recreating them. searches is not dropped, and because
     * its create statement has IF NOT EXISTS its rows survive an upgrade while the other tables
     * come back empty. The two version arguments are not read.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
        // on upgrade drop older tables
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_COUNTRIES);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_LOCATIONS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVOURITE_ITEM);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARK);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_CHAT);

        // create new tables
        onCreate(sqLiteDatabase);
    }

    /**
     * Counts the notifications with the given title and hyperlink.
     *
     * @return the number of matching notifications
     */
    public int IfNotificatinExist(String title, String final_url) {
        // Opens a writable handle only to count. The finally block closes both the cursor and the
        // database on every path, including the early returns.
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cur=null;
        try {
            // Both values are bound as parameters. String.valueOf turns a null argument into the
            // text null, so a null matches rows holding that word rather than SQL NULL. The second
            // argument is compared with the hyperlink column, not final_url.
            cur = db.rawQuery("select count(*) from " + TABLE_NOTIFICATION +" WHERE "+ KEY_NOTIFICATION_TITLE+"=? AND "+KEY_NOTIFICATION_HYPER_LINK+"=?",
                    new String[]{String.valueOf(title), String.valueOf(final_url)});
            // count(*) without grouping always yields exactly one row, so the else branch only
            // guards.
            if (cur.moveToFirst()){
                return cur.getInt(0);
            } else{
                return 0;
            }
        }
        finally {
            if (cur != null)
                cur.close();
            if (db != null)
                db.close();
        }
    }

    /**
     * Creating a search entry
     */
    public long createSearches(ModelSearches search) {
        // Unlike createFav this inserts with no duplicate check, so the same keyword can be stored
        // many times; getCount reports how many. The call returns the new row id, or -1 if the
        // insert fails.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_RECENT_SEARCHES_KEYWORD, search.getKeyWord());
        values.put(KEY_RECENT_SEARCHES_RESULT, search.getResult());
        // insert row
        return db.insertWithOnConflict(TABLE_SEARCHES, null,
                values, SQLiteDatabase.CONFLICT_NONE);
    }

    /**
     * Counts recent searches whose keyword matches exactly, then closes the database like the
     * other count methods.
     */
    public int getCount(String keyword) {
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cur=null;
        try {
            cur = db.rawQuery("select count(*) from " + TABLE_SEARCHES +" WHERE "+ KEY_RECENT_SEARCHES_KEYWORD+"=?",
                    new String[]{String.valueOf(keyword)});
            if (cur.moveToFirst()){
                return cur.getInt(0);
            } else{
                return 0;
            }
        }
        finally {
            if (cur != null)
                cur.close();
            if (db != null)
                db.close();
        }
    }


    /**
     * Creating a bookmark, unless one with the same result already exists
     */
    public long createFav(ModelSearches fav) {

        // AUTOINCREMENT ids handed out by inserts start at 1, so 0 tells the caller the bookmark
        // was skipped, while a failed insert returns -1.
        long rowId =0;

        // A bookmark is skipped when another with the same result text already exists, and the
        // method then returns 0. Note that getFavCount closes the database before the insert
        // reopens it.
        if(getFavCount(fav.getResult())==0) {

            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(KEY_BOOKMARK_KEYWORD, fav.getKeyWord());
            values.put(KEY_BOOKMARK_RESULT, fav.getResult());
            // insert row
            rowId = db.insertWithOnConflict(TABLE_BOOKMARK, null,
                    values, SQLiteDatabase.CONFLICT_NONE);

        }


        return rowId;
  }


    /**
     * This is the duplicate test for createFav. Only the result text is compared, so two bookmarks
     * with different keywords but the same result count as one.
     */
    public int getFavCount(String result) {
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cur=null;
        try {
            cur = db.rawQuery("select count(*) from " + TABLE_BOOKMARK +" WHERE "+ KEY_BOOKMARK_RESULT+"=?",
                    new String[]{String.valueOf(result)});
            if (cur.moveToFirst()){
                return cur.getInt(0);
            } else{
                return 0;
            }
        }
        finally {
            if (cur != null)
                cur.close();
            if (db != null)
                db.close();
        }
    }



    /**
     * Creating a chat entry, unless one with the same result already exists
     */
    public long createChat(ModelChat chat) {

        long rowId =0;

        // Same rule as createFav: a chat entry whose result text is already stored is skipped and
        // 0 is returned, whatever its keyword or side. For example, a second row with result
        // "hello" but the other side is not saved.
        if(getChatCount(chat.getResult())==0) {

            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(KEY_CHAT_SEARCH_KEYWORD, chat.getKeyWord());
            values.put(KEY_CHAT_SEARCH_RESULT, chat.getResult());
            values.put(KEY_CHAT_SEARCH_SIDE, chat.getSide());
            // insert row
            rowId = db.insertWithOnConflict(TABLE_CHAT, null,
                    values, SQLiteDatabase.CONFLICT_NONE);

        }


        return rowId;
    }


    /**
     * Counts chat rows with this exact result; createChat treats any count above 0 as a duplicate.
     */
    public int getChatCount(String result) {
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cur=null;
        try {
            cur = db.rawQuery("select count(*) from " + TABLE_CHAT +" WHERE "+ KEY_CHAT_SEARCH_RESULT+"=?",
                    new String[]{String.valueOf(result)});
            if (cur.moveToFirst()){
                return cur.getInt(0);
            } else{
                return 0;
            }
        }
        finally {
            if (cur != null)
                cur.close();
            if (db != null)
                db.close();
        }
    }




    // Delete operations

    public void deleteLocation(String url) {
        SQLiteDatabase db = this.getWritableDatabase();

        // The url is bound as a parameter, and every location row holding that url is deleted.
        db.execSQL("DELETE FROM " + TABLE_LOCATIONS + " WHERE "
                + KEY_LOCATION_URL + "=?", new Object[]{String.valueOf(url)});
    }


    public boolean deleteSearches(int id) {

        SQLiteDatabase db = this.getWritableDatabase();

        // The int id is put into the SQL as a quoted literal. The method returns true whether or
        // not any row had that id.
        db.execSQL("DELETE FROM searches WHERE b_id='"+id+"'");
        return true;
    }


    public boolean deleteBookmark(int id) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Same pattern as deleteSearches: the id is written into the SQL text, and true is
        // returned even when nothing was deleted.
        db.execSQL("DELETE FROM bookmarks WHERE b_id='"+id+"'");
        return true;
    }


    public boolean deleteAllNotifiactionItems() {

        SQLiteDatabase db = this.getWritableDatabase();

        // Clears every notification row but keeps the table itself.
        db.execSQL("DELETE FROM notifications");
        return true;
    }


    public boolean deleteChat(int id) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Removes the chat row by c_id and returns true whether or not any row matched.
        db.execSQL("DELETE FROM chat WHERE c_id='"+id+"'");
        return true;
    }

    /**
     * get all searches (keyword and result only); the states argument is not used
     */
    public List<ModelSearches> getAllSearchesWithoutIds(String states) {
        List<ModelSearches> searches = new ArrayList<ModelSearches>();
        String selectQuery = "SELECT  * FROM " + TABLE_SEARCHES ;


        // Logs the query text at error level on every call.
        Log.e(LOG, selectQuery);

        // Reads columns by name and never calls setId, so only keyword and result are filled in on
        // each entry.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                ModelSearches search = new ModelSearches();

                search.setKeyWord(c.getString((c.getColumnIndex(KEY_RECENT_SEARCHES_KEYWORD))));
                search.setResult(c.getString((c.getColumnIndex(KEY_RECENT_SEARCHES_RESULT))));
                searches.add(search);
            } while (c.moveToNext());
        }
        // Only the cursor is closed here; the database handle stays open.
        c.close();

        return searches;
    }


    /**
     * get all recent searches
     */
    public List<ModelSearches> getAllSearches() {
        List<ModelSearches> searches = new ArrayList<ModelSearches>();
        String selectQuery = "SELECT  * FROM " + TABLE_SEARCHES ;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                ModelSearches search = new ModelSearches();

                // Positions 0, 1 and 2 are b_id, search_keyword and search_result, in the order
                // the table was created.
                search.setId(c.getInt(0));
                search.setKeyWord(c.getString(1));
                search.setResult(c.getString(2));
                searches.add(search);
            } while (c.moveToNext());
        }
        c.close();

        return searches;
    }



    /**
     * get all bookmarks
     */
    public List<ModelSearches> getAllFav() {
        List<ModelSearches> favs = new ArrayList<ModelSearches>();
        String selectQuery = "SELECT  * FROM " + TABLE_BOOKMARK ;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                ModelSearches fav = new ModelSearches();

                fav.setId(c.getInt(0));
                // Turns each "+--+" back into a comma, so "red+--+blue" comes back as "red,blue".
                // Both columns must be non-NULL here, because replace is called on them directly.
                fav.setKeyWord(c.getString(1).replace("+--+", ","));
                fav.setResult(c.getString(2).replace("+--+", ","));
                favs.add(fav);
            } while (c.moveToNext());
        }
        c.close();

        return favs;
    }


    /**
     * get all chat entries
     */
    public List<ModelChat> getAllChat() {
        List<ModelChat> chats = new ArrayList<ModelChat>();
        String selectQuery = "SELECT  * FROM " + TABLE_CHAT ;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                ModelChat chat = new ModelChat();

                chat.setId(c.getInt(0));
                // Keyword and result are decoded the same way as bookmarks, "+--+" back to a
                // comma.
                chat.setKeyWord(c.getString(1).replace("+--+", ","));
                chat.setResult(c.getString(2).replace("+--+", ","));
                // The side column is returned as stored, with no comma decoding.
                chat.setSide(c.getString(3));
                chats.add(chat);
            } while (c.moveToNext());
        }
        c.close();

        return chats;
    }

}
