package uz.bringo.restaurant

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import uz.bringo.restaurant.di.component.DaggerAppComponent

class App : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.factory().create(this)
}
