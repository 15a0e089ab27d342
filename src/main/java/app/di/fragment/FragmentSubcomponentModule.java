package app.di.fragment;

import com.telnemex.app.versiontwo.fragment.NewStoreNearbyStoreFragment;
import com.telnemex.app.versiontwo.fragment.NewStoreOpeningFragment;
import com.telnemex.app.fragment.ShopAddressFragment;
import com.telnemex.app.fragment.ShopLeaseFragment;
import com.telnemex.app.fragment.ShopNameFragment;
import com.telnemex.app.fragment.ShopPhoneFragment;
import com.telnemex.app.versiontwo.fragment.StoreActivityFragment;
import com.telnemex.app.versiontwo.fragment.StoreAnniversaryFragment;
import com.telnemex.app.versiontwo.fragment.StoreBirthdaySpecialFragment;
import com.telnemex.app.versiontwo.fragment.StoreBusinessScopeFragment;
import com.telnemex.app.versiontwo.fragment.StoreClearanceFragment;
import com.telnemex.app.versiontwo.fragment.StoreCourtesyFragment;
import com.telnemex.app.versiontwo.fragment.StoreDailyDiscountFragment;
import com.telnemex.app.versiontwo.fragment.StoreDynamicFragment;
import com.telnemex.app.versiontwo.fragment.StoreExperienceFragment;
import com.telnemex.app.versiontwo.fragment.StoreFestivalPromotionFragment;
import com.telnemex.app.versiontwo.fragment.StoreGroupPurchaseFragment;
import com.telnemex.app.versiontwo.fragment.StoreNearbyStoreFragment;
import com.telnemex.app.versiontwo.fragment.StoreSpecialTodayFragment;
import com.telnemex.app.versiontwo.fragment.StoreVoucherFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * One injector per fragment that extends BaseFragment; installed on AppComponent, so every
 * activity's injector reaches it through AndroidSupportInjection. Fragments with a hand-written
 * subcomponent are bound to its builder; the others get a generated one.
 */
@Module(subcomponents = {
        NewStoreNearbyStoreFragmentSubcomponent.class,
        NewStoreOpeningFragmentSubcomponent.class,
        ShopAddressFragmentSubcomponent.class,
        ShopLeaseFragmentSubcomponent.class,
        ShopNameFragmentSubcomponent.class,
        StoreSpecialTodayFragmentSubcomponent.class,
        StoreVoucherFragmentSubcomponent.class})
public abstract class FragmentSubcomponentModule {

    @Binds
    @IntoMap
    @ClassKey(NewStoreNearbyStoreFragment.class)
    abstract AndroidInjector.Factory<?> bindNewStoreNearbyStoreFragment(NewStoreNearbyStoreFragmentSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(NewStoreOpeningFragment.class)
    abstract AndroidInjector.Factory<?> bindNewStoreOpeningFragment(NewStoreOpeningFragmentSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(ShopAddressFragment.class)
    abstract AndroidInjector.Factory<?> bindShopAddressFragment(ShopAddressFragmentSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(ShopLeaseFragment.class)
    abstract AndroidInjector.Factory<?> bindShopLeaseFragment(ShopLeaseFragmentSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(ShopNameFragment.class)
    abstract AndroidInjector.Factory<?> bindShopNameFragment(ShopNameFragmentSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(StoreSpecialTodayFragment.class)
    abstract AndroidInjector.Factory<?> bindStoreSpecialTodayFragment(StoreSpecialTodayFragmentSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(StoreVoucherFragment.class)
    abstract AndroidInjector.Factory<?> bindStoreVoucherFragment(StoreVoucherFragmentSubcomponent.Builder builder);

    @ContributesAndroidInjector
    abstract ShopPhoneFragment contributeShopPhoneFragment();

    @ContributesAndroidInjector
    abstract StoreActivityFragment contributeStoreActivityFragment();

    @ContributesAndroidInjector
    abstract StoreAnniversaryFragment contributeStoreAnniversaryFragment();

    @ContributesAndroidInjector
    abstract StoreBirthdaySpecialFragment contributeStoreBirthdaySpecialFragment();

    @ContributesAndroidInjector
    abstract StoreBusinessScopeFragment contributeStoreBusinessScopeFragment();

    @ContributesAndroidInjector
    abstract StoreClearanceFragment contributeStoreClearanceFragment();

    @ContributesAndroidInjector
    abstract StoreCourtesyFragment contributeStoreCourtesyFragment();

    @ContributesAndroidInjector
    abstract StoreDailyDiscountFragment contributeStoreDailyDiscountFragment();

    @ContributesAndroidInjector
    abstract StoreDynamicFragment contributeStoreDynamicFragment();

    @ContributesAndroidInjector
    abstract StoreExperienceFragment contributeStoreExperienceFragment();

    @ContributesAndroidInjector
    abstract StoreFestivalPromotionFragment contributeStoreFestivalPromotionFragment();

    @ContributesAndroidInjector
    abstract StoreGroupPurchaseFragment contributeStoreGroupPurchaseFragment();

    @ContributesAndroidInjector
    abstract StoreNearbyStoreFragment contributeStoreNearbyStoreFragment();
}
