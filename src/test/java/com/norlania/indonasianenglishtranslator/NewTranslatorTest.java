/*
 * Robolectric tests for the main translator screen, driven through its views. setUp starts a local
 * TranslationServer over src/main/assets and points the static Constants.URL at it; tearDown
 * restores the URL. setOnline fakes wifi and mobile networks, and setUp raises the music volume so
 * the speak buttons reach the speech path. The helpers translate(), click() and idle() run actions
 * on the main looper. waitForOutput() and sleep() poll while server responses arrive on other
 * threads. Outcomes are read from the output view, AppDatabase history, TinyDB preferences, the
 * clipboard, toasts, dialogs, started intents and the last shadow TextToSpeech.
 */
package com.norlania.indonasianenglishtranslator;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import com.norlania.indonasianenglishtranslator.Activities.history.model.History;
import com.norlania.indonasianenglishtranslator.Activities.phrasebook.main.PhraseBookActivity;
import com.norlania.indonasianenglishtranslator.history.database.AppDatabase;
import com.norlania.indonasianenglishtranslator.utils.Constants;
import com.norlania.indonasianenglishtranslator.utils.TinyDB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.Locale;

import stubserver.TranslationServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Main screen: translate both ways, speak, copy, share, erase, keyboard, favourite and
 * the options menu, driven through the views as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTranslatorTest {

    /**
     * Constants.URL is static and outlives the test, so its starting value is kept here and put
     * back in tearDown.
     */
    private final String originalUrl = Constants.URL;
    private TranslationServer server;
    private ActivityController<NewTranslator> controller;
    private NewTranslator activity;

    @Before
    public void setUp() {
        // The server is started with port 0 and src/main/assets; url() returns the address the app
        // is then pointed at.
        server = TranslationServer.start(0, new File("src/main/assets"));
        Constants.URL = server.url();
        // Tests start online; offline and failing cases change this or stop the server themselves.
        setOnline(true);
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        // These are the two locales the speak tests expect on the engine: Locale.US for English
        // and id-ID for Indonesian.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("id", "ID"));
        // Robolectric starts the music stream at 0; a device with its sound on.
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // setup() runs the activity through create, start and resume before any view is touched.
        controller = Robolectric.buildActivity(NewTranslator.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void tearDown() {
        // The activity is destroyed first, while the server is still up, and the URL is restored
        // last.
        controller.pause().stop().destroy();
        server.stop();
        Constants.URL = originalUrl;
    }

    @Test
    public void emptyInputShowsToastInBothDirections() {
        // The button with id english translates Indonesian to English (saved as id→en), and the
        // one with id turk translates English to Indonesian (en→id).
        click(R.id.english);
        assertEquals(activity.getString(R.string.empty_msg), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(R.id.turk);
        assertEquals(activity.getString(R.string.empty_msg), ShadowToast.getTextOfLatestToast());
        assertEquals("", output());
    }

    @Test
    public void indonesianToEnglishOnlineIsShownSavedToHistoryAndCached() {
        translate(R.id.english, "saya makan nasi");
        // The online answer arrives from another thread, so the output has to be polled rather
        // than read right away.
        waitForOutput("I eat rice");
        List<History> histories = new AppDatabase(activity).getHistories();
        assertEquals(1, histories.size());
        assertEquals("saya makan nasi", histories.get(0).getFromText());
        assertEquals("I eat rice", histories.get(0).getToText());
        assertEquals("id", histories.get(0).getFromLangCode());
        assertEquals("en", histories.get(0).getToLangCode());
        // The direction button is enabled again once the response has been handled.
        assertTrue(((Button) activity.findViewById(R.id.english)).isEnabled());

        // Same input again with the service gone: answered from the session cache, not saved again.
        server.stop();
        ((TextView) activity.findViewById(R.id.tvOutput)).setText("");
        ShadowToast.reset();
        // The input still holds "saya makan nasi"; only the output was blanked, so this click
        // repeats the earlier request.
        click(R.id.english);
        assertEquals("I eat rice", output());
        // No toast, even with the server stopped, shows that no request was attempted.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, new AppDatabase(activity).getHistories().size());
    }

    @Test
    public void englishToIndonesianOnlineIsShownAndSavedToHistory() {
        translate(R.id.turk, "I drink John's coffee");
        waitForOutput("saya minum John's kopi");
        List<History> histories = new AppDatabase(activity).getHistories();
        assertEquals(1, histories.size());
        assertEquals("i drink john's coffee", histories.get(0).getFromText());
        assertEquals("saya minum John's kopi", histories.get(0).getToText());
        assertEquals("en", histories.get(0).getFromLangCode());
        assertEquals("id", histories.get(0).getToLangCode());
        assertTrue(((Button) activity.findViewById(R.id.turk)).isEnabled());
    }

    @Test
    public void wholeInputInDictionaryIsShownWithoutRequest() {
        // Stopping the server means any request would fail; a synchronous answer with no toast
        // therefore comes from the dictionary.
        server.stop();
        translate(R.id.english, "Selamat Pagi");
        // "Selamat Pagi" with capitals still matches its lowercase dictionary entry.
        assertEquals("good morning", output());
        translate(R.id.turk, "Good Night");
        assertEquals("selamat tidur", output());
        assertNull(ShadowToast.getTextOfLatestToast());
        // Dictionary answers are not written to history.
        assertTrue(new AppDatabase(activity).getHistories().isEmpty());
    }

    @Test
    public void offlineTranslatesWordByWord() {
        setOnline(false);
        translate(R.id.english, "Saya makan nasi.");
        assertEquals("I eat rice.", output());
        translate(R.id.turk, "hello, friend!");
        // Here the space after the comma is lost: "hello, friend!" becomes "halo,teman!".
        assertEquals("halo,teman!", output());
        assertTrue(new AppDatabase(activity).getHistories().isEmpty());
    }

    @Test
    public void onlineErrorShowsToastAndKeepsOutput() {
        server.stop();
        translate(R.id.english, "saya makan nasi");
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, for the error toast from the
        // failed request.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            sleep();
            idle();
        }
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // Nothing is written to the output on failure.
        assertEquals("", output());
        assertTrue(((Button) activity.findViewById(R.id.english)).isEnabled());
        assertTrue(new AppDatabase(activity).getHistories().isEmpty());
    }

    @Test
    public void speakOutputThroughSpeedDialogAtStoredRate() {
        translate(R.id.english, "halo");
        click(R.id.llSpeak);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // radio1 stores 0.70 under Constants.speechRate, which reaches the engine as rate 70.
        dialog.findViewById(R.id.radio1).performClick();
        dialog.findViewById(R.id.buttonSave).performClick();
        idle();
        assertEquals(0.70f, new TinyDB(activity).getFloat(Constants.speechRate, 0f), 0f);
        assertFalse(dialog.isShowing());

        // Fires the init callback so the queued speech is recorded on the shadow.
        TextToSpeech tts = initLastTts();
        assertEquals("hello", shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
        // "rate" is the key that TextToSpeech.Engine.KEY_PARAM_RATE names.
        assertEquals(70, ((Bundle) ReflectionHelpers.getField(tts, "mParams")).getInt("rate"));
    }

    @Test
    public void speakInputDirectlyOnceCheckboxIsSet() {
        ((EditText) activity.findViewById(R.id.etInput)).setText("selamat pagi");
        click(R.id.ivSpeakInput);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The checkbox is ticked before radio0 (0.40) is chosen, so the speed is saved and the
        // dialog is not shown for later speaks.
        dialog.findViewById(R.id.checkBox).performClick();
        dialog.findViewById(R.id.radio0).performClick();
        dialog.findViewById(R.id.buttonSave).performClick();
        idle();
        initLastTts();

        // After the reset, a null latest dialog proves that the second speak opened none.
        ShadowAlertDialog.reset();
        click(R.id.ivSpeakInput);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        TextToSpeech tts = initLastTts();
        assertEquals("selamat pagi", shadowOf(tts).getLastSpokenText());
        // The input is spoken in id-ID at the stored rate of 40 (0.40 × 100).
        assertEquals(new Locale("id", "ID"), shadowOf(tts).getCurrentLanguage());
        assertEquals(40, ((Bundle) ReflectionHelpers.getField(tts, "mParams")).getInt("rate"));
    }

    @Test
    public void mutedStreamOnlyShowsVolumePanel() {
        translate(R.id.english, "halo");
        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // The last engine is captured before the clicks; finding the same instance afterwards
        // shows that neither button created one.
        TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();
        click(R.id.llSpeak);
        click(R.id.ivSpeakInput);
        // With the music stream at 0, neither speak button opens the speed dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(before, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void copyInputAndOutput() {
        translate(R.id.english, "terima kasih");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Both copy buttons post a toast; only the input copy's toast text is checked.
        click(R.id.ivCopyInput);
        assertEquals("terima kasih", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast());
        click(R.id.ivCopyOutput);
        assertEquals("thank you", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareOutputThroughChooserAndFixedApps() {
        translate(R.id.english, "terima kasih");
        // Both general share buttons open a chooser around an ACTION_SEND with the output text and
        // no target package.
        for (int id : new int[]{R.id.ivShare, R.id.ivShareNew}) {
            click(id);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("thank you", send.getStringExtra(Intent.EXTRA_TEXT));
            assertNull(send.getPackage());
        }
        // apps and packages line up by index: each fixed share button wraps an ACTION_SEND aimed
        // at one package inside the chooser.
        int[] apps = {R.id.ivShareWhatsApp, R.id.ivShareFacebook, R.id.ivShareTwitter};
        String[] packages = {"com.whatsapp", "com.facebook.orca", "com.twitter.android"};
        for (int i = 0; i < apps.length; i++) {
            click(apps[i]);
            Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(packages[i], send.getPackage());
            assertEquals("thank you", send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void eraseInputOutputOrBothAfterConfirmation() {
        translate(R.id.english, "halo");
        // The input eraser clears only the input after confirmation; the output stays "hello".
        click(R.id.ivEraseInput);
        confirmLatestDialog();
        assertEquals("", input());
        assertEquals("hello", output());
        click(R.id.ivEraseOutput);
        confirmLatestDialog();
        assertEquals("", output());

        translate(R.id.english, "halo");
        // The eraser button asks once and clears both fields.
        click(R.id.eraser);
        // Declining keeps both fields.
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("hello", output());
        click(R.id.eraser);
        confirmLatestDialog();
        assertEquals("", input());
        assertEquals("", output());
    }

    @Test
    public void emptyFieldsEndInTheirToasts() {
        // Pairs of button id and expected toast string. The toast is reset before each click, so
        // each assertion sees only that click's toast.
        int[][] cases = {
                {R.id.ivCopyInput, R.string.first_copy_msg},
                {R.id.ivCopyOutput, R.string.second_copy_msg},
                {R.id.ivShare, R.string.share_msg},
                {R.id.ivShareNew, R.string.share_msg},
                {R.id.ivShareWhatsApp, R.string.share_msg},
                {R.id.ivShareFacebook, R.string.share_msg},
                {R.id.ivEraseInput, R.string.no_text_to_erase},
                {R.id.ivEraseOutput, R.string.no_text_to_erase},
                {R.id.llSpeak, R.string.result_speak_empty_msg},
                {R.id.ivSpeakInput, R.string.first_copy_msg},
        };
        for (int[] c : cases) {
            ShadowToast.reset();
            click(c[0]);
            assertEquals(activity.getString(c[1]), ShadowToast.getTextOfLatestToast());
        }
        // The remaining fixed share button uses literal toast text instead of a string resource.
        click(R.id.ivShareTwitter);
        assertEquals("Translate your Words First then You can Share It", ShadowToast.getTextOfLatestToast());
        // Across all these empty-field clicks, no activity was started and no dialog was opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void keyboardButtonTogglesSoftKeyboard() {
        ShadowInputMethodManager imm = shadowOf((android.view.inputmethod.InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        // The starting state is read first, so the test checks the toggle in both directions
        // whatever the keyboard's initial state is.
        boolean visible = imm.isSoftInputVisible();
        click(R.id.ivHideKeyboard);
        assertEquals(!visible, imm.isSoftInputVisible());
        click(R.id.ivHideKeyboard);
        assertEquals(visible, imm.isSoftInputVisible());
    }

    @Test
    public void favouriteSavedThenAlreadySavedThenNothingToSave() {
        translate(R.id.english, "terima kasih");
        click(R.id.ivAddFavInput);
        assertEquals(activity.getString(R.string.saved_successfully_msg), ShadowToast.getTextOfLatestToast());
        // Saving the same pair a second time is detected and reported instead of being stored
        // again.
        click(R.id.ivAddFavInput);
        assertEquals(activity.getString(R.string.already_saved_msg), ShadowToast.getTextOfLatestToast());
        click(R.id.eraser);
        confirmLatestDialog();
        // After both fields are erased, there is nothing to save.
        click(R.id.ivAddFavInput);
        assertEquals(activity.getString(R.string.save_fav_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuOpensSettingsPhrasebookFeedbackAndMoreApps() {
        // Settings and phrasebook titles come from resources; the other menu titles are matched as
        // literal text.
        chooseMenuItem(activity.getString(R.string.settings));
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        chooseMenuItem(activity.getString(R.string.phrasebook));
        assertEquals(PhraseBookActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        chooseMenuItem("FeedBack");
        // Feedback opens a chooser whose inner intent is an ACTION_SENDTO with a mailto address.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        chooseMenuItem("More Apps");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("https://play.google.com/store/apps/developer"));
    }

    @Test
    public void menuRateUsShowsRatingDialogUntilRated() {
        chooseMenuItem("Rate Us");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5f);
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://details?id="));
        assertTrue(new TinyDB(activity).getBoolean(Constants.NewCheck, false));

        ShadowAlertDialog.reset();
        chooseMenuItem("Rate Us");
        // Once NewCheck is true, choosing Rate Us no longer shows the dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void menuSpeechControlSaveStoresRate() {
        chooseMenuItem("Speech Control");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.radio0).performClick();
        dialog.findViewById(R.id.buttonSave).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Saving from the menu stores 0.40 and creates no engine, because nothing is spoken.
        assertEquals(0.40f, new TinyDB(activity).getFloat(Constants.speechRate, 0f), 0f);
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    private void setOnline(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The same state goes to both network types, so the app sees either all networks up or
        // none.
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detailed = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        int[] types = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE};
        String[] names = {"WIFI", "MOBILE"};
        for (int i = 0; i < types.length; i++) {
            // Arguments are detailed state, type, subtype 0, available flag true and state.
            NetworkInfo info = ShadowNetworkInfo.newInstance(detailed, types[i], 0, true, state);
            // The app matches networks by type name, which the shadow leaves unset.
            ReflectionHelpers.setField(info, "mTypeName", names[i]);
            shadowOf(cm).setNetworkInfo(types[i], info);
        }
    }

    private void translate(int button, String text) {
        EditText input = activity.findViewById(R.id.etInput);
        // The input is focused before the text is set and the button is clicked.
        input.requestFocus();
        input.setText(text);
        click(button);
    }

    private void waitForOutput(String expected) {
        // Up to 200 polls of 50 ms each; the final idle and assert make a timeout fail while
        // showing the text that was actually there.
        for (int i = 0; i < 200 && !expected.equals(output()); i++) {
            sleep();
            idle();
        }
        idle();
        assertEquals(expected, output());
    }

    private TextToSpeech initLastTts() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
        return tts;
    }

    /**
     * Opens the options popup and calls its item listener with the first item whose title matches
     * exactly; it fails if no item matches.
     */
    private void chooseMenuItem(String title) {
        click(R.id.options);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().equals(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private void confirmLatestDialog() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Every click is followed by an idle, so work the click posted has finished before the next
     * assertion.
     */
    private void click(int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    private String input() {
        return ((EditText) activity.findViewById(R.id.etInput)).getText().toString();
    }

    private String output() {
        return ((TextView) activity.findViewById(R.id.tvOutput)).getText().toString();
    }

    private static void idle() {
        // Runs only tasks that are already due, without advancing the looper clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            // A real wall-clock wait that gives the server and the app's network threads time to
            // respond; an interrupt is rethrown unchecked.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
