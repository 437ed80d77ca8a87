/*
 * Robolectric tests of the favourites panel on the main screen. save fills etInput and tvOutput
 * and taps ivAddFavInput to store a pair. openPanel taps the star and waits for the container, and
 * panel and list reach FragmentFav's view through its tag. Filter results are read through
 * waitForCount, which polls the adapter count. Rows are read only after frame lets the ListView
 * lay out again. Each test gets a new NewTranslator from setUp, and tearDown runs the full
 * lifecycle to destroy.
 */
package com.norlania.indonasianenglishtranslator;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norlania.indonasianenglishtranslator.DataBase.HelperCountryTable;
import com.norlania.indonasianenglishtranslator.Fragments.FragmentFav;
import com.norlania.indonasianenglishtranslator.Model.ModelSearches;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The favourites panel, driven from the main screen: pairs saved with ivAddFavInput, the star
 * opening FragmentFav in R.id.container, its filter, delete, tap and back.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentFavTest {
    private ActivityController<NewTranslator> controller;
    private NewTranslator activity;

    @Before
    public void setUp() {
        // setup brings the screen to resumed and visible, so its buttons can be clicked at once.
        controller = Robolectric.buildActivity(NewTranslator.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Unregisters the screen from EventBus (onStop) so no later test reaches it.
        controller.pause().stop().destroy();
    }

    @Test
    public void emptyPanelShowsNothingToShow() {
        openPanel();
        assertEquals(View.VISIBLE, panel().findViewById(R.id.textView1).getVisibility());
        assertEquals(View.GONE, list().getVisibility());
    }

    @Test
    public void starListsPairsSavedFromTheMainScreen() {
        save("selamat pagi", "good morning");
        save("terima kasih", "thank you");
        openPanel();
        assertEquals(View.GONE, panel().findViewById(R.id.textView1).getVisibility());
        // Rows appear in the order the pairs were saved.
        assertEquals(2, list().getChildCount());
        assertEquals("selamat pagi", rowText(0, R.id.favoriteTitle));
        assertEquals("good morning", rowText(0, R.id.url));
        assertEquals("terima kasih", rowText(1, R.id.favoriteTitle));
        assertEquals("thank you", rowText(1, R.id.url));
    }

    @Test
    public void searchNarrowsListByKeywordPrefix() throws InterruptedException {
        save("selamat pagi", "good morning");
        save("terima kasih", "thank you");
        save("Selamat malam", "good night");
        openPanel();
        // "sel" matches both "selamat" and "Selamat", so case is ignored. "kasih" occurs only
        // inside a keyword and matches nothing, which shows that the match is on the prefix.
        search("sel", 2);
        assertEquals(2, list().getChildCount());
        assertEquals("selamat pagi", rowText(0, R.id.favoriteTitle));
        assertEquals("Selamat malam", rowText(1, R.id.favoriteTitle));
        search("kasih", 0);
        // An empty search shows all three pairs again.
        search("", 3);
        assertEquals(3, list().getChildCount());
    }

    @Test
    public void deleteRemovesPairFromListAndBookmarks() {
        save("selamat pagi", "good morning");
        save("terima kasih", "thank you");
        openPanel();
        // Deletes row 0, the first pair saved, and frame lets the shorter list lay out.
        list().getChildAt(0).findViewById(R.id.ivDeleteFav).performClick();
        frame();
        assertEquals(1, list().getChildCount());
        assertEquals("terima kasih", rowText(0, R.id.favoriteTitle));
        List<ModelSearches> stored = new HelperCountryTable(activity).getAllFav();
        assertEquals(1, stored.size());
        assertEquals("terima kasih", stored.get(0).getKeyWord());

        // Deleting the last pair hides the list and shows the empty-state text again.
        list().getChildAt(0).findViewById(R.id.ivDeleteFav).performClick();
        frame();
        assertEquals(View.VISIBLE, panel().findViewById(R.id.textView1).getVisibility());
        assertEquals(0, new HelperCountryTable(activity).getAllFav().size());
    }

    @Test
    public void deleteWhileFilteredRemovesTheShownPair() throws InterruptedException {
        save("selamat pagi", "good morning");
        save("terima kasih", "thank you");
        openPanel();
        // With "ter" only the pair terima kasih is shown, so row 0 is that pair rather than the
        // first one stored.
        search("ter", 1);
        list().getChildAt(0).findViewById(R.id.ivDeleteFav).performClick();
        frame();
        List<ModelSearches> stored = new HelperCountryTable(activity).getAllFav();
        assertEquals(1, stored.size());
        assertEquals("selamat pagi", stored.get(0).getKeyWord());
        // The rebuilt list keeps the search text, so the filtered view is empty again.
        waitForCount(0);
        search("", 1);
        assertEquals("selamat pagi", rowText(0, R.id.favoriteTitle));
    }

    @Test
    public void tapPutsPairBackIntoInputAndOutputAndClosesPanel() {
        // A keyword holding an apostrophe and a comma checks that both come back unchanged from
        // storage into the input.
        save("it's, ok", "tidak apa-apa");
        openPanel();
        assertEquals("it's, ok", rowText(0, R.id.favoriteTitle));
        ((EditText) activity.findViewById(R.id.etInput)).setText("");
        ((TextView) activity.findViewById(R.id.tvOutput)).setText("");
        // Tapping a row's title, not its delete icon, copies the pair back into the main screen.
        list().getChildAt(0).findViewById(R.id.favoriteTitle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("it's, ok", ((EditText) activity.findViewById(R.id.etInput)).getText().toString());
        assertEquals("tidak apa-apa", ((TextView) activity.findViewById(R.id.tvOutput)).getText().toString());
        assertClosed();
    }

    @Test
    public void backClosesPanelAndStarOpensItAgain() {
        openPanel();
        // The activity's back press is tried first and the panel's own ibBack second; each must
        // leave the panel closed, and the star must still open it afterwards.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertClosed();

        openPanel();
        panel().findViewById(R.id.ibBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertClosed();

        openPanel();
        assertNotNull(panel());
    }

    private void save(String input, String output) {
        ((EditText) activity.findViewById(R.id.etInput)).setText(input);
        ((TextView) activity.findViewById(R.id.tvOutput)).setText(output);
        activity.findViewById(R.id.ivAddFavInput).performClick();
    }

    private void openPanel() {
        activity.findViewById(R.id.ivStar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The container becomes visible only once the star has opened the panel.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container).getVisibility());
        frame();
    }

    private void assertClosed() {
        assertEquals(View.GONE, activity.findViewById(R.id.container).getVisibility());
        // The fragment must be removed, not just hidden, so its tag no longer resolves.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FragmentFav"));
    }

    private void search(String keyword, int expected) throws InterruptedException {
        ((EditText) panel().findViewById(R.id.etSearchToolbar)).setText(keyword);
        waitForCount(expected);
    }

    private void waitForCount(int expected) throws InterruptedException {
        // The filter runs on a background thread and publishes on the main looper.
        for (int i = 0; i < 100 && list().getAdapter().getCount() != expected; i++) {
            // Up to 100 tries at 50 ms each, about five seconds, before the assertion below
            // decides.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        frame();
        assertEquals(expected, list().getAdapter().getCount());
    }

    private View panel() {
        // Call this only while the panel is open; with no fragment under the tag, the getView call
        // fails.
        FragmentFav fragment = (FragmentFav) activity.getSupportFragmentManager().findFragmentByTag("FragmentFav");
        return fragment.getView();
    }

    private ListView list() {
        return panel().findViewById(R.id.listFavorite);
    }

    private void frame() {
        // Lets the next frame lay the list out again, so its rows show the adapter's data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String rowText(int row, int id) {
        // Reads a child view, so only rows that are laid out on screen can be read.
        return ((TextView) list().getChildAt(row).findViewById(id)).getText().toString();
    }
}
