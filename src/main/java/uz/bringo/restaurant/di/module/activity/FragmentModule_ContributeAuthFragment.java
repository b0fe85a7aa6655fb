/*
 * Registers AuthFragment with dagger.android injection. The module declares a FragmentScope
 * subcomponent for the fragment and puts that subcomponent's factory into the injector map under
 * the key AuthFragment.class. Injecting an AuthFragment then uses that factory.
 */
package uz.bringo.restaurant.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.FragmentScope;
import uz.bringo.restaurant.ui.auth.AuthFragment;

@Module(
  subcomponents = FragmentModule_ContributeAuthFragment.AuthFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAuthFragment {
  private FragmentModule_ContributeAuthFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AuthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AuthFragmentSubcomponent extends AndroidInjector<AuthFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthFragment> {}
  }
}
