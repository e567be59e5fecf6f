/*
 * Part of the stand-in for the uri-to-path library (with ImageFetcher): what it reports to.
 */
package unnamed;

import java.util.ArrayList;

public interface PdfLoadListener {
    void onPageChanged(int page);

    /** A path was resolved (wasSuccessful true), or not (path null, and reason says why). */
    void onPdfLoaded(String path, boolean frompicker, boolean backScreenLoaded, boolean wasSuccessful, String reason);

    void onCancel();

    void onFilesLoaded(ArrayList<String> paths, boolean frompicker, String reason);

    void onLoadFailed();
}
