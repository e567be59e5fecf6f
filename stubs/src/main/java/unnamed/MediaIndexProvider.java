/*
 * Stand-in for the device's media index (MediaStore), which Robolectric lacks. The start example
 * and the tests register it for the authority "media"; the app's manifest does not declare it.
 * It keeps one table of files and brings it in line with the files under external storage each
 * time it is asked.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.net.URLConnection;

public class MediaIndexProvider extends ContentProvider {
    public SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT,"
                + " _data TEXT UNIQUE, _size INTEGER, date_modified INTEGER, mime_type TEXT)");
        return true;
    }

    /** A uri that ends in a row id asks for that row alone. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        scan();
        if (isRow(uri)) {
            selection = DatabaseUtils.concatenateWhere(selection, "_id = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
        }
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    /** Takes a DATA path and fills the rest from the file. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File file = new File(values.getAsString(MediaStore.MediaColumns.DATA));
        add(file);
        try (Cursor cursor = db.rawQuery("SELECT _id FROM files WHERE _data = ?", new String[]{file.getPath()})) {
            return cursor.moveToFirst() ? ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), cursor.getLong(0)) : null;
        }
    }

    @Override
    public String getType(Uri uri) {
        // This stub gives null for every uri, unlike MediaStore, which returns a MIME type for its
        // uris.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // This stub removes nothing and reports 0, unlike MediaStore, which deletes the matching
        // entries; here rows leave the table only when scan finds their file gone.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // This stub changes nothing and reports 0, unlike MediaStore, which updates the matching
        // rows.
        return 0;
    }

    private static boolean isRow(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }

    /** New files in, gone files out. */
    private void scan() {
        try (Cursor cursor = db.rawQuery("SELECT _data FROM files", null)) {
            while (cursor.moveToNext()) {
                if (!new File(cursor.getString(0)).exists()) {
                    db.delete("files", "_data = ?", new String[]{cursor.getString(0)});
                }
            }
        }
        scan(Environment.getExternalStorageDirectory());
    }

    private void scan(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                scan(child);
            } else {
                add(child);
            }
        }
    }

    private void add(File file) {
        if (!file.isFile()) {
            return;
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        row.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(file.getName()));
        db.insertWithOnConflict("files", null, row, SQLiteDatabase.CONFLICT_IGNORE);
    }
}
