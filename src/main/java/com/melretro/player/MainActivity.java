package com.melretro.player;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melretro.player.Service.UpdateService;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        startService(new Intent(this, UpdateService.class));

        //bildirimden gelen video adresi
        String url = getIntent().getStringExtra("notification_url");
        if (url != null) {
            startService(new Intent(this, PlayerService.class).putExtra("url", url));
        }
    }
}
