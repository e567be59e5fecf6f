/*
 * Shows the device's PDF files in a searchable, sortable list, opens the chosen file in the reader
 * screen, and turns picked images into a new PDF. onCreate acts only when storage access is held;
 * otherwise it hands over to the permission screen and finishes. Loading goes through the
 * presenter, which is given this activity both as its callback and as its file store. The
 * overridden callbacks onFilesLoaded, onFileAdded and onFileRenamed keep the full list allPdfFiles
 * and the shown list pdfFiles in step and rebuild the adapter. A back press either collapses the
 * search view or leads to a rating or exit dialog, which are the only ways the screen closes on
 * back.
 */
package com.example.pdfreader.activity.MainActivityController;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.continuum.read.pdf.R;
import com.example.pdfreader.activity.PdfReaderScreen;
import com.example.pdfreader.activity.VideoRingtonePermissionActivity;
import com.example.pdfreader.googlead.GoogleNativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;

import unnamed.ActionRunner;
import unnamed.ActivityChecker;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.AdView;
import unnamed.AppPreferences;
import unnamed.AppState;
import unnamed.IntentLauncher;
import unnamed.NativeAdProvider;
import unnamed.PdfDocumentStore;
import unnamed.PdfFile;
import unnamed.PdfListAdapter;
import unnamed.PdfListCallback;
import unnamed.PdfListController;
import unnamed.PdfListPresenter;
import unnamed.StoragePermissions;

/**
 * Acts as the adapter's item click listener, as the list callback and as the store whose getFiles
 * returns the shown list.
 */
public class MainActivity extends AppCompatActivity implements PdfListAdapter.OnItemClickListener, PdfListCallback, PdfDocumentStore {

    /**
     * Created at field initialisation from this activity; each launch passes its own result
     * handler, so the image picker, the PDF picker and the reader each get their own reply.
     */
    public final IntentLauncher<Intent, ActivityResult> intentLauncher = IntentLauncher.create(this);
    /**
     * Assigned only in onCreate's granted branch, so every later call through it assumes that
     * branch ran.
     */
    public PdfListController presenter;

    /**
     * Set by the reader's result handler in openPdfReader and cleared by onResume after a single
     * reload.
     */
    public boolean reloadOnResume;
    public RecyclerView recyclerView;
    public AppPreferences preferences;
    public GoogleNativeAdView nativeAdView;
    public AdView adView;
    public ActionRunner actionRunner;
    public PdfListAdapter adapter;
    public SearchView searchView;
    /**
     * Starts at 0 and becomes 1, 2 or 3 when the datemodify, name or size menu item is checked;
     * every loadFiles call passes it on.
     */
    public int sortMode;
    public TextView emptyMessageView;
    /**
     * Stays null until onFilesLoaded assigns a copy; onItemClick, onFileAdded, onFileRenamed and
     * replaceMatchingFiles all read it.
     */
    public ArrayList<PdfFile> allPdfFiles; // Full list as loaded
    /**
     * Final because this one instance is handed to the presenter and to each adapter, so it is
     * always cleared and refilled in place, never replaced.
     */
    public final ArrayList<PdfFile> pdfFiles = new ArrayList<>(); // List shown in the adapter



    /**
     * Registered as a field initialiser, which satisfies the rule that result launchers be
     * registered before the activity starts.
     */
    public final ActivityResultLauncher<Intent> storagePermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleStoragePermissionResult(result)
    );

    @Override
    @SuppressLint("IntentReset")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // When the check fails, none of the fields below are set, so finishing here keeps the rest
        // of the activity from running without them.
        if (!hasStoragePermission()) {
            // Without storage permission, hand over to the permission screen
            startActivity(new Intent(MainActivity.this, VideoRingtonePermissionActivity.class));
            finish();
        } else {

            actionRunner = new ActionRunner(this);
            // The custom title view replaces the bar's own title; setDisplayOptions with only
            // DISPLAY_SHOW_CUSTOM clears every other display flag, including the standard title.
            ActionBar appBar = getSupportActionBar();
            if (appBar != null) {
                TextView title = new TextView(getApplicationContext());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                title.setLayoutParams(params);
                title.setText(appBar.getTitle());
                title.setTextColor(Color.WHITE);
                // The 50 of right padding is in raw pixels, not density-independent units.
                title.setPadding(0, 0, 50, 0);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                title.setSingleLine();
                appBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
                appBar.setCustomView(title);
            }

            setupBannerAd();
            preferences = new AppPreferences(getApplicationContext());
            presenter = new PdfListPresenter(this, this);

            recyclerView = findViewById(R.id.PdfList);
            FloatingActionButton imageButton = findViewById(R.id.floating);
            emptyMessageView = findViewById(R.id.message);

            // A launch that carries a data URI opens that document straight away, with flag false
            // and no path or id, while the list below still loads as usual.
            Uri uri = getIntent().getData();
            if (uri != null) {
                Intent intent = new Intent(this, PdfReaderScreen.class);
                intent.putExtra("uri", uri);
                intent.putExtra("flag", false);
                startActivity(intent);
            }

            imageButton.setOnClickListener(this::onAddClicked);
            // The same clear-then-load pair appears in reloadFiles, both permission handlers and
            // the sort items, so the presenter always starts from an empty shown list.
            pdfFiles.clear();
            presenter.loadFiles(pdfFiles, sortMode);
        }
    }

    /**
     * Builds the banner view in code, adds it to its container, then sizes and loads it through
     * loadBannerAd.
     */
    public final void setupBannerAd() {
        FrameLayout adContainerView = findViewById(R.id.ad_view_container_);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_banner));
        adContainerView.addView(adView);
        loadBannerAd(adView);
    }

    public final void loadBannerAd(AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width to density-independent units before asking for a size. For
     * example, 1080 pixels at density 2.75 gives 392.7, which the int cast truncates to 392.
     */
    public final AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getAdSizeForWidth(MainActivity.this, adWidth);
    }

    /**
     * An open search view is collapsed before the picker starts. Any exception from the permission
     * check or the launch is printed and otherwise ignored, so the screen stays as it is.
     */
    private void onAddClicked(View v) {
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            searchView.onActionViewCollapsed();
        }

        try {
            if (StoragePermissions.isGranted()) {
                openImagePicker();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.warning), Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("IntentReset")
    public final void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true); // For multiple image selection
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intentLauncher.launch(intent, this::handleImagesPicked);
    }

    /**
     * Several chosen images arrive as clip data and a single one as getData, so either being
     * present is enough to start the conversion.
     */
    private void handleImagesPicked(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data.getClipData() != null || data.getData() != null) {
                // The PDF is made in the background; onFileAdded opens it once it is in the list.
                presenter.convertImagesToPdf(data, pdfFiles);
            }
        }
    }

    /**
     * Always opens the entry at index 0 of the shown list. When the reader returns, its result
     * handler sets reloadOnResume so the list is reloaded.
     */
    private void openPdfReader() {
        Intent intent = new Intent(this, PdfReaderScreen.class);
        if (pdfFiles != null) {
            intent.putExtra("uri", pdfFiles.get(0).getUri());
            intent.putExtra("path", pdfFiles.get(0).getPath());
            intent.putExtra("position", 0);
            intent.putExtra("id", pdfFiles.get(0).getId());
            intent.putExtra("flag", true);
        }
        intentLauncher.launch(intent, result -> reloadOnResume = true);
    }

    public void reloadFiles() {
        pdfFiles.clear();
        presenter.loadFiles(pdfFiles, sortMode);
    }

    /**
     * Called only from onCreate, where a false result sends the user to the permission screen.
     */
    public boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For Android 11+ (API 30+) check MANAGE_EXTERNAL_STORAGE
            return Environment.isExternalStorageManager();
        } else {
            // Below Android 11 both write and read storage permissions are needed
            int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

            // A single missing permission counts as not granted.
            return writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * On API levels below 30 this handler does nothing. On 30 and above, a refusal finishes the
     * activity, while a grant reloads the list.
     */
    private void handleStoragePermissionResult(ActivityResult result) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                Toast.makeText(MainActivity.this, "Permission Granted", Toast.LENGTH_SHORT).show();
                pdfFiles.clear();
                presenter.loadFiles(pdfFiles, sortMode);
            } else {
                Toast.makeText(MainActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never closes the screen directly: the first press collapses
        // an open search and a later press reaches the rating or exit flow.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            searchView.onActionViewCollapsed();
        } else {
            showRatingOrExit();
        }
    }

    /**
     * Gives replaceMatchingFiles a Callable shape for Maybe.fromCallable; the throws clause
     * matches Callable.call.
     */
    private ArrayList<PdfFile> replaceInBackground(PdfFile pdfFile, String oldName) throws Exception {
        return replaceMatchingFiles(pdfFiles, pdfFile, oldName);
    }

    /**
     * Opens the picked document the same way as a launch URI in onCreate: flag false, with no
     * path, position or id.
     */
    private void handlePdfPicked(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data.getData() != null) {
                Uri uri = data.getData();
                Intent pdfIntent = new Intent(MainActivity.this, PdfReaderScreen.class);
                pdfIntent.putExtra("uri", uri);
                pdfIntent.putExtra("flag", false);
                startActivity(pdfIntent);
            }
        }
    }

    /**
     * Acts only on request code 1; the list is reloaded only when both the first and second
     * results are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean writeStorageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                if (cameraAccepted && writeStorageAccepted) {
                    pdfFiles.clear();
                    presenter.loadFiles(pdfFiles, sortMode);
                    Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Rebuilds the shown list from the full list and gives it a fresh adapter before any matching.
     * An empty oldName is skipped because every name contains the empty string, so
     * replaceMatchingFiles would overwrite every entry.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onFileRenamed(PdfFile pdfFile, String oldName) {
        pdfFiles.clear();  // Clear the displayed list
        pdfFiles.addAll(allPdfFiles);  // Refill it from the full list
        setupAdapter();

        if (!oldName.isEmpty()) {
            // Matching runs on the main thread, after this call, since it updates the adapter and
            // walks the lists that the main thread changes. The returned list is not used.
            Maybe.fromCallable(() -> replaceInBackground(pdfFile, oldName))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toSingle()
                    .subscribe();
        }
    }

    /**
     * Replaces every entry whose name contains oldName, ignoring case, with pdfFile at the same
     * index in both pdfFiles and allPdfFiles, so the two lists must line up index for index. For
     * example, oldName "rep" matches both "Report.pdf" and "prep.pdf", and both are replaced.
     * Calling set inside the for-each loop is allowed because set does not change the list's size.
     */
    @SuppressLint("NotifyDataSetChanged")
    public ArrayList<PdfFile> replaceMatchingFiles(ArrayList<PdfFile> pdfFiles, PdfFile pdfFile, String oldName) {
        // Counts positions by hand because the for-each loop gives no index; the counter moves on
        // for every entry, matched or not.
        int index = 0;
        for (PdfFile file : pdfFiles) {
            if (file.getName().toLowerCase().contains(oldName.toLowerCase())) {
                pdfFiles.set(index, pdfFile);
                allPdfFiles.set(index,pdfFile);
                adapter.updateItem(pdfFile,index);
                adapter.notifyDataSetChanged();
            }
            index++;
        }
        // Returns the same list it was given, changed in place.
        return pdfFiles;
    }

    /**
     * searchView is assigned here, and both onBackPressed and onAddClicked read it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.searchmenu, menu);
        MenuItem searchItem = menu.findItem(R.id.actionSearch);

        MenuItem datemodify = menu.findItem(R.id.datemodify);
        MenuItem pickfile = menu.findItem(R.id.pickfile);
        MenuItem sortby = menu.findItem(R.id.sortby);
        MenuItem moreapp = menu.findItem(R.id.MoreApps);
        MenuItem privacy = menu.findItem(R.id.privacy);
        MenuItem shareapp = menu.findItem(R.id.shareMenuApp);
        // Because datemodify starts checked, its first tap only unchecks it and does not reload,
        // following onOptionsItemSelected.
        datemodify.setChecked(true);

        searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint("Search...");
        // The adapter's filter runs only when a query is submitted; typing alone leaves the list
        // unchanged, and returning false keeps the search view's default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                adapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        // While search is expanded the other menu items are hidden, and collapsing restores them;
        // returning true lets both actions go ahead.
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                pickfile.setVisible(true);
                sortby.setVisible(true);
                moreapp.setVisible(true);
                privacy.setVisible(true);
                shareapp.setVisible(true);
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                pickfile.setVisible(false);
                sortby.setVisible(false);
                moreapp.setVisible(false);
                privacy.setVisible(false);
                shareapp.setVisible(false);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Activity results arrive before onResume, so a flag set by the reader's result is already
     * seen here and reloads the list once.
     */
    @Override
    public void onResume() {
        if (reloadOnResume) {
            reloadFiles();
            reloadOnResume = false;
        }
        super.onResume();
    }

    @Override
    public void onItemClick(int position, View view) {
        new AppState(this, allPdfFiles);
        Intent intent = new Intent(this, PdfReaderScreen.class);
        // position indexes the displayed list, which may be filtered, and is passed on as it is.
        intent.putExtra("uri", this.pdfFiles.get(position).getUri());
        intent.putExtra("path", this.pdfFiles.get(position).getPath());
        intent.putExtra("position", position);
        intent.putExtra("flag", true);
        intent.putExtra("id", this.pdfFiles.get(position).getId());
        startActivity(intent);
    }

    /**
     * Each item id is tested on its own. A sort item that is already checked is only unchecked,
     * with no reload; an unchecked one is checked, sets sortMode and reloads. For example, tapping
     * an unchecked name item sets sortMode to 2, clears pdfFiles and calls loadFiles with 2.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == R.id.pickfile) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("application/pdf");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intentLauncher.launch(intent, this::handlePdfPicked);
        }
        if (menuItem.getItemId() == R.id.datemodify) {
            if (menuItem.isChecked()) menuItem.setChecked(false);
            else {
                menuItem.setChecked(true);
                sortMode = 1;
                pdfFiles.clear();
                presenter.loadFiles(pdfFiles, 1);
            }
        }
        if (menuItem.getItemId() == R.id.name) {
            if (menuItem.isChecked()) menuItem.setChecked(false);
            else {
                menuItem.setChecked(true);
                sortMode = 2;
                pdfFiles.clear();
                presenter.loadFiles(pdfFiles, 2);
            }
        }

        if (menuItem.getItemId() == R.id.size) {
            if (menuItem.isChecked()) menuItem.setChecked(false);
            else {
                menuItem.setChecked(true);
                sortMode = 3;
                pdfFiles.clear();
                presenter.loadFiles(pdfFiles, 3);
            }
        }

        if (menuItem.getItemId() == R.id.shareMenuApp) {
            Intent shareintent = new Intent(Intent.ACTION_SEND);
            shareintent.setType("text/plain");
            shareintent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.menu_share_link)+"com.example.docviewer");
            startActivity(Intent.createChooser(shareintent, "Share link using"));
        }

        // Tries the market: URI first and falls back to the http store page when no app can handle
        // it.
        if (menuItem.getItemId() == R.id.MoreApps) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.dev_name))));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + getString(R.string.dev_name))));
            }
        }
        if (menuItem.getItemId() == R.id.privacy) {
            Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
            privacyIntent.setData(Uri.parse(getResources().getString(R.string.policy_url)));
            startActivity(privacyIntent);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Deletes the reader's static temporary print file, if one exists, when this screen is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        pdfFiles.clear();
        if (PdfReaderScreen.tempPrintFile != null)
            PdfReaderScreen.tempPrintFile.delete();
    }

    /**
     * Only the first entry of files is put at the head of the full list, so files must hold at
     * least one entry. The reader is opened through actionRunner rather than by a direct call.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onFileAdded(ArrayList<PdfFile> files) {
        // Add new item to the list
        this.allPdfFiles.add(0, files.get(0));

        adapter.setItems(files);
        adapter.notifyDataSetChanged();
        // openPdfReader reads the first entry of pdfFiles, where the new file now stands.
        actionRunner.post(this::openPdfReader);
    }


    /**
     * new ArrayList copies the loaded files, so later inserts and replacements in allPdfFiles
     * leave the caller's list unchanged. The adapter, however, is built on pdfFiles, not on files.
     */
    @Override
    public void onFilesLoaded(ArrayList<PdfFile> files) {
        // Store the original full list of files
        this.allPdfFiles = new ArrayList<>(files);
        new AppState(this, allPdfFiles); // Use the original full list here
        setupAdapter(); // Set up the adapter for displaying items
    }


    /**
     * Makes a new adapter on every call. The empty message reflects pdfFiles at the moment of the
     * call, and turning off change animations keeps in-place updates such as those in
     * replaceMatchingFiles from cross-fading.
     */
    public void setupAdapter() {
        if (this.pdfFiles.isEmpty()) {
            this.emptyMessageView.setText(R.string.EmptyListMessage);
        } else {
            this.emptyMessageView.setText("");
        }

        this.adapter = new PdfListAdapter(this, this.pdfFiles, allPdfFiles);

        SimpleItemAnimator defaultItemAnimator = (SimpleItemAnimator) this.recyclerView.getItemAnimator();
        if (defaultItemAnimator != null) {
            defaultItemAnimator.setSupportsChangeAnimations(false);
        }

        // One divider serves every adapter that this list is given.
        if (this.recyclerView.getItemDecorationCount() == 0) {
            this.recyclerView.addItemDecoration(new DividerItemDecoration(this.recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        }
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        this.recyclerView.setAdapter(this.adapter);
        // The click listener is attached to the new adapter each time, since the previous adapter
        // is discarded.
        this.adapter.setOnItemClickListener(this);
    }

    /**
     * Until a rating is recorded, a stored count of 0 or 3 shows the rating dialog and resets the
     * count to 1; any other count is raised by one and shows the exit dialog instead. Starting
     * from 1, the next two backs raise it to 2 and then 3 with the exit dialog, and the one after
     * that shows the rating dialog again. Exceptions are printed.
     */
    public void showRatingOrExit() {
        try {
            if (!preferences.getBoolean("ratingGiven", Boolean.FALSE)) {
                if (preferences.getInt("ratingCnt") == 3 || preferences.getInt("ratingCnt") == 0) {
                    preferences.putInt("ratingCnt", 1);
                    showRatingDialog();
                } else {
                    preferences.putInt("ratingCnt", preferences.getInt("ratingCnt") + 1);
                    showExitDialog(MainActivity.this);
                }
            } else {
                showExitDialog(MainActivity.this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The close area only dismisses the dialog, while both the okay and cancel buttons also finish
     * the activity. Any exception while building the dialog is printed and no dialog is shown.
     */
    public void showRatingDialog() {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.rate_d);

            try {
                // The NullPointerException catch means a missing window only skips the transparent
                // background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            }

            Button btnOkay = dialog.findViewById(R.id.okay);
            TextView tvCancel = dialog.findViewById(R.id.cancel);
            LinearLayout loutClose = dialog.findViewById(R.id.loutClose);
            loutClose.setOnClickListener(view -> dismissDialog(dialog, view));
            btnOkay.setOnClickListener(view -> openMarketRating(dialog, view));
            tvCancel.setOnClickListener(view -> dismissRatingDialog(dialog, view));
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view parameter is ignored; it exists so the method fits the click listener lambda.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * ratingGiven is stored only when a network is connected, so an offline tap leaves the prompt
     * active for later backs. The market URI is tried first, with the share link as fallback,
     * before the dialog closes and the activity finishes.
     */
    private void openMarketRating(Dialog dialog, View view) {
        if (isNetworkConnected()) {
            preferences.put("ratingGiven", true);
        }

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.docviewer")));
        } catch (ActivityNotFoundException activityNotFoundException) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.menu_share_link) + "com.example.docviewer")));
        }

        dialog.dismiss();
        finish();
    }

    private void dismissRatingDialog(Dialog dialog, View view) {
        dialog.dismiss();
        finish();
    }

    /**
     * Returns false when there is no active network or when it is not connected.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * When ActivityChecker rejects the activity, it is finished directly with no dialog. Otherwise
     * the exit sheet is shown, with the native ad taken from the provider's shared instance.
     */
    public void showExitDialog(Activity activity) {
        if (!ActivityChecker.isValid(activity)) {
            activity.finish();
            return;
        }

        final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_exit, null);
        dialog.setContentView(view);
        dialog.show();

        RelativeLayout qExit = view.findViewById(R.id.rlConfirmExit);
        qExit.setOnClickListener(v -> {
            dialog.dismiss();
            activity.finish();
        });

        nativeAdView = view.findViewById(R.id.adView);
        nativeAdView.setNativeAd(NativeAdProvider.getInstance().getAd(), false);
        nativeAdView.showAd();

    }

    /**
     * Performs the same two steps as the confirm click in showExitDialog.
     */
    public static void dismissExitDialog(BottomSheetDialog dialog, Activity activity, View view) {
        dialog.dismiss();
        activity.finish();
    }

    /**
     * Returns the live shown list itself, so callers see and affect the same instance the adapter
     * uses.
     */
    @Override
    public ArrayList<PdfFile> getFiles() {
        return this.pdfFiles;
    }
}
