package app.di.activity;

import com.telnemex.app.activity.AboutActivity;
import com.telnemex.app.activity.AllAreaActivity;
import com.telnemex.app.activity.AllCityActivity;
import com.telnemex.app.activity.AllProvinceActivity;
import com.telnemex.app.activity.AllTownshipActivity;
import com.telnemex.app.activity.ClassIficationAddressActivity;
import com.telnemex.app.activity.ClassIficationSearchCityActivity;
import com.telnemex.app.activity.CodeActivity;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.activity.MainActivity;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.telnemex.app.versiontwo.activity.NewStoreDetailsActivity;
import com.telnemex.app.activity.PasswordLoginActivity;
import com.telnemex.app.activity.PhoneLoginActivity;
import com.telnemex.app.activity.SearchActivity;
import com.telnemex.app.activity.SearchListActivity;
import com.telnemex.app.activity.SelectStoreTypeActivity;
import com.telnemex.app.activity.ShopErrorActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.activity.StoreEntryActivity;
import com.telnemex.app.activity.StoreEntryMapActivity;
import com.telnemex.app.activity.StoreEntryMapSearchActivity;
import com.telnemex.app.activity.StoreEntryNameActivity;
import com.telnemex.app.versiontwo.activity.WriteOffActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One injector per activity that extends BaseActivity; AndroidInjection.inject in
 * BaseActivity.onCreate finds it by the activity's class.
 */
@Module
public abstract class SubcomponentHostModule {

    @ContributesAndroidInjector
    abstract AboutActivity contributeAboutActivity();

    @ContributesAndroidInjector
    abstract AllAreaActivity contributeAllAreaActivity();

    @ContributesAndroidInjector
    abstract AllCityActivity contributeAllCityActivity();

    @ContributesAndroidInjector
    abstract AllProvinceActivity contributeAllProvinceActivity();

    @ContributesAndroidInjector
    abstract AllTownshipActivity contributeAllTownshipActivity();

    @ContributesAndroidInjector
    abstract ClassIficationAddressActivity contributeClassIficationAddressActivity();

    @ContributesAndroidInjector
    abstract ClassIficationSearchCityActivity contributeClassIficationSearchCityActivity();

    @ContributesAndroidInjector
    abstract CodeActivity contributeCodeActivity();

    @ContributesAndroidInjector
    abstract JiGuangLoginActivity contributeJiGuangLoginActivity();

    @ContributesAndroidInjector
    abstract MainActivity contributeMainActivity();

    @ContributesAndroidInjector
    abstract NewDetailsActivity contributeNewDetailsActivity();

    @ContributesAndroidInjector
    abstract NewStoreDetailsActivity contributeNewStoreDetailsActivity();

    @ContributesAndroidInjector
    abstract PasswordLoginActivity contributePasswordLoginActivity();

    @ContributesAndroidInjector
    abstract PhoneLoginActivity contributePhoneLoginActivity();

    @ContributesAndroidInjector
    abstract SearchActivity contributeSearchActivity();

    @ContributesAndroidInjector
    abstract SearchListActivity contributeSearchListActivity();

    @ContributesAndroidInjector
    abstract SelectStoreTypeActivity contributeSelectStoreTypeActivity();

    @ContributesAndroidInjector
    abstract ShopErrorActivity contributeShopErrorActivity();

    @ContributesAndroidInjector
    abstract ShopRentalWebViewActivity contributeShopRentalWebViewActivity();

    @ContributesAndroidInjector
    abstract StoreEntryActivity contributeStoreEntryActivity();

    @ContributesAndroidInjector
    abstract StoreEntryMapActivity contributeStoreEntryMapActivity();

    @ContributesAndroidInjector
    abstract StoreEntryMapSearchActivity contributeStoreEntryMapSearchActivity();

    @ContributesAndroidInjector
    abstract StoreEntryNameActivity contributeStoreEntryNameActivity();

    @ContributesAndroidInjector
    abstract WriteOffActivity contributeWriteOffActivity();
}
