/*
 * Stores the channels of the current playlist in one SQLite table behind a static helper, which
 * init must set before any instance method runs; every instance shares it, so code creates a new
 * IPTvRealm wherever it needs one. channelListSave swaps the whole table in one transaction, and
 * the row id then keeps playlist position. The read methods share one private query that maps rows
 * back to Channel objects in id order, while getCategories groups the category column by first
 * appearance.
 */
package com.brinotro.inat_izle.indir_box.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brinotro.inat_izle.indir_box.models.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel store: the channels of the last playlist that was loaded, in playlist order, kept
 * in SQLite.
 */
public class IPTvRealm {
    private static final String TABLE = "channels";
    /**
     * Null until init runs; each method calls through it, so any use before init throws a
     * NullPointerException.
     */
    private static SQLiteOpenHelper helper;

    /**
     * Opens the store; called once by the Application.
     */
    public static void init(Context context) {
        // The database file is opened lazily on the first getReadableDatabase or
        // getWritableDatabase call, and onCreate runs only when the file is new.
        helper = new SQLiteOpenHelper(context, "iptv.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // AUTOINCREMENT never reuses an id, so after a delete and refill the new rows
                // still sort by id in insertion order.
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " name TEXT, img TEXT, category TEXT, url TEXT, drm_type TEXT, drm_key TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public long allChannelCount() {
        // Counts every row, so it is 0 before the first playlist is saved.
        return DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE);
    }

    /**
     * Replaces the stored playlist with this one; true when every channel was stored.
     */
    public boolean channelListSave(List<Channel> channels) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            // With a null where clause every row goes; inside the transaction the old list
            // survives until the commit.
            db.delete(TABLE, null, null);
            for (Channel channel : channels) {
                ContentValues values = new ContentValues();
                values.put("name", channel.getChannelName());
                values.put("img", channel.getChannelImg());
                values.put("category", channel.getChannelGroup());
                values.put("url", channel.getChannelUrl());
                values.put("drm_type", channel.getChannelDrmType());
                values.put("drm_key", channel.getChannelDrmKey());
                // insert returns -1 on failure; leaving here skips setTransactionSuccessful, so
                // endTransaction rolls back the delete too and the previous playlist stays whole.
                if (db.insert(TABLE, null, values) == -1) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The distinct categories, in the order of their first channel.
     */
    public List<String> getCategories() {
        List<String> categories = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT category FROM " + TABLE + " GROUP BY category ORDER BY MIN(id)", null)) {
            while (cursor.moveToNext()) {
                categories.add(cursor.getString(0));
            }
        }
        return categories;
    }

    public List<Channel> getChannelsByCategory(String category) {
        return channels("category = ?", category);
    }

    /**
     * The channels whose name holds the query, in any case.
     */
    public List<Channel> searchChannels(String query) {
        // SQLite LIKE ignores case for ASCII letters only, so "GAM" finds "Gamma"; a % or _ typed
        // in the query acts as a wildcard, and an empty query matches every row that has a name.
        return channels("name LIKE ?", "%" + query + "%");
    }

    private List<Channel> channels(String where, String arg) {
        List<Channel> channels = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE,
                new String[]{"name", "img", "category", "url", "drm_type", "drm_key"},
                where, new String[]{arg}, null, null, "id")) {
            while (cursor.moveToNext()) {
                Channel channel = new Channel();
                channel.setChannelName(cursor.getString(0));
                channel.setChannelImg(cursor.getString(1));
                channel.setChannelGroup(cursor.getString(2));
                channel.setChannelUrl(cursor.getString(3));
                channel.setChannelDrmType(cursor.getString(4));
                channel.setChannelDrmKey(cursor.getString(5));
                channels.add(channel);
            }
        }
        return channels;
    }
}
