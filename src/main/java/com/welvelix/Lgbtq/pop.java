package com.welvelix.Lgbtq;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class pop extends Activity {

    /**
     * Set to the most recently created pop so pop2 can close it; cleared when that pop is destroyed.
     */
    public static Activity fa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fa = this;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.popshadow);
    }

    @Override
    protected void onDestroy() {
        if(fa == this){
            fa = null;
        }
        super.onDestroy();
    }
}
