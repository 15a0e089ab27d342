/*
 * Registers dagger.android injectors for the app's activities. Each abstract method annotated
 * @ContributesAndroidInjector makes Dagger generate a subcomponent at compile time for the
 * method's return type and bind that subcomponent's factory into the map of injector factories
 * keyed by activity class. The methods are never called; Dagger reads only their return types, so
 * their names and order carry no meaning. No annotation lists modules, so each generated
 * subcomponent sees only the bindings of the component that installs this module, plus the
 * activity instance itself. The activity classes come from two packages, activity and
 * versiontwo.activity, and one is named by its full path instead of an import.
 */
package app.di.activity;

import com.telnemex.app.activity.AboutActivity;
import com.telnemex.app.activity.AllAreaActivity;
import com.telnemex.app.activity.AllCityActivity;
import com.telnemex.app.activity.AllProvinceActivity;
import com.telnemex.app.activity.AllTownshipActivity;
import com.telnemex.app.activity.BrowseRecordsActivity;
import com.telnemex.app.activity.BusinessTransferActivity;
import com.telnemex.app.activity.CancellationActivity;
import com.telnemex.app.activity.ChangePasswordActivity;
import com.telnemex.app.activity.ChangePhoneActivity;
import com.telnemex.app.activity.CityActivity;
import com.telnemex.app.activity.ClassIficationAddressActivity;
import com.telnemex.app.activity.ClassIficationSearchCityActivity;
import com.telnemex.app.activity.CodeActivity;
import com.telnemex.app.versiontwo.activity.CollectCodeActivity;
import com.telnemex.app.activity.CollectionActivity;
import com.telnemex.app.versiontwo.activity.CouponActivity;
import com.telnemex.app.activity.DetailsActivity;
import com.telnemex.app.versiontwo.activity.DynamicActivity;
import com.telnemex.app.versiontwo.activity.FreeChargeSearchListActivity;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.activity.JoinActivity;
import com.telnemex.app.activity.LabelManagementActivity;
import com.telnemex.app.activity.LifeServiceActivity;
import com.telnemex.app.activity.LifeServiceTypeActivity;
import com.telnemex.app.activity.MainActivity;
import com.telnemex.app.versiontwo.activity.MessageActivity;
import com.telnemex.app.versiontwo.activity.MoreActivity;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.telnemex.app.activity.NewStoreActivity;
import com.telnemex.app.versiontwo.activity.NewStoreDetailsActivity;
import com.telnemex.app.versiontwo.activity.OpenAppActivity;
import com.telnemex.app.activity.PasswordLoginActivity;
import com.telnemex.app.activity.PersonalActivity;
import com.telnemex.app.activity.PersonalNameActivity;
import com.telnemex.app.activity.PhoneLoginActivity;
import com.telnemex.app.activity.RecruitmentActivity;
import com.telnemex.app.activity.RecyclingActivity;
import com.telnemex.app.activity.RecyclingTypeActivity;
import com.telnemex.app.activity.SearchActivity;
import com.telnemex.app.activity.SearchCityActivity;
import com.telnemex.app.activity.SearchListActivity;
import com.telnemex.app.activity.SecurityCenterActivity;
import com.telnemex.app.activity.SelectStoreTypeActivity;
import com.telnemex.app.activity.ShareActivity;
import com.telnemex.app.activity.ShopErrorActivity;
import com.telnemex.app.activity.ShopRentalActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.activity.StoreAlbumActivity;
import com.telnemex.app.activity.StoreCollectionActivity;
import com.telnemex.app.activity.StoreCollectionNameActivity;
import com.telnemex.app.activity.StoreEntryActivity;
import com.telnemex.app.versiontwo.activity.StoreEntryExamineActivity;
import com.telnemex.app.activity.StoreEntryMapActivity;
import com.telnemex.app.activity.StoreEntryMapSearchActivity;
import com.telnemex.app.activity.StoreEntryNameActivity;
import com.telnemex.app.versiontwo.activity.StoreExamineHomeActivity;
import com.telnemex.app.activity.StoreManagementActivity;
import com.telnemex.app.versiontwo.activity.StoreModifyExamineActivity;
import com.telnemex.app.activity.StoreSellActivity;
import com.telnemex.app.versiontwo.activity.StoreSettledActivity;
import com.telnemex.app.activity.StoreTypeActivity;
import com.telnemex.app.versiontwo.activity.StoreUnclaimedActivity;
import com.telnemex.app.versiontwo.activity.VersionTowClassIficationActivity;
import com.telnemex.app.versiontwo.activity.WriteOffActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One injector per activity that extends BaseActivity; AndroidInjection.inject in
 * BaseActivity.onCreate finds it by the activity's class.
 */
@Module
public abstract class SubcomponentHostModule {

    /**
     * To make another activity injectable, add one method like this. An activity that asks for
     * injection without an entry here fails at runtime, not at compile time, because the lookup by
     * its class finds no factory.
     */
    @ContributesAndroidInjector
    abstract AboutActivity contributeAboutActivity();

    /**
     * An entry covers exactly the returned class. The lookup uses the runtime class of the
     * activity being injected, so a subclass of AllAreaActivity would need its own method.
     */
    @ContributesAndroidInjector
    abstract AllAreaActivity contributeAllAreaActivity();

    @ContributesAndroidInjector
    abstract AllCityActivity contributeAllCityActivity();

    @ContributesAndroidInjector
    abstract AllProvinceActivity contributeAllProvinceActivity();

    @ContributesAndroidInjector
    abstract AllTownshipActivity contributeAllTownshipActivity();

    @ContributesAndroidInjector
    abstract BrowseRecordsActivity contributeBrowseRecordsActivity();

    @ContributesAndroidInjector
    abstract BusinessTransferActivity contributeBusinessTransferActivity();

    @ContributesAndroidInjector
    abstract CancellationActivity contributeCancellationActivity();

    @ContributesAndroidInjector
    abstract ChangePasswordActivity contributeChangePasswordActivity();

    @ContributesAndroidInjector
    abstract ChangePhoneActivity contributeChangePhoneActivity();

    @ContributesAndroidInjector
    abstract CityActivity contributeCityActivity();

    @ContributesAndroidInjector
    abstract ClassIficationAddressActivity contributeClassIficationAddressActivity();

    @ContributesAndroidInjector
    abstract ClassIficationSearchCityActivity contributeClassIficationSearchCityActivity();

    /**
     * CodeActivity and CollectCodeActivity come from different packages, activity and
     * versiontwo.activity. The import, not the method name, decides which class is bound.
     */
    @ContributesAndroidInjector
    abstract CodeActivity contributeCodeActivity();

    @ContributesAndroidInjector
    abstract CollectCodeActivity contributeCollectCodeActivity();

    @ContributesAndroidInjector
    abstract CollectionActivity contributeCollectionActivity();

    /**
     * CouponActivity is imported from versiontwo.activity, so an activity of the same simple name
     * in the activity package would need a fully qualified return type to be registered alongside
     * it.
     */
    @ContributesAndroidInjector
    abstract CouponActivity contributeCouponActivity();

    /**
     * StoreCelebrationActivity is written with its package instead of being imported, so the key
     * is that fully named class. If the class moves, this line must change, not the import list.
     */
    @ContributesAndroidInjector
    abstract com.telnemex.app.activity.StoreCelebrationActivity contributeStoreCelebrationActivity();

    /**
     * If two methods returned the same activity type, there would be two factories under one class
     * key, which Dagger rejects when it builds the component.
     */
    @ContributesAndroidInjector
    abstract DetailsActivity contributeDetailsActivity();

    @ContributesAndroidInjector
    abstract DynamicActivity contributeDynamicActivity();

    @ContributesAndroidInjector
    abstract FreeChargeSearchListActivity contributeFreeChargeSearchListActivity();

    @ContributesAndroidInjector
    abstract JiGuangLoginActivity contributeJiGuangLoginActivity();

    @ContributesAndroidInjector
    abstract JoinActivity contributeJoinActivity();

    @ContributesAndroidInjector
    abstract LabelManagementActivity contributeLabelManagementActivity();

    @ContributesAndroidInjector
    abstract LifeServiceActivity contributeLifeServiceActivity();

    @ContributesAndroidInjector
    abstract LifeServiceTypeActivity contributeLifeServiceTypeActivity();

    /**
     * Each injection builds a fresh subcomponent. The generated subcomponents carry no scope, so
     * unscoped bindings they provide are new instances on every inject call, for example each time
     * MainActivity is recreated.
     */
    @ContributesAndroidInjector
    abstract MainActivity contributeMainActivity();

    @ContributesAndroidInjector
    abstract MessageActivity contributeMessageActivity();

    @ContributesAndroidInjector
    abstract MoreActivity contributeMoreActivity();

    /**
     * NewDetailsActivity and DetailsActivity are separate classes with separate entries;
     * registering one does not make the other injectable.
     */
    @ContributesAndroidInjector
    abstract NewDetailsActivity contributeNewDetailsActivity();

    @ContributesAndroidInjector
    abstract NewStoreActivity contributeNewStoreActivity();

    @ContributesAndroidInjector
    abstract NewStoreDetailsActivity contributeNewStoreDetailsActivity();

    @ContributesAndroidInjector
    abstract OpenAppActivity contributeOpenAppActivity();

    @ContributesAndroidInjector
    abstract PasswordLoginActivity contributePasswordLoginActivity();

    @ContributesAndroidInjector
    abstract PersonalActivity contributePersonalActivity();

    @ContributesAndroidInjector
    abstract PersonalNameActivity contributePersonalNameActivity();

    @ContributesAndroidInjector
    abstract PhoneLoginActivity contributePhoneLoginActivity();

    @ContributesAndroidInjector
    abstract RecruitmentActivity contributeRecruitmentActivity();

    @ContributesAndroidInjector
    abstract RecyclingActivity contributeRecyclingActivity();

    @ContributesAndroidInjector
    abstract RecyclingTypeActivity contributeRecyclingTypeActivity();

    @ContributesAndroidInjector
    abstract SearchActivity contributeSearchActivity();

    @ContributesAndroidInjector
    abstract SearchCityActivity contributeSearchCityActivity();

    @ContributesAndroidInjector
    abstract SearchListActivity contributeSearchListActivity();

    @ContributesAndroidInjector
    abstract SecurityCenterActivity contributeSecurityCenterActivity();

    @ContributesAndroidInjector
    abstract SelectStoreTypeActivity contributeSelectStoreTypeActivity();

    @ContributesAndroidInjector
    abstract ShareActivity contributeShareActivity();

    @ContributesAndroidInjector
    abstract ShopErrorActivity contributeShopErrorActivity();

    @ContributesAndroidInjector
    abstract ShopRentalActivity contributeShopRentalActivity();

    @ContributesAndroidInjector
    abstract ShopRentalWebViewActivity contributeShopRentalWebViewActivity();

    @ContributesAndroidInjector
    abstract StoreAlbumActivity contributeStoreAlbumActivity();

    @ContributesAndroidInjector
    abstract StoreCollectionActivity contributeStoreCollectionActivity();

    @ContributesAndroidInjector
    abstract StoreCollectionNameActivity contributeStoreCollectionNameActivity();

    @ContributesAndroidInjector
    abstract StoreEntryActivity contributeStoreEntryActivity();

    @ContributesAndroidInjector
    abstract StoreEntryExamineActivity contributeStoreEntryExamineActivity();

    @ContributesAndroidInjector
    abstract StoreEntryMapActivity contributeStoreEntryMapActivity();

    @ContributesAndroidInjector
    abstract StoreEntryMapSearchActivity contributeStoreEntryMapSearchActivity();

    @ContributesAndroidInjector
    abstract StoreEntryNameActivity contributeStoreEntryNameActivity();

    @ContributesAndroidInjector
    abstract StoreExamineHomeActivity contributeStoreExamineHomeActivity();

    @ContributesAndroidInjector
    abstract StoreManagementActivity contributeStoreManagementActivity();

    @ContributesAndroidInjector
    abstract StoreModifyExamineActivity contributeStoreModifyExamineActivity();

    @ContributesAndroidInjector
    abstract StoreSellActivity contributeStoreSellActivity();

    @ContributesAndroidInjector
    abstract StoreSettledActivity contributeStoreSettledActivity();

    @ContributesAndroidInjector
    abstract StoreTypeActivity contributeStoreTypeActivity();

    @ContributesAndroidInjector
    abstract StoreUnclaimedActivity contributeStoreUnclaimedActivity();

    /**
     * The key is this exact class from versiontwo.activity. VersionTowClassIficationFragment,
     * despite the similar name, is registered separately in the fragment module.
     */
    @ContributesAndroidInjector
    abstract VersionTowClassIficationActivity contributeVersionTowClassIficationActivity();

    /**
     * These methods are abstract and package-private. Dagger's generated code for them lives in
     * this same package, so they do not need to be public.
     */
    @ContributesAndroidInjector
    abstract WriteOffActivity contributeWriteOffActivity();
}
