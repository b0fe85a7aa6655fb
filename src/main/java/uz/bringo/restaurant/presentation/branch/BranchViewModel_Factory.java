/*
 * Supplies BranchViewModel instances from a stored provider of the branch use case. create and the
 * constructor do the same thing. get resolves the provider once per call and newInstance wraps the
 * result; newInstance can also be called alone when a use case is already at hand.
 */
package uz.bringo.restaurant.presentation.branch;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.bringo.restaurant.use_case.all_branch.IBranchUseCase;

public final class BranchViewModel_Factory implements Factory<BranchViewModel> {
  private final Provider<IBranchUseCase> useCaseProvider;

  public BranchViewModel_Factory(Provider<IBranchUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BranchViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static BranchViewModel_Factory create(Provider<IBranchUseCase> useCaseProvider) {
    return new BranchViewModel_Factory(useCaseProvider);
  }

  public static BranchViewModel newInstance(IBranchUseCase useCase) {
    return new BranchViewModel(useCase);
  }
}
