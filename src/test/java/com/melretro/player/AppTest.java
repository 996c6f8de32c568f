package com.melretro.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;

import com.melretro.player.Service.ScreenReceiver;
import com.melretro.player.Service.UpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String VIDEO = "https://www.youtube.com/watch?v=abc";
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent nextService(Class<?> expected) {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void fullScreenBlockFlagsAreTrueOnlyWhileVisible() {
        ActivityController<FullScreenBlock> controller = Robolectric.buildActivity(FullScreenBlock.class).setup();
        SharedPreferences sp = app.getSharedPreferences("OURINFO", 0);
        assertTrue(sp.getBoolean("active", false) && sp.getBoolean("active1", false));
        controller.stop();
        assertFalse(sp.getBoolean("active", true) || sp.getBoolean("active1", true));
        FullScreenBlock activity = controller.restart().get();
        activity.onBackPressed();
        assertFalse(sp.getBoolean("active", true) || sp.getBoolean("active1", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void plainStartStartsOnlyUpdateService() {
        Robolectric.buildActivity(MainActivity.class).setup();
        nextService(UpdateService.class);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void notificationUrlPlaysInBackgroundAndScreenOffPausesIt() {
        Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("notification_url", VIDEO)).setup();
        Robolectric.buildService(UpdateService.class, nextService(UpdateService.class)).create();
        ServiceController<PlayerService> player =
                Robolectric.buildService(PlayerService.class, nextService(PlayerService.class)).create().startCommand(0, 1);
        WebView webView = WebPlayer.webView;
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(VIDEO, shadowOf(webView).getLastLoadedUrl());

        screen(Intent.ACTION_SCREEN_OFF, true); // not listed as running yet
        assertEquals(VIDEO, shadowOf(webView).getLastLoadedUrl());
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, PlayerService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(info));
        screen(Intent.ACTION_SCREEN_ON, false);
        screen(Intent.ACTION_SCREEN_OFF, true);
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("pauseVideo()"));

        player.destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    private void screen(String action, boolean off) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(!off, ScreenReceiver.wasScreenOn);
        assertEquals(off, nextService(UpdateService.class).getBooleanExtra("screen_state", !off));
    }
}
