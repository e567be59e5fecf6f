/*
 * Lists PDF files found through MediaStore and turns picked images into a PDF for a view.
 * loadFiles runs queryPdfFiles on an IO thread and hands the result to onFilesLoaded on the main
 * thread. A name sort sets sortMode during the query, which makes onFilesLoaded re-sort the list
 * with NameComparator through sortAndPublish before the view sees it. convertImagesToPdf
 * configures and starts a PdfGenerator task and notifies the view once the task yields a path. The
 * loading dialog that loadFiles opens is closed in onFilesLoaded.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PdfListPresenter implements PdfListController {

    public final PdfListCallback view;
    public final Activity activity;
    // 1 while a name-sorted list still has to be sorted before it is shown
    public int sortMode = 0;


    public PdfListPresenter(PdfListCallback view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * The given list is filled in place and is not cleared first, so a list that already has
     * entries keeps them ahead of the new rows.
     */
    @Override
    public void loadFiles(ArrayList<PdfFile> pdfFiles, int sortType) {

        LoadingDialog.show(activity);

        // A failed query shows what was read, if anything, and ends the loading dialog all the same.
        Observable.fromCallable(() -> fetchPdfFiles(pdfFiles, sortType))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(this::onFilesLoaded)
                .subscribe(files -> { }, error -> onFilesLoaded(pdfFiles));
    }



    @Override
    public void convertImagesToPdf(Intent intent, ArrayList<PdfFile> files) {
        Uri uri = intent.getData();
        // The pattern yyyyMMdd_HHmmss in the default locale, followed by a trailing underscore,
        // gives a file-name prefix that changes once per second.
        String pdfFileName = ("ImgToPdf_" + new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date())) + "_";

        PdfConfig config = new PdfConfig(false);

        ClipData clipData;


        // Multi-image picks arrive as ClipData, while a single image arrives only as the data URI.
        // That URI is wrapped in a one-item ClipData labelled Path with no MIME types, so the
        // config always reads from ClipData.
        if (intent.getClipData() != null) {
            clipData = intent.getClipData();
        }
        else {
            clipData = new ClipData("Path", new String[0],
                    new ClipData.Item(uri));
        }
        config.setClipData(clipData);
        int vResize = 1;
        int vShowPages = 1;
        int vMaintainP = 1;
        int vNumPage = 1;
        config.setPageOptions(vResize, vShowPages, vMaintainP, vNumPage);
        config.setCreator("PDF Converter");
        config.setPageSize("maintain_aspect_ratio");
        config.setBackgroundColor(Color.WHITE);
        config.setFileName(pdfFileName);

        // Output goes to an ImgToPdf folder in the public Documents directory, which mkdirs
        // creates along with any missing parents.
        String dest = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/ImgToPdf";

        File f = new File(dest);
        if(!f.exists()){
            f.mkdirs();
        }

        PdfGenerator task = (PdfGenerator) new PdfGenerator(config, f.getAbsolutePath(), activity, files).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // The task is awaited off the main thread; only a made PDF, whose path is the task's
        // result, reaches the view. The task itself tells the user of a failure.
        Maybe.fromCallable(task::get)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> view.onFileAdded(task.refreshFileList()), Throwable::printStackTrace);
    }



    /**
     * A null list shows nothing. The map step runs on the main thread after observeOn, so sortList
     * sorts the list and calls the view there; subscribe with no arguments only starts the chain.
     */
    public void sortAndPublish(ArrayList<PdfFile> pdfFiles) {
        if (pdfFiles != null) {
            Single.just(pdfFiles)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(input -> this.sortList(pdfFiles, input))
                    .toObservable()
                    .subscribe();
        }
    }

    public final ArrayList<PdfFile> queryPdfFiles(ArrayList<PdfFile> files, int sortType) {
        String[] projection = new String[]{
                MediaStore.Files.FileColumns._ID,
                "_display_name",
                "_data",
                "_size",
                "date_modified"
        };

        String selection = "mime_type IN ('" + "application/pdf" + "')";

        String sortOrder;
        // Only the name sort sets sortMode, so only that order is sorted again after the query.
        // Size and date orders are shown as the query returns them.
        if (sortType == 2) {
            sortOrder = "_display_name COLLATE NOCASE ASC";
            this.sortMode = 1;
        } else if (sortType == 3) {
            sortOrder = "_size DESC";
        } else {
            sortOrder = "date_modified DESC";
        }
        ContentResolver contentResolver = this.activity.getContentResolver();
        Uri queryUri = MediaStore.Files.getContentUri("external");
        Cursor cursor = contentResolver.query(queryUri, projection, selection, null, sortOrder);


        int columnIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
        int columnSizeIndex = cursor.getColumnIndexOrThrow("_size");
        int fullPathIndex = cursor.getColumnIndexOrThrow("_data");

        if (cursor.moveToFirst()) {
            int id = 0;
            while (true) {
                PdfFile pdfFile = new PdfFile();
                String rowId = cursor.getString(columnIdIndex);
                Uri uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), rowId);
                String fullPath = cursor.getString(fullPathIndex);
                // The modified time comes from the file on disk, not from the date_modified
                // column. File.lastModified gives 0 for a missing file, and such rows are skipped.
                Date dateTaken = new Date(new File(fullPath).lastModified());
                long lastModified = dateTaken.getTime();
                if (lastModified != 0L) {
                    pdfFile.setLastModified(lastModified);
                    // id counts kept rows only, so ids run 0, 1, 2 and so on without gaps even
                    // when rows are skipped.
                    pdfFile.setId(id);
                    pdfFile.setPath(fullPath);

                    // Long.valueOf throws on a null or non-numeric size, which ends the query and
                    // reaches the error handler in loadFiles.
                    pdfFile.setSize(Long.valueOf(cursor.getString(columnSizeIndex)));
                    pdfFile.setUri(uri);

                    String path = cursor.getString(fullPathIndex);
                    // For /storage/x/Download/a.pdf, name is a.pdf, folderPath is
                    // /storage/x/Download and folder is Download.
                    String name = path.substring(path.lastIndexOf("/") + 1);
                    String folderPath = path.substring(0, path.length() - name.length() - 1);
                    String folder = folderPath.substring(folderPath.lastIndexOf("/") + 1);
                    pdfFile.setName(name);
                    Log.d("", name);
                    pdfFile.setFolderName(folder);
                    ++id;
                    files.add(pdfFile);
                }
                if (!cursor.moveToNext())
                    break;
            }
        }
        cursor.close();

        return files;
    }

    public final void onFilesLoaded(ArrayList<PdfFile> pdfFiles) {
        // The dialog is dismissed here in both branches. In the sort branch it closes before the
        // sorted list reaches the view, because that work is posted asynchronously.
        if (this.sortMode == 1) {
            this.sortAndPublish(pdfFiles);

            this.sortMode = 0;
        } else {

            this.view.onFilesLoaded(pdfFiles);
        }
        LoadingDialog.dismiss();
    }

    private ArrayList<PdfFile> sortList(ArrayList<PdfFile> files, ArrayList<PdfFile> input) throws Throwable {
        // Sorts the list in place by lowercased name, using the default locale, and then shows it.
        Collections.sort(files, new NameComparator());
        this.view.onFilesLoaded(files);
        return files;
    }

    private ArrayList<PdfFile> fetchPdfFiles(ArrayList<PdfFile> files, int sortType) throws Exception {
        return queryPdfFiles(files, sortType);
    }

    public static class NameComparator implements Comparator<PdfFile> {
        @Override
        public int compare(PdfFile file1, PdfFile file2) {
            return file1.getName().toLowerCase().compareTo(file2.getName().toLowerCase());
        }
    }

}
