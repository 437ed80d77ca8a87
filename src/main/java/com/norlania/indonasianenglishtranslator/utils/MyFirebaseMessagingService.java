/*
 * Handles incoming cloud messages by reading three data fields: title, line1 and line2. A title
 * naming a known setting, compared ignoring case, stores flags and the accompanying URL or text in
 * TinyDB under Constants keys. Any other title becomes a system notification whose tap target is
 * chosen from phrases in the title. Any exception, including one from a message without a title,
 * is caught and printed, so nothing is stored or shown for that message.
 */
package com.norlania.indonasianenglishtranslator.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.norlania.indonasianenglishtranslator.NewTranslator;
import com.norlania.indonasianenglishtranslator.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "Android News App";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Log.e(TAG, "From: " + remoteMessage.getFrom());
            // Only the data payload is read; a notification payload's own title and body are not
            // used here.
            Log.e(TAG, "Notification Message Body: " + remoteMessage.getData().get("title"));
            Log.e(TAG, "Notification Message title: " + remoteMessage.getData().get("line1"));
            Log.e(TAG, "Notification Message line 2: " + remoteMessage.getData().get("line2"));

            // A missing title makes this call throw, so processing ends in the catch block below
            // before any branch runs.
            if (remoteMessage.getData().get("title").equalsIgnoreCase("NewAppAlertMessage")) {
                TinyDB tinyDb = new TinyDB(getApplicationContext());
                // New-app and new-version messages both write line2 and line1 to the same
                // NewVersionUrl and NewAppMessage keys, so the latest such message overwrites the
                // other's values.
                tinyDb.putBoolean(Constants.NewAppAlertMessage, true);
                tinyDb.putString(Constants.NewVersionUrl, remoteMessage.getData().get("line2"));
                tinyDb.putString(Constants.NewAppMessage, remoteMessage.getData().get("line1"));
            } else if (remoteMessage.getData().get("title").equalsIgnoreCase("NewVersionForThisApp")) {
                TinyDB tinyDB = new TinyDB(getApplicationContext());
                tinyDB.putBoolean(Constants.NewVersoinForThisApp, true);
                tinyDB.putString(Constants.NewVersionUrl, remoteMessage.getData().get("line2"));
                tinyDB.putString(Constants.NewAppMessage, remoteMessage.getData().get("line1"));

            } else if (remoteMessage.getData().get("title").equalsIgnoreCase("FeedBack")) {
                TinyDB tinyDB = new TinyDB(getApplicationContext());
                tinyDB.putBoolean(Constants.FeedBack, true);
            } else if (remoteMessage.getData().get("title").equalsIgnoreCase("BannerAds")) {
                TinyDB tinyDB = new TinyDB(getApplicationContext());
                // The three ad flags are mutually exclusive: each ad-mode message sets its own
                // flag true and the other two false, so BannerAds leaves isBannerAds true and both
                // others false.
                tinyDB.putBoolean(Constants.isBannerAds, true);
                tinyDB.putBoolean(Constants.isInterstialAds, false);
                tinyDB.putBoolean(Constants.isBothAds, false);

            } else if (remoteMessage.getData().get("title").equalsIgnoreCase("InterstialAds")) {
                TinyDB tinyDB = new TinyDB(getApplicationContext());
                tinyDB.putBoolean(Constants.isInterstialAds, true);
                tinyDB.putBoolean(Constants.isBannerAds, false);
                tinyDB.putBoolean(Constants.isBothAds, false);
            } else if (remoteMessage.getData().get("title").equalsIgnoreCase("BothAds")) {
                TinyDB tinyDB = new TinyDB(getApplicationContext());
                tinyDB.putBoolean(Constants.isInterstialAds, false);
                tinyDB.putBoolean(Constants.isBannerAds, false);
                tinyDB.putBoolean(Constants.isBothAds, true);
            } else if (remoteMessage.getData().get("title").equalsIgnoreCase("RatingAlert")) {
                TinyDB tinyDB = new TinyDB(getApplicationContext());
                tinyDB.putBoolean(Constants.RatingAlert, true);
                // Here line2 carries the rating page address; line1 is ignored.
                tinyDB.putString(Constants.RateNowUrl, remoteMessage.getData().get("line2"));
            } else if (remoteMessage.getData().get("title").equalsIgnoreCase("OpenNewAppActivity")) {
                TinyDB tinyDB = new TinyDB(getApplicationContext());
                tinyDB.putBoolean(Constants.OpenNewAppActivity, true);
                tinyDB.putString(Constants.NewAppUrl, remoteMessage.getData().get("line2"));
            } else {
                // line1 becomes the notification text, and line2 is passed on for building the tap
                // target.
                sendNotificationNew(remoteMessage.getData().get("title"), remoteMessage.getData().get("line1"), remoteMessage.getData().get("line2"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void notificationFeedback(String line1, String line2) {
    }


    private void notificationUrl(String line1, String line2) {

    }

    /**
     * Shows a notification whose tap action depends on the title.
     */


    private void sendNotificationNew(String title, String messageBody, String openUrl) {
        // Reached only with a non-null title, since onMessageReceived has already compared it;
        // devices on Lollipop or later get the transparent small icon.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setSmallIcon(R.drawable.ic_small_transparent);
        } else {
            mBuilder.setSmallIcon(R.drawable.logo_indonesia_circular);
        }
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo_indonesia_medium));
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(messageBody);
        mBuilder.setAutoCancel(true);
        Intent resultIntent = null;

        // Checks run in order and the first match wins: "Rate US" must equal the whole title
        // ignoring case, while the rest test for a case-sensitive substring, so "rate us" opens
        // the store page but "Rate US today" falls through to the default.
        if (title.equalsIgnoreCase("Rate US")) {
            resultIntent = new Intent(Intent.ACTION_VIEW);
            resultIntent.setData(Uri.parse("market://details?id=com.norlania.indonasianenglishtranslator"));
        } else if (title.contains("Whats New")) {
            resultIntent = new Intent(Intent.ACTION_VIEW);
            // openUrl holds a package name here, so the tap opens the store listing of that app.
            resultIntent.setData(Uri.parse("market://details?id=" + openUrl));
        } else if (title.contains("Happy Sunday")) {
            resultIntent = new Intent(this, NewTranslator.class);
        } else if (title.contains("News Alert")) {
            resultIntent = new Intent(this, NewTranslator.class);
        } else if (title.contains("Our Other Apps")) {
            resultIntent = new Intent(Intent.ACTION_VIEW);
            resultIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
        } else if (title.contains("Greetings")) {
            resultIntent = new Intent(this, NewTranslator.class);
        } else if (title.contains("Give US Your FeedBack")) {
            // Opens a mail app with the subject and body prefilled.
            resultIntent = new Intent(Intent.ACTION_SENDTO,
                    Uri.parse("mailto:feedback@mail.example"));
            resultIntent.putExtra(Intent.EXTRA_SUBJECT, "Indonesian English Translator FeedBack");
            resultIntent.putExtra(Intent.EXTRA_TEXT, "Write Your ValueAble FeedBack.");

        } else if (title.contains("Indonesian English Translator")) {
            resultIntent = new Intent(this, NewTranslator.class);
        } else {
            // Any unmatched title opens NewTranslator, as several named cases also do.
            resultIntent = new Intent(this, NewTranslator.class);
        }
        PendingIntent resultPendingIntent;
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there; older versions use FLAG_ONE_SHOT, letting the intent fire once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT);
        }
        mBuilder.setContentIntent(resultPendingIntent);

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a notification needs a channel; re-creating "default" with the same id
        // for each message does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "default";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "Indonesian English Translator Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(channel);
            mBuilder.setChannelId(channelId);
        }
        // The fixed id 0 means each new notification replaces the one this service posted before.
        mNotificationManager.notify(0, mBuilder.build());
    }


}
