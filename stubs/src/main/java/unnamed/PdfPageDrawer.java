/*
 * Stand-in for the PDF renderer's page drawing callback, which the reader hands to PDFView. The
 * renderer is not rebuilt here, so nothing is drawn.
 */
package unnamed;

import com.github.barteksc.pdfviewer.PDFView;

public class PdfPageDrawer {
    public final PDFView pdfView;

    public PdfPageDrawer(PDFView pdfView) {
        this.pdfView = pdfView;
    }
}
