/*
 * Robolectric tests for the history screen. Each test seeds rows with AppDatabase.saveToHistory,
 * opens HistoryActivity and presses its row buttons, toolbar clear button and back button. It then
 * checks the RecyclerView, the database, the clipboard, toasts, dialogs and the last shadow
 * TextToSpeech. The database and UtilPref preferences belong to the Robolectric application, which
 * Robolectric rebuilds for every test, so each test starts with an empty history and no stored
 * speech speed. Views are read only after frame() or a looper idle has run the posted main-thread
 * work.
 */
package com.norlania.indonasianenglishtranslator;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norlania.indonasianenglishtranslator.Activities.history.HistoryActivity;
import com.norlania.indonasianenglishtranslator.Activities.history.model.History;
import com.norlania.indonasianenglishtranslator.history.database.AppDatabase;
import com.norlania.indonasianenglishtranslator.utils.UtilPref;

import org.junit.Before;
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

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The history screen over apptack.db: rows saved the way the main screen saves a translation,
 * opened from the main screen's history button.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    /**
     * The same application context the screen uses, so the clipboard, preferences and database
     * read here are the ones the screen writes.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by open(), or in the history-button test by building the activity from the intent the
     * main screen started.
     */
    private HistoryActivity activity;

    @Before
    public void setUp() {
        // Registering Indonesian and English lets the shadow engine accept the language the screen
        // sets before speaking; assertSpoken compares only the language part, "id" or "en".
        ShadowTextToSpeech.addLanguageAvailability(new Locale("id"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
    }

    @Test
    public void historyButtonListsSavedTranslationsNewestFirst() {
        // Times are saved out of order, 1000 then 3000 then 2000, so the expected order 3000,
        // 2000, 1000 proves the list sorts by time and not by insertion.
        save(1000L, "selamat pagi", "good morning", "id", "en");
        save(3000L, "thank you", "terima kasih", "en", "id");
        save(2000L, "apa kabar", "how are you", "id", "en");
        // The main screen is built only to press its history button; it is torn down before the
        // history screen is built from the captured intent.
        ActivityController<NewTranslator> main = Robolectric.buildActivity(NewTranslator.class).setup();
        main.get().findViewById(R.id.ivHistory).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop().destroy();
        assertEquals(HistoryActivity.class.getName(), next.getComponent().getClassName());
        activity = Robolectric.buildActivity(HistoryActivity.class, next).setup().get();
        frame();

        assertEquals(View.GONE, activity.findViewById(R.id.noHistory).getVisibility());
        // Three short rows all fit on screen, so the laid-out child count equals the number of
        // saved rows.
        assertEquals(3, list().getChildCount());
        assertEquals("thank you", rowText(0, R.id.textFrom));
        assertEquals("terima kasih", rowText(0, R.id.textTo));
        assertEquals("apa kabar", rowText(1, R.id.textFrom));
        assertEquals("selamat pagi", rowText(2, R.id.textFrom));
    }

    @Test
    public void emptyHistoryShowsNoHistory() {
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noHistory).getVisibility());
        assertEquals(View.GONE, list().getVisibility());
    }

    @Test
    public void rowCopiesEitherText() {
        save(1000L, "selamat pagi", "good morning", "id", "en");
        open();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The single saved row is child 0; each copy button puts one side of the translation on
        // the clipboard.
        row(0).findViewById(R.id.btnCopyFrom).performClick();
        assertEquals("selamat pagi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy), ShadowToast.getTextOfLatestToast());
        row(0).findViewById(R.id.btnCopyTo).performClick();
        assertEquals("good morning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void speakAsksSpeedUntilDontAskAgainThenSpeaksAtStoredSpeed() {
        save(1000L, "selamat pagi", "good morning", "id", "en");
        open();
        // No speed has been stored yet, so the first speak opens the speed dialog.
        row(0).findViewById(R.id.btnSpeakFrom).performClick();
        Dialog speed = ShadowDialog.getLatestDialog();
        assertTrue(speed.isShowing());
        // radio0 stores 0.5f, which reaches the engine as rate 50 (0.5 × 100); ticking the
        // checkbox sets the flag read by getTTSAdded.
        speed.findViewById(R.id.radio0).performClick();
        speed.findViewById(R.id.checkBox).performClick();
        speed.findViewById(R.id.buttonSave).performClick();
        assertFalse(speed.isShowing());
        assertEquals(0.5f, new UtilPref(app).getTTSSpeed(), 0f);
        assertTrue(new UtilPref(app).getTTSAdded());
        assertSpoken("selamat pagi", "id", 50);

        row(0).findViewById(R.id.btnSpeakTo).performClick();
        // Still exactly one dialog shown in this test: once the flag is set, the second speak
        // skips the prompt and uses the stored speed.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertSpoken("good morning", "en", 50);
    }

    @Test
    public void speedDialogReturnsWhileDontAskAgainIsUnchecked() {
        save(1000L, "selamat pagi", "good morning", "id", "en");
        open();
        // A speed without the checkbox speaks at that speed but asks again next time.
        row(0).findViewById(R.id.btnSpeakTo).performClick();
        Dialog speed = ShadowDialog.getLatestDialog();
        // radio2 stores 1.0f, which the engine receives as rate 100.
        speed.findViewById(R.id.radio2).performClick();
        speed.findViewById(R.id.buttonSave).performClick();
        assertEquals(1.0f, new UtilPref(app).getTTSSpeed(), 0f);
        assertSpoken("good morning", "en", 100);

        // Closing with the checkbox set keeps the stored speed, speaks nothing and stops asking.
        row(0).findViewById(R.id.btnSpeakTo).performClick();
        speed = ShadowDialog.getLatestDialog();
        // A second shown dialog proves that the prompt came back, because the checkbox was left
        // unticked the first time.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // The dialog opens with the radio button for the stored 1.0f speed already checked.
        assertTrue(((RadioButton) speed.findViewById(R.id.radio2)).isChecked());
        // The current engine is captured so that closing with the cross can be shown to create no
        // new engine.
        TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();
        speed.findViewById(R.id.checkBox).performClick();
        speed.findViewById(R.id.imageIconCross).performClick();
        assertFalse(speed.isShowing());
        assertEquals(before, ShadowTextToSpeech.getLastTextToSpeechInstance());

        row(0).findViewById(R.id.btnSpeakFrom).performClick();
        // The count stays at 2, so the checkbox took effect even though the dialog was closed with
        // the cross rather than saved.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertSpoken("selamat pagi", "id", 100);
    }

    @Test
    public void rowDeleteRemovesItFromListAndDatabase() {
        save(1000L, "selamat pagi", "good morning", "id", "en");
        save(2000L, "thank you", "terima kasih", "en", "id");
        open();
        // Rows are newest first, so row 0 is "thank you" (time 2000); deleting it leaves "selamat
        // pagi" both in the list and in the table.
        row(0).findViewById(R.id.btnDelete).performClick();
        frame();
        assertEquals(1, list().getChildCount());
        assertEquals("selamat pagi", rowText(0, R.id.textFrom));
        List<History> stored = new AppDatabase(app).getHistories();
        assertEquals(1, stored.size());
        assertEquals("selamat pagi", stored.get(0).getFromText());

        // Deleting the last remaining row switches the screen to the empty-history message.
        row(0).findViewById(R.id.btnDelete).performClick();
        frame();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noHistory).getVisibility());
        assertEquals(0, new AppDatabase(app).getHistories().size());
    }

    @Test
    public void clearAllAfterConfirmation() {
        save(1000L, "selamat pagi", "good morning", "id", "en");
        save(2000L, "thank you", "terima kasih", "en", "id");
        open();
        clearButton().performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the dialog and leaves both rows stored; the idle runs the
        // work posted by the click.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, new AppDatabase(app).getHistories().size());

        clearButton().performClick();
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, new AppDatabase(app).getHistories().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noHistory).getVisibility());
        assertEquals(View.GONE, list().getVisibility());
        // This toast is checked against literal text, not a string resource.
        assertEquals("History cleared successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearAllOnEmptyListOnlyShowsToast() {
        open();
        clearButton().performClick();
        // With nothing saved, the clear button shows only a toast and opens no confirmation
        // dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(app.getString(R.string.no_history), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backButtonClosesScreen() {
        open();
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Saves a row the way the main screen's addToHistory does. */
    private void save(long time, String from, String to, String fromCode, String toCode) {
        // The History constructor takes time, source text, translated text, source code and target
        // code, in that order.
        new AppDatabase(app).saveToHistory(new History(time, from, to, fromCode, toCode));
    }

    private void open() {
        // Opens with a plain intent, which the screen accepts the same way as one started from the
        // main screen.
        activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        frame();
    }

    private void frame() {
        // Unlike idle(), this advances the looper clock by 100 ms, so delayed posts such as
        // RecyclerView layout also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private View clearButton() {
        // Rows also contain a view with id btnDelete, so the search starts at the toolbar to reach
        // the clear-all button.
        return activity.findViewById(R.id.toolbar).findViewById(R.id.btnDelete);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerview);
    }

    private View row(int position) {
        // Child index equals adapter position only while the list is unscrolled; every test here
        // has at most three rows.
        return list().getChildAt(position);
    }

    private String rowText(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /** Completes the engine's start-up and checks what it spoke, in which language and at which rate. */
    private void assertSpoken(String text, String language, int ratePercent) {
        // The screen creates a fresh engine for each speak, so the last instance belongs to the
        // most recent button press.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow never calls the init listener on its own; firing SUCCESS here lets the screen
        // go on to set the language and rate and speak.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(text, shadowOf(tts).getLastSpokenText());
        assertEquals(language, shadowOf(tts).getCurrentLanguage().getLanguage());
        // setSpeechRate keeps the rate as a percentage in the engine's parameters.
        Bundle params = ReflectionHelpers.getField(tts, "mParams");
        // A rate of 50 therefore means a stored speed of 0.5f.
        assertEquals(ratePercent, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
    }
}
