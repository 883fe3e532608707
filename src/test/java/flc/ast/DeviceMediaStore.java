/*
 * Answers MediaStore calls in the tests from one in-memory SQLite table. Queries read that table,
 * inserts return the uri with the new row id, and update and delete act on the row whose _id ends
 * the uri. openFile maps that same _id to a file in the cache directory.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The device's image MediaStore for the tests, in memory. Robolectric's own refuses the MIME type
 * "image/*" that devices take, which the records tab saves with.
 */
public class DeviceMediaStore extends ContentProvider {

    private SQLiteDatabase images;

    public static DeviceMediaStore install() {
        // Registered under MediaStore.AUTHORITY, so each MediaStore uri the resolver is given
        // comes here, whatever its path.
        return Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // A null path makes the database in memory; it lasts as long as this provider.
        images = SQLiteDatabase.create(null);
        images.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, date_added INTEGER,"
                + " _display_name TEXT, mime_type TEXT, relative_path TEXT, is_pending INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri is ignored, so every collection reads the same table, with no grouping.
        return images.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // For example, the first insert into EXTERNAL_CONTENT_URI returns that uri plus /1. A
        // failed insert gives id -1.
        return ContentUris.withAppendedId(uri, images.insert("images", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The selection is ignored and the uri's last segment is used as _id. A collection uri
        // such as EXTERNAL_CONTENT_URI ends in "media", so it matches no row and returns 0.
        return images.update("images", values, "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return images.delete("images", "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // parseMode turns strings such as "r", "w" or "rw" into open flags; opening a missing file
        // to read throws FileNotFoundException.
        return ParcelFileDescriptor.open(file(uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
    }

    /** Where the image with the given _id keeps its bytes. */
    public File file(String id) {
        // For example, _id 3 keeps its bytes in cacheDir/image3.
        return new File(getContext().getCacheDir(), "image" + id);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
