/*
 * Only inflates the layout. No code sets the text, so the disclaimer the tests read from
 * R.id.disclaimertext comes from that layout.
 */
package com.ralrano.indiabestradio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the disclaimer text from R.string.disclaimer_text.
 */
public class disclamier extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclamier);
    }
}
