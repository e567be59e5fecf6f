/*
 * Stand-in for the PDF renderer's link handler, which the reader hands to PDFView. The renderer is
 * not rebuilt here, so no link is followed.
 */
package unnamed;

import android.content.Context;

public class PdfLinkHandler {
    public final Context context;

    public PdfLinkHandler(Context context) {
        this.context = context;
    }
}
