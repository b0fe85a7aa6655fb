/*
 * Builds an OrderViewModel per get call from a stored provider of the order use case. create is a
 * static shortcut for the constructor, and newInstance is the only place here that invokes the
 * view model constructor.
 */
package uz.bringo.restaurant.presentation.order;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.bringo.restaurant.use_case.order.IOrderUseCase;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<IOrderUseCase> useCaseProvider;

  public OrderViewModel_Factory(Provider<IOrderUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OrderViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static OrderViewModel_Factory create(Provider<IOrderUseCase> useCaseProvider) {
    return new OrderViewModel_Factory(useCaseProvider);
  }

  public static OrderViewModel newInstance(IOrderUseCase useCase) {
    return new OrderViewModel(useCase);
  }
}
