/*
 * Gives Dagger's Android injection one subcomponent per fragment type, so each fragment listed
 * here can be injected from the graph of the activity subcomponent that installs this module. For
 * each abstract method marked @ContributesAndroidInjector, Dagger generates a subcomponent and
 * adds its injector factory to a map keyed by the fragment class. Only the return type decides the
 * key, not the method's name. Each subcomponent carries @FragmentScope, so a scoped binding lives
 * as long as one fragment's injection graph. Injecting a fragment that is not listed here throws
 * at runtime because no injector factory is bound for its class.
 */
package uz.bringo.restaurant.di.module.activity

import dagger.android.ContributesAndroidInjector
import uz.bringo.restaurant.di.scope.FragmentScope
import uz.bringo.restaurant.ui.auth.AuthFragment
import uz.bringo.restaurant.ui.check.CheckUserFragment
import uz.bringo.restaurant.ui.drawer.DrawerFragment
import uz.bringo.restaurant.ui.drawer.order_detail.OrderDetailFragment
import uz.bringo.restaurant.ui.first_screen.FirstFragment
import uz.bringo.restaurant.ui.history.CanceledHistoryFragment
import uz.bringo.restaurant.ui.history.ClosedHistoryFragment
import uz.bringo.restaurant.ui.products.ProductsFragment
import uz.bringo.restaurant.ui.report.ReportsFragment
import uz.bringo.restaurant.ui.restaurant_mode.RestaurantModeBranchListFragment
import uz.bringo.restaurant.ui.settings.SettingsFragment
import uz.bringo.restaurant.ui.settings.VolumeChangeFragment
import uz.bringo.restaurant.ui.stop_list.BranchCategoryFragment
import uz.bringo.restaurant.ui.stop_list.BranchListFragment
import uz.bringo.restaurant.ui.stop_list.ProductDetailFragment
import uz.bringo.restaurant.ui.stop_list.SearchProductFragment
import uz.bringo.restaurant.ui.stop_list.StopListFragment

@dagger.Module
interface FragmentModule {
    @ContributesAndroidInjector
    @FragmentScope
    fun contributeSettingsFragmentFragment(): SettingsFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeAuthFragment(): AuthFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeBranchListFragment(): BranchListFragment

    /**
     * This entry builds the injector for ProductsFragment, because the key comes from the return
     * type whatever the method is called.
     */
    @ContributesAndroidInjector
    @FragmentScope
    fun contributeBranchFragment(): ProductsFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeProductDetailFragmentFragment(): ProductDetailFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeSearchProductFragment(): SearchProductFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeTestCanceledHistoryFragment(): CanceledHistoryFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeTestClosedHistoryFragment(): ClosedHistoryFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeStopListFragment(): StopListFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeReportsFragment(): ReportsFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeBranchCategoryFragment(): BranchCategoryFragment

    /**
     * The injector map is keyed by class alone, so the package a fragment sits in does not change
     * how it is registered.
     */
    @ContributesAndroidInjector
    @FragmentScope
    fun contributeDrawerFragment(): DrawerFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeCheckUserFragment(): CheckUserFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeOrderDetailFragment(): OrderDetailFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeRestaurantModeBranchListFragment(): RestaurantModeBranchListFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeFirstFragment(): FirstFragment

    /**
     * The annotations come in the other order here, which makes no difference to the subcomponent
     * Dagger generates.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeVolumeChangeFragmentFragment(): VolumeChangeFragment
}
