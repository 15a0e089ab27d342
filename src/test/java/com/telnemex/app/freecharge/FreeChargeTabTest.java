package com.telnemex.app.freecharge;

import android.content.Intent;
import android.widget.TextView;

import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.MainActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.fragment.FreeChargeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Jobs 41 to 43: the free-charge tab, its H5 entries and the stores of a category. */
@RunWith(RobolectricTestRunner.class)
public class FreeChargeTabTest extends BackendTest {

    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Before
    public void inZhengzhou() {
        SharePreferenceUtils.saveToGlobalSp(app, "locateCityCode", "410100");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLongitude", "113.62");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLatitude", "34.75");
    }

    private FreeChargeFragment openTab(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.tab_free_charge_item).performClick();
        FreeChargeFragment tab = (FreeChargeFragment) main.getSupportFragmentManager().findFragmentByTag("FreeChargeFragment");
        await(() -> tab.mTabLayout.getTabCount() == 3 && tab.flipper.getChildCount() == 2
                && "郑州市".contentEquals(tab.mAddressTv.getText()));
        return tab;
    }

    @Test
    public void theTabShowsCityGridModulesTickerAndCategoriesAndReloadsOnLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FreeChargeFragment tab = openTab(main);
        assertEquals("美食", tab.mTabLayout.getTabAt(0).getText().toString());
        assertEquals(4, tab.mFreeChargeActivityRecyclerView.getAdapter().getItemCount());
        assertEquals(2, tab.mFreeChargeMenuRecyclerView.getAdapter().getItemCount());
        assertEquals("12580.50元", tab.mTotalAmountTv.getText().toString());
        assertEquals("已有3560人参与免单活动", tab.mParticipateCountTv.getText().toString());
        assertEquals("整点秒杀", tab.mSeckillTitle.getText().toString());
        TextView winner = tab.flipper.getChildAt(0).findViewById(R.id.tvContent);
        assertEquals("用户138****0001 获得免单 58元", winner.getText().toString());

        long before = server.handled.stream().filter("App.Aymdc.Gd"::equals).count();
        app.sendBroadcast(new Intent("com.telnemex.app.home.login.broadcast").setPackage(app.getPackageName()));
        await(() -> server.handled.stream().filter("App.Aymdc.Gd"::equals).count() > before);
    }
}
