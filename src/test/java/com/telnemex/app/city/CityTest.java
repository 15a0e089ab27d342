/*
 * Checks how a city, district or town is picked and where the choice goes: the letter-sorted city
 * screen with its index bar and search, the classification's district screen, which returns its
 * pick as an activity result, and the province, city, district and town chain that writes a full
 * store address. Each test starts from a fixed located city written to the global preferences. A
 * pick shows up in three ways the tests watch: preference values plus a history list, a selectCity
 * broadcast that the running main screen's home page reacts to, and result intents read back
 * through Robolectric shadows.
 */
package com.telnemex.app.city;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.AllAreaActivity;
import com.telnemex.app.activity.AllCityActivity;
import com.telnemex.app.activity.AllProvinceActivity;
import com.telnemex.app.activity.AllTownshipActivity;
import com.telnemex.app.activity.CityActivity;
import com.telnemex.app.activity.ClassIficationAddressActivity;
import com.telnemex.app.activity.ClassIficationSearchCityActivity;
import com.telnemex.app.activity.MainActivity;
import com.telnemex.app.activity.SearchCityActivity;
import com.telnemex.app.bean.CityBean;
import com.telnemex.app.helper.ActivityHelper;
import com.telnemex.app.helper.OnImageDeleteListener;
import com.telnemex.app.utils.LocationCityHistoryUtils;
import com.telnemex.app.utils.LocationDistrictHistoryUtils;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.fragment.LocateStoreFragment;
import com.telnemex.app.versiontwo.fragment.VersionTwoHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.telnemex.app.Views.click;
import static com.telnemex.app.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The working city, a district for the classification list, the address chain. */
@RunWith(RobolectricTestRunner.class)
public class CityTest extends BackendTest {

    private final android.app.Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the paused main looper's clock by 200 milliseconds and runs the tasks that fall
     * due, including delayed ones such as scrolls started by the index bar.
     */
    private static void idle() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Before
    public void located() {
        SharePreferenceUtils.saveToGlobalSp(app, "locateCity", "霸州市");
        SharePreferenceUtils.saveToGlobalSp(app, "locateCityCode", "131081");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLongitude", "116.3917");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLatitude", "39.1259");
    }

    @Test
    public void cityListIsSortedByLetterAndADistrictBecomesTheWorkingCity() throws Exception {
        // The main screen is built first so that its home page exists to receive the city
        // broadcast later in this test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CityActivity screen = Robolectric.buildActivity(CityActivity.class).setup().get();
        await(() -> screen.cityList.size() > 0 && screen.areaList.size() > 0);
        List<String> rows = new ArrayList<>();
        for (CityBean city : screen.cityList) rows.add(city.getCity_name());
        // Letter header rows are entries of cityList itself, each placed before its run of cities,
        // so the row positions used below count them.
        assertEquals(List.of("B", "保定市", "北京市", "C", "沧州市", "H", "衡水市", "L", "廊坊市", "S", "石家庄市", "T", "天津市"), rows);

        // The header shows the districts of 廊坊市 and the towns of 霸州市.
        await(() -> shows(screen.personList, "胜芳镇") && shows(screen.personList, "霸州市"));

        // The index bar: touching "L" brings the 廊坊市 run into view.
        int l = java.util.Arrays.asList("当前", "乡镇", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L").indexOf("L");
        // The bar's height is divided into 28 equal slots here, and the touch lands in the middle
        // of slot l; with "L" at index 13, y is 13.5 twenty-eighths of the height.
        float y = (l + 0.5f) * screen.letterListView.getHeight() / 28f;
        long now = SystemClock.uptimeMillis();
        screen.letterListView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        idle();
        LinearLayoutManager lm = (LinearLayoutManager) screen.personList.getLayoutManager();
        // A first visible position above 0 shows the list scrolled away from the header.
        assertTrue(lm.findFirstVisibleItemPosition() > 0);
        // A city row of the list is picked: its districts are asked for.
        int langfang = screen.addressAdapter.getHeaderLayoutCount() + rows.indexOf("廊坊市");
        lm.scrollToPosition(langfang);
        // The row gets a view only after layout has run for the new scroll position.
        await(() -> lm.findViewByPosition(langfang) != null);
        lm.findViewByPosition(langfang).performClick();
        assertEquals("已选廊坊市：请选择区县或者乡镇", ShadowToast.getTextOfLatestToast());

        lm.scrollToPosition(0);
        // The tap cleared the districts; the header keeps the old rows until 廊坊市's come in.
        await(() -> !screen.areaList.isEmpty() && shows(screen.personList, "广阳区"));
        click(screen.personList, "广阳区");
        // The chosen district's code and name both go to the global preferences, and its code
        // leads the city history.
        assertEquals("131003", SharePreferenceUtils.getFromGlobaSP(app, "cityAddressCode"));
        assertEquals("广阳区", SharePreferenceUtils.getFromGlobaSP(app, "cityAddress"));
        assertTrue(LocationCityHistoryUtils.getCityHistory(app).get(0).contains("131003"));
        assertTrue(screen.isFinishing());
        // The selectCity action must be among the recorded broadcasts; the idle below lets the
        // home page's receiver run.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.telnemex.app.home.selectCity.broadcast".equals(i.getAction())));
        idle();
        VersionTwoHomeFragment home = (VersionTwoHomeFragment) main.getSupportFragmentManager().findFragmentByTag("VersionTwoHomeFragment");
        assertEquals("广阳区", home.mAddressTv.getText().toString());
        // The home menu is reloaded for the picked city: 广阳区's grid has one item.
        LocateStoreFragment menu = (LocateStoreFragment) home.getChildFragmentManager().findFragmentByTag("LocateStoreFragment");
        // The home menu grid reloads for the new code, and one item is the count expected for 广阳区.
        await(() -> menu.mTabRecyclerView.getAdapter().getItemCount() == 1);

        // The search box finds a district by keyword and choosing it stores it the same way.
        screen.mCityItem.performClick();
        assertEquals(SearchCityActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The search screen is built on its own because Robolectric only records the start intent
        // and does not launch it.
        SearchCityActivity search = Robolectric.buildActivity(SearchCityActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.city_search_ed)).setText("霸州");
        await(() -> shows(search.findViewById(R.id.city_recycler_view), "霸州市"));
        click(search.findViewById(R.id.city_recycler_view), "霸州市");
        // A pick from search overwrites the same two preference keys as a pick from the list.
        assertEquals("131081", SharePreferenceUtils.getFromGlobaSP(app, "cityAddressCode"));
        assertEquals("霸州市", SharePreferenceUtils.getFromGlobaSP(app, "cityAddress"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void aDistrictForTheClassificationListComesBackAndAClosedOneIsRefused() throws Exception {
        // This entry, code 131082, is saved into the district history; tapping it must give the
        // not-open toast and leave the screen open.
        CityBean closed = new CityBean();
        closed.setCity_code("131082");
        closed.setCity_name("三河市");
        LocationDistrictHistoryUtils.saveCityHistory(app, new com.google.gson.Gson().toJson(closed));
        // The screen takes the starting city code, name and coordinates as string extras.
        Intent start = new Intent(app, ClassIficationAddressActivity.class).putExtra("cityCode", "131081")
                .putExtra("city", "霸州市").putExtra("longitude", "116.3917").putExtra("latitude", "39.1259");
        ClassIficationAddressActivity screen = Robolectric.buildActivity(ClassIficationAddressActivity.class, start).setup().get();
        Activity root = screen;
        click(root.getWindow().getDecorView(), "三河市");
        // String.valueOf turns a null latest toast into text, so the check simply fails until a
        // toast has shown.
        await(() -> "当前城市未开通".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(!screen.isFinishing());

        await(() -> shows(root.getWindow().getDecorView(), "安次区"));
        click(root.getWindow().getDecorView(), "安次区");
        assertTrue(screen.isFinishing());
        // Result code 1 with code and city extras is how this screen hands its pick back;
        // ClassificationTest feeds the same shape to the tab.
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals("131002", shadowOf(screen).getResultIntent().getStringExtra("code"));
        assertEquals("安次区", shadowOf(screen).getResultIntent().getStringExtra("city"));

        // Its search box hands a found district back the same way.
        ClassIficationSearchCityActivity search = Robolectric.buildActivity(ClassIficationSearchCityActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.city_search_ed)).setText("广阳");
        await(() -> shows(search.getWindow().getDecorView(), "广阳区"));
        click(search.getWindow().getDecorView(), "广阳区");
        // The search screen answers with the same code extra in its result intent.
        assertEquals("131003", shadowOf(search).getResultIntent().getStringExtra("code"));
    }

    @Test
    public void provinceCityDistrictTownStoresTheAddressAndTellsTheStoreEntry() throws Exception {
        // The listener appends whatever string it is told; the town screen tells it its own simple
        // name.
        List<String> told = new ArrayList<>();
        OnImageDeleteListener entry = told::add;
        ActivityHelper.getInstance().register(entry);

        AllProvinceActivity provinces = Robolectric.buildActivity(AllProvinceActivity.class).setup().get();
        await(() -> shows(provinces.getWindow().getDecorView(), "北京市"));
        click(provinces.getWindow().getDecorView(), "北京市");
        // 北京市 is refused with a toast and starts nothing, and 河北省 then opens the city screen.
        await(() -> "该城市未开通".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        click(provinces.getWindow().getDecorView(), "河北省");
        // peekNextStartedActivity leaves the intent queued so that getNextStartedActivity below
        // can take it.
        await(() -> shadowOf(provinces).peekNextStartedActivity() != null);
        Intent toCities = shadowOf(provinces).getNextStartedActivity();
        assertEquals(AllCityActivity.class.getName(), toCities.getComponent().getClassName());

        // Each level's screen is built from the previous level's start intent, which carries its
        // extras down the chain.
        AllCityActivity cities = Robolectric.buildActivity(AllCityActivity.class, toCities).setup().get();
        await(() -> shows(cities.getWindow().getDecorView(), "廊坊市"));
        // Clearing the toasts makes sure the toast awaited next comes from the 保定市 tap and not
        // from the earlier 北京市 one, which has the same text.
        ShadowToast.reset();
        click(cities.getWindow().getDecorView(), "保定市");
        await(() -> "该城市未开通".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        click(cities.getWindow().getDecorView(), "廊坊市");
        await(() -> shadowOf(cities).peekNextStartedActivity() != null);
        Intent toAreas = shadowOf(cities).getNextStartedActivity();

        AllAreaActivity areas = Robolectric.buildActivity(AllAreaActivity.class, toAreas).setup().get();
        await(() -> shows(areas.getWindow().getDecorView(), "霸州市"));
        click(areas.getWindow().getDecorView(), "霸州市");
        await(() -> shadowOf(areas).peekNextStartedActivity() != null);
        Intent toTowns = shadowOf(areas).getNextStartedActivity();
        // Picking the district stores its code as an int, read back here with a default of 0.
        assertEquals(131081, SharePreferenceUtils.getintFromGlobaSP(app, "areaTypeCode", 0));

        AllTownshipActivity towns = Robolectric.buildActivity(AllTownshipActivity.class, toTowns).setup().get();
        await(() -> shows(towns.getWindow().getDecorView(), "胜芳镇"));
        click(towns.getWindow().getDecorView(), "胜芳镇");
        // The four level names are joined without separators into the store address, and the
        // town's code is stored as an int.
        assertEquals("河北省廊坊市霸州市胜芳镇", SharePreferenceUtils.getFromGlobaSP(app, "storeArdess"));
        assertEquals("胜芳镇", SharePreferenceUtils.getFromGlobaSP(app, "streetName"));
        assertEquals(131081104, SharePreferenceUtils.getintFromGlobaSP(app, "streetCode", 0));
        assertTrue(told.contains("AllTownshipActivity"));
        // Finishing the town screen also finishes the province screen at the start of the chain.
        assertTrue(towns.isFinishing() && provinces.isFinishing());
    }
}
