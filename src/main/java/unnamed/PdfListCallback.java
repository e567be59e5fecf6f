/*
 * Both methods take the whole list rather than a single file.
 */
package unnamed;

import java.util.ArrayList;

/**
 * What the presenter tells the list screen.
 */
public interface PdfListCallback {
    void onFilesLoaded(ArrayList<PdfFile> files);

    /** files holds the new PDF first. */
    void onFileAdded(ArrayList<PdfFile> files);
}
