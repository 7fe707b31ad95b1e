/*
 * Shows one chosen wallpaper full screen and sets it as the device wallpaper, alongside a banner
 * ad and an interstitial ad. The grid position arrives in the "id" extra and is stored in coba.
 * cek turns it into a one-element realimages array, and that drawable is both displayed and
 * decoded into a screen-sized bitmap that the button writes through WallpaperManager. While this
 * screen is open, bersih empties the shared images list. onBackPressed refills it with the 80
 * thumbnails, clears realimages, tries the interstitial once statusNonton.counter reaches 4, and
 * finishes.
 */
package com.welvelix.Lgbtq;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.io.IOException;
import java.util.Objects;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class FullImageActivity extends AppCompatActivity implements MaxAdListener {

    private final String TAG = FullImageActivity.class.getSimpleName();
    WallpaperManager myWall;
    /**
     * Created and loaded once in onCreate. Loading is asynchronous, so showInterstitial checks
     * isReady before calling showAd.
     */
    public MaxInterstitialAd interstitialAd;
    public int retryAttempt;


    /**
     * Grid position taken from the intent extra; cek only maps the values 0 through 79.
     */
    public int coba;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android throws if a
        // window feature is requested after the content is set. That is why both window calls come
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_image);

        // Asks for storage write permission with request code 1. Nothing here reads the answer,
        // and the wallpaper button below does not check it.
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, 1);

        ((MaxAdView) findViewById( R.id.MaxAdView ) ).loadAd();
        // This activity is the interstitial's listener, so its events go to the callbacks at the
        // end of the class. loadAd starts fetching now so the ad may be ready by the time the user
        // presses back.
        interstitialAd = new MaxInterstitialAd( "YOUR_AD_UNIT_ID", this );
        interstitialAd.setListener( this );

        interstitialAd.loadAd();

// Get intent data
        Intent i = getIntent();

// Selected image id
        int position = Objects.requireNonNull(i.getExtras()).getInt("id");

        // getExtras() must be non-null, or requireNonNull throws NullPointerException. A missing
        // "id" key gives getInt's default of 0, which cek maps to img1. The zero assignment is
        // overwritten at once by the position.
        coba = 0;
        coba = position;

        // Empties the shared images list while this screen is open; onBackPressed puts the 80
        // thumbnails back before finishing.
        bersih();
        ImageView imageView = findViewById(R.id.imageView);
        // cek must run before realimages[0] is read. realimages arrives empty when MainActivity or
        // onBackPressed last set it, so a position outside 0–79 leaves it empty and the index
        // throws ArrayIndexOutOfBoundsException.
        cek();
        imageView.setImageResource(ImageAdapter.realimages[0]);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // Decodes the same drawable the ImageView shows; the scale factor below is computed from
        // this bitmap's width and height.
        Bitmap b = BitmapFactory.decodeResource(getResources(), ImageAdapter.realimages[0]);
        // Scaled by one factor both ways until it covers the screen, then cut to the screen size
        // around its centre. A 1000x1000 source on a 1080x2400 screen is scaled 2.4x to 2400x2400
        // and cut to its middle 1080 columns. The bitmap is built once here and reused on every
        // button click.
        float scale = Math.max((float) width / b.getWidth(), (float) height / b.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(b, Math.round(b.getWidth() * scale), Math.round(b.getHeight() * scale), true);
        // Crop offsets are half the overflow on each axis. In the 1000x1000 on 1080x2400 case, x
        // is (2400 - 1080) / 2 = 660 and y is 0. When the overflow is odd, integer division drops
        // the half pixel.
        final Bitmap bitmap = Bitmap.createBitmap(scaled, (scaled.getWidth() - width) / 2, (scaled.getHeight() - height) / 2, width, height);

        Button buttonSetWallpaper = findViewById(R.id.buttonSet);
        buttonSetWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Looks up the WallpaperManager on each click. setBitmap then replaces the current
                // wallpaper with the cropped, screen-sized bitmap prepared in onCreate.
                myWall = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // A failed write is only printed, and skips the toast.
                    myWall.setBitmap(bitmap);
                    Toast.makeText(getApplicationContext(),"Wallpaper Set!" , Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();

                }
            }
        });

    }

    /**
     * Shows the interstitial only once its load has completed; otherwise it only logs. Either way
     * statusNonton.counter ends at 0, so four more grid taps are needed before onBackPressed tries
     * again.
     */
    public void showInterstitial() {

        if ( interstitialAd.isReady() ) {
            interstitialAd.showAd();
            statusNonton.counter = 0;
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet." );
        }
        statusNonton.counter = 0;
    }

    /**
     * Maps coba to a one-element realimages array holding the full-size drawable, with position n
     * giving img(n+1): 0 gives img1 and 79 gives img80. Any other value matches no branch and
     * leaves realimages as it was. The pairing relies on the thumbnail order that MainActivity and
     * onBackPressed put into images, so reordering either list mismatches thumbnails and full
     * images.
     */
    public void cek(){
        if (coba == 0) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img1};
        } else if (coba == 1) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img2};
        } else if (coba == 2) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img3};
        } else if (coba == 3) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img4};
        } else if (coba == 4) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img5};
        }else if (coba == 5) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img6};
        } else if (coba == 6) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img7};
        } else if (coba == 7) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img8};
        } else if (coba == 8) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img9};
        } else if (coba == 9) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img10};
        } else if (coba == 10) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img11};
        } else if (coba == 11) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img12};
        } else if (coba == 12) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img13};
        } else if (coba == 13) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img14};
        }else if (coba == 14) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img15};
        } else if (coba == 15) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img16};
        } else if (coba == 16) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img17};
        } else if (coba == 17) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img18};
        } else if (coba == 18) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img19};
        } else if (coba == 19) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img20};
        } else if (coba == 20) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img21};
        } else if (coba == 21) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img22};
        } else if (coba == 22) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img23};
        }else if (coba == 23) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img24};
        } else if (coba == 24) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img25};
        } else if (coba == 25) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img26};
        } else if (coba == 26) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img27};
        } else if (coba == 27) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img28};
        } else if (coba == 28) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img29};
        } else if (coba == 29) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img30};
        } else if (coba == 30) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img31};
        }else if (coba == 31) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img32};
        } else if (coba == 32) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img33};
        } else if (coba == 33) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img34};
        } else if (coba == 34) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img35};
        } else if (coba == 35) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img36};
        } else if (coba == 36) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img37};
        } else if (coba == 37) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img38};
        } else if (coba == 38) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img39};
        } else if (coba == 39) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img40};
        }else if (coba == 40) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img41};
        } else if (coba == 41) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img42};
        } else if (coba == 42) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img43};
        } else if (coba == 43) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img44};
        } else if (coba == 44) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img45};
        } else if (coba == 45) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img46};
        } else if (coba == 46) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img47};
        } else if (coba == 47) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img48};
        } else if (coba == 48) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img49};
        }else if (coba == 49) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img50};
        } else if (coba == 50) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img51};
        } else if (coba == 51) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img52};
        } else if (coba == 52) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img53};
        } else if (coba == 53) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img54};
        } else if (coba == 54) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img55};
        } else if (coba == 55) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img56};
        } else if (coba == 56) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img57};
        } else if (coba == 57) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img58};
        } else if (coba == 58) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img59};
        } else if (coba == 59) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img60};
        }else if (coba == 60) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img61};
        } else if (coba == 61) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img62};
        } else if (coba == 62) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img63};
        } else if (coba == 63) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img64};
        } else if (coba == 64) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img65};
        } else if (coba == 65) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img66};
        } else if (coba == 66) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img67};
        } else if (coba == 67) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img68};
        } else if (coba == 68) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img69};
        }else if (coba == 69) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img70};
        } else if (coba == 70) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img71};
        } else if (coba == 71) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img72};
        } else if (coba == 72) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img73};
        } else if (coba == 73) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img74};
        } else if (coba == 74) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img75};
        } else if (coba == 75) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img76};
        } else if (coba == 76) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img77};
        } else if (coba == 77) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img78};
        } else if (coba == 78) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img79};
        } else if (coba == 79) {
            ImageAdapter.realimages = new Integer[]{R.drawable.img80};
        }

    }


    /**
     * Replaces the shared images list with an empty array, so any adapter reading it in the
     * meantime reports a count of zero.
     */
    public void bersih(){
        ImageAdapter.images = new Integer[]{};
    }

    /**
     * Does not call super; it restores the shared state and then finishes explicitly. realimages
     * is emptied, and images gets the same 80 thumbnails in the same order that MainActivity sets,
     * so the grid shows the full list again.
     */
    @Override
    public void onBackPressed(){
        ImageAdapter.realimages = new Integer[]{};
        ImageAdapter.images = new Integer[]{R.drawable.ttimg1, R.drawable.ttimg2,R.drawable.ttimg3, R.drawable.ttimg4,R.drawable.ttimg5,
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
                R.drawable.ttimg76, R.drawable.ttimg77,R.drawable.ttimg78, R.drawable.ttimg79,R.drawable.ttimg80};
        // MainActivity increments counter on every grid tap. On the fourth image opened, back
        // therefore tries the interstitial, and showInterstitial resets the counter whether or not
        // the ad showed.
        if(statusNonton.counter >= 4)
        {
            showInterstitial();
        }
        // Runs right after showInterstitial without waiting for any ad event, since the listener
        // callbacks below do nothing.
        finish();
    }


    /**
     * All MaxAdListener callbacks are empty, so load failures and display, hide and click events
     * change no state. Nothing requests another interstitial after the one loaded in onCreate.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }


    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
