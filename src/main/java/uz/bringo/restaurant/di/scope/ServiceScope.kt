package uz.bringo.restaurant.di.scope

import javax.inject.Scope

/**
 * @Scope => customly create scope for scoping and inject data
 * This annotation is responsible for scoping in Service
 *
 */
@Scope
@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
annotation class ServiceScope
