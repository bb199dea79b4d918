/*
 * Serves one SQLite table, category, through the ContentProvider interface, creating base.db when
 * it is first opened. A URI with more than one path segment addresses a single row: its last
 * segment is taken as the id and replaces any selection the caller gave. A one-segment URI uses
 * the caller's selection unchanged. Query, insert and update all run against the category table,
 * whatever the first path segment is.
 */
package app.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/** The base provider (se.hedekonsult.sparkll.base): table category, as category and category/<id>. */
public class BaseProvider extends ContentProvider {
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // The version is 1 and onUpgrade is empty, so raising the version would leave the existing
        // table unchanged.
        helper = new SQLiteOpenHelper(getContext(), "base.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE category (id INTEGER PRIMARY KEY, source_id INTEGER, name TEXT, enabled INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // For example, category/5 has two segments, so the query becomes id = ? with the argument
        // 5.
        if (uri.getPathSegments().size() > 1) {
            selection = "id = ?";
            selectionArgs = new String[] {uri.getLastPathSegment()};
        }
        return helper.getReadableDatabase().query("category", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value is
        // appended to the given uri as it is.
        return ContentUris.withAppendedId(uri, helper.getWritableDatabase().insert("category", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (uri.getPathSegments().size() > 1) {
            selection = "id = ?";
            selectionArgs = new String[] {uri.getLastPathSegment()};
        }
        return helper.getWritableDatabase().update("category", values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
