/*
 * Signs a user into the BackendServer with a fixed position in SP, seeds footprints through
 * AccountActions.visited, then drives the footprint, favourites and shares screens through their
 * list rows, manage and delete buttons, dialogs and the pull-up gesture. The local row helper lays
 * each list out 20000 px tall so the rows under test exist as children. Results are checked on
 * screen and against server state, started intents and recorded broadcasts.
 */
package com.telnemex.app.account;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.BrowseRecordsActivity;
import com.telnemex.app.activity.CollectionActivity;
import com.telnemex.app.activity.DetailsActivity;
import com.telnemex.app.activity.ShareActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AccountActions;

import static com.telnemex.app.UiHelpers.pullUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Footprints, favourite stores and "my shares". */
@RunWith(RobolectricTestRunner.class)
public class FootprintsAndFavouritesTest extends BackendTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private int signIn(String mobile) {
        JsonObject user = server.user(mobile) != null ? server.user(mobile) : server.addUser(mobile);
        JsonObject login = server.login(user);
        SharePreferenceUtils.saveToGlobalSp(app, "token", login.get("token").getAsString());
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", login.get("user_id").getAsInt());
        // A fixed position makes the distance labels predictable; with it the 102 footprint shows
        // 62 m.
        SharePreferenceUtils.saveToGlobalSp(app, "locateLongitude", "116.6919");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLatitude", "39.0519");
        return login.get("user_id").getAsInt();
    }

    /** The list's rows as laid out on screen. */
    private static View row(RecyclerView list, int index) {
        // Re-measured on every call so rows added by a load or removed by a delete are laid out
        // before reading; getChildAt counts laid-out children from the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getChildAt(index);
    }

    /** The user drags the list up past its end: the load-more gesture. */
    private static String text(View row, int id) {
        // Throws NullPointerException if the row lacks the id.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int shopIdOpened(Activity screen, Class<?> details) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(details.getName(), next.getComponent().getClassName());
        // Gives 0 when the intent carries no shopId.
        return next.getIntExtra("shopId", 0);
    }

    @Test
    public void footprintsListNewestFirstAndSelectedOnesAreDeleted() throws Exception {
        int userId = signIn("13700000052");
        // What the store detail page records on the stand-in each time it is loaded.
        AccountActions.visited(server, userId, 105);
        AccountActions.visited(server, userId, 102);
        // Visiting 105 again puts it first without a second entry, so the list holds 2 rows, not
        // 3.
        AccountActions.visited(server, userId, 105);
        BrowseRecordsActivity screen = Robolectric.buildActivity(BrowseRecordsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.browse_recycler_view);
        await(() -> screen.adapter.getItemCount() == 2);
        assertEquals("麦乐迪量贩KTV", text(row(list, 0), R.id.nameText));
        assertEquals("胜芳家常菜馆", text(row(list, 1), R.id.nameText));
        assertEquals("距您62m", text(row(list, 1), R.id.distanceText));

        row(list, 0).performClick();
        // A footprint row opens NewDetailsActivity with the store's id; row 0 is 105.
        assertEquals(105, shopIdOpened(screen, NewDetailsActivity.class));

        // tv_administration enters selection mode; deleting with nothing selected only shows a
        // toast.
        screen.findViewById(R.id.tv_administration).performClick();
        screen.findViewById(R.id.tv_delete).performClick();
        assertEquals("请选择要删除的内容", ShadowToast.getTextOfLatestToast());
        row(list, 1).performClick();
        // Selecting row 1 puts the count of selected rows, 1, into the delete label.
        assertEquals("删除（1)", ((TextView) screen.findViewById(R.id.tv_delete)).getText().toString());
        screen.findViewById(R.id.tv_delete).performClick();
        // Deleting the selected row, 102, leaves only 105.
        await(() -> screen.adapter.getItemCount() == 1 && screen.records.get(0).getBid() == 105);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.tv_administration).performClick();
        row(list, 0).performClick();
        screen.findViewById(R.id.tv_delete).performClick();
        // Deleting the last record swaps the list for the no-data view.
        await(() -> screen.mNoDataItem.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aDeleteRefusedForAnExpiredLoginLeavesNoSpinner() throws Exception {
        int userId = signIn("13700000053");
        AccountActions.visited(server, userId, 102);
        BrowseRecordsActivity screen = Robolectric.buildActivity(BrowseRecordsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.browse_recycler_view);
        await(() -> screen.adapter.getItemCount() == 1);
        screen.findViewById(R.id.tv_administration).performClick();
        row(list, 0).performClick();
        server.tokens.clear(); // the login runs out meanwhile: the delete gets 406
        screen.findViewById(R.id.tv_delete).performClick();
        // Captured before the login-again dialog replaces it as the latest dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit) != null); // the login-again dialog
        // The loading dialog must be closed even though the delete failed.
        assertFalse(loading.isShowing());
    }

    @Test
    public void favouritesArePagedAndTheLongPressDialogRemovesOne() throws Exception {
        signIn("13800000001");
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView list = screen.mRecyclerView;
        // This user's favourites come in pages: 10 on the first, 2 more on the second.
        await(() -> screen.adapter.getItemCount() == 10);
        assertEquals("信安家政服务", text(row(list, 0), R.id.collection_item_title));
        // Lays the list out down to the tenth row so it is at its end before the pull-up gesture.
        row(list, 9);
        pullUp(screen.mSmartRefreshLayout);
        await(() -> screen.adapter.getItemCount() == 12);
        // page counts loaded pages: 2 after one load-more.
        assertEquals(2, screen.page);

        row(list, 0).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.sure).performClick();
        await(() -> "取消收藏".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The count falls from 12 to 10, not 11, so the list is back to its first page; its head
        // is now 112.
        await(() -> screen.adapter.getItemCount() == 10 && screen.dataList.get(0).getBid() == 112);
        // The server's record confirms 113 is no longer a favourite of user 1.
        assertFalse(AccountActions.isFavourite(server, 1, 113));
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.telnemex.app.collection.broadcast".equals(i.getAction())));

        row(list, 1).performClick();
        // In the reloaded list, row 1 is store 111.
        assertEquals(111, shopIdOpened(screen, NewDetailsActivity.class));
    }

    @Test
    public void sharesListLoadsAndOpensAnItem() throws Exception {
        int userId = signIn("13700000054");
        // Two visits give two share records; 108, visited last, is shown first.
        AccountActions.visited(server, userId, 102);
        AccountActions.visited(server, userId, 108);
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> screen.records.size() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("海尔家电维修", text(row(list, 0), R.id.nameText));
        row(list, 0).performClick();
        // Share rows open DetailsActivity, unlike footprints and favourites, which open
        // NewDetailsActivity.
        assertEquals(108, shopIdOpened(screen, DetailsActivity.class));

        // Selecting both rows and deleting them empties the list and shows the no-data view.
        screen.mAdministrationTv.performClick();
        row(list, 0).performClick();
        row(list, 1).performClick();
        screen.mDeleteTv.performClick();
        await(() -> screen.records.isEmpty() && screen.mNoDataItem.getVisibility() == View.VISIBLE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
