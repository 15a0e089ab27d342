/*
 * Tests the map screen where the entry form's location is picked, and its place-search screen,
 * under Robolectric, where AMap neither draws nor reaches its web services. Each test records
 * privacy consent and location permissions and builds the screen. It then reaches the screen's
 * location client, query and listener, either private ones by reflection through field or public
 * ones directly, and calls the listeners with locations and PoiResults built here. The chosen row
 * must finish the map with result 11 and the address, latitude and longitude as strings. The
 * search screen returns its pick to the map with result 1, and the map forwards it the same way.
 */
package com.telnemex.app.merchant;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.UiHelpers;
import com.telnemex.app.activity.StoreEntryMapActivity;
import com.telnemex.app.activity.StoreEntryMapSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The store's place on the map. The AMap map never draws here and its web searches can't be reached, so the
 * place lists AMap would answer are handed to the listeners the screens registered.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMapTest extends BackendTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A user who agreed to the privacy terms (the splash tells both AMap SDKs) and allowed locating. */
    private void grantLocation() {
        // The location SDK and the search SDK each keep their own consent, so both are told shown
        // and agreed before any client is made.
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, true);
        ServiceSettings.updatePrivacyShow(app, true, true);
        ServiceSettings.updatePrivacyAgree(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
    }

    private static PoiItem place(String title, double lat, double lon, String snippet) {
        // Province, city and district are fixed and the business area is empty. The screens show
        // the address as these joined with the snippet, e.g. 河北省廊坊市广阳区 + 新华路50号. The id only needs
        // to differ per title, so it uses the title's hash.
        PoiItem item = new PoiItem("B0" + title.hashCode(), new LatLonPoint(lat, lon), title, snippet);
        item.setProvinceName("河北省");
        item.setCityName("廊坊市");
        item.setAdName("广阳区");
        item.setBusinessArea("");
        return item;
    }

    /** AMap's answer to a query: one page of places. */
    private static PoiResult answer(PoiSearch.Query query, PoiItem... items) {
        // Wraps the items in a new list for a result tied to the given query, the same query
        // object the screen started.
        return PoiResult.createPagedResult(query, null, null, null, 20, 1, new ArrayList<>(Arrays.asList(items)));
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's own class, so a field inherited from a
        // superclass is not found. The unchecked cast takes whatever type the caller assigns.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    private static String text(RecyclerView list, int position, int id) {
        // Reads the text of a view by id in a laid-out row.
        return ((TextView) UiHelpers.row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void theLocatedMapListsNearbyPlacesAndReturnsTheChosenOne() throws Exception {
        grantLocation();
        // The entry form has no point yet: the screen locates the user.
        StoreEntryMapActivity map = Robolectric.buildActivity(StoreEntryMapActivity.class,
                new Intent(app, StoreEntryMapActivity.class).putExtra("longitude", "").putExtra("latitude", "")).setup().get();
        AMapLocationClient client = field(map, "locationClient");
        // The listener may not be registered right after setup. The test polls UiHelpers.find for
        // an AMapLocationListener inside the client and treats access errors as not found yet.
        await(() -> {
            try {
                return UiHelpers.find(client, AMapLocationListener.class, 3) != null;
            } catch (IllegalAccessException | RuntimeException e) {
                return false;
            }
        });
        // A fix with error code 0 in 广阳区 at 39.5228, 116.7104; the screen shows the district as
        // its city label.
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setProvince("河北省");
        fix.setCity("廊坊市");
        fix.setDistrict("广阳区");
        fix.setStreet("");
        fix.setLatitude(39.5228);
        fix.setLongitude(116.7104);
        UiHelpers.find(client, AMapLocationListener.class, 3).onLocationChanged(fix);
        assertEquals("广阳区", map.mCityTv.getText().toString());

        // AMap answers the nearby search the screen started around the fix.
        PoiSearch.Query query = field(map, "query");
        // The screen's own query and listener are read so the answer matches the query it started;
        // 1000 is passed as the result code.
        PoiSearch.OnPoiSearchListener listener = field(map, "poiResultListener");
        listener.onPoiSearched(answer(query, place("万达广场", 39.5301, 116.7152, "新华路50号"),
                place("人民公园", 39.5204, 116.7011, "和平路2号")), 1000);
        RecyclerView list = map.mRecyclerView;
        // Three rows: the current location first, then the two places in the order given.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("当前位置", text(list, 0, R.id.tv_title));
        assertEquals("万达广场", text(list, 1, R.id.tv_title));
        assertEquals("河北省廊坊市广阳区新华路50号", text(list, 1, R.id.tv_message));

        // Tapping the first place finishes with 11 and returns its joined address and its latitude
        // and longitude as strings.
        UiHelpers.tap(list, 1);
        ShadowActivity shadow = shadowOf(map);
        assertTrue(map.isFinishing());
        assertEquals(11, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("河北省廊坊市广阳区新华路50号", result.getStringExtra("mapAddress"));
        assertEquals("39.5301", result.getStringExtra("mapLatitude"));
        assertEquals("116.7152", result.getStringExtra("mapLongitude"));
    }

    @Test
    public void thePlaceSearchListsMatchesAndTheMapReturnsTheChosenPlace() throws Exception {
        grantLocation();
        // The form already has a point: the map opens there without locating.
        StoreEntryMapActivity map = Robolectric.buildActivity(StoreEntryMapActivity.class,
                new Intent(app, StoreEntryMapActivity.class).putExtra("longitude", "116.7104").putExtra("latitude", "39.5228"))
                .setup().get();
        map.mSearchItem.performClick();
        // The search item starts the search screen for a result and passes the map's point as
        // double extras.
        Intent open = shadowOf(map).getNextStartedActivityForResult().intent;
        assertEquals(StoreEntryMapSearchActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(116.7104, open.getDoubleExtra("locationLongitude", 0), 1e-9);

        StoreEntryMapSearchActivity search = Robolectric.buildActivity(StoreEntryMapSearchActivity.class, open).setup().get();
        // Typing in mCityEd sets the search query to the typed text.
        search.mCityEd.setText("万达");
        assertEquals("万达", search.query.getQueryString());
        // Two matches come back; row 1 shows the second one with its joined address.
        search.searchListener.onPoiSearched(answer(search.query, place("万达广场", 39.5301, 116.7152, "新华路50号"),
                place("万达影城", 39.5302, 116.7153, "新华路52号")), 1000);
        RecyclerView list = search.mRecyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("万达影城", text(list, 1, R.id.tv_title));
        assertEquals("河北省廊坊市广阳区新华路52号", text(list, 1, R.id.tv_address));

        // Tapping it finishes the search with result 1 and the pick.
        UiHelpers.tap(list, 1);
        assertTrue(search.isFinishing());
        assertEquals(1, shadowOf(search).getResultCode());
        Intent picked = shadowOf(search).getResultIntent();

        // Handing that result to the map with the intent it started makes the map finish at once
        // with result 11 and the picked place's address and coordinates.
        shadowOf(map).receiveResult(open, 1, picked);
        assertTrue(map.isFinishing());
        assertEquals(11, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        assertEquals("河北省廊坊市广阳区新华路52号", result.getStringExtra("mapAddress"));
        assertEquals("39.5302", result.getStringExtra("mapLatitude"));
        assertEquals("116.7153", result.getStringExtra("mapLongitude"));
    }
}
