/*
 * Generic response envelope that pairs a payload with a success flag and an optional message.
 */
package uz.bringo.restaurant.data.repo.model

data class BaseModel<T>(
    val data: T,
    val success: Boolean = false,
    val message: String?
)
