/*
 * Scope annotation for bindings that live as long as an activity.
 */
package uz.bringo.restaurant.di.scope

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
annotation class ActivityScope
