package com.melretro.player.Service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melretro.player.Utils.SendNotification;

import java.util.Map;

//push mesajından bildirim oluşturur
public class PushService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String image = data.containsKey("image") ? data.get("image") : "";
        new SendNotification(this, data.get("url"), image, data.get("title")).execute();
    }
}
