/*
 * A BaseOrder subtype that holds only a name string.
 */
package uz.bringo.restaurant.data.repo.model

data class OrderTypeTitle(val name: String) : BaseOrder()
