/*
 * Builds SettingsViewModel instances for Dagger. get() fetches an IRestaurantModeUseCase from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package uz.bringo.restaurant.presentation.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.bringo.restaurant.use_case.restaurant_mode.IRestaurantModeUseCase;

@SuppressWarnings("unchecked")
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<IRestaurantModeUseCase> useCaseProvider;

  public SettingsViewModel_Factory(Provider<IRestaurantModeUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<IRestaurantModeUseCase> useCaseProvider) {
    return new SettingsViewModel_Factory(useCaseProvider);
  }

  /**
   * Static, so a caller that already holds a use case can build the view model without first
   * wrapping it in a Provider.
   */
  public static SettingsViewModel newInstance(IRestaurantModeUseCase useCase) {
    return new SettingsViewModel(useCase);
  }
}
