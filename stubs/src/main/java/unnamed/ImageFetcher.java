/*
 * Small working replacement for the uri-to-path library: it turns a uri into a file path that
 * the app can open, and reports it to its listener before loadFromUri returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageFetcher {
    public final Context context;
    public final PdfLoadListener listener;
    public final Activity activity;
    /** The copy in the cache that this fetcher made, if any. */
    public File copy;

    public ImageFetcher(Context context, PdfLoadListener listener, Activity activity) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    public void loadFromUri(Uri uri, int sdkVersion) {
        String path;
        try {
            path = resolve(uri);
        } catch (IOException | RuntimeException e) {
            listener.onPdfLoaded(null, false, false, false, String.valueOf(e.getMessage()));
            return;
        }
        listener.onPdfLoaded(path, false, false, true, "");
    }

    /**
     * A file: uri gives its path; a content: uri the file in the provider's DATA column when it
     * can be read, else a copy of the content in the cache under its display name.
     */
    private String resolve(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int displayName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (displayName >= 0 && cursor.getString(displayName) != null) {
                    name = new File(cursor.getString(displayName)).getName();
                }
            }
        }
        File target = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        }
        copy = target;
        return target.getPath();
    }

    /** Deletes the copy that this fetcher made. */
    public void release(Context context) {
        if (copy != null) {
            copy.delete();
        }
    }
}
