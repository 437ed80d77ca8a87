/*
 * Exercises the phrase book: the category list with its language pair, the details screen with one
 * tab per sub-list, and the copy and speak actions on each phrase row. The pair is kept in
 * UtilPref, so a swap on one start is expected to show on the next. Details are opened either by
 * clicking a category and reusing the intent it started, or by building the intent by hand with
 * index, key and two JSON extras. Phrase rows are filled off the main thread, so phraseRows polls
 * and idles the main looper until the shown tab has a bound first row.
 */
package com.norlania.indonasianenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.norlania.indonasianenglishtranslator.Activities.phrasebook.details.PhraseBookDetails;
import com.norlania.indonasianenglishtranslator.Activities.phrasebook.details.tab_adapter.TabAccessorAdapter;
import com.norlania.indonasianenglishtranslator.Activities.phrasebook.main.PhraseBookActivity;
import com.norlania.indonasianenglishtranslator.utils.UtilPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PhraseBookActivityTest {

    /**
     * setup() plus the idle leaves the list bound, so row() can read its holders at once.
     */
    private static PhraseBookActivity start() {
        PhraseBookActivity activity = Robolectric.buildActivity(PhraseBookActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    /**
     * Reads a text from a bound row. A position that was never bound gives a null holder and a
     * NullPointerException, which is why openCategory scrolls first.
     */
    private static String row(RecyclerView list, int position, int textId) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId))
                .getText().toString();
    }

    /** True when the card carries the highlight colour. */
    private static boolean highlighted(Activity activity, int cardId) {
        // Compares only the default colour of the card's colour state list, so colours for other
        // states are ignored.
        MaterialCardView card = activity.findViewById(cardId);
        return card.getCardBackgroundColor().getDefaultColor()
                == ContextCompat.getColor(activity, R.color.colorPrimary);
    }

    @Test
    public void listsTheTenCategoriesOfTheStoredPair() {
        PhraseBookActivity activity = start();

        RecyclerView list = list(activity);
        // The default pair gives ten categories; the first is named in English and the From card
        // is highlighted.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Conversation", row(list, 0, R.id.name));
        assertTrue(highlighted(activity, R.id.btnFrom));
    }

    @Test
    public void swapButtonSwapsRecoloursReloadsAndKeepsThePairForTheNextStart() {
        PhraseBookActivity activity = start();

        // Swap turns the pair to id then en: the list reloads in Indonesian, the To card takes the
        // highlight, and UtilPref keeps the new pair.
        activity.findViewById(R.id.swipe).performClick();
        idle();

        assertEquals("Percakapan", row(list(activity), 0, R.id.name));
        assertTrue(highlighted(activity, R.id.btnTo));
        assertEquals("id", new UtilPref(activity).getLangFrom());
        assertEquals("en", new UtilPref(activity).getLangTo());

        // A new activity starts from the stored pair, not from the default.
        PhraseBookActivity next = start();
        assertEquals("Percakapan", row(list(next), 0, R.id.name));
        assertTrue(highlighted(next, R.id.btnTo));
    }

    @Test
    public void onlyTheCardOfTheLanguageNotShownSwaps() {
        PhraseBookActivity activity = start();

        // From is already the shown language, so this click must change nothing. To then swaps,
        // and From swaps back, leaving en stored as the source again.
        activity.findViewById(R.id.btnFrom).performClick();
        idle();
        assertEquals("Conversation", row(list(activity), 0, R.id.name));

        activity.findViewById(R.id.btnTo).performClick();
        idle();
        assertEquals("Percakapan", row(list(activity), 0, R.id.name));

        activity.findViewById(R.id.btnFrom).performClick();
        idle();
        assertEquals("Conversation", row(list(activity), 0, R.id.name));
        assertTrue(highlighted(activity, R.id.btnFrom));
        assertEquals("en", new UtilPref(activity).getLangFrom());
    }

    @Test
    public void categoryOpensDetailsWithOneTabPerSubListAndBackClosesIt() throws InterruptedException {
        // Position 2 is the Travel category, whose three sub-lists become tabs.
        ActivityController<PhraseBookDetails> controller = openCategory(start(), 2);
        PhraseBookDetails details = controller.get();

        TextView title = details.findViewById(R.id.tvTitle);
        assertEquals("Travel", title.getText().toString());
        ViewPager2 pager = details.findViewById(R.id.viewPager);
        assertTrue(pager.getAdapter() instanceof TabAccessorAdapter);
        TabLayout tabs = details.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Directions", tabs.getTabAt(0).getText().toString());
        assertEquals("At the airport", tabs.getTabAt(2).getText().toString());

        // A rotation re-creates the pages through the fragment manager, and they load again.
        details = controller.recreate().get();
        // After recreation the shown tab is still the first one, Directions, whose first phrase is
        // checked.
        assertEquals("Where is the train station?", row(phraseRows(details), 0, R.id.textFrom));

        details.findViewById(R.id.ivBack).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void detailRowsCopyAndSpeakEitherSideInItsLanguage() throws InterruptedException {
        // Both locales are registered so that the shadow engine accepts en and id in setLanguage.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "US"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("id", "ID"));
        ActivityController<PhraseBookDetails> controller = openCategory(start(), 0);
        PhraseBookDetails details = controller.get();
        RecyclerView rows = phraseRows(details);
        assertEquals("Hello!", row(rows, 0, R.id.textFrom));
        assertEquals("Halo!", row(rows, 0, R.id.textTo));
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);

        // Each copy button puts its own side on the clipboard, replacing the clip before it.
        first.findViewById(R.id.btnCopyFrom).performClick();
        assertEquals("Hello!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        first.findViewById(R.id.btnCopyTo).performClick();
        assertEquals("Halo!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        // The first speak asks for the speed; "keep it" then lets the next speak go straight on.
        first.findViewById(R.id.btnSpeakTo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // radio0 is the choice stored as 0.5, and the checkbox keeps it so the next speak skips
        // the dialog.
        dialog.findViewById(R.id.radio0).performClick();
        dialog.findViewById(R.id.checkBox).performClick();
        dialog.findViewById(R.id.buttonSave).performClick();
        idle();
        assertSpoken("Halo!", "id");
        assertEquals(0.5f, new UtilPref(details).getTTSSpeed(), 0f);
        // Kept so the test can check later that the second speak shut this engine down.
        TextToSpeech firstEngine = ShadowTextToSpeech.getLastTextToSpeechInstance();

        // Clearing the recorded dialogs makes the null check below mean that the second speak
        // opened none.
        ShadowDialog.reset();
        first.findViewById(R.id.btnSpeakFrom).performClick();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertSpoken("Hello!", "en");

        // Each speak shuts the engine before it down, and leaving the screen shuts the last one.
        assertTrue(shadowOf(firstEngine).isShutdown());
        // Destroying the screen must shut down the engine the last speak made.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void phraseWithACommaStaysOneRowBesideItsTranslation() throws InterruptedException {
        // Built by hand: key matches the top-level name in both JSON texts, and each sub-list is a
        // JSON array, so Yes, please. is one element despite its comma.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhraseBookDetails.class)
                .putExtra("index", 0).putExtra("key", "Talk")
                .putExtra("jsonStringFrom", "{\"Talk\":{\"Replies\":[\"Yes, please.\",\"No.\"]}}")
                .putExtra("jsonStringTo", "{\"Talk\":{\"Replies\":[\"Ya silakan.\",\"Tidak.\"]}}");
        RecyclerView rows = phraseRows(Robolectric.buildActivity(PhraseBookDetails.class, intent).setup().get());

        // Two array elements give two rows; the comma inside the first element must not split it.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Yes, please.", row(rows, 0, R.id.textFrom));
        assertEquals("Ya silakan.", row(rows, 0, R.id.textTo));
        assertEquals("No.", row(rows, 1, R.id.textFrom));
    }

    /** The engine reports ready (the device's part), then the text must be spoken in the language. */
    private static void assertSpoken(String text, String language) {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Nothing is spoken until onInit reports success, so the spoken-text check must come after
        // it.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(text, shadowOf(tts).getLastSpokenText());
        // Only the language code is compared, so any country variant of the locale passes.
        assertEquals(language, shadowOf(tts).getCurrentLanguage().getLanguage());
    }

    /**
     * Scrolling and idling make sure the row at the position is bound before it is clicked. The
     * click only records an intent, which is then used to build the details activity.
     */
    private static ActivityController<PhraseBookDetails> openCategory(PhraseBookActivity activity, int position) {
        RecyclerView list = list(activity);
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(PhraseBookDetails.class.getName(), intent.getComponent().getClassName());
        ActivityController<PhraseBookDetails> details = Robolectric.buildActivity(PhraseBookDetails.class, intent).setup();
        idle();
        return details;
    }

    /** The rows of the shown tab, filled from background threads. */
    private static RecyclerView phraseRows(PhraseBookDetails details) throws InterruptedException {
        // Polls up to 100 times with 50 ms sleeps, about five seconds, and idles after each sleep
        // so results posted back to the main thread get delivered. It stops when the adapter is
        // non-empty and the first row is bound.
        ViewPager2 pager = details.findViewById(R.id.viewPager);
        for (int i = 0; i < 100; i++) {
            RecyclerView rows = findRows(pager);
            if (rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                    && rows.findViewHolderForAdapterPosition(0) != null) {
                return rows;
            }
            Thread.sleep(50);
            idle();
        }
        // Reaching this point means the shown tab never filled within the time allowed.
        throw new AssertionError("no phrase rows shown");
    }

    private static RecyclerView findRows(ViewPager2 pager) {
        // Child 0 of a ViewPager2 is its internal RecyclerView of pages; the page at the current
        // item holds the phrase list.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        // Returns null while that page is not yet bound, so phraseRows keeps polling.
        return page == null ? null : page.itemView.findViewById(R.id.recyclerview);
    }
}
