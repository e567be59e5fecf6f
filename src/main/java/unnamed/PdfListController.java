package unnamed;

import android.content.Intent;

import java.util.ArrayList;

/**
 * What the list screen asks of its presenter.
 */
public interface PdfListController {
    /** Fills files with the PDFs that the media index knows, in the order of sortType. */
    void loadFiles(ArrayList<PdfFile> files, int sortType);

    /** Makes one PDF of the images that the picker's result holds and adds it to files. */
    void convertImagesToPdf(Intent data, ArrayList<PdfFile> files);
}
