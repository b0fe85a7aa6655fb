/*
 * Base class under which any two instances of the same concrete class compare equal, with matching
 * class-based hash codes.
 */
package uz.bringo.restaurant.data.repo.model

abstract class BaseOrder {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return javaClass == other?.javaClass
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
