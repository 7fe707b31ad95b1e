/*
 * Home screen showing a grid of 80 thumbnails, a banner ad and a store menu. onCreate fills
 * ImageAdapter.images with the thumbnails and empties realimages. A tap counts toward the
 * interstitial threshold in statusNonton.counter and opens FullImageActivity with the tapped
 * position, which that screen maps to the matching full-size image. FullImageActivity empties
 * images while it is open and refills it on back, so both screens share these static arrays.
 */
package com.welvelix.Lgbtq;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        statusNonton.ara = 1;

        ((MaxAdView) findViewById( R.id.MaxAdView ) ).loadAd();

        // Order matters: index n here must be thumbnail n+1, because FullImageActivity.cek maps
        // position n to img(n+1) and onBackPressed restores this same list.
        ImageAdapter.images = new Integer[]{
                R.drawable.ttimg1, R.drawable.ttimg2,R.drawable.ttimg3, R.drawable.ttimg4,R.drawable.ttimg5,
                R.drawable.ttimg6, R.drawable.ttimg7,R.drawable.ttimg8, R.drawable.ttimg9,R.drawable.ttimg10,
                R.drawable.ttimg11, R.drawable.ttimg12,R.drawable.ttimg13, R.drawable.ttimg14,R.drawable.ttimg15,
                R.drawable.ttimg16, R.drawable.ttimg17,R.drawable.ttimg18, R.drawable.ttimg19,R.drawable.ttimg20,
                R.drawable.ttimg21, R.drawable.ttimg22,R.drawable.ttimg23, R.drawable.ttimg24,R.drawable.ttimg25,
                R.drawable.ttimg26, R.drawable.ttimg27,R.drawable.ttimg28, R.drawable.ttimg29,R.drawable.ttimg30,
                R.drawable.ttimg31, R.drawable.ttimg32,R.drawable.ttimg33, R.drawable.ttimg34,R.drawable.ttimg35,
                R.drawable.ttimg36, R.drawable.ttimg37,R.drawable.ttimg38, R.drawable.ttimg39,R.drawable.ttimg40,
                R.drawable.ttimg41, R.drawable.ttimg42,R.drawable.ttimg43, R.drawable.ttimg44,R.drawable.ttimg45,
                R.drawable.ttimg46, R.drawable.ttimg47,R.drawable.ttimg48, R.drawable.ttimg49,R.drawable.ttimg50,
                R.drawable.ttimg51, R.drawable.ttimg52,R.drawable.ttimg53, R.drawable.ttimg54,R.drawable.ttimg55,
                R.drawable.ttimg56, R.drawable.ttimg57,R.drawable.ttimg58, R.drawable.ttimg59,R.drawable.ttimg60,
                R.drawable.ttimg61, R.drawable.ttimg62,R.drawable.ttimg63, R.drawable.ttimg64,R.drawable.ttimg65,
                R.drawable.ttimg66, R.drawable.ttimg67,R.drawable.ttimg68, R.drawable.ttimg69,R.drawable.ttimg70,
                R.drawable.ttimg71, R.drawable.ttimg72,R.drawable.ttimg73, R.drawable.ttimg74,R.drawable.ttimg75,
                R.drawable.ttimg76, R.drawable.ttimg77,R.drawable.ttimg78, R.drawable.ttimg79,R.drawable.ttimg80
        };

        ImageAdapter.realimages = new Integer[] {

        };

        GridView gridView = findViewById(R.id.gridView);
        // The adapter reads the static array on each call, so images has to be filled before the
        // grid lays out, as it is above.
        gridView.setAdapter(new ImageAdapter(this));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                // Counted before the launch. FullImageActivity tries an interstitial on back once
                // this reaches 4, then resets it to 0.
                statusNonton.counter++;

                //start next activity

                //pass position to fullscreen activity
                Intent i = new Intent(getApplicationContext(),FullImageActivity.class);
                // position is the zero-based grid index, 0–79 for the 80 thumbnails;
                // FullImageActivity reads it with getInt("id").
                i.putExtra("id", position);
                startActivity(i);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.commonmmenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The body is empty and super is not called, so back does nothing on this screen and the
     * activity stays open.
     */
    @Override
    public void onBackPressed(){

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.rate:
                try {
                    // Opening a market URI needs an installed app that handles it. Without one,
                    // startActivity throws ActivityNotFoundException and a toast is shown instead;
                    // the second switch below handles its own item the same way.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.wallpapers")));
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getApplicationContext(), "Google Play Not Found !", Toast.LENGTH_SHORT).show();
                }
        }
        switch (item.getItemId()) {
            case R.id.more:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:examplepublisher")));
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getApplicationContext(), "Google Play Not Found !", Toast.LENGTH_SHORT).show();
                }
        }
        // Reached for every item, including the two handled above, so the method always returns
        // the superclass's answer.
        return super.onOptionsItemSelected(item);
    }

}
