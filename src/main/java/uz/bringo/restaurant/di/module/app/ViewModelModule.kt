/*
 * Builds a multibound map from ViewModel class to a provider of that ViewModel, and exposes
 * GithubViewModelFactory as the ViewModelProvider.Factory for the graph. Each @Binds @IntoMap
 * method adds one entry, keyed by the class named in @ViewModelKey. @Binds only aliases an
 * existing binding, so every view model and the factory need a binding of their own, such as an
 * @Inject constructor. Dagger fails at compile time if two entries share a key.
 */
package uz.bringo.restaurant.di.module.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uz.bringo.restaurant.di.scope.ViewModelKey
import uz.bringo.restaurant.presentation.all_order.AllOrderViewModel
import uz.bringo.restaurant.presentation.authentication.AuthViewModel
import uz.bringo.restaurant.presentation.branch.BranchViewModel
import uz.bringo.restaurant.presentation.category.CategoryViewModel
import uz.bringo.restaurant.presentation.check_user.CheckUserViewModel
import uz.bringo.restaurant.presentation.global.GithubViewModelFactory
import uz.bringo.restaurant.presentation.order.OrderViewModel
import uz.bringo.restaurant.presentation.order_history.canceled.CanceledHistoryViewModel
import uz.bringo.restaurant.presentation.order_history.closed.ClosedHistoryViewModel
import uz.bringo.restaurant.presentation.product.ProductViewModel
import uz.bringo.restaurant.presentation.products.ProductsViewModel
import uz.bringo.restaurant.presentation.reports.ReportsViewModel
import uz.bringo.restaurant.presentation.restaurant_mode.RestaurantModeViewModel
import uz.bringo.restaurant.presentation.search_product.SearchProductViewModel
import uz.bringo.restaurant.presentation.settings.SettingsViewModel

@Module
interface ViewModelModule {

    /**
     * Anything that asks for ViewModelProvider.Factory receives the GithubViewModelFactory binding
     * through this alias.
     */
    @Binds
    fun bindViewModelFactory(factory: GithubViewModelFactory): ViewModelProvider.Factory

    /**
     * The key and the bound type should name the same class. Dagger checks neither their match nor
     * whether the key is unique across modules beyond the compile-time duplicate check.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AuthViewModel::class)
    fun authViewModel(viewModel: AuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckUserViewModel::class)
    fun checkUserViewModel(viewModel: CheckUserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BranchViewModel::class)
    fun branchViewModel(viewModel: BranchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CategoryViewModel::class)
    fun categoryViewModel(viewModel: CategoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductViewModel::class)
    fun productViewModel(viewModel: ProductViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchProductViewModel::class)
    fun searchProductViewModel(viewModel: SearchProductViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ClosedHistoryViewModel::class)
    fun historyClosedViewModel(viewModel: ClosedHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CanceledHistoryViewModel::class)
    fun historyCanceledViewModel(viewModel: CanceledHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductsViewModel::class)
    fun productsViewModel(viewModel: ProductsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RestaurantModeViewModel::class)
    fun restaurantModeViewModel(viewModel: RestaurantModeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllOrderViewModel::class)
    fun allOrderViewModel(viewModel: AllOrderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderViewModel::class)
    fun orderViewModel(viewModel: OrderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportsViewModel::class)
    fun reportsViewModel(viewModel: ReportsViewModel): ViewModel

    /**
     * A ViewModel class that has no entry like this one is absent from the map, so no provider
     * exists for it there.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    fun settingsViewModel(viewModel: SettingsViewModel): ViewModel
}
