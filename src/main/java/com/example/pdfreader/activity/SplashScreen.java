/*
 * Shows a launch screen while a full-screen ad loads in the background, then a SplashThread waits
 * 1 second with no network or 5 seconds with one before handing off to the UI thread. The ad field
 * is shared state: the load callbacks write it and NavigateRunnable reads it. If an ad has loaded,
 * NavigateRunnable shows it and opens MainActivity only when it is dismissed. Otherwise it
 * finishes and opens MainActivity at once.
 */
package com.example.pdfreader.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.continuum.read.pdf.R;
import com.example.pdfreader.activity.MainActivityController.MainActivity;

import unnamed.AdDisplayListener;
import unnamed.AdLoadFailure;
import unnamed.AdLoadListener;
import unnamed.AdRequest;
import unnamed.FullScreenAd;

public class SplashScreen extends Activity {
    /**
     * Null until loading succeeds, after a failed load, and again once the ad has been shown.
     */
    public FullScreenAd ad;

    /**
     * Returns false when there is no active network as well as when the active one is not
     * connected.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void onBackPressed() {
        finish();
        // System.exit ends the whole process, not only this screen.
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        setContentView(R.layout.main1);
        // Loading runs alongside SplashThread's wait. If it has not finished when the wait ends,
        // ad is still null and the app goes straight on without it.
        FullScreenAd.load(this, getString(R.string.launcher), new AdRequest.Builder().build(), new AdLoadListener() {
            @Override
            public void onLoadFailed(AdLoadFailure adError) {
                ad = null;
            }

            @Override
            public void onLoaded(FullScreenAd loadedAd) {
                ad = loadedAd;
            }
        });
        new SplashThread().start();
    }

    public class SplashThread extends Thread {
        @Override
        public void run() {
            try {
                if (!SplashScreen.isNetworkConnected(SplashScreen.this.getApplicationContext())) {
                    Thread.sleep(1000);
                } else {
                    Thread.sleep(5000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // Kept in finally so navigation still happens when the sleep is interrupted.
                SplashScreen.this.runOnUiThread(new NavigateRunnable());
            }
        }

        public class NavigateRunnable implements Runnable {
            public void run() {
                // A screen made anew, as on rotation, runs its own wait; this one's ends here.
                if (isDestroyed()) {
                    return;
                }
                if (ad != null) {
                    ad.show(SplashScreen.this);
                    // The listener is attached after show. On dismissal it finishes the splash and
                    // opens MainActivity.
                    ad.setDisplayListener(new AdDisplayListener() {
                        @Override
                        public void onDismissed() {
                            SplashScreen.this.finish();
                            startActivity(new Intent(SplashScreen.this, MainActivity.class));
                        }

                        @Override
                        public void onShown() {
                            // Clearing ad once shown means a second NavigateRunnable finds null
                            // and navigates directly instead of showing the same ad again.
                            ad = null;
                        }
                    });
                } else {
                    SplashScreen.this.finish();
                    startActivity(new Intent(SplashScreen.this, MainActivity.class));
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
