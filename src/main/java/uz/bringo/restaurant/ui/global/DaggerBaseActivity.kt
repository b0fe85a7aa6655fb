/*
 * Injects the activity through dagger-android, sets the layout each subclass names, and exposes
 * the injected dispatcher so its fragments can be injected.
 */
package uz.bringo.restaurant.ui.global

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class DaggerBaseActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector:DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject before super.onCreate, since restored fragments may ask this activity for
        // injection while it runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    abstract val layoutId: Int
}
