/*
 * App-wide Dagger bindings: the App as Context, one Preference store and one shared LiveData for
 * screen results. It also pulls in the use-case and view-model modules.
 */
package uz.bringo.restaurant.di.module.app

import android.content.Context
import androidx.lifecycle.MutableLiveData
import dagger.Module
import dagger.Provides
import uz.bringo.restaurant.App
import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.pref.Preference
import uz.bringo.restaurant.di.scope.AppScope
import uz.bringo.restaurant.widget.ScreenResult
import uz.bringo.restaurant.widget.SingleLiveEvent

@Module(includes = [UseCaseModule::class, ViewModelModule::class])
class AppModule {

    @AppScope
    @Provides
    fun provideContext(app: App): Context = app

    @AppScope
    @Provides
    fun providePref(context: Context): IPreference = Preference(context)

    @AppScope
    @Provides
    fun provideActivityResultPublisher(): MutableLiveData<ScreenResult> = MutableLiveData()

    /**
     * Unscoped, so each injection point gets its own SingleLiveEvent instead of a shared one.
     */
    @Provides
    fun provideLivePushData(): SingleLiveEvent<Unit> = SingleLiveEvent()
}
