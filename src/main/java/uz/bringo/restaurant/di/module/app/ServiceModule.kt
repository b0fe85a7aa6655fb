/*
 * Registers injectors for four types that the framework creates, each in its own @ServiceScope
 * subcomponent, so their members can be filled from the app graph.
 */
package uz.bringo.restaurant.di.module.app

import dagger.Module
import dagger.android.ContributesAndroidInjector
import uz.bringo.restaurant.di.scope.ServiceScope
import uz.bringo.restaurant.widget.fcm.FcmService
import uz.bringo.restaurant.widget.new_order_service.AlarmReceiver
import uz.bringo.restaurant.widget.new_order_service.NewOrderService
import uz.bringo.restaurant.widget.new_order_service.RestartReceiver

@Module
interface ServiceModule {
    @ContributesAndroidInjector
    @ServiceScope
    fun newOrderServiceBind(): NewOrderService

    @ContributesAndroidInjector
    @ServiceScope
    fun bindService(): FcmService

    /**
     * All four entries share ServiceScope, and each generated subcomponent gets its own instance
     * of any binding scoped to it.
     */
    @ContributesAndroidInjector
    @ServiceScope
    fun provideAlarmReceiver(): AlarmReceiver

    @ContributesAndroidInjector
    @ServiceScope
    fun provideRestartReceiver(): RestartReceiver
}
