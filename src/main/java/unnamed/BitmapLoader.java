/*
 * getInstance makes a new loader on every call, holding only the Context; decode turns a uri into
 * a Bitmap or throws IOException when nothing could be decoded.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the images that become PDF pages.
 */
public class BitmapLoader {
    public final Context context;

    private BitmapLoader(Context context) {
        this.context = context;
    }

    public static BitmapLoader getInstance(Context context) {
        return new BitmapLoader(context);
    }

    /**
     * Decodes a content: uri through its provider; any other uri, a file: uri or a plain path
     * parsed as one, names a file.
     */
    public Bitmap decode(Uri uri) throws IOException {
        Bitmap bitmap;
        if ("content".equals(uri.getScheme())) {
            // try-with-resources closes the provider's stream even if decoding throws.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } else {
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        }
        // BitmapFactory returns null rather than throwing for unreadable data or a missing file,
        // so null is turned into the exception below.
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        return bitmap;
    }
}
