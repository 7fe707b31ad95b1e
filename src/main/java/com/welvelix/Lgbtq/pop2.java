package com.welvelix.Lgbtq;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Dialog-sized window shown over pop. Closing it by any path also finishes pop.fa when it is set; it
 * is not once that pop is destroyed, nor when pop2 is restored alone in a new process.
 */
public class pop2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popwindow);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        Button butConfirm = findViewById(R.id.butConfirm);

        cek();

        butConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // 90% of screen width by 30% of height, for example 972x720 on a 1080x2400 screen.
        getWindow().setLayout((int) (width * 0.9), (int) (height * 0.3));
    }

    public void cek(){
        // Only ere values 1 and 2 change the text; other values keep the layout's text.
        if(statusNonton.ere == 1){
            TextView pro = findViewById(R.id.textView);
            pro.setText("Watch Ads To Load 20 Extra Wallpaper");
        } else if(statusNonton.ere == 2){
            TextView pro = findViewById(R.id.textView);
            pro.setText("Watch Ads To Get Save Function");
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish(){
        // Finishing pop here covers the button, back and any other finish() call.
        if(pop.fa != null){
            pop.fa.finish();
        }
        super.finish();
    }
}
