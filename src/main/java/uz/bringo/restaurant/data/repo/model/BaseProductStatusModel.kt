/*
 * Base class whose equality depends only on the runtime class, so same-class instances are equal
 * and share one hash code.
 */
package uz.bringo.restaurant.data.repo.model

abstract class BaseProductStatusModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return javaClass == other?.javaClass
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
