package com.norlania.indonasianenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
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
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

/**
 * Zoom, Settings and NewApp screens, each reached the way the main screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    private ActivityController<NewTranslator> main;

    @After
    public void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    private NewTranslator startMain() {
        main = Robolectric.buildActivity(NewTranslator.class).setup();
        return main.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void zoomShowsOutputResizesSpeaksIndonesianAtStoredRateAndGoesBack() {
        new TinyDB(RuntimeEnvironment.getApplication()).putFloat(Constants.speechRate, 0.70f);
        ShadowTextToSpeech.addLanguageAvailability(new Locale("id", "ID"));
        NewTranslator activity = startMain();
        EditText input = activity.findViewById(R.id.etInput);
        // Typing leaves the focus in the input; Robolectric reports it only when told.
        shadowOf(activity).setCurrentFocus(input);
        input.setText("house");
        activity.findViewById(R.id.turk).performClick();
        idle();
        String output = ((TextView) activity.findViewById(R.id.tvOutput)).getText().toString();
        assertTrue(output, output.contains("rumah"));

        activity.findViewById(R.id.ivZoom).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZoomActivity.class.getName(), intent.getComponent().getClassName());
        ZoomActivity zoom = Robolectric.buildActivity(ZoomActivity.class, intent).setup().get();
        idle();
        TextView tvZoom = zoom.findViewById(R.id.tvZoom);
        assertEquals(output, tvZoom.getText().toString());
        // The stand-in ad answers "no fill", which hides the ad strip.
        assertEquals(View.GONE, zoom.findViewById(R.id.banner).getVisibility());

        float start = tvZoom.getTextSize();
        zoom.findViewById(R.id.btnPlus).performClick();
        assertTrue(tvZoom.getTextSize() > start);
        zoom.findViewById(R.id.btnMinus).performClick();
        zoom.findViewById(R.id.btnMinus).performClick();
        assertTrue(tvZoom.getTextSize() < start);

        zoom.findViewById(R.id.llSpeak).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Robolectric's engine does not report ready by itself.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(output, shadowOf(tts).getLastSpokenText());
        assertEquals(new Locale("id", "ID"), shadowOf(tts).getCurrentLanguage());
        Bundle params = ReflectionHelpers.getField(tts, "mParams");
        assertEquals(70, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));

        zoom.findViewById(R.id.ibBack).performClick();
        assertTrue(zoom.isFinishing());
    }

    @Test
    public void zoomWithEmptyOutputOnlyShowsToast() {
        NewTranslator activity = startMain();
        activity.findViewById(R.id.ivZoom).performClick();
        assertEquals(activity.getString(R.string.second_copy_msg), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void settingsFromMenuCardsOpenWhatTheySayAndBackCloses() {
        NewTranslator activity = startMain();
        activity.findViewById(R.id.options).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem settingsItem = null;
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (popup.getMenu().getItem(i).getTitle().equals(activity.getString(R.string.settings))) {
                settingsItem = popup.getMenu().getItem(i);
            }
        }
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(settingsItem);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        idle();
        settings.findViewById(R.id.languageLayout).performClick();
        assertEquals(PhraseBookActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.about_status_saver).performClick();
        assertEquals("market://details?id=com.norlania.indonasianenglishtranslator",
                shadowOf(settings).getNextStartedActivity().getDataString());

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
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "OpenNewAppActivity")
                .addData("line1", "")
                .addData("line2", "com.example.other")
                .build());

        NewTranslator activity = startMain();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewApp.class.getName(), intent.getComponent().getClassName());
        NewApp newApp = Robolectric.buildActivity(NewApp.class, intent).setup().get();
        newApp.findViewById(R.id.play_btn).performClick();
        Intent store = shadowOf(newApp).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.other", store.getDataString());
    }
}
