/*
 * Provides injection for VolumeChangeFragment: its subcomponent factory is contributed under the
 * fragment's class key, and calling that factory's create with a fragment yields an injector that
 * fills the fragment's @Inject members.
 */
package uz.bringo.restaurant.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.FragmentScope;
import uz.bringo.restaurant.ui.settings.VolumeChangeFragment;

@Module(
    subcomponents = FragmentModule_ContributeVolumeChangeFragmentFragment.VolumeChangeFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeVolumeChangeFragmentFragment {
  private FragmentModule_ContributeVolumeChangeFragmentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VolumeChangeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VolumeChangeFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface VolumeChangeFragmentSubcomponent extends AndroidInjector<VolumeChangeFragment> {
    /**
     * Takes the fragment instance itself as the only input, so one subcomponent exists per
     * injected fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VolumeChangeFragment> {}
  }
}
