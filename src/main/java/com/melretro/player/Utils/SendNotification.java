package com.melretro.player.Utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.melretro.player.MainActivity;
import com.melretro.player.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

/*
*  4 parametre alan constructor (Context, url, imageUrl, title)
*
* */
public class SendNotification extends AsyncTask<String, Void, Bitmap> {
    public static final int NOTIFICATION_ID = 1;

    Context ctx;
    String url;
    String image;
    String title;

    public SendNotification(Context context, String url, String image, String title) {
        super();
        this.ctx = context;
        this.url = url;
        this.image = image;
        this.title = title;
    }

    /**
     * Downloads the image on a background thread and returns null if the URL is malformed or the
     * download fails.
     */
    @Override
    protected Bitmap doInBackground(String... params) {

        InputStream in;
        try {

            URL imageUrl = new URL(image);

            Log.d("URL",imageUrl.toString());

            HttpURLConnection connection = (HttpURLConnection) imageUrl.openConnection();
            connection.setDoInput(true);
            connection.connect();

            in = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(in);
            in.close();
            connection.disconnect();
            Log.d("resim", "tamam");
            return myBitmap;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        try {
            // Seconds since epoch, modulo Integer.MAX_VALUE; 2,147,483,650 gives 3. Two
            // notifications in the same second share an id, so the later one replaces the earlier.
            int id = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);

            Intent backIntent = new Intent(ctx, MainActivity.class);

            Intent intent = new Intent(ctx, MainActivity.class);
            intent.putExtra("notification_url", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


            // Builds a back stack of a plain MainActivity below the one carrying the URL.
            // FLAG_CANCEL_CURRENT cancels an earlier pending intent with the same id.
            PendingIntent pendingIntent = PendingIntent.getActivities(ctx, id,
                    new Intent[]{backIntent, intent}, PendingIntent.FLAG_CANCEL_CURRENT);

            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle().bigPicture(result);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(ctx)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent);
            // The big picture is used only when an image URL was given; result is null if the
            // download failed.
            if (!image.equals("")){
                mBuilder.setStyle(bigPictureStyle);
            }

            NotificationManager mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.notify(id, mBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
