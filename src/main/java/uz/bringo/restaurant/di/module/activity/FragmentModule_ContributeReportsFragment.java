/*
 * Registers ReportsFragment with dagger.android. The module declares a FragmentScope subcomponent
 * for the fragment and binds its factory into the class-keyed injector map under
 * ReportsFragment.class. Injecting a ReportsFragment then uses this factory.
 */
package uz.bringo.restaurant.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.FragmentScope;
import uz.bringo.restaurant.ui.report.ReportsFragment;

@Module(
  subcomponents = FragmentModule_ContributeReportsFragment.ReportsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeReportsFragment {
  private FragmentModule_ContributeReportsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReportsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings in this subcomponent live for one injection graph of a single fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface ReportsFragmentSubcomponent extends AndroidInjector<ReportsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportsFragment> {}
  }
}
