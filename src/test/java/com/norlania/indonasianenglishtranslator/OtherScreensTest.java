/*
 * Drives the main translator screen, the zoom, settings and new-app screens under Robolectric, and
 * feeds push messages straight into MyFirebaseMessagingService to check what they store and post.
 * Each push carries title, line1 and line2 data. Some titles only set TinyDB flags and texts;
 * others post a notification whose tap target the tests read back. Main-screen tests go through
 * startMain, which closes any earlier main activity first, so every start runs the whole startup
 * path and the flags left by earlier pushes decide which dialog appears. Work posted to the main
 * looper, such as the banner's failure callback, runs only when idle() drains it.
 */
package com.norlania.indonasianenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.norlania.indonasianenglishtranslator.Activities.phrasebook.main.PhraseBookActivity;
import com.norlania.indonasianenglishtranslator.utils.Constants;
import com.norlania.indonasianenglishtranslator.utils.MyFirebaseMessagingService;
import com.norlania.indonasianenglishtranslator.utils.TinyDB;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * Zoom, Settings and NewApp screens; push messages through the real firebase-messaging
 * RemoteMessage, the startup dialogs their flags choose, and the back sequence of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    /**
     * JUnit makes a new instance for each test, so both fields are fresh per test; tinyDB reads
     * back what the pushes store, which the flag asserts rely on.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final TinyDB tinyDB = new TinyDB(context);
    /**
     * Holds the one live main activity so closeMain can run it down both between starts and after
     * the test.
     */
    private ActivityController<NewTranslator> main;

    /**
     * Runs after every test. The null check covers tests that never start the main screen, and
     * clearing the field makes a second call do nothing, which startMain relies on.
     */
    @After
    public void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
    }

    /**
     * setup() runs create, start and resume, and the idle afterwards lets the work the activity
     * posted during startup run before the caller inspects the screen.
     */
    private NewTranslator startMain() {
        closeMain();
        main = Robolectric.buildActivity(NewTranslator.class).setup();
        idle();
        return main.get();
    }

    /**
     * Robolectric queues main-looper posts instead of running them; this drains the queue, for
     * example the onAdLoadFailed callback that MaxAdView.loadAd posts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Calls onMessageReceived directly on a created service, so no network or token is involved;
     * unused data keys are passed as empty strings.
     */
    private void push(String title, String line1, String line2) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", title).addData("line1", line1).addData("line2", line2).build());
    }

    private NotificationManager notifications() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void zoomShowsOutputResizesSpeaksIndonesianAtStoredRateAndGoesBack() {
        // Stored before the activity starts, so the rate is already set when the zoom screen
        // speaks; the check at the end expects 0.70 to reach the engine as 70.
        tinyDB.putFloat(Constants.speechRate, 0.70f);
        // The shadow engine treats a locale as unsupported unless it is added here, and the
        // language assert below needs id-ID to be accepted.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("id", "ID"));
        NewTranslator activity = startMain();
        EditText input = activity.findViewById(R.id.etInput);
        // Typing leaves the focus in the input; Robolectric reports it only when told.
        shadowOf(activity).setCurrentFocus(input);
        input.setText("house");
        // Presses the translate button; the idle lets the translation reach tvOutput, which must
        // hold the Indonesian word before zoom is tried.
        activity.findViewById(R.id.turk).performClick();
        idle();
        String output = ((TextView) activity.findViewById(R.id.tvOutput)).getText().toString();
        assertTrue(output, output.contains("rumah"));

        activity.findViewById(R.id.ivZoom).performClick();
        // The zoom click only records an intent; building ZoomActivity from that same intent is
        // what carries the output text across.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZoomActivity.class.getName(), intent.getComponent().getClassName());
        ZoomActivity zoom = Robolectric.buildActivity(ZoomActivity.class, intent).setup().get();
        // Needed before the banner check, because MaxAdView.loadAd only posts its failure
        // callback.
        idle();
        TextView tvZoom = zoom.findViewById(R.id.tvZoom);
        assertEquals(output, tvZoom.getText().toString());
        // The stand-in ad answers "no fill", which hides the ad strip.
        assertEquals(View.GONE, zoom.findViewById(R.id.banner).getVisibility());

        // One plus then two minus leaves the text one step below where it began, so the last size
        // is compared with the starting size, not with the step before.
        float start = tvZoom.getTextSize();
        zoom.findViewById(R.id.btnPlus).performClick();
        assertTrue(tvZoom.getTextSize() > start);
        zoom.findViewById(R.id.btnMinus).performClick();
        zoom.findViewById(R.id.btnMinus).performClick();
        assertTrue(tvZoom.getTextSize() < start);

        zoom.findViewById(R.id.llSpeak).performClick();
        // The speak click creates an engine, so the latest instance is the one this click made.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Robolectric's engine does not report ready by itself.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(output, shadowOf(tts).getLastSpokenText());
        assertEquals(new Locale("id", "ID"), shadowOf(tts).getCurrentLanguage());
        // TextToSpeech keeps its rate in the private mParams bundle as the rate times 100, so 0.70
        // reads back as 70; reflection is used because the class has no public getter for it.
        Bundle params = ReflectionHelpers.getField(tts, "mParams");
        assertEquals(70, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));

        zoom.findViewById(R.id.ibBack).performClick();
        assertTrue(zoom.isFinishing());
    }

    @Test
    public void zoomWithEmptyOutputOnlyShowsToast() {
        NewTranslator activity = startMain();
        // Nothing has been translated yet, so the output is empty and the zoom click must show the
        // copy message and start no activity.
        activity.findViewById(R.id.ivZoom).performClick();
        assertEquals(activity.getString(R.string.second_copy_msg), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void settingsCardsOpenWhatTheySayAndBackCloses() {
        // getNextStartedActivity removes the intent it returns, so each check below sees only the
        // intent of the click just before it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        settings.findViewById(R.id.languageLayout).performClick();
        assertEquals(PhraseBookActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.about_status_saver).performClick();
        assertEquals("market://details?id=com.norlania.indonasianenglishtranslator",
                shadowOf(settings).getNextStartedActivity().getDataString());

        // The privacy card is expected to open an app chooser whose wrapped intent is a mailto
        // SENDTO.
        settings.findViewById(R.id.privacyLayout).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:"));

        settings.findViewById(R.id.moreAppsLayout).performClick();
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString()
                .startsWith("https://play.google.com/store/apps/developer?id="));

        settings.findViewById(R.id.ivBack).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void newAppPlayButtonOpensStorePageOfPushedPackage() {
        // The OpenNewAppActivity push stores the package from line2, and NewApp reads it when
        // created, so the push must come first.
        push("OpenNewAppActivity", "", "com.example.other");
        NewApp newApp = Robolectric.buildActivity(NewApp.class).setup().get();
        newApp.findViewById(R.id.play_btn).performClick();
        Intent store = shadowOf(newApp).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.other", store.getDataString());
    }

    @Test
    public void controlTitlesSetFlagsAndTextsWithoutNotification() {
        // getBoolean defaults to false here, so each assertTrue passes only if the push really
        // stored true.
        push("NewAppAlertMessage", "Try our new app", "com.example.newapp");
        assertTrue(tinyDB.getBoolean(Constants.NewAppAlertMessage, false));
        assertEquals("Try our new app", tinyDB.getString(Constants.NewAppMessage));
        assertEquals("com.example.newapp", tinyDB.getString(Constants.NewVersionUrl));
        // The title is all lowercase, and the test still expects it to set NewVersoinForThisApp.
        // It also overwrites the message and package the previous push stored, because both titles
        // write NewAppMessage and NewVersionUrl.
        push("newversionforthisapp", "Update ready", "com.example.update");
        assertTrue(tinyDB.getBoolean(Constants.NewVersoinForThisApp, false));
        assertEquals("Update ready", tinyDB.getString(Constants.NewAppMessage));
        assertEquals("com.example.update", tinyDB.getString(Constants.NewVersionUrl));
        push("FeedBack", "", "");
        assertTrue(tinyDB.getBoolean(Constants.FeedBack, false));
        push("RatingAlert", "", "com.example.rate");
        assertTrue(tinyDB.getBoolean(Constants.RatingAlert, false));
        assertEquals("com.example.rate", tinyDB.getString(Constants.RateNowUrl));
        push("OpenNewAppActivity", "", "com.example.other");
        assertTrue(tinyDB.getBoolean(Constants.OpenNewAppActivity, false));
        assertEquals("com.example.other", tinyDB.getString(Constants.NewAppUrl));

        // The three ad modes exclude each other.
        push("BannerAds", "", "");
        push("BothAds", "", "");
        assertTrue(tinyDB.getBoolean(Constants.isBothAds, false));
        // The default of true makes assertFalse pass only when the flag was written as false, not
        // when it is merely absent.
        assertFalse(tinyDB.getBoolean(Constants.isBannerAds, true));
        push("InterstialAds", "", "");
        assertTrue(tinyDB.getBoolean(Constants.isInterstialAds, false));
        assertFalse(tinyDB.getBoolean(Constants.isBothAds, true));

        // None of these control titles may post a notification.
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void otherTitlesPostNotificationWhoseTapOpensWhatTheTitleSays() {
        // Each row pairs a title with the prefix its tap target must start with: the class name
        // for explicit intents, otherwise the intent's data string. The line2 package feeds the
        // row that expects an update store page.
        String[][] cases = {
                {"Hello from the team", NewTranslator.class.getName()},
                {"Rate US", "market://details?id=com.norlania.indonasianenglishtranslator"},
                {"Whats New in 2.0", "market://details?id=com.example.update"},
                {"Happy Sunday", NewTranslator.class.getName()},
                {"News Alert", NewTranslator.class.getName()},
                {"Greetings from us", NewTranslator.class.getName()},
                {"Indonesian English Translator tips", NewTranslator.class.getName()},
                {"Our Other Apps", "https://play.google.com/store/apps/developer?id="},
                {"Give US Your FeedBack", "mailto:"},
        };
        for (String[] c : cases) {
            push(c[0], "Body of " + c[0], "com.example.update");
            // Every case reads the notification with id 0, so the loop relies on each push posting
            // under that id and replacing the one before.
            Notification notification = shadowOf(notifications()).getNotification(0);
            assertEquals(c[0], shadowOf(notification).getContentTitle().toString());
            assertEquals("Body of " + c[0], shadowOf(notification).getContentText().toString());
            // The saved intent of the PendingIntent shows what a tap would start without sending
            // it.
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            String opened = tap.getComponent() != null ? tap.getComponent().getClassName() : tap.getDataString();
            assertTrue(c[0] + " opened " + opened, opened.startsWith(c[1]));
        }
        // The last case was the feedback title, so id 0 now holds its notification, whose intent
        // must be a mail send.
        Intent mail = shadowOf(shadowOf(notifications()).getNotification(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    }

    @Test
    public void flagsShowTheirStartupDialogOnceInOrderAndCounterCountsStarts() throws Exception {
        // Five pushes set every startup flag at once. NewVersionForThisApp comes after
        // NewAppAlertMessage, so the shared message text is now Update ready.
        push("NewAppAlertMessage", "Try our new app", "com.example.newapp");
        push("FeedBack", "", "");
        push("RatingAlert", "", "com.example.rate");
        push("OpenNewAppActivity", "", "com.example.other");
        push("NewVersionForThisApp", "Update ready", "com.example.update");

        // First start: the new-app alert, recognised by its tvAppMsg view.
        NewTranslator activity = startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.tvAppMsg));

        // Second start: the new-version dialog with the overwritten message; its button opens the
        // store page of the package that line2 carried.
        activity = startMain();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Update ready", ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString());
        dialog.findViewById(R.id.tvRateNow).performClick();
        assertEquals("market://details?id=com.example.update",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Third start: the feedback dialog, recognised by its button text.
        activity = startMain();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.feebBack),
                ((TextView) dialog.findViewById(R.id.tvRateNow)).getText().toString());

        // Fourth start: the rating dialog; each earlier dialog is expected to show only once,
        // which moves the sequence on.
        startMain();
        dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.rating_bar));

        // The NewApp flag is never cleared, so every later start opens NewApp again.
        for (int i = 0; i < 2; i++) {
            activity = startMain();
            // assertSame shows that no new dialog appeared on this start.
            assertSame(dialog, ShadowDialog.getLatestDialog());
            assertEquals(NewApp.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // turktrans_count holds the number of main starts as text: four dialog starts plus two
        // loop starts give 6.
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.openFileInput("turktrans_count")));
        assertEquals("6", reader.readLine());
        reader.close();
    }

    @Test
    public void backShowsExitDialogThenRatingAndQuitPostsReopenNotification() {
        NewTranslator activity = startMain();
        // With no flags stored, starting shows no dialog, so every dialog below comes from a back
        // press.
        assertNull(ShadowDialog.getLatestDialog());

        // First back press: the exit dialog, whose no button must dismiss it without finishing.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNotNull(exit.findViewById(R.id.quit));
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());

        // Second back press shows the rating dialog instead of the exit dialog.
        activity.onBackPressed();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar));

        // Third back press shows the exit dialog again. Quit then finishes the activity and posts
        // a notification whose tap reopens the main screen.
        activity.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.quit).performClick();
        assertTrue(activity.isFinishing());
        Notification notification = shadowOf(notifications()).getNotification(0);
        assertEquals(activity.getString(R.string.push_to_start), shadowOf(notification).getContentText().toString());
        assertEquals(NewTranslator.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
