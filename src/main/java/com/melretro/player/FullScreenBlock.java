package com.melretro.player;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

//ekran kontrolü için oluştuduğumuz aktivite
public class FullScreenBlock extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Marks both flags true whenever the activity becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //ekran açık
        shared_create(true, true);

    }

    /**
     * Clears both flags, so they read true only between onStart and onStop.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //ekran kapalı
        shared_create(false, false);
    }

    @Override
    public void onBackPressed() {
        //geri butonu kapatıyor
        shared_create(false, false);
        finish();
    }


    /**
     * Writes both flags to "OURINFO"; apply() queues the write, while commit() writes it
     * synchronously on this thread.
     */
    private void shared_create(Boolean active, Boolean active1) {
        //create sharedPreferences
        SharedPreferences sp = getSharedPreferences("OURINFO", MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean("active", active);
        ed.putBoolean("active1", active1);


        //update sharedpreferences
        ed.apply();
        ed.commit();

    }
}
