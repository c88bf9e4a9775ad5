/*
 * Fills two images and two texts from the starting intent's extras and keeps no other state. A
 * missing image extra falls back to 0, and a missing text extra gives null.
 */
package com.ralrano.indiabestradio;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Preview of the station that plays: the images from the extras image and image2, the station's
 * name from title and its genre from title2.
 */
public class previewactivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previewactivity);

        ImageView image = findViewById(R.id.previewimage);
        ImageView image2 = findViewById(R.id.previewimage2);
        TextView title = findViewById(R.id.previewtitle);
        TextView title2 = findViewById(R.id.previewtitle2);

        // PlayStationTest expects MainActivity to pass the same drawable as image and image2, so
        // both views can show one picture.
        image.setImageResource(getIntent().getIntExtra("image", 0));
        image2.setImageResource(getIntent().getIntExtra("image2", 0));
        title.setText(getIntent().getStringExtra("title"));
        title2.setText(getIntent().getStringExtra("title2"));
    }
}
