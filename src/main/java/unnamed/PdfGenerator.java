/*
 * Builds a PDF in the background from the images in a ClipData, one image per page, and writes it
 * into a target directory. onPreExecute shows a progress dialog. doInBackground then fixes the
 * output path and opens an iText document, encrypted if configured. For each item it fetches the
 * image through ImageFetcher, whose onPdfLoaded callback stores the path in imageUrl, then decodes
 * it, re-encodes it as JPEG and stretches it over the page. onPostExecute dismisses the dialog and
 * asks the media scanner to index the file. refreshFileList records the result in a file list, and
 * PdfPrintAdapter streams a finished file to the print framework.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

/**
 * Asynchronous class used to generate the PDF
 */
public class PdfGenerator extends AsyncTask<String,String,String> implements PdfLoadListener {


    /**
     * This is the source of the images: each item's URI becomes one page, and its item count
     * bounds the page loop.
     */
    public final ClipData clipData;
    public final String backupName;
    public final String ownerPassword;
    public final String userPassword;
    /**
     * The name handed to iText's PageSize lookup. The constructor fixes it to A4, which is 595 by
     * 842 points in iText.
     */
    public final String pageSizeName;
    /**
     * When true, doInBackground encrypts the file with userPassword and ownerPassword.
     */
    public final boolean encrypt;
    /**
     * Width in points of the box border drawn around each image.
     */
    public final int borderWidth;
    /**
     * A packed ARGB page color; toBaseColor keeps only its red, green and blue parts.
     */
    public final int backgroundColor;
    /**
     * Page margins in points, all set to 1 by the constructor; doInBackground also uses them to
     * size each image.
     */
    public final int marginTop;
    public final int marginBottom;
    public final int marginRight;
    public final int marginLeft;
    /**
     * addPageNumber checks only whether this is null; the phrase it draws holds just the page
     * number.
     */
    public final String footerText;
    /**
     * Written by onPdfLoaded. doInBackground reads it right after loadFromUri returns, so each
     * page uses whatever path the callback stored last.
     */
    public String imageUrl;
    public ImageFetcher imageLoader;
    @SuppressLint("StaticFieldLeak")
    public final Activity activity;
    /**
     * This starts as the target directory; prepareOutputPaths turns it into the full PDF path,
     * which every later reader expects.
     */
    public String filePath;
    public String backupPath;


    /**
     * Created in onPreExecute and dismissed in onPostExecute, so both rely on AsyncTask calling
     * them in that order.
     */
    public ProgressDialog progressDialog;
    /**
     * Receives the new entry when refreshFileList runs.
     */
    public ArrayList<PdfFile> fileList;
    public final String documentName;

    /**
     * Copies the settings from config once. Page size and margins are fixed here rather than read
     * from config, and filePath and backupPath both start as the target directory.
     */
    public PdfGenerator(PdfConfig config, String targetPath, Activity activity, ArrayList<PdfFile> fileList) {

        this.clipData = config.getClipData();

        this.documentName = config.getFileName();
        this.backupName = config.getFileName();
        this.userPassword = config.getUserPassword();

        this.activity = activity;
        this.pageSizeName = "A4";

        this.encrypt = config.isEncrypted();
        this.borderWidth = config.getBorderWidth();
        this.marginTop = 1;
        this.marginBottom = 1;
        this.marginRight = 1;

        this.marginLeft = 1;
        config.getPageSetting();
        this.footerText = config.getFooterText();
        this.ownerPassword = config.getOwnerPassword();
        this.backgroundColor = config.getBackgroundColor();

        this.fileList = fileList;
        this.filePath = targetPath;
        this.backupPath = targetPath;

    }

    /**
     * add page number at page footer
     */
    public final void addPageNumber(Rectangle pageRectangle, PdfWriter writer) {

        // Example on A4: the number is centred at x = (595 + 0) / 2 = 297.5, 25 points above the
        // bottom edge. It comes from the writer's current page, so this must run while that page
        // is open.
        if (footerText != null) {
            Phrase pageNumberPhrase = createPageNumberPhrase(writer, clipData.getItemCount());
            ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER, pageNumberPhrase, ((pageRectangle.getRight() + pageRectangle.getLeft()) / 2), pageRectangle.getBottom() + 25, 0);
        }

    }

    /**
     * Adds an entry for the generated PDF at the start of the list.
     * @param base context used to query the media store
     * @param list list that receives the entry
     * @return the same list
     */
    public ArrayList<PdfFile> addFileEntry(Context base,ArrayList<PdfFile> list,String name,String path) {
        PdfFile pdfFile=new PdfFile();
        Uri uri = null;
        String[] projection = {MediaStore.Files.FileColumns._ID};
        // Looks up the MediaStore row whose DATA column equals path; if one is found, its _ID is
        // appended to the external files URI.
        Cursor cursor = base.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, MediaStore.Images.Media.DATA + "=? ", new String[]{path}, null);
         if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
             uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), cursor.getString(columnIndex));
        } else {
            // When there is no row, a new one is inserted only if the file exists on disk;
            // otherwise the entry keeps a null URI.
            File outputFile = new File(path);
            if (outputFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, outputFile.getPath());
                uri = base.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
            }
        }
        // The cursor is closed on both branches, after its ID has been read.
        if (cursor != null) {
            cursor.close();
        }
        pdfFile.setUri(uri);
        pdfFile.setName(name+".pdf");
        pdfFile.setPath(path);
        pdfFile.setCategory("ImgToPdf");
        pdfFile.setSize(new File(this.filePath).length());
        pdfFile.setPath(path);
        File file = new File(path);
        // Time in milliseconds; File.lastModified gives 0 for a missing file.
        pdfFile.setLastModified(new Date(file.lastModified()).getTime());
        // The id is the list size before insertion plus one, and the entry goes to the front: a
        // list of 3 gives the new entry id 4 at index 0.
        pdfFile.setId(list.size()+1);
        list.add(0, pdfFile);
        return list;
    }

    /**
     * This is the main processing method where operations are done in background
     * @param params
     * @return
     */
    @Override
    public String doInBackground(String... params) {
        // Any exception ends the run through the outer catch. The result is the PDF's path, or
        // null when it was not made.
        try {
            // This must run exactly once per task, because it appends the file name to filePath; a
            // second call would append it again.
            prepareOutputPaths();
            Log.v("stage 1", "store the pdf in sd card");
            Rectangle rectangle = new Rectangle(PageSize.getRectangle(pageSizeName));
            // The background color belongs to the page rectangle, so every page of the document
            // gets it.
            rectangle.setBackgroundColor(toBaseColor(backgroundColor));
            Document document = new Document(rectangle, marginLeft, marginRight, marginTop, marginBottom);
            Log.v("stage 2", "Document Created-" + filePath);
            document.setMargins(marginLeft, marginRight, marginTop, marginBottom);
            // Read once and reused for centring and the page number, so all pages share this size.
            Rectangle mediabox = document.getPageSize();
            PdfWriter writer = null;
            try {
                // If this fails, the run ends here, with no PDF made.
                writer = PdfWriter.getInstance(document, new FileOutputStream(filePath));
            } catch (DocumentException | FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
            Log.v("Stage 3", "Pdf writer");
            // Opening the file needs userPassword; printing and copying are the permitted actions,
            // and the cipher is 128-bit AES. A failure here is only logged, and the run goes on.
            if (encrypt) {
                try {
                    writer.setEncryption(userPassword.getBytes(), ownerPassword.getBytes(), PdfWriter.ALLOW_PRINTING | PdfWriter.ALLOW_COPY, PdfWriter.ENCRYPTION_AES_128);
                } catch (DocumentException e) {
                    e.printStackTrace();
                }
                Log.v("Stage 3.1", "Set Encryption");
            }
            // iText needs encryption set before the document is opened, so this order must stay.
            document.open();
            for(int i=0;i<clipData.getItemCount();i++) {
                Image imageInstance = null;
                try {
                    ClipData.Item item = clipData.getItemAt(i);
                    // A fresh fetcher is made per item, with this object as listener so that
                    // onPdfLoaded fills imageUrl.
                    imageLoader = new ImageFetcher(activity.getBaseContext(), PdfGenerator.this, activity);
                    imageLoader.loadFromUri(item.getUri(),Build.VERSION.SDK_INT);
                    // The stored path is parsed back to a Uri and decoded; a failing decode or a
                    // null bitmap ends in the catch below and skips this item.
                    Bitmap bmp = loadBitmap(Uri.parse(imageUrl));
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The bitmap is re-encoded as JPEG at full quality so iText receives image
                    // bytes; any transparency is lost.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    imageInstance = Image.getInstance(stream.toByteArray());
                } catch (Exception e) {
                    // An image that can't be fetched or decoded gets no page; the others still do.
                    e.printStackTrace();
                    continue;
                }
                // A border on all four sides.
                imageInstance.setBorder(Rectangle.BOX);
                imageInstance.setBorderWidth(borderWidth);
                // The image is stretched to the page size minus the margins, so its aspect ratio
                // is not kept; on A4 with margins of 1 it becomes 593 by 840 points.
                imageInstance.scaleAbsolute(document.getPageSize().getWidth() - (marginLeft + marginRight), document.getPageSize().getHeight() - (marginBottom + marginTop));
                // Centring with those sizes gives x = (595 - 593) / 2 = 1 and y = (842 - 840) / 2
                // = 1, which are the left and bottom margins.
                float x = (mediabox.getWidth() - imageInstance.getScaledWidth()) / 2;
                float y = (mediabox.getHeight() - imageInstance.getScaledHeight() )/ 2;
                imageInstance.setAbsolutePosition(x, y);
                // The number is drawn on the page that is currently open, before the image is
                // added to it.
                addPageNumber(mediabox, writer);
                try {
                    // A failed add is only logged, and the loop still starts a new page.
                    document.add(imageInstance);
                } catch (DocumentException e) {
                    e.printStackTrace();
                }
                document.newPage();
            }
            Log.v("Stage 8", "Image adding");
            // Closing finishes writing the file; only after that is the path handed to
            // onPostExecute.
            document.close();
            Log.v("Stage 7", "Document Closed" + filePath);
            Log.v("Stage 8", "Record inserted in database");
            return filePath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Convert int to BaseColor of iText
     * @param value color value to be converted
     * @return converted basecolor
     */
    public final BaseColor toBaseColor(int value) {
        // Alpha is dropped: 0xFF336699 gives BaseColor(51, 102, 153).
        int red = Color.red(value);
        int green = Color.green(value);
        int blue = Color.blue(value);
        return new BaseColor(red, green, blue);
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onPostExecute(String path) {
        super.onPostExecute(path);
        // The dialog exists here because onPreExecute ran on the UI thread before doInBackground.
        progressDialog.dismiss();
        if (path == null) {
            Toast.makeText(activity, "PDF could not be created", Toast.LENGTH_SHORT).show();
        }

        // By now filePath is the full PDF path set by prepareOutputPaths, not the directory.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
    }

    @Override
    public void onProgressUpdate(String... values) {
        progressDialog.setIndeterminate(false);
        // values[0] must be a decimal integer, or parseInt throws NumberFormatException; turning
        // indeterminate off first lets the bar show the value.
        progressDialog.setProgress(Integer.parseInt(values[0]));
    }

    public final void prepareOutputPaths() {
        // At this point filePath is a directory; mkdir creates only its last level.
        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // For example, directory out and name scan give out/scan.pdf.
        filePath = filePath + "/" + documentName + ".pdf";
        backupPath = backupPath + "/" + backupName + ".pdf";
    }


    @Override
    public void onPreExecute() {

        super.onPreExecute();
        // An untitled dialog shown on the UI thread before the background work starts.
        progressDialog = ProgressDialog.show(activity, "", "Generating PDF...");
    }

    /**
     * Of the listener callbacks, only onPdfLoaded has an effect here; this one and the other empty
     * ones do nothing.
     */
    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onPageChanged(int page) {

    }

    @Override
    public void onPdfLoaded(String path, boolean frompicker, boolean backScreenLoaded, boolean wasSuccessful, String reason) {
        // Only the path is kept; the other arguments are not read.
        imageUrl = path;
    }

    @Override
    public void onFilesLoaded(ArrayList<String> paths, boolean frompicker, String reason) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * A print adapter that sends an existing PDF file, byte for byte, to the print framework.
     */
    public static class PdfPrintAdapter extends PrintDocumentAdapter {

        public Context context;
        public String filePath;

        public PdfPrintAdapter(Context context,String filePath) {
            this.context = context;
            this.filePath=filePath;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
            try {


                // A cancelled layout is reported as cancelled and nothing more is done.
                if (cancellationSignal.isCanceled()) {


                    callback.onLayoutCancelled();
                    return;
                } else {
                    PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder(" file name");
                    builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build();
                    // The page count is reported as unknown, and the layout counts as changed only
                    // when the new attributes differ from the old ones.
                    callback.onLayoutFinished(builder.build(), !newAttributes.equals(oldAttributes));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
            InputStream input = null;
            OutputStream output = null;
            try {

                File file = new File(filePath);


                input = new FileInputStream(file);
                output = new FileOutputStream(destination.getFileDescriptor());

                // Copies in 16 KB chunks and checks for cancellation after each read, so a cancel
                // stops the copy within one chunk.
                byte[] buf = new byte[16384];
                int bytesRead;

                // read returns -1 at end of file; the >= 0 test keeps looping on a read of zero
                // bytes.
                while ((bytesRead = input.read(buf)) >= 0 && !cancellationSignal.isCanceled()) {
                    output.write(buf, 0, bytesRead);
                }
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                } else {
                    // The whole file is sent whatever range was asked for, so all pages are
                    // reported as written.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                }
            } catch (Exception e) {

                // Any error, such as a missing file, ends in onWriteFailed with its message.
                callback.onWriteFailed(e.getMessage());

            } finally {
                // Both streams are closed on every path; an error while closing is dropped.
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * create a phrase with current page number
     * @param writer parent object that hold reference to current page
     * @param count number of images in the file
     * @return created phrase object
     */
    public final Phrase createPageNumberPhrase(PdfWriter writer, int count) {
        // Formats the writer's current page number as plain digits, so page 3 gives "3".
        return new Phrase(String.format("%d", writer.getPageNumber()));
    }

    public ArrayList<PdfFile> refreshFileList()
    {
        // Meant to run after doInBackground, since filePath must already be the full PDF path for
        // the lookup, the size and the timestamp.
        fileList=addFileEntry(activity,fileList,documentName,filePath);
        return fileList;
    }

    public final Bitmap loadBitmap(Uri uri) throws IOException, IllegalArgumentException {
        // Decoding goes to the shared BitmapLoader for this activity; its IOException or
        // IllegalArgumentException is caught per item in doInBackground.
        return BitmapLoader.getInstance(activity).decode(uri);
    }
}
