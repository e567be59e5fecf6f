/*
 * Displays one PDF in a PDFView and offers print, share, orientation, night mode and rename around
 * it. The file arrives either as a "path" extra, read directly in onCreate, or as a uri that
 * ImageFetcher resolves to a path and returns through onPdfLoaded. Both routes set filePath, check
 * the file with iText for a user password, then call loadPdf, which rebuilds the content uri and
 * either asks for a password or renders at once. The password typed there is kept in a field and
 * reused by later reloads and by printing. A static temporary file holds the unlocked copy made
 * for printing until the screen resumes or is destroyed.
 */
package com.example.pdfreader.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.continuum.read.pdf.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.AdView;
import unnamed.AppState;
import unnamed.ImageFetcher;
import unnamed.PdfFile;
import unnamed.PdfGenerator;
import unnamed.PdfLinkHandler;
import unnamed.PdfLoadListener;
import unnamed.PdfPageDrawer;

public class PdfReaderScreen extends AppCompatActivity implements View.OnClickListener, PdfLoadListener{
    /**
     * Static, so every instance shares one unlocked print copy. It is created on the first
     * encrypted print and deleted in onResume and onDestroy.
     */
    public static File tempPrintFile;
    public PDFView pdfView;
    /**
     * loadPdf recomputes this from filePath on each call, and a rename replaces it with a
     * MediaStore or provider uri. The encrypted print path copies its bytes from here.
     */
    public Uri uri;
    /**
     * Set to true only when opening without a password fails with iText's "Bad user password"
     * message. It decides whether loadPdf asks for a password and whether printing makes an
     * unlocked copy.
     */
    public boolean isEncrypted = false;
    public ImageFetcher pdfSourceLoader;
    public String filePath;
    /**
     * Null until the password dialog's OK button is pressed. Orientation reloads and encrypted
     * printing reuse it afterwards.
     */
    public String password;
    public ImageView orientationButton,lightModeButton;
    public ActionBar actionBar;
    public int position;
    public int fileId;
    public File file;
    public ArrayList<PdfFile> documentList = new ArrayList<>();
    public TextView titleView;
    public boolean isLandscape = false;
    public boolean nightMode = false;
    /**
     * Comes from the "flag" extra. It shows the rename menu item and makes renameFile refresh
     * documentList from the shared store.
     */
    public boolean renameEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_reader);
        actionBar = getSupportActionBar();



        Intent intent = getIntent();
        renameEnabled  = intent.getBooleanExtra("flag", false);
        uri = intent.getParcelableExtra("uri");
        filePath = intent.getStringExtra("path");
        position = intent.getIntExtra("position",-1);
        fileId = intent.getIntExtra("id",-1);
        // The title is drawn in a custom action bar view so a long file name stays on one line and
        // ends in an ellipsis.
        titleView = new TextView(getApplicationContext());

        setContentView(R.layout.activity_pdf_reader);
        pdfView = findViewById(R.id.pdfView);
        ImageView printButton = findViewById(R.id.print);
        orientationButton = findViewById(R.id.orientation);
        lightModeButton = findViewById(R.id.lightmode);
        ImageView shareButton = findViewById(R.id.share);

        printButton.setOnClickListener(this);
        orientationButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        lightModeButton.setOnClickListener(this);
        // A non-empty path means the file can be opened at once. Otherwise the uri goes to
        // ImageFetcher, which answers through onPdfLoaded with a usable path.
        if (filePath!=null && !filePath.isEmpty()){
            File file = new File(filePath);

            Objects.requireNonNull(getSupportActionBar()).setTitle(file.getName());
            if (actionBar!=null){
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                titleView.setLayoutParams(layoutParams);
                titleView.setText(actionBar.getTitle());
                titleView.setTextColor(Color.WHITE);
                titleView.setPadding(0,0,50,0);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                titleView.setSingleLine();
                titleView.setEllipsize(TextUtils.TruncateAt.END);
                actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setCustomView(titleView);

            }
            // Opening without a password succeeds for an unprotected file. For a protected one,
            // iText throws an IOException whose message contains "Bad user password", and that is
            // the only case that sets isEncrypted.
            try {
                if (filePath!=null){
                    PdfReader reader = new PdfReader(filePath);
                    if (!reader.isEncrypted()){
                        isEncrypted = false;
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
                if (Objects.requireNonNull(e.getMessage()).contains("Bad user password")){
                    isEncrypted = true;
                }
            }
            // Screen 1 marks a first load, so an encrypted file gets the password dialog.
            loadPdf(false, 1);

        }
        else {
            pdfSourceLoader = new ImageFetcher(this, this, this);
            pdfSourceLoader.loadFromUri(uri, Build.VERSION.SDK_INT);
        }

        loadBannerAd();


    }

    /**
     * Copies the uri's content into app-private storage, optionally inside a subfolder, and
     * returns the destination path. Copy failures are only logged, and the path is returned either
     * way; the streams are closed either way too.
     */
    public final String copyUriToFile(Uri uri, String folderName) {
        ContentResolver contentResolver = getContentResolver();
        // The provider's display name names the copy. The cursor is expected to hold at least one
        // row.
        Cursor cursor = contentResolver.query(uri, new String[]
                        {MediaStore.Files.FileColumns.DISPLAY_NAME,
                                MediaStore.Files.FileColumns.SIZE},
                null, null, null);

        int nameIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
        int sizeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);

        cursor.moveToFirst();

        String name = cursor.getString(nameIndex);
        if (name != null) {
            // Keeping only the last path segment turns a display name such as "a/b.pdf" into
            // "b.pdf", so the copy lands directly in the chosen folder.
            name = new File(name).getName();
        }
        Long.toString(cursor.getLong(sizeIndex));

        File file;
        // An empty folder name puts the copy straight under getFilesDir(). mkdir creates only one
        // level, which is enough for a single folder name.
        if(!folderName.equals("")){
            File folder = new File(getFilesDir()+"/"+folderName);
            if(!folder.exists()){
                folder.mkdir();
            }
            file = new File(getFilesDir()+"/"+folderName+"/" + name);
        }
        else{
            file = new File(getFilesDir() + "/" + name);
        }

        // try-with-resources closes both streams even when the copy fails. An existing file with
        // the same name is overwritten.
        try (InputStream inputStream = getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(file)) {
            int read = 0;

            final byte[] buffers = new byte[1024];
            // read returns -1 at end of stream. Each pass writes only the bytes actually read, so
            // a final partial chunk of the 1024-byte buffer is copied exactly.
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }

        }catch (Exception e){
            Log.e("Exception", e.getMessage());
        }
        cursor.close();
        return file.getPath();

    }

    /**
     * Builds the banner in code and adds it to its container before requesting an ad sized by
     * getAdSize.
     */
    public final void loadBannerAd() {
        FrameLayout adContainer = findViewById(R.id.ad_view_container_);
        AdView bannerAdView = new AdView(PdfReaderScreen.this);
        bannerAdView.setAdUnitId(getResources().getString(R.string.ad_banner));
        adContainer.addView(bannerAdView);
        loadAd(bannerAdView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.reader,menu);
        // The rename entry is visible only when the launching screen passed the "flag" extra as
        // true.
        MenuItem menuItem = menu.findItem(R.id.reader_rename);
        menuItem.setVisible(renameEnabled);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes through onBackPressed, so the ImageFetcher is released the same way
        // as on a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if(item.getItemId() == R.id.reader_rename){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog dialog = builder.create();

            View customView = LayoutInflater.from(this).inflate(R.layout.reader_rename, null);
            dialog.setView(customView);

            EditText renameBox = customView.findViewById(R.id.Rename_box);
            File file = new File(filePath);
            String txt;
            // Strips the last four characters so the box shows the bare name, e.g. "report.pdf"
            // becomes "report". renameFile adds ".pdf" back.
            if (file.getName().contains(".pdf")){
                txt = file.getName().substring(0, file.getName().length()-4);
            }else {
                txt = file.getName();
            }
            renameBox.setText(txt);
            Button rename = customView.findViewById(R.id.rename);
            Button cancel = customView.findViewById(R.id.cancel);
            // The transparent window background lets the custom layout's own shape show. Because
            // outside touches are ignored, the dialog ends only through its buttons.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            rename.setOnClickListener(view -> renameFile(renameBox,dialog,view));
            cancel.setOnClickListener(view -> dismissDialog(dialog, view));

        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Only dismisses the dialog. The view parameter matches the shape of the click-listener
     * lambda.
     */
    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Renames the file at filePath to the typed name plus ".pdf", unless a listed document already
     * has that name, ignoring case. On success it updates the title, the uri and the shared
     * document store. Empty input and duplicate names only show a toast and leave the dialog open,
     * while a failed File.renameTo closes the dialog and shows a toast.
     */
    private void renameFile(EditText renameBox, AlertDialog dialog, View view) {
        boolean found = false;
        if(renameEnabled){
            // Without the flag, documentList keeps whatever contents it already holds for the
            // duplicate check.
            documentList = AppState.documentStore.getFiles();
        }
        if (!renameBox.getText().toString().equals("")) {
            for(PdfFile document: documentList){
                if (document.getName().equalsIgnoreCase(renameBox.getText().toString()+".pdf")){
                    found = true;
                }
            }
            if(!found){
                File oldFile = new File(filePath);
                String oldName = oldFile.getName();
                // Swaps the file name inside the full path, e.g. "/docs/report.pdf" with input
                // "final" gives "/docs/final.pdf".
                String newPath = filePath.replace(oldFile.getName(),renameBox.getText().toString()+".pdf");
                File renamedFile = new File(newPath);
                boolean renamed = oldFile.renameTo(renamedFile);
                // The scan request for the old path is sent whether or not the rename worked. The
                // new path is scanned only after the store has been updated.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(oldFile)));
                if (renamed) {
                    filePath = newPath;
                    titleView.setText(renamedFile.getName());
                    // The PdfFile mirrors the renamed file's state and carries fileId from the
                    // launch extras. Together with oldName, this lets the store match the entry
                    // being replaced.
                    PdfFile document = new PdfFile();
                    document.setName(renamedFile.getName());
                    // Up to Android Q a new MediaStore row is inserted to get a uri for the new
                    // path. On newer versions the app's provider gives it, as loadPdf does.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        uri = null;
                        if(renamedFile.exists()) {
                            try {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put(MediaStore.Files.FileColumns.DATA, renamedFile.getPath());
                                uri = getContentResolver().insert(MediaStore.Files.getContentUri("external"), contentValues);
                            } catch (Exception e) {
                                Log.d("yuyu", e.getMessage());
                            }
                        }
                    } else {
                        uri = FileProvider.getUriForFile(getApplicationContext(), "com.continuum.read.pdf.provider", renamedFile);
                    }
                    document.setUri(uri);
                    document.setPath(renamedFile.getAbsolutePath());
                    document.setLastModified(renamedFile.lastModified());
                    document.setSize(renamedFile.length());
                    document.setId(fileId);
                    File parentFile = renamedFile.getParentFile();
                    // A file reached through a full path has a parent directory, and its name
                    // becomes the folder name.
                    Objects.requireNonNull(parentFile);
                    document.setFolderName(parentFile.getName());
                    if (AppState.documentStore!=null){
                        AppState.documentStore.onFileRenamed(document, oldName);
                    }
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(renamedFile)));
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), "try again later!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "FileName Is Already Available", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(this, "Please Enter FileName!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the print dialog deletes the unlocked copy. The static field keeps its
        // File object, so the next encrypted print writes to the same path again.
        if (tempPrintFile != null)
            tempPrintFile.delete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A configuration change such as rotation recreates the activity, so the loader is
        // released only when the screen really finishes.
        if (!isChangingConfigurations() && pdfSourceLoader!=null) {
            pdfSourceLoader.release(this);
        }
        if (tempPrintFile != null)
            tempPrintFile.delete();


    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // pdfSourceLoader exists only when the screen was opened with a uri instead of a path.
        if (pdfSourceLoader!=null) {
            pdfSourceLoader.release(this);
        }

    }


    /**
     * No page tracking happens here. This and the other empty PdfLoadListener callbacks below
     * leave the screen unchanged.
     */
    @Override
    public void onPageChanged(int page) {

    }

    /**
     * One handler serves the four toolbar buttons, told apart by view id. Each branch runs only
     * for its own id.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.print) {
            try {
                if (isEncrypted) {
                    // The unlocked copy lives in the app's private cache, out of other apps' reach,
                    // and is created only on the first encrypted print.
                    if (tempPrintFile == null)
                        tempPrintFile = File.createTempFile("NoPassword", ".pdf", getCacheDir());
                    // The protected source is first copied from uri into app storage, so iText can
                    // open it by path with the stored password.
                    String filePath = copyUriToFile(uri, String.valueOf(R.string.app_name));
                    PdfReader reader = new PdfReader(filePath, password.getBytes());
                    // Stamping a reader that was opened with the password and then closing it
                    // writes a copy with no encryption to tempPrintFile. The print adapter can
                    // then read that copy without a password.
                    PdfStamper pdfStamper = new PdfStamper(reader, new FileOutputStream(tempPrintFile));
                    pdfStamper.close();
                    reader.close();
                    PrintManager printManager = (PrintManager) PdfReaderScreen.this.getSystemService(PRINT_SERVICE);
                    PdfGenerator.PdfPrintAdapter pdfPrintAdapter = new PdfGenerator.PdfPrintAdapter(PdfReaderScreen.this, tempPrintFile.getAbsolutePath());
                    PrintAttributes.Builder builder = new PrintAttributes.Builder();
                    // Both branches print under the job name "Document" on ISO A4 media. Only the
                    // source file differs.
                    builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
                    printManager.print("Document", pdfPrintAdapter, builder.build());
                } else {
                    PrintManager printManager = (PrintManager) PdfReaderScreen.this.getSystemService(PRINT_SERVICE);
                    PdfGenerator.PdfPrintAdapter pdfPrintAdapter = new PdfGenerator.PdfPrintAdapter(PdfReaderScreen.this, filePath);
                    PrintAttributes.Builder builder = new PrintAttributes.Builder();
                    builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
                    printManager.print("Document", pdfPrintAdapter, builder.build());
                }
            } catch (Exception e) {
                // Any failure here, including a password that was never entered or a wrong one,
                // ends in this toast instead of a crash.
                Toast.makeText(this, getResources().getString(R.string.Air_Print), Toast.LENGTH_SHORT).show();
            }
        }

        // Each tap flips between portrait and landscape scrolling, and the icon shows the new
        // mode. loadPdf with screen 2 then reloads from page 0, swiping horizontally in landscape,
        // and reuses the stored password instead of asking again.
        if (view.getId() == R.id.orientation){
            if (isLandscape){
                orientationButton.setImageResource(R.drawable.ic_portrait_reader);
                isLandscape = false;
            }
            else{
                orientationButton.setImageResource(R.drawable.ic_landscape_reader);
                isLandscape = true;
            }
            loadPdf(isLandscape, 2);
        }

        // Night mode is set on the view and the pages are reloaded so pages already drawn change
        // colour. loadPdf also reads nightMode, so later reloads keep it.
        if (view.getId() == R.id.lightmode){
            if (nightMode){
                lightModeButton.setImageResource(R.drawable.night_reader);
                nightMode = false;
                pdfView.setNightMode(false);
            }
            else{
                lightModeButton.setImageResource(R.drawable.light_reader);
                nightMode = true;
                pdfView.setNightMode(true);
            }

            pdfView.loadPages();
        }

        if (view.getId() == R.id.share) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()), "com.continuum.read.pdf.provider", new File(filePath));
            } else{
                uri = Uri.fromFile(new File(filePath));
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_SUBJECT, "sharing file");
            intent.putExtra(Intent.EXTRA_TEXT, "sharing file");
            startActivity(Intent.createChooser(intent, "share pdf file"));

        }
    }

    /**
     * ImageFetcher calls this with the resolved path. It repeats onCreate's title setup and
     * password check for that path, then starts a first load that shows the password dialog when
     * needed.
     */
    @Override
    public void onPdfLoaded(String file, boolean frompicker, boolean backScreenLoaded, boolean wasSuccessful, String reason) {
        filePath = file;
        this.file = new File(filePath);
        Objects.requireNonNull(getSupportActionBar()).setTitle(this.file.getName());
        if (actionBar!=null){
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            titleView.setLayoutParams(layoutParams);
            titleView.setText(actionBar.getTitle());
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            titleView.setPadding(0,0,50,0);
            titleView.setMaxLines(1);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(titleView);

        }
        try {
            PdfReader reader = new PdfReader(file);
            if (!reader.isEncrypted()) {
                isEncrypted = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (Objects.requireNonNull(e.getMessage()).contains("Bad user password")) {
                isEncrypted = true;
            }


        }

        loadPdf(false, 1);

        // The reason is shown only when the path could not be resolved.
        if (!wasSuccessful)
            Toast.makeText(this,""+reason, Toast.LENGTH_SHORT).show();

    }

    //Adaptive Banner
    public final AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts the screen width from pixels to dp for the adaptive banner, e.g. 1080 px at
        // density 2.75 gives 392 dp once the cast drops the fraction.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getAdSizeForWidth(this, adWidth);
    }

    public final void loadAd(AdView bannerAdView) {

        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad size is set before loadAd, using the full display width from getAdSize.
        bannerAdView.setAdSize(getAdSize());
        bannerAdView.loadAd(adRequest);

    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFilesLoaded(ArrayList<String> paths, boolean frompicker, String reason) {

    }

    @Override
    public void onLoadFailed() {

    }

    /**
     * Points uri at filePath, then renders it from page 0 with 5-pixel page spacing, horizontal
     * swiping when isLandscape, and the current nightMode. Screen 1 asks for the password of an
     * encrypted file through a dialog that cannot be dismissed by back or an outside tap. Any
     * other screen value reloads with the stored password, as the orientation button does.
     */
    public void loadPdf(boolean isLandscape, int screen) {
        // Uses the same uri choice as sharing, so PDFView reads the file through the provider from
        // Android N onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()), "com.continuum.read.pdf.provider", new File(filePath));
        } else{
            uri = Uri.fromFile(new File(filePath));
        }
        if (isEncrypted) {
            if (screen==1){
                AlertDialog.Builder builder = new AlertDialog.Builder(PdfReaderScreen.this);
                AlertDialog dialog = builder.create();


                View customView = LayoutInflater.from(this).inflate(R.layout.custom_layout, null);
                dialog.setView(customView);

                EditText editText = customView.findViewById(R.id.password);
                Button okay = customView.findViewById(R.id.okay);
                Button cancel = customView.findViewById(R.id.cancel);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                // Neither back nor an outside tap closes this dialog. Cancel leaves the screen
                // through cancelPasswordDialog.
                dialog.setCancelable(false);

                dialog.show();

                okay.setOnClickListener(view -> {
                    password = editText.getText().toString();
                    pdfView.fromUri(uri).swipeHorizontal(isLandscape).defaultPage(0)
                            .spacing(5)
                            .onDraw(new PdfPageDrawer(pdfView))
                            .linkHandler(new PdfLinkHandler(getApplicationContext()))
                            .password(password)
                            .nightMode(nightMode)
                            .onError(e -> showPasswordError(dialog, e))
                            .load();
                    // pdfView was bound in onCreate, so the dialog is dismissed once loading has
                    // started. If the password is wrong, the onError callback shows the same
                    // dialog again with a toast.
                    if (pdfView != null) {
                        dialog.dismiss();
                    } else {
                        editText.setText("");
                    }
                });
                cancel.setOnClickListener(view -> cancelPasswordDialog(dialog, view));

            }
            else{
                pdfView.fromUri(uri).swipeHorizontal(isLandscape).defaultPage(0)
                        .spacing(5)
                        .nightMode(nightMode)
                        .onDraw(new PdfPageDrawer(pdfView))
                        .linkHandler(new PdfLinkHandler(PdfReaderScreen.this))
                        .password(password)
                        .load();
            }

        } else {
            try {
                // Annotation rendering is turned off for unprotected files. Exceptions thrown
                // while the load is built are only logged.
                pdfView.fromUri(uri).swipeHorizontal(isLandscape).defaultPage(0)
                        .spacing(5)
                        .enableAnnotationRendering(false)
                        .nightMode(nightMode)
                        .onDraw(new PdfPageDrawer(pdfView))
                        .linkHandler(new PdfLinkHandler(PdfReaderScreen.this))
                        .load();
            } catch (Exception e) {
                Log.d("yuyu", e.getMessage());
            }
        }
    }

    /**
     * Reopens the password dialog that OK closed and reports a wrong password. The throwable is
     * not inspected, so any load error shows this message.
     */
    private void showPasswordError(AlertDialog dialog, Throwable e) {
        dialog.show();
        Toast.makeText(getBaseContext(), "incorrect password", Toast.LENGTH_SHORT).show();

    }

    /**
     * Cancelling also leaves the screen through onBackPressed, which releases the ImageFetcher
     * when one exists.
     */
    private void cancelPasswordDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
        onBackPressed();
    }



}
