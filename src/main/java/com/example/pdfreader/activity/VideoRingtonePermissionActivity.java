/*
 * Asks for file storage access and, once it is granted, reveals a start button that opens
 * MainActivity. On Android 11 and later it sends the user to the all-files-access settings page
 * through settingsLauncher, then checks Environment.isExternalStorageManager when that page
 * returns. On older versions it requests read and write runtime permissions with request code 1
 * and checks them in onRequestPermissionsResult. Either grant hides drawVideoText, shows
 * drawVideoImage and shows the start button. The stored "SetOverlay" flag decides which of the
 * text or image appears first.
 */
package com.example.pdfreader.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.continuum.read.pdf.R;
import com.example.pdfreader.activity.MainActivityController.MainActivity;

import unnamed.AppPreferences;

public class VideoRingtonePermissionActivity extends AppCompatActivity {
    public Button startButton;
    public LinearLayout drawVideoPermissionLayout;
    public ProgressDialog progressDialog;
    public String manufacturer;
    public ImageView drawVideoImage, drawVideoText;
    public AppPreferences overlayChecker;
    public final ActivityResultLauncher<Intent> settingsLauncher;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        getSupportActionBar().hide();
        setContentView(R.layout.video_ringtone_permission_activity);

        // Holds the "SetOverlay" flag read below.
        overlayChecker = new AppPreferences(this);
        this.manufacturer = Build.MANUFACTURER;

        initViews();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (overlayChecker.getBoolean("SetOverlay")) {
                startButton.setVisibility(View.VISIBLE);
            } else {
                startButton.setVisibility(View.GONE);
            }
        } else {
            if (overlayChecker.getBoolean("SetOverlay")) {
                startButton.setVisibility(View.VISIBLE);
            } else {
                startButton.setVisibility(View.GONE);
            }
        }

        // A true flag shows the image and hides the text; false does the reverse.
        if (overlayChecker.getBoolean("SetOverlay")) {
            drawVideoText.setVisibility(View.GONE);
            drawVideoImage.setVisibility(View.VISIBLE);
        } else {
            drawVideoText.setVisibility(View.VISIBLE);
            drawVideoImage.setVisibility(View.GONE);
        }

        // The button starts hidden, and only the two grant callbacks make it visible.
        startButton.setVisibility(View.GONE);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MainActivity with "CheckReconnect" set to true, then finishes so Back does
                // not return here.
                startActivity(new Intent(VideoRingtonePermissionActivity.this, MainActivity.class).putExtra("CheckReconnect", true));
                finish();
            }
        });

        drawVideoPermissionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    requestStoragePermission();

            }
        });
    }
    /**
     * Registration happens in the constructor because the Activity Result API needs a launcher
     * registered before the activity reaches STARTED. Launching one registered later throws.
     */
    public VideoRingtonePermissionActivity() {
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onManageStorageResult(result));
    }

    /**
     * Called from a tap on drawVideoPermissionLayout, and picks the request path by SDK level.
     */
    public final void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //Android 11+
            try {
                Intent intent = new Intent();
                // The package Uri opens this app's own all-files-access page. If launching it
                // throws, the catch falls back to the general list of apps.
                intent.setAction(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                settingsLauncher.launch(intent);
            } catch (Exception ex) {
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                settingsLauncher.launch(intent);
            }
            // The hint shows over the settings screen.
            startActivity(new Intent(this, PermissionToolTipActivity.class));
        } else {
            // Request code 1 matches the switch in onRequestPermissionsResult. The order write,
            // then read, fixes grantResults[0] and grantResults[1].
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * The result code is ignored. Access is read from Environment.isExternalStorageManager, so a
     * grant is detected however the user leaves settings, and a refusal leaves the screen
     * unchanged.
     */
    private void onManageStorageResult(ActivityResult result) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                drawVideoText.setVisibility(View.GONE);
                drawVideoImage.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty array means the request was interrupted, so the screen stays as it is.
                if (grantResults.length > 0) {
                    boolean writeAccepted = grantResults[0]
                            == PackageManager.PERMISSION_GRANTED;
                    boolean readAccepted = grantResults[1]
                            == PackageManager.PERMISSION_GRANTED;

                    // Both permissions must be granted. If either is denied, the button stays
                    // hidden and the user can tap the layout to ask again.
                    if (writeAccepted && readAccepted) {
                        drawVideoText.setVisibility(View.GONE);
                        drawVideoImage.setVisibility(View.VISIBLE);
                        startButton.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    public final void initViews() {
        startButton = findViewById(R.id.btn_start);
        drawVideoImage = findViewById(R.id.imgDrawVideo);
        drawVideoText = findViewById(R.id.txtDrawVideo);
        drawVideoPermissionLayout = findViewById(R.id.loutDrawVideoPer);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.Check_Overlay));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
