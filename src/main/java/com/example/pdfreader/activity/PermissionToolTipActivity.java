/*
 * Shows a translucent full-screen overlay with an animated GIF from the app's assets, loaded by
 * Glide, and closes when the overlay is tapped. An "autostart" extra replaces the caption text.
 * When that extra is absent, the static clickCount is incremented instead.
 */
package com.example.pdfreader.activity;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.continuum.read.pdf.R;

public class PermissionToolTipActivity extends Activity {
    public RelativeLayout translucentLayout;
    public ImageView gifView;
    public static int clickCount;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.translucent_activity);
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        // Sizing the window to the full display lets the translucent layout cover the screen and
        // catch taps anywhere.
        getWindow().setLayout(point.x, point.y);

        // Initialize UI components
        translucentLayout = findViewById(R.id.translayRel);
        gifView = findViewById(R.id.perSwitch);

        String filename = "gifset";
        String imagePath = "file:///android_asset/"+ filename + "/gif_per_tint.gif";
        Glide.with(this).load(imagePath).into(gifView);

        // find the textview
        TextView textView = findViewById(R.id.text_trans);

        // Set click listeners
        translucentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish(); // Dismiss the activity
            }
        });

        String message = getIntent().getStringExtra("autostart");
        if (message != null) {
            textView.setText(message);
        }else {
            // The field is static, so the count survives across launches within the process. It
            // counts only launches that arrived without an "autostart" message.
            clickCount++;
        }
    }

}
