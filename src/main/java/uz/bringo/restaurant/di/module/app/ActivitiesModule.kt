/*
 * Registers AppActivity for injection at @ActivityScope and installs FragmentModule in its
 * subcomponent, so the fragment injectors become children of that activity's graph.
 */
package uz.bringo.restaurant.di.module.app

import dagger.Module
import dagger.android.ContributesAndroidInjector
import uz.bringo.restaurant.di.module.activity.FragmentModule
import uz.bringo.restaurant.di.scope.ActivityScope
import uz.bringo.restaurant.ui.AppActivity

@Module
interface ActivitiesModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [FragmentModule::class])
    fun bindActivity(): AppActivity
}
