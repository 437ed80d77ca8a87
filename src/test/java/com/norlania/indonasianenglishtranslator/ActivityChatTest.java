/*
 * Robolectric tests of the voice chat screen against a TranslationServer serving the app's assets.
 * Each test opens ActivityChat and answers its speech-recognition request with a chosen phrase. It
 * then checks the resulting bubble, the row stored through HelperCountryTable, and what the shadow
 * TextToSpeech speaks. Some tests also check clipboard copies, toasts and deletes. startServer
 * prepares the shared device state before every test and stopServer restores Constants.URL
 * afterwards. Translations arrive asynchronously, so bubbleFor polls the adapter while idling the
 * main looper.
 */
package com.norlania.indonasianenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlania.indonasianenglishtranslator.DataBase.HelperCountryTable;
import com.norlania.indonasianenglishtranslator.Model.ModelChat;
import com.norlania.indonasianenglishtranslator.chat.ActivityChat;
import com.norlania.indonasianenglishtranslator.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import stubserver.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityChatTest {

    private TranslationServer server;
    private String url;

    @Before
    public void startServer() {
        server = TranslationServer.start(0, new File("src/main/assets"));
        // Constants.URL is a shared static, so its old value is kept for stopServer to put back,
        // and later tests see the URL they started with.
        url = Constants.URL;
        Constants.URL = server.url();
        // Registers en and id with the shadow engine so language checks pass for both chat
        // directions.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("id"));
        links(true);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Gives the music stream a nonzero volume before any test speaks.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
    }

    /** Sets the device's Wi-Fi and mobile links; the app tells them apart by type name. */
    private static void links(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        int[] types = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE};
        String[] names = {"WIFI", "MOBILE"};
        for (int i = 0; i < types.length; i++) {
            // Both links get the same state: the detailed state and the connected flag follow the
            // argument, while availability stays true.
            NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                    : NetworkInfo.DetailedState.DISCONNECTED, types[i], 0, true, connected);
            // newInstance takes no type name, so the mTypeName field is written directly with WIFI
            // or MOBILE.
            ReflectionHelpers.setField(info, "mTypeName", names[i]);
            shadowOf(cm).setNetworkInfo(types[i], info);
        }
    }

    @After
    public void stopServer() {
        Constants.URL = url;
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityChat open() {
        // setup drives the activity to resumed and visible; the idle then runs whatever startup
        // posted to the main looper.
        ActivityChat chat = Robolectric.buildActivity(ActivityChat.class).setup().get();
        idle();
        return chat;
    }

    /** Taps a mic and answers the recorded recognizer intent with the spoken text (the device's part). */
    private static void say(ActivityChat chat, int micId, String language, int resultCode, String text) {
        chat.findViewById(micId).performClick();
        // Takes the recognition request the mic click recorded; if the click started none, reading
        // its intent fails.
        ShadowActivity.IntentForResult request = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        // startsWith accepts region-qualified tags, such as en-US for en.
        assertTrue(request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE).startsWith(language));
        Intent answer = null;
        // Only a successful result carries EXTRA_RESULTS with the single phrase; other codes
        // deliver a null data intent.
        if (resultCode == Activity.RESULT_OK) {
            answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                    new ArrayList<>(Collections.singletonList(text)));
        }
        shadowOf(chat).receiveResult(request.intent, resultCode, answer);
    }

    /** Speaks into a mic and waits for the translated bubble. */
    private static View bubbleFor(ActivityChat chat, int micId, String language, String text) throws InterruptedException {
        RecyclerView bubbles = chat.findViewById(R.id.listFavorite);
        int before = bubbles.getAdapter().getItemCount();
        say(chat, micId, language, Activity.RESULT_OK, text);
        // Polls up to 100 times at 50 ms, about five seconds, idling each time so the translation
        // reply can add its bubble; the assertion then fails if none came.
        for (int i = 0; i < 100 && bubbles.getAdapter().getItemCount() == before; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(before + 1, bubbles.getAdapter().getItemCount());
        return bubble(chat, before);
    }

    private static View bubble(ActivityChat chat, int position) {
        RecyclerView bubbles = chat.findViewById(R.id.listFavorite);
        // Scrolling first makes the list lay out a holder for that position, since
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        bubbles.scrollToPosition(position);
        idle();
        return bubbles.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View bubble, int id) {
        return ((TextView) bubble.findViewById(id)).getText().toString();
    }

    private static List<ModelChat> table() {
        return new HelperCountryTable(RuntimeEnvironment.getApplication()).getAllChat();
    }

    /** The engine reports ready (the device's part), then the text must be spoken in the language. */
    private static void assertSpoken(String text, String language) {
        // The most recently created engine is the one checked, so this follows the latest speak
        // request.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(text, shadowOf(tts).getLastSpokenText());
        assertEquals(language, shadowOf(tts).getCurrentLanguage().getLanguage());
    }

    private static String clip(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; it fails if nothing was copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void englishMicResultIsTranslatedToIndonesianAsRightBubbleStoredAndSpoken() throws Exception {
        ActivityChat chat = open();

        // ib_spanish_voice acts as the English mic: its request carries en and its result becomes
        // a right bubble translated into id.
        View bubble = bubbleFor(chat, R.id.ib_spanish_voice, "en", "drink coffee");

        assertEquals(View.VISIBLE, bubble.findViewById(R.id.rlRight).getVisibility());
        assertEquals(View.GONE, bubble.findViewById(R.id.rlLeft).getVisibility());
        assertEquals("drink coffee", text(bubble, R.id.textFromSpanish));
        assertEquals("minum kopi", text(bubble, R.id.textToSpanish));
        // A fresh test starts with an empty table, so index 0 is the only stored row.
        ModelChat row = table().get(0);
        assertEquals("right", row.getSide());
        assertEquals("minum kopi", row.getResult());
        assertSpoken("minum kopi", "id");
    }

    @Test
    public void indonesianMicResultIsTranslatedToEnglishAsLeftBubbleStoredAndSpoken() throws Exception {
        ActivityChat chat = open();

        // ib_english_voice requests id recognition and yields a left bubble translated into
        // English.
        View bubble = bubbleFor(chat, R.id.ib_english_voice, "id", "makan nasi");

        assertEquals(View.VISIBLE, bubble.findViewById(R.id.rlLeft).getVisibility());
        assertEquals(View.GONE, bubble.findViewById(R.id.rlRight).getVisibility());
        assertEquals("makan nasi", text(bubble, R.id.textFromEnglish));
        assertEquals("eat rice", text(bubble, R.id.textToEnglish));
        ModelChat row = table().get(0);
        assertEquals("left", row.getSide());
        assertEquals("makan nasi", row.getKeyWord());
        assertSpoken("eat rice", "en");
    }

    @Test
    public void withoutWifiOrMobileLinkOnlyAToastShows() {
        ActivityChat chat = open();
        // The links drop only after the screen is open, so the offline check meets the recognition
        // result rather than the launch.
        links(false);

        say(chat, R.id.ib_spanish_voice, "en", Activity.RESULT_OK, "drink coffee");
        // No translation request should go out, so a single idle replaces bubbleFor's polling.
        idle();

        assertEquals("Internet Error : Please Check Your Internet", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.listFavorite)).getAdapter().getItemCount());
        assertTrue(table().isEmpty());
    }

    @Test
    public void failedRecognitionShowsItsToast() {
        ActivityChat chat = open();

        // A cancelled result carries no data intent.
        say(chat, R.id.ib_english_voice, "id", Activity.RESULT_CANCELED, null);

        assertEquals("Result Failed", ShadowToast.getTextOfLatestToast());
        assertTrue(table().isEmpty());
    }

    @Test
    public void mainScreenOpensChatWithBlankViewThenStoredBubblesShowOnReopening() throws Exception {
        NewTranslator main = Robolectric.buildActivity(NewTranslator.class).setup().get();
        main.findViewById(R.id.llVoiceTrans).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityChat.class.getName(), intent.getComponent().getClassName());
        ActivityChat chat = Robolectric.buildActivity(ActivityChat.class, intent).setup().get();
        // On a first visit the table is empty, so the placeholder shows and the list is hidden.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.blank).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.listFavorite).getVisibility());
        // The comma in this phrase is what the check after reopening relies on.
        bubbleFor(chat, R.id.ib_spanish_voice, "en", "yes, I drink coffee");
        bubbleFor(chat, R.id.ib_english_voice, "id", "makan nasi");

        // A new instance loads the stored bubbles in the order they were added: the English one
        // first, then the Indonesian one.
        ActivityChat reopened = open();

        assertEquals(View.GONE, reopened.findViewById(R.id.blank).getVisibility());
        // The chat table stores commas escaped; they show as spoken again.
        assertEquals("yes, I drink coffee", text(bubble(reopened, 0), R.id.textFromSpanish));
        assertEquals("ya, saya minum kopi", text(bubble(reopened, 0), R.id.textToSpanish));
        assertEquals("eat rice", text(bubble(reopened, 1), R.id.textToEnglish));
    }

    @Test
    public void eachBubbleCopiesAndSpeaksEitherText() throws Exception {
        ActivityChat first = open();
        bubbleFor(first, R.id.ib_spanish_voice, "en", "drink coffee");
        bubbleFor(first, R.id.ib_english_voice, "id", "makan nasi");
        // The controller is kept so the lifecycle can be ended at the close of the test.
        ActivityController<ActivityChat> controller = Robolectric.buildActivity(ActivityChat.class).setup();
        idle();
        ActivityChat chat = controller.get();
        // The right bubble comes from the English mic and sits at 0; the left one sits at 1, in
        // insertion order.
        View right = bubble(chat, 0);
        View left = bubble(chat, 1);

        right.findViewById(R.id.btnCopyFromSpanish).performClick();
        assertEquals("drink coffee", clip(chat));
        right.findViewById(R.id.btnCopyToSpanish).performClick();
        assertEquals("minum kopi", clip(chat));
        left.findViewById(R.id.btnCopyFromEnglish).performClick();
        assertEquals("makan nasi", clip(chat));
        left.findViewById(R.id.btnCopyToEnglish).performClick();
        assertEquals("eat rice", clip(chat));
        // Every copy shows the same toast, so only the latest one is checked.
        assertEquals(chat.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast());

        right.findViewById(R.id.btnSpeakFromSpanish).performClick();
        assertSpoken("drink coffee", "en");
        // This engine is kept so the test can later confirm that the next speak shut it down.
        TextToSpeech firstEngine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        right.findViewById(R.id.btnSpeakToSpanish).performClick();
        assertSpoken("minum kopi", "id");
        left.findViewById(R.id.btnSpeakFromEnglish).performClick();
        // On a left bubble the source text is Indonesian, so it is spoken in id, and its
        // translation in en.
        assertSpoken("makan nasi", "id");
        left.findViewById(R.id.btnSpeakToEnglish).performClick();
        assertSpoken("eat rice", "en");

        // Each speak shuts the engine before it down, and leaving the screen shuts the last one.
        assertTrue(shadowOf(firstEngine).isShutdown());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void deleteRemovesStoredBubblesAndOnesAddedThisVisit() throws Exception {
        // The first visit stores one bubble. The second visit loads it and adds another, so one
        // stored bubble and one added this visit get deleted.
        bubbleFor(open(), R.id.ib_spanish_voice, "en", "drink coffee");
        ActivityChat chat = open();
        View added = bubbleFor(chat, R.id.ib_english_voice, "id", "makan nasi");

        // btnDeleteEnglish belongs to the left bubble layout and btnDelete to the right one.
        added.findViewById(R.id.btnDeleteEnglish).performClick();
        idle();
        // Once the added bubble is gone, the stored one is the only bubble left, at position 0.
        bubble(chat, 0).findViewById(R.id.btnDelete).performClick();
        idle();

        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.listFavorite)).getAdapter().getItemCount());
        assertTrue(table().isEmpty());
        // A fresh instance showing the placeholder confirms that the table is empty.
        assertEquals(View.VISIBLE, open().findViewById(R.id.blank).getVisibility());
    }

    @Test
    public void settingsButtonOpensSettingsAndBackCloses() {
        ActivityChat chat = open();

        chat.findViewById(R.id.ivSettings).performClick();
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        // The back button is checked on this instance; the system back press is checked on a fresh
        // one, since this one is already finishing.
        chat.findViewById(R.id.ibBack).performClick();
        assertTrue(chat.isFinishing());
        ActivityChat other = open();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
