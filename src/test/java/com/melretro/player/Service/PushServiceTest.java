package com.melretro.player.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.melretro.player.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
    private Notification push(RemoteMessage.Builder message) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PushService service = Robolectric.buildService(PushService.class).create().get();
        service.onMessageReceived(message.addData("url", "https://v/1").addData("title", "Yeni").build());
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> all = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, all.size());
        assertEquals("Yeni", all.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        return all.get(0);
    }

    @Test
    public void messageWithoutImageOpensTheVideo() {
        Notification notification = push(new RemoteMessage.Builder("app"));
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        Intent open = intents[intents.length - 1];
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://v/1", open.getStringExtra("notification_url"));
    }

    @Test
    public void messageWithImageShowsTheDownloadedPicture() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap-mdpi/ic_launcher.png"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            String image = "http://127.0.0.1:" + server.getAddress().getPort() + "/p.png";
            assertNotNull(push(new RemoteMessage.Builder("app").addData("image", image)).extras.get(Notification.EXTRA_PICTURE));
        } finally {
            server.stop(0);
        }
    }
}
