/*
 * Supplies the use-case layer. Each provider builds one concrete use case from Api and IPreference
 * and returns it under its interface type, so callers depend only on that interface. The
 * authentication use case takes ApiLogin instead of Api, and the products use case also takes a
 * Context. Every provider is @AppScope, so the component that installs this module creates each
 * use case once and gives the same instance to every consumer. Api, ApiLogin, IPreference and
 * Context must be bound elsewhere in that component, or Dagger reports a missing binding at
 * compile time.
 */
package uz.bringo.restaurant.di.module.app

import android.content.Context
import dagger.Module
import dagger.Provides
import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.data.repo.ApiLogin
import uz.bringo.restaurant.di.scope.AppScope
import uz.bringo.restaurant.use_case.all_branch.BranchUseCase
import uz.bringo.restaurant.use_case.all_branch.IBranchUseCase
import uz.bringo.restaurant.use_case.all_order.AllOrderUseCase
import uz.bringo.restaurant.use_case.all_order.IAllOrderUseCase
import uz.bringo.restaurant.use_case.authentication.AuthUseCase
import uz.bringo.restaurant.use_case.authentication.IAuthUseCase
import uz.bringo.restaurant.use_case.category.CategoryUseCase
import uz.bringo.restaurant.use_case.category.ICategoryUseCase
import uz.bringo.restaurant.use_case.check.CheckUserUseCase
import uz.bringo.restaurant.use_case.check.ICheckUserUseCase
import uz.bringo.restaurant.use_case.history.canceled.CanceledHistoryUseCase
import uz.bringo.restaurant.use_case.history.canceled.ICanceledHistoryUseCase
import uz.bringo.restaurant.use_case.history.closed.ClosedHistoryUseCase
import uz.bringo.restaurant.use_case.history.closed.IClosedHistoryUseCase
import uz.bringo.restaurant.use_case.order.IOrderUseCase
import uz.bringo.restaurant.use_case.order.OrderUseCase
import uz.bringo.restaurant.use_case.product.IProductUseCase
import uz.bringo.restaurant.use_case.product.ProductUseCase
import uz.bringo.restaurant.use_case.products.IProductsUseCase
import uz.bringo.restaurant.use_case.products.ProductsUseCase
import uz.bringo.restaurant.use_case.reports.IReportsUseCase
import uz.bringo.restaurant.use_case.reports.ReportsUseCase
import uz.bringo.restaurant.use_case.restaurant_mode.IRestaurantModeUseCase
import uz.bringo.restaurant.use_case.restaurant_mode.RestaurantModeUseCase
import uz.bringo.restaurant.use_case.search_product.ISearchUseCase
import uz.bringo.restaurant.use_case.search_product.SearchUseCase

@Module
class UseCaseModule {

    @AppScope
    @Provides
    fun provideAuthUseCase(apiLogin: ApiLogin, pref: IPreference) : IAuthUseCase =
        AuthUseCase(apiLogin, pref)

    @AppScope
    @Provides
    fun provideCheckUserUseCase(api: Api, pref: IPreference): ICheckUserUseCase =
        CheckUserUseCase(api, pref)

    @AppScope
    @Provides
    fun provideAllOrderUseCase(api: Api, pref: IPreference): IAllOrderUseCase =
        AllOrderUseCase(api, pref)

    @AppScope
    @Provides
    fun provideClosedHistoryUseCase(api: Api, pref: IPreference): IClosedHistoryUseCase =
        ClosedHistoryUseCase(api, pref)

    @AppScope
    @Provides
    fun provideCanceledHistoryUseCase(api: Api, pref: IPreference): ICanceledHistoryUseCase =
        CanceledHistoryUseCase(api, pref)

    @AppScope
    @Provides
    fun provideBranchUseCase(api: Api, pref: IPreference): IBranchUseCase =
        BranchUseCase(api, pref)

    @AppScope
    @Provides
    fun provideOrderUseCase(api: Api, pref: IPreference): IOrderUseCase =
        OrderUseCase(api, pref)

    /**
     * This is the only provider that also needs a Context. That Context has to come from a binding
     * elsewhere in the same graph.
     */
    @AppScope
    @Provides
    fun provideProductsUseCase(api: Api, pref: IPreference, context: Context): IProductsUseCase =
        ProductsUseCase(api, pref, context)

    @AppScope
    @Provides
    fun provideRestaurantModeUseCase(api: Api, pref: IPreference): IRestaurantModeUseCase =
        RestaurantModeUseCase(api, pref)

    @AppScope
    @Provides
    fun provideProductUseCase(api: Api, pref: IPreference): IProductUseCase =
        ProductUseCase(api, pref)

    @AppScope
    @Provides
    fun provideCategoryUseCase(api: Api, pref: IPreference): ICategoryUseCase =
        CategoryUseCase(api, pref)

    @AppScope
    @Provides
    fun provideSearchProductUseCase(api: Api, pref: IPreference): ISearchUseCase =
        SearchUseCase(api, pref)

    @AppScope
    @Provides
    fun provideReportsUseCase(api: Api, pref: IPreference): IReportsUseCase =
        ReportsUseCase(api, pref)
}
