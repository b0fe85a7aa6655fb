/*
 * Creates a RestaurantModeViewModel that needs two use cases: the branch use case, the same type
 * BranchViewModel_Factory injects, and the restaurant-mode use case. Each is held behind its own
 * provider. get resolves the branch one first and the restaurant-mode one second, then newInstance
 * passes them to the constructor in that same order, producing a new view model per call.
 */
package uz.bringo.restaurant.presentation.restaurant_mode;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.bringo.restaurant.use_case.all_branch.IBranchUseCase;
import uz.bringo.restaurant.use_case.restaurant_mode.IRestaurantModeUseCase;

public final class RestaurantModeViewModel_Factory implements Factory<RestaurantModeViewModel> {
  /**
   * Holds the same provider type as BranchViewModel_Factory, so both view models can be given one
   * branch use case binding.
   */
  private final Provider<IBranchUseCase> branchUseCaseProvider;

  private final Provider<IRestaurantModeUseCase> restaurantModeUseCaseProvider;

  public RestaurantModeViewModel_Factory(Provider<IBranchUseCase> branchUseCaseProvider,
      Provider<IRestaurantModeUseCase> restaurantModeUseCaseProvider) {
    this.branchUseCaseProvider = branchUseCaseProvider;
    this.restaurantModeUseCaseProvider = restaurantModeUseCaseProvider;
  }

  @Override
  public RestaurantModeViewModel get() {
    // Both providers are queried on every call; neither value is cached in this factory.
    return newInstance(branchUseCaseProvider.get(), restaurantModeUseCaseProvider.get());
  }

  public static RestaurantModeViewModel_Factory create(
      Provider<IBranchUseCase> branchUseCaseProvider,
      Provider<IRestaurantModeUseCase> restaurantModeUseCaseProvider) {
    return new RestaurantModeViewModel_Factory(branchUseCaseProvider, restaurantModeUseCaseProvider);
  }

  public static RestaurantModeViewModel newInstance(IBranchUseCase branchUseCase,
      IRestaurantModeUseCase restaurantModeUseCase) {
    return new RestaurantModeViewModel(branchUseCase, restaurantModeUseCase);
  }
}
