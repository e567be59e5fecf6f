/*
 * Part of the stand-in for the uri-to-path library (with ImageFetcher): what it reports to.
 */
package unnamed;

import java.util.ArrayList;

public interface PdfLoadListener {
    void onPageChanged(int page);

    /** A path was resolved (countFlag true), or not (path null, numPage the reason). */
    void onPdfLoaded(String path, boolean frompicker, boolean backScreenLoaded, boolean countFlag, String numPage);

    void onCancel();

    void onFilesLoaded(ArrayList<String> paths, boolean frompicker, String numPage);

    void onLoadFailed();
}
