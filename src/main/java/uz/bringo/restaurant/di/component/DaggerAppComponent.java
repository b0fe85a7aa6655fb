/*
 * Wires the app's object graph. A root component built from the App instance holds memoizing
 * providers for the context, preferences, JSON, HTTP, two API clients and every use case. Its view
 * model providers are not memoized and are gathered into a class-keyed map behind one view model
 * factory. Injection flows from the top: App.inject gives the application a dispatching injector
 * keyed by class for the activity, the services and the receivers. The activity's own subcomponent
 * then hands fragments a larger dispatching map. Nested subcomponents read the root's providers
 * directly, so preferences, the APIs, the view model factory and the result LiveData are each one
 * shared instance per root component.
 */
package uz.bringo.restaurant.di.component;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uz.bringo.restaurant.App;
import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.data.repo.Api;
import uz.bringo.restaurant.data.repo.ApiLogin;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeAuthFragment;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeBranchCategoryFragment;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeBranchFragment;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeBranchListFragment;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeCheckUserFragment;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeDrawerFragment;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeFirstFragment;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeOrderDetailFragment;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeProductDetailFragmentFragment;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeReportsFragment;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeRestaurantModeBranchListFragment;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeSearchProductFragment;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeSettingsFragmentFragment;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeStopListFragment;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeTestCanceledHistoryFragment;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeTestClosedHistoryFragment;
import uz.bringo.restaurant.di.module.activity.FragmentModule_ContributeVolumeChangeFragmentFragment;
import uz.bringo.restaurant.di.module.app.ActivitiesModule_BindActivity;
import uz.bringo.restaurant.di.module.app.AppModule;
import uz.bringo.restaurant.di.module.app.AppModule_ProvideActivityResultPublisherFactory;
import uz.bringo.restaurant.di.module.app.AppModule_ProvideContextFactory;
import uz.bringo.restaurant.di.module.app.AppModule_ProvidePrefFactory;
import uz.bringo.restaurant.di.module.app.NetModule;
import uz.bringo.restaurant.di.module.app.NetModule_ProvideApiFactory;
import uz.bringo.restaurant.di.module.app.NetModule_ProvideApiLoginFactory;
import uz.bringo.restaurant.di.module.app.NetModule_ProvideGsonFactory;
import uz.bringo.restaurant.di.module.app.NetModule_ProvideHttpClientFactory;
import uz.bringo.restaurant.di.module.app.ServiceModule_BindService;
import uz.bringo.restaurant.di.module.app.ServiceModule_NewOrderServiceBind;
import uz.bringo.restaurant.di.module.app.ServiceModule_ProvideAlarmReceiver;
import uz.bringo.restaurant.di.module.app.ServiceModule_ProvideRestartReceiver;
import uz.bringo.restaurant.di.module.app.UseCaseModule;
import uz.bringo.restaurant.di.module.app.UseCaseModule_ProvideAllOrderUseCaseFactory;
import uz.bringo.restaurant.di.module.app.UseCaseModule_ProvideAuthUseCaseFactory;
import uz.bringo.restaurant.di.module.app.UseCaseModule_ProvideBranchUseCaseFactory;
import uz.bringo.restaurant.di.module.app.UseCaseModule_ProvideCanceledHistoryUseCaseFactory;
import uz.bringo.restaurant.di.module.app.UseCaseModule_ProvideCategoryUseCaseFactory;
import uz.bringo.restaurant.di.module.app.UseCaseModule_ProvideCheckUserUseCaseFactory;
import uz.bringo.restaurant.di.module.app.UseCaseModule_ProvideClosedHistoryUseCaseFactory;
import uz.bringo.restaurant.di.module.app.UseCaseModule_ProvideOrderUseCaseFactory;
import uz.bringo.restaurant.di.module.app.UseCaseModule_ProvideProductUseCaseFactory;
import uz.bringo.restaurant.di.module.app.UseCaseModule_ProvideProductsUseCaseFactory;
import uz.bringo.restaurant.di.module.app.UseCaseModule_ProvideReportsUseCaseFactory;
import uz.bringo.restaurant.di.module.app.UseCaseModule_ProvideRestaurantModeUseCaseFactory;
import uz.bringo.restaurant.di.module.app.UseCaseModule_ProvideSearchProductUseCaseFactory;
import uz.bringo.restaurant.presentation.all_order.AllOrderViewModel;
import uz.bringo.restaurant.presentation.all_order.AllOrderViewModel_Factory;
import uz.bringo.restaurant.presentation.authentication.AuthViewModel;
import uz.bringo.restaurant.presentation.authentication.AuthViewModel_Factory;
import uz.bringo.restaurant.presentation.branch.BranchViewModel;
import uz.bringo.restaurant.presentation.branch.BranchViewModel_Factory;
import uz.bringo.restaurant.presentation.category.CategoryViewModel;
import uz.bringo.restaurant.presentation.category.CategoryViewModel_Factory;
import uz.bringo.restaurant.presentation.check_user.CheckUserViewModel;
import uz.bringo.restaurant.presentation.check_user.CheckUserViewModel_Factory;
import uz.bringo.restaurant.presentation.global.GithubViewModelFactory;
import uz.bringo.restaurant.presentation.global.GithubViewModelFactory_Factory;
import uz.bringo.restaurant.presentation.order.OrderViewModel;
import uz.bringo.restaurant.presentation.order.OrderViewModel_Factory;
import uz.bringo.restaurant.presentation.order_history.canceled.CanceledHistoryViewModel;
import uz.bringo.restaurant.presentation.order_history.canceled.CanceledHistoryViewModel_Factory;
import uz.bringo.restaurant.presentation.order_history.closed.ClosedHistoryViewModel;
import uz.bringo.restaurant.presentation.order_history.closed.ClosedHistoryViewModel_Factory;
import uz.bringo.restaurant.presentation.product.ProductViewModel;
import uz.bringo.restaurant.presentation.product.ProductViewModel_Factory;
import uz.bringo.restaurant.presentation.products.ProductsViewModel;
import uz.bringo.restaurant.presentation.products.ProductsViewModel_Factory;
import uz.bringo.restaurant.presentation.reports.ReportsViewModel;
import uz.bringo.restaurant.presentation.reports.ReportsViewModel_Factory;
import uz.bringo.restaurant.presentation.restaurant_mode.RestaurantModeViewModel;
import uz.bringo.restaurant.presentation.restaurant_mode.RestaurantModeViewModel_Factory;
import uz.bringo.restaurant.presentation.search_product.SearchProductViewModel;
import uz.bringo.restaurant.presentation.search_product.SearchProductViewModel_Factory;
import uz.bringo.restaurant.presentation.settings.SettingsViewModel;
import uz.bringo.restaurant.presentation.settings.SettingsViewModel_Factory;
import uz.bringo.restaurant.ui.AppActivity;
import uz.bringo.restaurant.ui.auth.AuthFragment;
import uz.bringo.restaurant.ui.auth.AuthFragment_MembersInjector;
import uz.bringo.restaurant.ui.check.CheckUserFragment;
import uz.bringo.restaurant.ui.check.CheckUserFragment_MembersInjector;
import uz.bringo.restaurant.ui.drawer.DrawerFragment;
import uz.bringo.restaurant.ui.drawer.DrawerFragment_MembersInjector;
import uz.bringo.restaurant.ui.drawer.order_detail.OrderDetailFragment;
import uz.bringo.restaurant.ui.drawer.order_detail.OrderDetailFragment_MembersInjector;
import uz.bringo.restaurant.ui.first_screen.FirstFragment;
import uz.bringo.restaurant.ui.first_screen.FirstFragment_MembersInjector;
import uz.bringo.restaurant.ui.global.DaggerBaseActivity_MembersInjector;
import uz.bringo.restaurant.ui.history.CanceledHistoryFragment;
import uz.bringo.restaurant.ui.history.CanceledHistoryFragment_MembersInjector;
import uz.bringo.restaurant.ui.history.ClosedHistoryFragment;
import uz.bringo.restaurant.ui.history.ClosedHistoryFragment_MembersInjector;
import uz.bringo.restaurant.ui.products.ProductsFragment;
import uz.bringo.restaurant.ui.products.ProductsFragment_MembersInjector;
import uz.bringo.restaurant.ui.report.ReportsFragment;
import uz.bringo.restaurant.ui.report.ReportsFragment_MembersInjector;
import uz.bringo.restaurant.ui.restaurant_mode.RestaurantModeBranchListFragment;
import uz.bringo.restaurant.ui.restaurant_mode.RestaurantModeBranchListFragment_MembersInjector;
import uz.bringo.restaurant.ui.settings.SettingsFragment;
import uz.bringo.restaurant.ui.settings.SettingsFragment_MembersInjector;
import uz.bringo.restaurant.ui.settings.VolumeChangeFragment;
import uz.bringo.restaurant.ui.settings.VolumeChangeFragment_MembersInjector;
import uz.bringo.restaurant.ui.stop_list.BranchCategoryFragment;
import uz.bringo.restaurant.ui.stop_list.BranchCategoryFragment_MembersInjector;
import uz.bringo.restaurant.ui.stop_list.BranchListFragment;
import uz.bringo.restaurant.ui.stop_list.BranchListFragment_MembersInjector;
import uz.bringo.restaurant.ui.stop_list.ProductDetailFragment;
import uz.bringo.restaurant.ui.stop_list.ProductDetailFragment_MembersInjector;
import uz.bringo.restaurant.ui.stop_list.SearchProductFragment;
import uz.bringo.restaurant.ui.stop_list.SearchProductFragment_MembersInjector;
import uz.bringo.restaurant.ui.stop_list.StopListFragment;
import uz.bringo.restaurant.ui.stop_list.StopListFragment_MembersInjector;
import uz.bringo.restaurant.use_case.all_branch.IBranchUseCase;
import uz.bringo.restaurant.use_case.all_order.IAllOrderUseCase;
import uz.bringo.restaurant.use_case.authentication.IAuthUseCase;
import uz.bringo.restaurant.use_case.category.ICategoryUseCase;
import uz.bringo.restaurant.use_case.check.ICheckUserUseCase;
import uz.bringo.restaurant.use_case.history.canceled.ICanceledHistoryUseCase;
import uz.bringo.restaurant.use_case.history.closed.IClosedHistoryUseCase;
import uz.bringo.restaurant.use_case.order.IOrderUseCase;
import uz.bringo.restaurant.use_case.product.IProductUseCase;
import uz.bringo.restaurant.use_case.products.IProductsUseCase;
import uz.bringo.restaurant.use_case.reports.IReportsUseCase;
import uz.bringo.restaurant.use_case.restaurant_mode.IRestaurantModeUseCase;
import uz.bringo.restaurant.use_case.search_product.ISearchUseCase;
import uz.bringo.restaurant.widget.ScreenResult;
import uz.bringo.restaurant.widget.fcm.FcmService;
import uz.bringo.restaurant.widget.fcm.FcmService_MembersInjector;
import uz.bringo.restaurant.widget.new_order_service.AlarmReceiver;
import uz.bringo.restaurant.widget.new_order_service.AlarmReceiver_MembersInjector;
import uz.bringo.restaurant.widget.new_order_service.NewOrderService;
import uz.bringo.restaurant.widget.new_order_service.NewOrderService_MembersInjector;
import uz.bringo.restaurant.widget.new_order_service.RestartReceiver;
import uz.bringo.restaurant.widget.new_order_service.RestartReceiver_MembersInjector;

/**
 * Root component. Every provider field is assigned only in initialize, during construction, and is
 * never reassigned. This lets the inner subcomponent classes read the fields at any later time
 * without checking for null.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Hands out a new AlarmReceiver factory on each get. It is one of the five entries in the root
   * dispatching map, under the key AlarmReceiver.class.
   */
  private Provider<ServiceModule_ProvideAlarmReceiver.AlarmReceiverSubcomponent.Factory>
      alarmReceiverSubcomponentFactoryProvider;

  /**
   * Not memoized. Each get goes straight to AllOrderViewModel_Factory, which is given the shared
   * all-order use case and preferences.
   */
  private Provider<AllOrderViewModel> allOrderViewModelProvider;

  /**
   * Supplies the factory that builds an AppActivity subcomponent. The key AppActivity.class in
   * both the root map and the activity map points to this field.
   */
  private Provider<ActivitiesModule_BindActivity.AppActivitySubcomponent.Factory>
      appActivitySubcomponentFactoryProvider;

  /**
   * Wraps the App instance given to Factory.create. It is the only external input of the whole
   * graph, and the context provider is built from it.
   */
  private Provider<App> appProvider;

  private Provider<AuthViewModel> authViewModelProvider;

  private Provider<BranchViewModel> branchViewModelProvider;

  private Provider<CanceledHistoryViewModel> canceledHistoryViewModelProvider;

  private Provider<CategoryViewModel> categoryViewModelProvider;

  private Provider<CheckUserViewModel> checkUserViewModelProvider;

  private Provider<ClosedHistoryViewModel> closedHistoryViewModelProvider;

  /**
   * Lazily builds the FcmService factory. Dispatch reaches it only through the root map, because
   * the activity map reuses this same field.
   */
  private Provider<ServiceModule_BindService.FcmServiceSubcomponent.Factory>
      fcmServiceSubcomponentFactoryProvider;

  /**
   * Memoized, so every fragment that takes a view model factory receives the same
   * GithubViewModelFactory instance for the life of this component.
   */
  private Provider<GithubViewModelFactory> githubViewModelFactoryProvider;

  /**
   * Maps each of the 14 view model classes to that class's provider. It is built once in
   * initialize and handed to the view model factory as its only input.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Follows the same pattern as the other service entries: a new NewOrderService factory is made
   * on each get and is looked up by NewOrderService.class.
   */
  private Provider<ServiceModule_NewOrderServiceBind.NewOrderServiceSubcomponent.Factory>
      newOrderServiceSubcomponentFactoryProvider;

  /**
   * Like every view model provider in this class, it adds no memoizing of its own. Only the use
   * case behind it is a single shared object.
   */
  private Provider<OrderViewModel> orderViewModelProvider;

  private Provider<ProductViewModel> productViewModelProvider;

  private Provider<ProductsViewModel> productsViewModelProvider;

  /**
   * Memoized MutableLiveData shared by the Drawer, OrderDetail, Products and ProductDetail
   * fragments. A ScreenResult set by one of them is visible to observers in the others. Without
   * DoubleCheck, each fragment would get its own separate LiveData and none would see the others'
   * results.
   */
  private Provider<MutableLiveData<ScreenResult>> provideActivityResultPublisherProvider;

  private Provider<IAllOrderUseCase> provideAllOrderUseCaseProvider;

  /**
   * Login-side API client. Only the auth use case takes it; every other consumer takes the Api
   * from provideApiProvider.
   */
  private Provider<ApiLogin> provideApiLoginProvider;

  /**
   * Main API client. Besides the use cases, it is also injected directly into
   * SearchProductFragment, FcmService and NewOrderService.
   */
  private Provider<Api> provideApiProvider;

  private Provider<IAuthUseCase> provideAuthUseCaseProvider;

  private Provider<IBranchUseCase> provideBranchUseCaseProvider;

  private Provider<ICanceledHistoryUseCase> provideCanceledHistoryUseCaseProvider;

  private Provider<ICategoryUseCase> provideCategoryUseCaseProvider;

  private Provider<ICheckUserUseCase> provideCheckUserUseCaseProvider;

  private Provider<IClosedHistoryUseCase> provideClosedHistoryUseCaseProvider;

  /**
   * Context obtained from the App through AppModule. It is memoized, and it is used by the
   * preferences provider and the products use case.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<IOrderUseCase> provideOrderUseCaseProvider;

  /**
   * The most widely shared dependency. Every use case takes it, as do many fragments, both
   * services and both receivers, and all of them get the one memoized instance.
   */
  private Provider<IPreference> providePrefProvider;

  private Provider<IProductUseCase> provideProductUseCaseProvider;

  private Provider<IProductsUseCase> provideProductsUseCaseProvider;

  private Provider<IReportsUseCase> provideReportsUseCaseProvider;

  private Provider<IRestaurantModeUseCase> provideRestaurantModeUseCaseProvider;

  private Provider<ISearchUseCase> provideSearchProductUseCaseProvider;

  private Provider<ReportsViewModel> reportsViewModelProvider;

  /**
   * New RestartReceiver factory per get; it is the fifth entry of the root map.
   */
  private Provider<ServiceModule_ProvideRestartReceiver.RestartReceiverSubcomponent.Factory>
      restartReceiverSubcomponentFactoryProvider;

  private Provider<RestaurantModeViewModel> restaurantModeViewModelProvider;

  private Provider<SearchProductViewModel> searchProductViewModelProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  /**
   * Private, so the only way in is Factory.create, which supplies fresh module instances. All
   * wiring is done in initialize before the constructor returns, so a component is ready to inject
   * as soon as it exists.
   */
  private DaggerAppComponent(AppModule appModuleParam, UseCaseModule useCaseModuleParam,
      NetModule netModuleParam, App appParam) {
    initialize(appModuleParam, useCaseModuleParam, netModuleParam, appParam);
  }

  /**
   * Each call returns a new stateless builder. Calling create on two such builders yields two
   * components with separate singletons, for example two different IPreference instances.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds the root map from class to injector factory anew on every call. It holds exactly five
   * types: the activity, the two services and the two receivers.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // 5 is the expected size and matches the five puts. The raw Provider casts are needed because
    // a Provider of a specific subcomponent factory is not a Provider<AndroidInjector.Factory<?>>
    // under Java's invariant generics.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
        .put(AppActivity.class, (Provider) appActivitySubcomponentFactoryProvider)
        .put(FcmService.class, (Provider) fcmServiceSubcomponentFactoryProvider)
        .put(NewOrderService.class, (Provider) newOrderServiceSubcomponentFactoryProvider)
        .put(AlarmReceiver.class, (Provider) alarmReceiverSubcomponentFactoryProvider)
        .put(RestartReceiver.class, (Provider) restartReceiverSubcomponentFactoryProvider).build();
  }

  /**
   * Creates a new DispatchingAndroidInjector on each call, from a freshly built class-keyed map.
   * The injector picks the map entry for the runtime class of the object it is asked to inject,
   * takes a factory from that provider, and builds the subcomponent with it.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second, empty map is the string-keyed variant, so all dispatch from this injector goes
    // through class keys.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Assignment order matters here. Each create or DoubleCheck.provider call captures the current
   * value of the fields passed to it, so a provider must be assigned before any line that passes
   * it on. For example, moving the Gson line below the ApiLogin line would hand a null provider to
   * the ApiLogin factory. The unchecked warning comes from the raw Provider casts in the view
   * model map.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final UseCaseModule useCaseModuleParam,
      final NetModule netModuleParam, final App appParam) {
    // The five subcomponent factory providers are anonymous inner classes. They build nothing
    // until get is called, and each call makes a new factory that holds no state of its own beyond
    // the enclosing component.
    this.appActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindActivity.AppActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_BindActivity.AppActivitySubcomponent.Factory get() {
        return new AppActivitySubcomponentFactory();
      }
    };
    // FcmService entry. The subcomponent built by the factory it returns injects preferences and
    // the main Api.
    this.fcmServiceSubcomponentFactoryProvider = new Provider<ServiceModule_BindService.FcmServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_BindService.FcmServiceSubcomponent.Factory get() {
        return new FcmServiceSubcomponentFactory();
      }
    };
    // NewOrderService entry. Like FcmService, it receives the main Api and preferences once
    // injected.
    this.newOrderServiceSubcomponentFactoryProvider = new Provider<ServiceModule_NewOrderServiceBind.NewOrderServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_NewOrderServiceBind.NewOrderServiceSubcomponent.Factory get(
          ) {
        return new NewOrderServiceSubcomponentFactory();
      }
    };
    // AlarmReceiver entry. The subcomponent behind it injects only preferences.
    this.alarmReceiverSubcomponentFactoryProvider = new Provider<ServiceModule_ProvideAlarmReceiver.AlarmReceiverSubcomponent.Factory>() {
      @Override
      public ServiceModule_ProvideAlarmReceiver.AlarmReceiverSubcomponent.Factory get() {
        return new AlarmReceiverSubcomponentFactory();
      }
    };
    // RestartReceiver entry. Like AlarmReceiver, it injects only preferences.
    this.restartReceiverSubcomponentFactoryProvider = new Provider<ServiceModule_ProvideRestartReceiver.RestartReceiverSubcomponent.Factory>() {
      @Override
      public ServiceModule_ProvideRestartReceiver.RestartReceiverSubcomponent.Factory get(
          ) {
        return new RestartReceiverSubcomponentFactory();
      }
    };
    // Exposes the App argument as a provider, so module factories can consume it like any other
    // dependency.
    this.appProvider = InstanceFactory.create(appParam);
    // Memoized, so the context is resolved from the App once and reused everywhere after that.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, appProvider));
    // Depends on the context provider, which is why it is placed after it. The result is one
    // IPreference for the whole component.
    this.providePrefProvider = DoubleCheck.provider(AppModule_ProvidePrefFactory.create(appModuleParam, provideContextProvider));
    // Gson and OkHttpClient need nothing but the NetModule, so they come first among the network
    // providers.
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
    this.provideHttpClientProvider = DoubleCheck.provider(NetModule_ProvideHttpClientFactory.create(netModuleParam));
    // ApiLogin here and Api below both receive the same memoized Gson and OkHttpClient, so the two
    // clients share one HTTP client instance.
    this.provideApiLoginProvider = DoubleCheck.provider(NetModule_ProvideApiLoginFactory.create(netModuleParam, provideGsonProvider, provideHttpClientProvider));
    // The auth use case is the only one built on ApiLogin rather than Api. It also takes
    // preferences.
    this.provideAuthUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideAuthUseCaseFactory.create(useCaseModuleParam, provideApiLoginProvider, providePrefProvider));
    // View model providers are not wrapped in DoubleCheck; only the use case passed in is
    // memoized.
    this.authViewModelProvider = AuthViewModel_Factory.create(provideAuthUseCaseProvider);
    // Main Api. Every remaining use case takes it, so it must be assigned before the first of
    // them.
    this.provideApiProvider = DoubleCheck.provider(NetModule_ProvideApiFactory.create(netModuleParam, provideGsonProvider, provideHttpClientProvider));
    // From here on, each use case is followed by the view models that consume it. Moving a view
    // model line above its use case would capture a null provider.
    this.provideCheckUserUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideCheckUserUseCaseFactory.create(useCaseModuleParam, provideApiProvider, providePrefProvider));
    this.checkUserViewModelProvider = CheckUserViewModel_Factory.create(provideCheckUserUseCaseProvider);
    // This use case and the two history use cases feed view models that also take preferences
    // directly, in addition to the use case.
    this.provideAllOrderUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideAllOrderUseCaseFactory.create(useCaseModuleParam, provideApiProvider, providePrefProvider));
    this.allOrderViewModelProvider = AllOrderViewModel_Factory.create(provideAllOrderUseCaseProvider, providePrefProvider);
    // Closed-history use case, consumed only by ClosedHistoryViewModel.
    this.provideClosedHistoryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideClosedHistoryUseCaseFactory.create(useCaseModuleParam, provideApiProvider, providePrefProvider));
    this.closedHistoryViewModelProvider = ClosedHistoryViewModel_Factory.create(provideClosedHistoryUseCaseProvider, providePrefProvider);
    // Canceled-history use case, consumed only by CanceledHistoryViewModel.
    this.provideCanceledHistoryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideCanceledHistoryUseCaseFactory.create(useCaseModuleParam, provideApiProvider, providePrefProvider));
    this.canceledHistoryViewModelProvider = CanceledHistoryViewModel_Factory.create(provideCanceledHistoryUseCaseProvider, providePrefProvider);
    // Built once and reused by both BranchViewModel and RestaurantModeViewModel.
    this.provideBranchUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideBranchUseCaseFactory.create(useCaseModuleParam, provideApiProvider, providePrefProvider));
    this.branchViewModelProvider = BranchViewModel_Factory.create(provideBranchUseCaseProvider);
    // Order use case, consumed only by OrderViewModel.
    this.provideOrderUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideOrderUseCaseFactory.create(useCaseModuleParam, provideApiProvider, providePrefProvider));
    this.orderViewModelProvider = OrderViewModel_Factory.create(provideOrderUseCaseProvider);
    // The only use case that also takes the context, so it must follow the context provider as
    // well.
    this.provideProductsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideProductsUseCaseFactory.create(useCaseModuleParam, provideApiProvider, providePrefProvider, provideContextProvider));
    this.productsViewModelProvider = ProductsViewModel_Factory.create(provideProductsUseCaseProvider);
    // Assigned before both RestaurantModeViewModel and SettingsViewModel, which share this one
    // instance.
    this.provideRestaurantModeUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideRestaurantModeUseCaseFactory.create(useCaseModuleParam, provideApiProvider, providePrefProvider));
    // Takes two use cases: the branch use case assigned earlier and the restaurant mode use case
    // built just above.
    this.restaurantModeViewModelProvider = RestaurantModeViewModel_Factory.create(provideBranchUseCaseProvider, provideRestaurantModeUseCaseProvider);
    // Product use case for ProductViewModel.
    this.provideProductUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideProductUseCaseFactory.create(useCaseModuleParam, provideApiProvider, providePrefProvider));
    this.productViewModelProvider = ProductViewModel_Factory.create(provideProductUseCaseProvider);
    // Reuses the restaurant mode use case instead of having its own, so the settings and
    // restaurant mode view models act on the same object.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideRestaurantModeUseCaseProvider);
    // Category use case for CategoryViewModel.
    this.provideCategoryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideCategoryUseCaseFactory.create(useCaseModuleParam, provideApiProvider, providePrefProvider));
    this.categoryViewModelProvider = CategoryViewModel_Factory.create(provideCategoryUseCaseProvider);
    // Search use case for SearchProductViewModel. SearchProductFragment also gets the raw Api
    // separately.
    this.provideSearchProductUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSearchProductUseCaseFactory.create(useCaseModuleParam, provideApiProvider, providePrefProvider));
    this.searchProductViewModelProvider = SearchProductViewModel_Factory.create(provideSearchProductUseCaseProvider);
    // Reports use case, the last one needed before the map is built.
    this.provideReportsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideReportsUseCaseFactory.create(useCaseModuleParam, provideApiProvider, providePrefProvider));
    this.reportsViewModelProvider = ReportsViewModel_Factory.create(provideReportsUseCaseProvider);
    // 14 is the expected size and matches the puts. Every view model provider must be assigned
    // above this line, since the builder stores the field values as they are now. For example, the
    // key ReportsViewModel.class maps to reportsViewModelProvider. A view model class missing from
    // this map has no entry for the factory to use.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(14).put(AuthViewModel.class, (Provider) authViewModelProvider).put(CheckUserViewModel.class, (Provider) checkUserViewModelProvider).put(AllOrderViewModel.class, (Provider) allOrderViewModelProvider).put(ClosedHistoryViewModel.class, (Provider) closedHistoryViewModelProvider).put(CanceledHistoryViewModel.class, (Provider) canceledHistoryViewModelProvider).put(BranchViewModel.class, (Provider) branchViewModelProvider).put(OrderViewModel.class, (Provider) orderViewModelProvider).put(ProductsViewModel.class, (Provider) productsViewModelProvider).put(RestaurantModeViewModel.class, (Provider) restaurantModeViewModelProvider).put(ProductViewModel.class, (Provider) productViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(CategoryViewModel.class, (Provider) categoryViewModelProvider).put(SearchProductViewModel.class, (Provider) searchProductViewModelProvider).put(ReportsViewModel.class, (Provider) reportsViewModelProvider).build();
    // One factory per component, created lazily on the first get and then reused by every fragment
    // that takes it.
    this.githubViewModelFactoryProvider = DoubleCheck.provider(GithubViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Needs only the AppModule, so its position is free. It is memoized so that all result
    // consumers share one LiveData.
    this.provideActivityResultPublisherProvider = DoubleCheck.provider(AppModule_ProvideActivityResultPublisherFactory.create(appModuleParam));
  }

  /**
   * Entry point called with the application. It fills the application's android injector, which
   * later dispatches injection for the activity, the services and the receivers.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Gives the App a new dispatching injector over the root map. The value returned is the same
   * argument that was passed in.
   */
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Reached through the root dispatching injector when an AppActivity is injected. It builds a new
   * activity subcomponent on every call.
   */
  private final class AppActivitySubcomponentFactory implements ActivitiesModule_BindActivity.AppActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_BindActivity.AppActivitySubcomponent create(AppActivity activity) {
      // A null activity throws here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new AppActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-activity subcomponent. As a non-static inner class it reaches the root's providers
   * directly, so its fragments share the root's singletons instead of getting new ones per
   * activity.
   */
  private final class AppActivitySubcomponentImpl implements ActivitiesModule_BindActivity.AppActivitySubcomponent {
    /**
     * These 17 fields, like the root's factory providers, are filled once in initialize and read
     * by the map builder.
     */
    private Provider<FragmentModule_ContributeAuthFragment.AuthFragmentSubcomponent.Factory>
        authFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBranchCategoryFragment.BranchCategoryFragmentSubcomponent.Factory>
        branchCategoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBranchListFragment.BranchListFragmentSubcomponent.Factory>
        branchListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeTestCanceledHistoryFragment.CanceledHistoryFragmentSubcomponent.Factory>
        canceledHistoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCheckUserFragment.CheckUserFragmentSubcomponent.Factory>
        checkUserFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeTestClosedHistoryFragment.ClosedHistoryFragmentSubcomponent.Factory>
        closedHistoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDrawerFragment.DrawerFragmentSubcomponent.Factory>
        drawerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent.Factory>
        firstFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory>
        orderDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeProductDetailFragmentFragment.ProductDetailFragmentSubcomponent.Factory>
        productDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBranchFragment.ProductsFragmentSubcomponent.Factory>
        productsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeReportsFragment.ReportsFragmentSubcomponent.Factory>
        reportsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeRestaurantModeBranchListFragment.RestaurantModeBranchListFragmentSubcomponent.Factory>
        restaurantModeBranchListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSearchProductFragment.SearchProductFragmentSubcomponent.Factory>
        searchProductFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSettingsFragmentFragment.SettingsFragmentSubcomponent.Factory>
        settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeStopListFragment.StopListFragmentSubcomponent.Factory>
        stopListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeVolumeChangeFragmentFragment.VolumeChangeFragmentSubcomponent.Factory>
        volumeChangeFragmentSubcomponentFactoryProvider;

    /**
     * The activity itself is not stored; nothing in this subcomponent depends on it.
     */
    private AppActivitySubcomponentImpl(AppActivity activity) {
      initialize(activity);

    }

    /**
     * Builds a 22-entry map: the root's 5 entries followed by 17 fragment entries.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The first five puts read the root's fields through the enclosing instance, so this
      // injector can also dispatch the activity, the services and the receivers, not only
      // fragments.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(22)
          .put(AppActivity.class, (Provider) appActivitySubcomponentFactoryProvider)
          .put(FcmService.class, (Provider) fcmServiceSubcomponentFactoryProvider)
          .put(NewOrderService.class, (Provider) newOrderServiceSubcomponentFactoryProvider)
          .put(AlarmReceiver.class, (Provider) alarmReceiverSubcomponentFactoryProvider)
          .put(RestartReceiver.class, (Provider) restartReceiverSubcomponentFactoryProvider)
          .put(FirstFragment.class, (Provider) firstFragmentSubcomponentFactoryProvider)
          .put(AuthFragment.class, (Provider) authFragmentSubcomponentFactoryProvider)
          .put(CheckUserFragment.class, (Provider) checkUserFragmentSubcomponentFactoryProvider)
          .put(DrawerFragment.class, (Provider) drawerFragmentSubcomponentFactoryProvider)
          .put(BranchListFragment.class, (Provider) branchListFragmentSubcomponentFactoryProvider)
          .put(OrderDetailFragment.class, (Provider) orderDetailFragmentSubcomponentFactoryProvider)
          .put(StopListFragment.class, (Provider) stopListFragmentSubcomponentFactoryProvider)
          .put(ProductsFragment.class, (Provider) productsFragmentSubcomponentFactoryProvider)
          .put(RestaurantModeBranchListFragment.class, (Provider) restaurantModeBranchListFragmentSubcomponentFactoryProvider)
          .put(ProductDetailFragment.class, (Provider) productDetailFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(VolumeChangeFragment.class, (Provider) volumeChangeFragmentSubcomponentFactoryProvider)
          .put(BranchCategoryFragment.class, (Provider) branchCategoryFragmentSubcomponentFactoryProvider)
          .put(SearchProductFragment.class, (Provider) searchProductFragmentSubcomponentFactoryProvider)
          .put(ReportsFragment.class, (Provider) reportsFragmentSubcomponentFactoryProvider)
          .put(ClosedHistoryFragment.class, (Provider) closedHistoryFragmentSubcomponentFactoryProvider)
          .put(CanceledHistoryFragment.class, (Provider) canceledHistoryFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new dispatching injector on each call. Only injectAppActivity calls it, so each
     * activity gets its own injector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * None of these providers depends on another, so unlike the root's initialize, their order is
     * free. They only need to be set before injectAppActivity builds the map, which happens after
     * construction.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppActivity activity) {
      // Each fragment entry follows the same pattern: a fresh, stateless factory on every get,
      // keyed by fragment class in the map above.
      this.firstFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent.Factory get(
            ) {
          return new FirstFragmentSubcomponentFactory();
        }
      };
      this.authFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeAuthFragment.AuthFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeAuthFragment.AuthFragmentSubcomponent.Factory get() {
          return new AuthFragmentSubcomponentFactory();
        }
      };
      this.checkUserFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCheckUserFragment.CheckUserFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCheckUserFragment.CheckUserFragmentSubcomponent.Factory get(
            ) {
          return new CheckUserFragmentSubcomponentFactory();
        }
      };
      this.drawerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDrawerFragment.DrawerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeDrawerFragment.DrawerFragmentSubcomponent.Factory get(
            ) {
          return new DrawerFragmentSubcomponentFactory();
        }
      };
      this.branchListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeBranchListFragment.BranchListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeBranchListFragment.BranchListFragmentSubcomponent.Factory get(
            ) {
          return new BranchListFragmentSubcomponentFactory();
        }
      };
      this.orderDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory get(
            ) {
          return new OrderDetailFragmentSubcomponentFactory();
        }
      };
      this.stopListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeStopListFragment.StopListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeStopListFragment.StopListFragmentSubcomponent.Factory get(
            ) {
          return new StopListFragmentSubcomponentFactory();
        }
      };
      this.productsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeBranchFragment.ProductsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeBranchFragment.ProductsFragmentSubcomponent.Factory get(
            ) {
          return new ProductsFragmentSubcomponentFactory();
        }
      };
      this.restaurantModeBranchListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeRestaurantModeBranchListFragment.RestaurantModeBranchListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeRestaurantModeBranchListFragment.RestaurantModeBranchListFragmentSubcomponent.Factory get(
            ) {
          return new RestaurantModeBranchListFragmentSubcomponentFactory();
        }
      };
      this.productDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeProductDetailFragmentFragment.ProductDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeProductDetailFragmentFragment.ProductDetailFragmentSubcomponent.Factory get(
            ) {
          return new ProductDetailFragmentSubcomponentFactory();
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSettingsFragmentFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSettingsFragmentFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
      this.volumeChangeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeVolumeChangeFragmentFragment.VolumeChangeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeVolumeChangeFragmentFragment.VolumeChangeFragmentSubcomponent.Factory get(
            ) {
          return new VolumeChangeFragmentSubcomponentFactory();
        }
      };
      this.branchCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeBranchCategoryFragment.BranchCategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeBranchCategoryFragment.BranchCategoryFragmentSubcomponent.Factory get(
            ) {
          return new BranchCategoryFragmentSubcomponentFactory();
        }
      };
      this.searchProductFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSearchProductFragment.SearchProductFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSearchProductFragment.SearchProductFragmentSubcomponent.Factory get(
            ) {
          return new SearchProductFragmentSubcomponentFactory();
        }
      };
      this.reportsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeReportsFragment.ReportsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeReportsFragment.ReportsFragmentSubcomponent.Factory get(
            ) {
          return new ReportsFragmentSubcomponentFactory();
        }
      };
      this.closedHistoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeTestClosedHistoryFragment.ClosedHistoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeTestClosedHistoryFragment.ClosedHistoryFragmentSubcomponent.Factory get(
            ) {
          return new ClosedHistoryFragmentSubcomponentFactory();
        }
      };
      this.canceledHistoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeTestCanceledHistoryFragment.CanceledHistoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeTestCanceledHistoryFragment.CanceledHistoryFragmentSubcomponent.Factory get(
            ) {
          return new CanceledHistoryFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Called along the dispatch path once the activity's subcomponent has been created. It
     * populates the activity's own android injector.
     */
    @Override
    public void inject(AppActivity activity) {
      injectAppActivity(activity);
    }

    /**
     * Sets the dispatching injector through which this activity's fragments are injected.
     */
    private AppActivity injectAppActivity(AppActivity instance) {
      DaggerBaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Every fragment factory rejects null and returns a new, stateless subcomponent. The
     * per-fragment subcomponent then does the actual member injection.
     */
    private final class FirstFragmentSubcomponentFactory implements FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent create(
          FirstFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FirstFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AuthFragmentSubcomponentFactory implements FragmentModule_ContributeAuthFragment.AuthFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeAuthFragment.AuthFragmentSubcomponent create(
          AuthFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AuthFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Like the others, this factory throws on a null fragment before any work is done.
     */
    private final class CheckUserFragmentSubcomponentFactory implements FragmentModule_ContributeCheckUserFragment.CheckUserFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeCheckUserFragment.CheckUserFragmentSubcomponent create(
          CheckUserFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckUserFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DrawerFragmentSubcomponentFactory implements FragmentModule_ContributeDrawerFragment.DrawerFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeDrawerFragment.DrawerFragmentSubcomponent create(
          DrawerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DrawerFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BranchListFragmentSubcomponentFactory implements FragmentModule_ContributeBranchListFragment.BranchListFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeBranchListFragment.BranchListFragmentSubcomponent create(
          BranchListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BranchListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OrderDetailFragmentSubcomponentFactory implements FragmentModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent create(
          OrderDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class StopListFragmentSubcomponentFactory implements FragmentModule_ContributeStopListFragment.StopListFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeStopListFragment.StopListFragmentSubcomponent create(
          StopListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StopListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProductsFragmentSubcomponentFactory implements FragmentModule_ContributeBranchFragment.ProductsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeBranchFragment.ProductsFragmentSubcomponent create(
          ProductsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProductsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RestaurantModeBranchListFragmentSubcomponentFactory implements FragmentModule_ContributeRestaurantModeBranchListFragment.RestaurantModeBranchListFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeRestaurantModeBranchListFragment.RestaurantModeBranchListFragmentSubcomponent create(
          RestaurantModeBranchListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RestaurantModeBranchListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProductDetailFragmentSubcomponentFactory implements FragmentModule_ContributeProductDetailFragmentFragment.ProductDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeProductDetailFragmentFragment.ProductDetailFragmentSubcomponent create(
          ProductDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProductDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SettingsFragmentSubcomponentFactory implements FragmentModule_ContributeSettingsFragmentFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeSettingsFragmentFragment.SettingsFragmentSubcomponent create(
          SettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VolumeChangeFragmentSubcomponentFactory implements FragmentModule_ContributeVolumeChangeFragmentFragment.VolumeChangeFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeVolumeChangeFragmentFragment.VolumeChangeFragmentSubcomponent create(
          VolumeChangeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VolumeChangeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BranchCategoryFragmentSubcomponentFactory implements FragmentModule_ContributeBranchCategoryFragment.BranchCategoryFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeBranchCategoryFragment.BranchCategoryFragmentSubcomponent create(
          BranchCategoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BranchCategoryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SearchProductFragmentSubcomponentFactory implements FragmentModule_ContributeSearchProductFragment.SearchProductFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeSearchProductFragment.SearchProductFragmentSubcomponent create(
          SearchProductFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchProductFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ReportsFragmentSubcomponentFactory implements FragmentModule_ContributeReportsFragment.ReportsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeReportsFragment.ReportsFragmentSubcomponent create(
          ReportsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReportsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ClosedHistoryFragmentSubcomponentFactory implements FragmentModule_ContributeTestClosedHistoryFragment.ClosedHistoryFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeTestClosedHistoryFragment.ClosedHistoryFragmentSubcomponent create(
          ClosedHistoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ClosedHistoryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CanceledHistoryFragmentSubcomponentFactory implements FragmentModule_ContributeTestCanceledHistoryFragment.CanceledHistoryFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeTestCanceledHistoryFragment.CanceledHistoryFragmentSubcomponent create(
          CanceledHistoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CanceledHistoryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment subcomponents keep no state. The constructor argument is dropped, and inject works
     * on whatever fragment is passed, drawing each member from the root's providers.
     */
    private final class FirstFragmentSubcomponentImpl implements FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent {
      private FirstFragmentSubcomponentImpl(FirstFragment fragment) {

      }

      @Override
      public void inject(FirstFragment fragment) {
        injectFirstFragment(fragment);
      }

      private FirstFragment injectFirstFragment(FirstFragment instance) {
        // Gives FirstFragment only preferences; it receives no view model factory.
        FirstFragment_MembersInjector.injectPref(instance, providePrefProvider.get());
        return instance;
      }
    }

    private final class AuthFragmentSubcomponentImpl implements FragmentModule_ContributeAuthFragment.AuthFragmentSubcomponent {
      private AuthFragmentSubcomponentImpl(AuthFragment fragment) {

      }

      @Override
      public void inject(AuthFragment fragment) {
        injectAuthFragment(fragment);
      }

      private AuthFragment injectAuthFragment(AuthFragment instance) {
        // The only member is the shared view model factory.
        AuthFragment_MembersInjector.injectViewModelFactory(instance, githubViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CheckUserFragmentSubcomponentImpl implements FragmentModule_ContributeCheckUserFragment.CheckUserFragmentSubcomponent {
      private CheckUserFragmentSubcomponentImpl(CheckUserFragment fragment) {

      }

      @Override
      public void inject(CheckUserFragment fragment) {
        injectCheckUserFragment(fragment);
      }

      private CheckUserFragment injectCheckUserFragment(CheckUserFragment instance) {
        // Two members, the view model factory and preferences, both singletons of the root
        // component.
        CheckUserFragment_MembersInjector.injectViewModelFactory(instance, githubViewModelFactoryProvider.get());
        CheckUserFragment_MembersInjector.injectPref(instance, providePrefProvider.get());
        return instance;
      }
    }

    private final class DrawerFragmentSubcomponentImpl implements FragmentModule_ContributeDrawerFragment.DrawerFragmentSubcomponent {
      private DrawerFragmentSubcomponentImpl(DrawerFragment fragment) {

      }

      @Override
      public void inject(DrawerFragment fragment) {
        injectDrawerFragment(fragment);
      }

      private DrawerFragment injectDrawerFragment(DrawerFragment instance) {
        // Receives all three shared objects. The LiveData is the same one that the OrderDetail,
        // Products and ProductDetail fragments receive.
        DrawerFragment_MembersInjector.injectPref(instance, providePrefProvider.get());
        DrawerFragment_MembersInjector.injectViewModelFactory(instance, githubViewModelFactoryProvider.get());
        DrawerFragment_MembersInjector.injectLiveData(instance, provideActivityResultPublisherProvider.get());
        return instance;
      }
    }

    private final class BranchListFragmentSubcomponentImpl implements FragmentModule_ContributeBranchListFragment.BranchListFragmentSubcomponent {
      private BranchListFragmentSubcomponentImpl(BranchListFragment fragment) {

      }

      @Override
      public void inject(BranchListFragment fragment) {
        injectBranchListFragment(fragment);
      }

      private BranchListFragment injectBranchListFragment(BranchListFragment instance) {
        // The only member is the view model factory.
        BranchListFragment_MembersInjector.injectViewModelFactory(instance, githubViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OrderDetailFragmentSubcomponentImpl implements FragmentModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent {
      private OrderDetailFragmentSubcomponentImpl(OrderDetailFragment fragment) {

      }

      @Override
      public void inject(OrderDetailFragment fragment) {
        injectOrderDetailFragment(fragment);
      }

      private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
        // Same three objects as DrawerFragment, set in a different order.
        OrderDetailFragment_MembersInjector.injectViewModelFactory(instance, githubViewModelFactoryProvider.get());
        OrderDetailFragment_MembersInjector.injectPref(instance, providePrefProvider.get());
        OrderDetailFragment_MembersInjector.injectLiveData(instance, provideActivityResultPublisherProvider.get());
        return instance;
      }
    }

    private final class StopListFragmentSubcomponentImpl implements FragmentModule_ContributeStopListFragment.StopListFragmentSubcomponent {
      private StopListFragmentSubcomponentImpl(StopListFragment fragment) {

      }

      @Override
      public void inject(StopListFragment fragment) {
        injectStopListFragment(fragment);
      }

      private StopListFragment injectStopListFragment(StopListFragment instance) {
        // Preferences only, like FirstFragment and VolumeChangeFragment.
        StopListFragment_MembersInjector.injectPref(instance, providePrefProvider.get());
        return instance;
      }
    }

    private final class ProductsFragmentSubcomponentImpl implements FragmentModule_ContributeBranchFragment.ProductsFragmentSubcomponent {
      private ProductsFragmentSubcomponentImpl(ProductsFragment fragment) {

      }

      @Override
      public void inject(ProductsFragment fragment) {
        injectProductsFragment(fragment);
      }

      private ProductsFragment injectProductsFragment(ProductsFragment instance) {
        // The member here is named LiveResult, but the value is the same memoized MutableLiveData
        // that other fragments receive as LiveData.
        ProductsFragment_MembersInjector.injectViewModelFactory(instance, githubViewModelFactoryProvider.get());
        ProductsFragment_MembersInjector.injectLiveResult(instance, provideActivityResultPublisherProvider.get());
        return instance;
      }
    }

    private final class RestaurantModeBranchListFragmentSubcomponentImpl implements FragmentModule_ContributeRestaurantModeBranchListFragment.RestaurantModeBranchListFragmentSubcomponent {
      private RestaurantModeBranchListFragmentSubcomponentImpl(RestaurantModeBranchListFragment fragment) {

      }

      @Override
      public void inject(RestaurantModeBranchListFragment fragment) {
        injectRestaurantModeBranchListFragment(fragment);
      }

      private RestaurantModeBranchListFragment injectRestaurantModeBranchListFragment(
          RestaurantModeBranchListFragment instance) {
        // The only member is the view model factory; its view model draws on the branch and
        // restaurant mode use cases.
        RestaurantModeBranchListFragment_MembersInjector.injectViewModelFactory(instance, githubViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ProductDetailFragmentSubcomponentImpl implements FragmentModule_ContributeProductDetailFragmentFragment.ProductDetailFragmentSubcomponent {
      private ProductDetailFragmentSubcomponentImpl(ProductDetailFragment fragment) {

      }

      @Override
      public void inject(ProductDetailFragment fragment) {
        injectProductDetailFragment(fragment);
      }

      private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
        // View model factory plus the shared result LiveData.
        ProductDetailFragment_MembersInjector.injectViewModelFactory(instance, githubViewModelFactoryProvider.get());
        ProductDetailFragment_MembersInjector.injectLiveData(instance, provideActivityResultPublisherProvider.get());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements FragmentModule_ContributeSettingsFragmentFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {

      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // Preferences and the view model factory. The settings view model behind that factory
        // shares its use case with the restaurant mode screen.
        SettingsFragment_MembersInjector.injectPref(instance, providePrefProvider.get());
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, githubViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class VolumeChangeFragmentSubcomponentImpl implements FragmentModule_ContributeVolumeChangeFragmentFragment.VolumeChangeFragmentSubcomponent {
      private VolumeChangeFragmentSubcomponentImpl(VolumeChangeFragment fragment) {

      }

      @Override
      public void inject(VolumeChangeFragment fragment) {
        injectVolumeChangeFragment(fragment);
      }

      private VolumeChangeFragment injectVolumeChangeFragment(VolumeChangeFragment instance) {
        // Preferences only.
        VolumeChangeFragment_MembersInjector.injectPref(instance, providePrefProvider.get());
        return instance;
      }
    }

    private final class BranchCategoryFragmentSubcomponentImpl implements FragmentModule_ContributeBranchCategoryFragment.BranchCategoryFragmentSubcomponent {
      private BranchCategoryFragmentSubcomponentImpl(BranchCategoryFragment fragment) {

      }

      @Override
      public void inject(BranchCategoryFragment fragment) {
        injectBranchCategoryFragment(fragment);
      }

      private BranchCategoryFragment injectBranchCategoryFragment(BranchCategoryFragment instance) {
        // The only member is the view model factory.
        BranchCategoryFragment_MembersInjector.injectViewModelFactory(instance, githubViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SearchProductFragmentSubcomponentImpl implements FragmentModule_ContributeSearchProductFragment.SearchProductFragmentSubcomponent {
      private SearchProductFragmentSubcomponentImpl(SearchProductFragment fragment) {

      }

      @Override
      public void inject(SearchProductFragment fragment) {
        injectSearchProductFragment(fragment);
      }

      private SearchProductFragment injectSearchProductFragment(SearchProductFragment instance) {
        // The only fragment that also receives the Api directly, in addition to the view model
        // factory and preferences.
        SearchProductFragment_MembersInjector.injectViewModelFactory(instance, githubViewModelFactoryProvider.get());
        SearchProductFragment_MembersInjector.injectApi(instance, provideApiProvider.get());
        SearchProductFragment_MembersInjector.injectPref(instance, providePrefProvider.get());
        return instance;
      }
    }

    private final class ReportsFragmentSubcomponentImpl implements FragmentModule_ContributeReportsFragment.ReportsFragmentSubcomponent {
      private ReportsFragmentSubcomponentImpl(ReportsFragment fragment) {

      }

      @Override
      public void inject(ReportsFragment fragment) {
        injectReportsFragment(fragment);
      }

      private ReportsFragment injectReportsFragment(ReportsFragment instance) {
        // The only member is the view model factory.
        ReportsFragment_MembersInjector.injectViewModelFactory(instance, githubViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ClosedHistoryFragmentSubcomponentImpl implements FragmentModule_ContributeTestClosedHistoryFragment.ClosedHistoryFragmentSubcomponent {
      private ClosedHistoryFragmentSubcomponentImpl(ClosedHistoryFragment fragment) {

      }

      @Override
      public void inject(ClosedHistoryFragment fragment) {
        injectClosedHistoryFragment(fragment);
      }

      private ClosedHistoryFragment injectClosedHistoryFragment(ClosedHistoryFragment instance) {
        // The only member is the view model factory.
        ClosedHistoryFragment_MembersInjector.injectViewModelFactory(instance, githubViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CanceledHistoryFragmentSubcomponentImpl implements FragmentModule_ContributeTestCanceledHistoryFragment.CanceledHistoryFragmentSubcomponent {
      private CanceledHistoryFragmentSubcomponentImpl(CanceledHistoryFragment fragment) {

      }

      @Override
      public void inject(CanceledHistoryFragment fragment) {
        injectCanceledHistoryFragment(fragment);
      }

      private CanceledHistoryFragment injectCanceledHistoryFragment(CanceledHistoryFragment instance) {
        // The only member is the view model factory.
        CanceledHistoryFragment_MembersInjector.injectViewModelFactory(instance, githubViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Service and receiver factories belong to the root, not to the activity subcomponent, so they
   * work with no activity present. They reject null like the others.
   */
  private final class FcmServiceSubcomponentFactory implements ServiceModule_BindService.FcmServiceSubcomponent.Factory {
    @Override
    public ServiceModule_BindService.FcmServiceSubcomponent create(FcmService service) {
      Preconditions.checkNotNull(service);
      return new FcmServiceSubcomponentImpl(service);
    }
  }

  private final class FcmServiceSubcomponentImpl implements ServiceModule_BindService.FcmServiceSubcomponent {
    private FcmServiceSubcomponentImpl(FcmService service) {

    }

    @Override
    public void inject(FcmService service) {
      injectFcmService(service);
    }

    private FcmService injectFcmService(FcmService instance) {
      // Gets preferences and the main Api, the same instances the use cases hold.
      FcmService_MembersInjector.injectPref(instance, providePrefProvider.get());
      FcmService_MembersInjector.injectApi(instance, provideApiProvider.get());
      return instance;
    }
  }

  private final class NewOrderServiceSubcomponentFactory implements ServiceModule_NewOrderServiceBind.NewOrderServiceSubcomponent.Factory {
    @Override
    public ServiceModule_NewOrderServiceBind.NewOrderServiceSubcomponent create(
        NewOrderService service) {
      Preconditions.checkNotNull(service);
      return new NewOrderServiceSubcomponentImpl(service);
    }
  }

  /**
   * Stateless like the others; the constructor argument is not kept.
   */
  private final class NewOrderServiceSubcomponentImpl implements ServiceModule_NewOrderServiceBind.NewOrderServiceSubcomponent {
    private NewOrderServiceSubcomponentImpl(NewOrderService service) {

    }

    @Override
    public void inject(NewOrderService service) {
      injectNewOrderService(service);
    }

    private NewOrderService injectNewOrderService(NewOrderService instance) {
      // Same two members as FcmService, the main Api and preferences.
      NewOrderService_MembersInjector.injectApi(instance, provideApiProvider.get());
      NewOrderService_MembersInjector.injectPref(instance, providePrefProvider.get());
      return instance;
    }
  }

  private final class AlarmReceiverSubcomponentFactory implements ServiceModule_ProvideAlarmReceiver.AlarmReceiverSubcomponent.Factory {
    @Override
    public ServiceModule_ProvideAlarmReceiver.AlarmReceiverSubcomponent create(AlarmReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new AlarmReceiverSubcomponentImpl(receiver);
    }
  }

  private final class AlarmReceiverSubcomponentImpl implements ServiceModule_ProvideAlarmReceiver.AlarmReceiverSubcomponent {
    private AlarmReceiverSubcomponentImpl(AlarmReceiver receiver) {

    }

    @Override
    public void inject(AlarmReceiver receiver) {
      injectAlarmReceiver(receiver);
    }

    private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
      // Receives only preferences.
      AlarmReceiver_MembersInjector.injectPref(instance, providePrefProvider.get());
      return instance;
    }
  }

  private final class RestartReceiverSubcomponentFactory implements ServiceModule_ProvideRestartReceiver.RestartReceiverSubcomponent.Factory {
    @Override
    public ServiceModule_ProvideRestartReceiver.RestartReceiverSubcomponent create(
        RestartReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new RestartReceiverSubcomponentImpl(receiver);
    }
  }

  private final class RestartReceiverSubcomponentImpl implements ServiceModule_ProvideRestartReceiver.RestartReceiverSubcomponent {
    private RestartReceiverSubcomponentImpl(RestartReceiver receiver) {

    }

    @Override
    public void inject(RestartReceiver receiver) {
      injectRestartReceiver(receiver);
    }

    private RestartReceiver injectRestartReceiver(RestartReceiver instance) {
      // Receives only preferences, the same instance AlarmReceiver gets.
      RestartReceiver_MembersInjector.injectPref(instance, providePrefProvider.get());
      return instance;
    }
  }

  /**
   * Static, holds nothing, and can be created without a component instance. factory() returns a
   * new one on each call.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(App context) {
      // A null App throws here, before any module is created.
      Preconditions.checkNotNull(context);
      // Every component gets fresh AppModule, UseCaseModule and NetModule objects, so nothing is
      // shared between two components built by separate create calls.
      return new DaggerAppComponent(new AppModule(), new UseCaseModule(), new NetModule(), context);
    }
  }
}
