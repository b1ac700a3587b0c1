/*
 * Robolectric tests of a draw-results card opened from a popup menu item that is visible only
 * under a Korean default locale. openDrawCard writes a one-row CSV and serves it through a local
 * DrawServer, whose address goes into the lotto.baseUrl system property. It then taps the item and
 * polls the main looper until the first result number shows or the tries run out. The locale and
 * the system property are process-wide and the server keeps running, so tearDown restores the
 * saved locale and stops any server after each test.
 */
package com.solnerix.travel.japan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Locale;

import lottoserver.DrawServer;

@RunWith(RobolectricTestRunner.class)
public class DrawCardTest {
    /**
     * Captured when the test instance is built, before any test changes the default.
     */
    private final Locale saved = Locale.getDefault();
    private DrawServer server;

    @After
    public void tearDown() {
        Locale.setDefault(saved);
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The fab click is what creates the popup, so it must come before Robolectric's latest popup
     * menu is read.
     */
    private static MenuItem openMenu(JapanActivity activity) {
        activity.findViewById(R.id.fab_ext).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        return popup.getMenu().findItem(R.id.menu_item_ko);
    }

    /** Serves the round the app asks for today, drawn on the given date, from a data file of this test's. */
    private JapanActivity openDrawCard(String drawDate) throws Exception {
        // The round shown on text_round must equal this value: the whole 604800000 ms spans since
        // the parsed start, plus 1000. For example, exactly two spans in gives round 1002. The
        // parse uses the default time zone.
        long first = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2022-01-29 20:35:00").getTime();
        int round = (int) ((System.currentTimeMillis() - first) / 604800000 + 1000);
        // The temporary file is deleted when the JVM exits, not when the test ends.
        File draws = File.createTempFile("draws", ".csv");
        draws.deleteOnExit();
        // A header and one row for the computed round: numbers 3, 9, 30, 33, 39 and 43, with bonus
        // 41.
        Files.write(draws.toPath(), ("drwNo,drwNoDate,drwtNo1,drwtNo2,drwtNo3,drwtNo4,drwtNo5,drwtNo6,bnusNo\n"
                + round + "," + drawDate + ",3,9,30,33,39,43,41\n").getBytes(StandardCharsets.UTF_8));
        server = new DrawServer(draws.getPath());
        // start returns the base URL. It is put in the system property before the menu item is
        // tapped, so the request goes to this server.
        System.setProperty("lotto.baseUrl", server.start());
        Locale.setDefault(Locale.KOREAN);
        JapanActivity activity = JapanActivityTest.launch();
        MenuItem item = openMenu(activity);
        // Calls the popup's click listener with the found item, as a tap on that item would.
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(item);
        assertEquals(round + "회", ((TextView) activity.findViewById(R.id.text_round)).getText().toString());
        // The answer comes over HTTP and is delivered on the main looper.
        for (int i = 0; i < 100 && activity.findViewById(R.id.result_num_1).getVisibility() != View.VISIBLE; i++) {
            // Real sleeps let the HTTP work progress between idles. After 100 tries, about two
            // seconds, the loop stops and leaves the numbers as they are.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void thePopupItemShowsOnlyInKorean() {
        // Each locale gets a fresh launch, because the item's visibility is checked on a newly
        // opened menu.
        Locale.setDefault(Locale.ENGLISH);
        assertFalse(openMenu(JapanActivityTest.launch()).isVisible());
        Locale.setDefault(Locale.KOREAN);
        assertTrue(openMenu(JapanActivityTest.launch()).isVisible());
    }

    @Test
    public void theItemOpensTheNumbersAndTheLatestDrawCard() throws Exception {
        JapanActivity activity = openDrawCard("2026-12-12");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.extra_frame).getVisibility());
        int shown = 0;
        for (View hall : activity.getController().halls) {
            shown += hall.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        // Exactly six of the controller's halls are visible after the item is tapped.
        assertEquals(6, shown);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_lotto_result).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_lotto_panel).getVisibility());
        assertEquals("3", ((TextView) activity.findViewById(R.id.result_num_1)).getText().toString());
        assertEquals("41", ((TextView) activity.findViewById(R.id.result_num_bonus)).getText().toString());
        // The drawn date 2026-12-12 from the CSV is shown reformatted in Korean year, month and
        // day order.
        assertEquals("2026년 12월 12일 추첨", ((TextView) activity.findViewById(R.id.text_draw_date)).getText().toString());
        // Each ball is coloured by its range: 3 keeps the first colour, 30 is 21-30, 43 is over 40.
        assertEquals(R.drawable.ball_1_10, ball(activity, R.id.result_ball_1));
        assertEquals(R.drawable.ball_21_30, ball(activity, R.id.result_ball_3));
        assertEquals(R.drawable.ball_41_45, ball(activity, R.id.result_ball_6));
        assertEquals(R.drawable.ball_41_45, ball(activity, R.id.result_ball_bonus));
        // Closing the result card brings the panel back and hides the card.
        activity.findViewById(R.id.fab_result_close).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_lotto_panel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.card_lotto_result).getVisibility());
    }

    private static int ball(JapanActivity activity, int id) {
        // Compares the resource id the drawable was inflated from, not the image itself.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aShortDrawDateLeavesTheNumbersHidden() throws Exception {
        // The date is one character short of the yyyy-MM-dd form. The numbers and balls stay GONE,
        // and the polling loop in openDrawCard runs all 100 tries.
        JapanActivity activity = openDrawCard("2026-12-1");
        assertEquals(View.GONE, activity.findViewById(R.id.result_num_1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.result_ball_1).getVisibility());
    }
}
