/*
 * Covers the plain search screen and its result list, and the free-charge search with its tabbed
 * results. inBazhou starts each screen with the same city code and coordinates. The shows and
 * click helpers read and tap lists by text, and the two history helpers read separate stored
 * lists, so a free-charge search must not reach the plain history. Screens are built a second time
 * to show that history is read back from preferences and not kept in memory.
 */
package com.telnemex.app.search;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.SearchActivity;
import com.telnemex.app.activity.SearchListActivity;
import com.telnemex.app.utils.SearchFreeChargeHistorySPUtils;
import com.telnemex.app.utils.SearchHistorySPUtils;
import com.telnemex.app.versiontwo.activity.FreeChargeSearchActivity;
import com.telnemex.app.versiontwo.activity.FreeChargeSearchListActivity;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.telnemex.app.versiontwo.fragment.FreeChargeStoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.telnemex.app.Views.click;
import static com.telnemex.app.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search screen, its results, and the free-charge search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends BackendTest {

    private final android.app.Application app = RuntimeEnvironment.getApplication();

    private Intent inBazhou(Class<?> screen) {
        // The search screens read the city and location from these three extras.
        return new Intent(app, screen).putExtra("cityCode", "131081")
                .putExtra("locateLongitude", "116.3917").putExtra("locateLatitude", "39.1259");
    }

    @Test
    public void hotWordsSuggestionsAndAHistoryThatSurvivesARestart() throws Exception {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, inBazhou(SearchActivity.class)).setup().get();
        // Waits for the hot words to load into the guess list.
        await(() -> shows(screen.mGuessSearch, "家政"));

        screen.mSearchEt.setText("火锅");
        // Typing alone brings suggestions, and the history section is hidden while they show.
        await(() -> shows(screen.mRecyclerView, "老北京涮肉火锅") && shows(screen.mRecyclerView, "重庆小天鹅火锅"));
        assertTrue(shows(screen.mRecyclerView, "火锅"));
        assertFalse(screen.mSearchRecordsItem.isShown());

        // Text of only spaces counts as empty: the search gives a toast and stores nothing.
        screen.mSearchEt.setText("  ");
        screen.mSearchTv.performClick();
        assertEquals("请输入您要搜索的内容", ShadowToast.getTextOfLatestToast());
        // The check is that every entry is empty rather than that the list is empty, so it passes
        // whether the helper returns no entries or blank ones.
        assertTrue(SearchHistorySPUtils.getSearchHistory(app).stream().allMatch(String::isEmpty));

        screen.mSearchEt.setText("胜芳");
        screen.mSearchTv.performClick();
        Intent results = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("胜芳", results.getStringExtra("search"));

        // A second screen must read the earlier search back from preferences.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, inBazhou(SearchActivity.class)).setup().get();
        assertTrue(shows(again.mHistoricalSearch, "胜芳"));
        again.mCleanSearchImg.performClick();
        assertFalse(shows(again.mHistoricalSearch, "胜芳"));
        assertTrue(SearchHistorySPUtils.getSearchHistory(app).stream().allMatch(String::isEmpty));
    }

    @Test
    public void resultsListTheMatchingStoresPageAndOpenADetail() throws Exception {
        // typeId 0, unlike 31 below, asks for no single category; the first page then holds 10
        // stores.
        Intent start = inBazhou(SearchListActivity.class).putExtra("search", "霸州市").putExtra("typeId", 0);
        SearchListActivity screen = Robolectric.buildActivity(SearchListActivity.class, start).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        View refresh = screen.findViewById(R.id.smartRefreshLayout);
        // The drag starts at the layout's centre at y 250 and moves up 20 px per step to y 50, ten
        // moves in all. Each move's time grows by the distance covered, from 20 ms at y 230 to 200
        // ms at y 50, and the lift comes at 250 ms. The refresh layout takes this as a pull up to
        // load more.
        long now = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 250, 0));
        for (int y = 230; y >= 50; y -= 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 250 - y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 250, MotionEvent.ACTION_UP, x, 50, 0));
        // The second page adds three stores, for 13 in all.
        await(() -> list.getAdapter().getItemCount() == 13);

        // A category search (typeId) lists that category's stores only.
        Intent byType = inBazhou(SearchListActivity.class).putExtra("search", "家政").putExtra("typeId", 31);
        SearchListActivity typed = Robolectric.buildActivity(SearchListActivity.class, byType).setup().get();
        RecyclerView typedList = typed.findViewById(R.id.recyclerView);
        await(() -> shows(typedList, "信安家政服务"));
        assertEquals(2, typedList.getAdapter().getItemCount());
        click(typedList, "信安家政服务");
        Intent details = shadowOf(typed).getNextStartedActivity();
        assertEquals(NewDetailsActivity.class.getName(), details.getComponent().getClassName());
        // 113 is the shop id of the tapped store, passed on so the detail screen can load it.
        assertEquals(113, details.getIntExtra("shopId", 0));
    }

    @Test
    public void freeChargeSearchKeepsItsOwnHistoryAndListsATabPerCategory() throws Exception {
        FreeChargeSearchActivity screen = Robolectric.buildActivity(FreeChargeSearchActivity.class,
                inBazhou(FreeChargeSearchActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.search_et)).setText("火锅");
        screen.findViewById(R.id.search_tv).performClick();
        // The free-charge search stores the word in its own history; the plain history must stay
        // empty.
        assertEquals("火锅", SearchFreeChargeHistorySPUtils.getSearchHistory(app).get(0));
        assertTrue(SearchHistorySPUtils.getSearchHistory(app).stream().allMatch(String::isEmpty));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FreeChargeSearchListActivity.class.getName(), next.getComponent().getClassName());

        FreeChargeSearchListActivity list = Robolectric.buildActivity(FreeChargeSearchListActivity.class, next).setup().get();
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        await(() -> tabs.getTabCount() == 3);
        assertEquals("美食", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("休闲", String.valueOf(tabs.getTabAt(2).getText()));
        ViewPager pager = list.findViewById(R.id.viewPagre);
        // The pager creates its fragments only after the tabs arrive, so the test waits for one
        // before reading it.
        await(() -> list.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FreeChargeStoreFragment));
        FreeChargeStoreFragment first = (FreeChargeStoreFragment) list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FreeChargeStoreFragment).findFirst().get();
        // The first tab's fragment receives the search word from the intent.
        assertEquals("火锅", first.searchKey);
        assertEquals(0, pager.getCurrentItem());

        FreeChargeSearchActivity again = Robolectric.buildActivity(FreeChargeSearchActivity.class,
                inBazhou(FreeChargeSearchActivity.class)).setup().get();
        assertTrue(shows(again.findViewById(R.id.historical_search), "火锅"));
    }

    @Test
    public void theFreeChargeResultsSearchButtonAsksAgainAndDropsItsWaitDialog() throws Exception {
        FreeChargeSearchActivity screen = Robolectric.buildActivity(FreeChargeSearchActivity.class,
                inBazhou(FreeChargeSearchActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.search_et)).setText("火锅");
        screen.findViewById(R.id.search_tv).performClick();
        FreeChargeSearchListActivity list = Robolectric.buildActivity(FreeChargeSearchListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        await(() -> tabs.getTabCount() == 3);
        list.findViewById(R.id.search_tv).performClick();
        // The latest dialog is the wait dialog the repeat search opened; the tab count staying at
        // 3 shows the new result replaced the tabs rather than adding to them.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, tabs.getTabCount());
    }
}
