/*
 * Stand-in for the PDF renderer library's view, which is not rebuilt here. It opens the document
 * with iText to learn its page count, keeps the options that the reader chains, reports a failure
 * (a wrong or missing password, an unreadable file) to the error listener, and draws nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.itextpdf.text.pdf.PdfReader;

import java.io.InputStream;

import unnamed.PdfLinkHandler;
import unnamed.PdfPageDrawer;

/**
 * This stub draws nothing and extends View, unlike the library's PDFView, which extends
 * RelativeLayout and renders the pages.
 */
public class PDFView extends View {
    /** The options of the last load, or null before the first. */
    public Configurator configurator;
    public boolean nightMode;
    public int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    /** Loads the last document again, with the view's current night mode. */
    public void loadPages() {
        if (configurator != null) {
            configurator.nightMode(nightMode).load();
        }
    }

    /** Hears why a document could not be opened. */
    public interface ErrorListener {
        void onError(Throwable error);
    }

    /** The load options, as the reader chains them. */
    public class Configurator {
        public final Uri uri;
        public boolean swipeHorizontal;
        public int defaultPage;
        public int spacing;
        public boolean annotationRendering;
        public boolean nightMode;
        public PdfPageDrawer pageDrawer;
        public PdfLinkHandler linkHandler;
        public String password;
        public ErrorListener errorListener;

        Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public Configurator onDraw(PdfPageDrawer pageDrawer) {
            this.pageDrawer = pageDrawer;
            return this;
        }

        public Configurator linkHandler(PdfLinkHandler linkHandler) {
            this.linkHandler = linkHandler;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator onError(ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        /**
         * Opens the document. A failure reaches the error listener on the main thread after this
         * returns, as the renderer loads in the background.
         */
        public void load() {
            // The page count is read on the calling thread before load returns, whereas the
            // library decodes in the background and knows the count only when loading ends; only
            // the error is posted to the main thread.
            configurator = this;
            PDFView.this.nightMode = nightMode;
            pageCount = 0;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                PdfReader reader = password == null ? new PdfReader(in) : new PdfReader(in, password.getBytes());
                pageCount = reader.getNumberOfPages();
                reader.close();
            } catch (Exception e) {
                if (errorListener != null) {
                    new Handler(Looper.getMainLooper()).post(() -> errorListener.onError(e));
                }
            }
        }
    }
}
