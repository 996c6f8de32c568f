package com.melretro.player.Service;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.melretro.player.PlayerService;
import com.melretro.player.WebPlayer;

public class ScreenReceiver extends BroadcastReceiver {

    /**
     * Static, so the last screen state seen is shared by every instance in the process.
     */
    public static boolean wasScreenOn = true;//ekran açık mı diye kontrol etmek için
    public SharedPreferences.Editor settingsEditor;
    public SharedPreferences settings;
    private boolean screenOff;

    @Override
    public void onReceive(Context context, Intent intent) {

        settings = context.getSharedPreferences("player_is_pause", Context.MODE_PRIVATE);
        settingsEditor = settings.edit();

        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            Log.d("Ekran durumu : ", "kilit ekranı kapalı durumda");
            // Pauses playback only while PlayerService runs, through the player element found by
            // '.html5-video-player'.
            if (isServiceRunning(context, PlayerService.class)){
                WebPlayer.loadScript("javascript:document.getElementById(document.querySelector('.html5-video-player').id).pauseVideo();");
            }
            wasScreenOn = false;
            screenOff = true;

        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            Log.d("Ekran durumu : ", "kilit ekranı açık durumda");

            wasScreenOn = true;
            screenOff = false;

        }
        // For any other action, screenOff keeps this instance's earlier value, false by default.
        Intent i = new Intent(context, UpdateService.class);
        i.putExtra("screen_state", screenOff);
        context.startService(i);
    }


    /**
     * Scans every running service and matches by fully qualified class name.
     */
    private boolean isServiceRunning(Context context, Class<PlayerService> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
