/*
 * Registers dagger.android injectors for the app's fragments, by two routes, in the map of
 * injector factories keyed by class. The subcomponents list makes twenty hand-declared
 * subcomponents children of any component that installs this module, which is what lets their
 * Builder types be bound at all; they sit in this same package, since they are not imported. Each
 * @Binds @IntoMap @ClassKey method then puts one of those builders into the map under a fragment
 * class. Each @ContributesAndroidInjector method has Dagger generate a subcomponent and add its
 * factory the same way. Together the two routes cover forty-two fragment classes, each key
 * appearing once.
 */
package app.di.fragment;

import com.telnemex.app.fragment.ActivityForecastFragment;
import com.telnemex.app.fragment.ClassIficationFragment;
import com.telnemex.app.versiontwo.fragment.CouponFragment;
import com.telnemex.app.versiontwo.fragment.DynamicFragment;
import com.telnemex.app.versiontwo.fragment.FollowFragment;
import com.telnemex.app.versiontwo.fragment.FreeChargeFragment;
import com.telnemex.app.versiontwo.fragment.FreeChargeStoreFragment;
import com.telnemex.app.fragment.HomeFragment;
import com.telnemex.app.fragment.InActivityFragment;
import com.telnemex.app.versiontwo.fragment.LocateStoreFragment;
import com.telnemex.app.versiontwo.fragment.MenuDynamicFragment;
import com.telnemex.app.fragment.MessageFragment;
import com.telnemex.app.versiontwo.fragment.MessageListFragment;
import com.telnemex.app.fragment.MyFragment;
import com.telnemex.app.versiontwo.fragment.NewStoreNearbyStoreFragment;
import com.telnemex.app.versiontwo.fragment.NewStoreOpeningFragment;
import com.telnemex.app.fragment.OfficialCommunicationFragment;
import com.telnemex.app.versiontwo.fragment.PreferentialActivitiesFragment;
import com.telnemex.app.fragment.PreferentialFragment;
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
import com.telnemex.app.fragment.SystemMessageFragment;
import com.telnemex.app.versiontwo.fragment.VersionTowClassIficationFragment;
import com.telnemex.app.versiontwo.fragment.VersionTwoHomeFragment;
import com.telnemex.app.versiontwo.fragment.VipCouponFragment;
import com.telnemex.app.versiontwo.fragment.VoucherFragment;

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
        InActivityFragmentSubcomponent.class,
        LocateStoreFragmentSubcomponent.class,
        MenuDynamicFragmentSubcomponent.class,
        MessageFragmentSubcomponent.class,
        MessageListFragmentSubcomponent.class,
        MyFragmentSubcomponent.class,
        NewStoreNearbyStoreFragmentSubcomponent.class,
        NewStoreOpeningFragmentSubcomponent.class,
        OfficialCommunicationFragmentSubcomponent.class,
        PreferentialActivitiesFragmentSubcomponent.class,
        PreferentialFragmentSubcomponent.class,
        ShopAddressFragmentSubcomponent.class,
        ShopLeaseFragmentSubcomponent.class,
        ShopNameFragmentSubcomponent.class,
        StoreSpecialTodayFragmentSubcomponent.class,
        StoreVoucherFragmentSubcomponent.class,
        SystemMessageFragmentSubcomponent.class,
        VersionTwoClassificationFragmentSubcomponent.class,
        VersionTwoHomeFragmentSubcomponent.class,
        VipCouponFragmentSubcomponent.class})
public abstract class FragmentSubcomponentModule {

    // The parameter type must be assignable to AndroidInjector.Factory, which the subcomponent's
    // Builder satisfies. Because the map value is Factory<?>, the ClassKey and the builder are not
    // checked against each other, so pairing a key with the wrong subcomponent compiles and fails
    // only when that fragment is injected.
    @Binds
    @IntoMap
    @ClassKey(InActivityFragment.class)
    abstract AndroidInjector.Factory<?> bindInActivityFragment(InActivityFragmentSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(LocateStoreFragment.class)
    abstract AndroidInjector.Factory<?> bindLocateStoreFragment(LocateStoreFragmentSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(MenuDynamicFragment.class)
    abstract AndroidInjector.Factory<?> bindMenuDynamicFragment(MenuDynamicFragmentSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(MessageFragment.class)
    abstract AndroidInjector.Factory<?> bindMessageFragment(MessageFragmentSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(MessageListFragment.class)
    abstract AndroidInjector.Factory<?> bindMessageListFragment(MessageListFragmentSubcomponent.Builder builder);

    // If MyFragmentSubcomponent were removed from the subcomponents list while this binding
    // stayed, its Builder would have no source, and Dagger would report a missing binding at
    // compile time.
    @Binds
    @IntoMap
    @ClassKey(MyFragment.class)
    abstract AndroidInjector.Factory<?> bindMyFragment(MyFragmentSubcomponent.Builder builder);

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
    @ClassKey(OfficialCommunicationFragment.class)
    abstract AndroidInjector.Factory<?> bindOfficialCommunicationFragment(OfficialCommunicationFragmentSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(PreferentialActivitiesFragment.class)
    abstract AndroidInjector.Factory<?> bindPreferentialActivitiesFragment(PreferentialActivitiesFragmentSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(PreferentialFragment.class)
    abstract AndroidInjector.Factory<?> bindPreferentialFragment(PreferentialFragmentSubcomponent.Builder builder);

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

    // StoreSpecialTodayFragment and StoreVoucherFragment use hand-written subcomponents, while the
    // other Store* fragments further down use generated ones. Both kinds land in the same map and
    // are looked up the same way.
    @Binds
    @IntoMap
    @ClassKey(StoreSpecialTodayFragment.class)
    abstract AndroidInjector.Factory<?> bindStoreSpecialTodayFragment(StoreSpecialTodayFragmentSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(StoreVoucherFragment.class)
    abstract AndroidInjector.Factory<?> bindStoreVoucherFragment(StoreVoucherFragmentSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(SystemMessageFragment.class)
    abstract AndroidInjector.Factory<?> bindSystemMessageFragment(SystemMessageFragmentSubcomponent.Builder builder);

    // The key is VersionTowClassIficationFragment, spelled as the class is. The differently
    // spelled subcomponent name plays no part in the lookup, which goes only by the key class.
    @Binds
    @IntoMap
    @ClassKey(VersionTowClassIficationFragment.class)
    abstract AndroidInjector.Factory<?> bindVersionTowClassIficationFragment(VersionTwoClassificationFragmentSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(VersionTwoHomeFragment.class)
    abstract AndroidInjector.Factory<?> bindVersionTwoHomeFragment(VersionTwoHomeFragmentSubcomponent.Builder builder);

    // This is the last hand-written binding. A new hand-written subcomponent needs both an entry
    // in the subcomponents list and a method like this, because the list alone adds nothing to the
    // map.
    @Binds
    @IntoMap
    @ClassKey(VipCouponFragment.class)
    abstract AndroidInjector.Factory<?> bindVipCouponFragment(VipCouponFragmentSubcomponent.Builder builder);

    // From here on Dagger writes each subcomponent itself. No modules are listed, so each
    // generated injector sees only the installing component's bindings plus the fragment instance.
    @ContributesAndroidInjector
    abstract ActivityForecastFragment contributeActivityForecastFragment();

    @ContributesAndroidInjector
    abstract ClassIficationFragment contributeClassIficationFragment();

    @ContributesAndroidInjector
    abstract CouponFragment contributeCouponFragment();

    @ContributesAndroidInjector
    abstract DynamicFragment contributeDynamicFragment();

    @ContributesAndroidInjector
    abstract FollowFragment contributeFollowFragment();

    @ContributesAndroidInjector
    abstract FreeChargeFragment contributeFreeChargeFragment();

    @ContributesAndroidInjector
    abstract FreeChargeStoreFragment contributeFreeChargeStoreFragment();

    // HomeFragment, from the fragment package, gets a generated subcomponent, while
    // VersionTwoHomeFragment is bound above to a hand-written one; they are distinct keys.
    @ContributesAndroidInjector
    abstract HomeFragment contributeHomeFragment();

    // ShopPhoneFragment is the only Shop* fragment with a generated subcomponent; ShopAddress,
    // ShopLease and ShopName use the hand-written ones bound above.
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

    // StoreDynamicFragment, DynamicFragment and MenuDynamicFragment are three separate keys, and
    // registering one never makes another injectable.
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

    // A subclass of VoucherFragment would find no injector through this entry, because the lookup
    // uses the runtime class of the fragment being injected.
    @ContributesAndroidInjector
    abstract VoucherFragment contributeVoucherFragment();
}
