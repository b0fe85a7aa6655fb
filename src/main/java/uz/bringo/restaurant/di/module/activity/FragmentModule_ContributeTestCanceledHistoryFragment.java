/*
 * Lets CanceledHistoryFragment be injected through dagger-android: a binding places this
 * subcomponent's factory into the map keyed by the fragment class, and each injection builds a new
 * subcomponent whose @FragmentScope bindings live only as long as that one subcomponent.
 */
package uz.bringo.restaurant.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.FragmentScope;
import uz.bringo.restaurant.ui.history.CanceledHistoryFragment;

@Module(
    subcomponents = FragmentModule_ContributeTestCanceledHistoryFragment.CanceledHistoryFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeTestCanceledHistoryFragment {
  private FragmentModule_ContributeTestCanceledHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CanceledHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CanceledHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface CanceledHistoryFragmentSubcomponent extends AndroidInjector<CanceledHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CanceledHistoryFragment> {}
  }
}
