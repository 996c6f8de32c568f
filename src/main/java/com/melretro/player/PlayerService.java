package com.melretro.player;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.webkit.WebView;

//videoyu arka planda oynatan servis
public class PlayerService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        WebPlayer.webView = new WebView(this);
        WebPlayer.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra("url");
        Log.d("PlayerService", "oynatılıyor: " + url);
        WebPlayer.webView.loadUrl(url);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        WebPlayer.webView.destroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
