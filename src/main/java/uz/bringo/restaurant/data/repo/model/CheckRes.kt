/*
 * Pairs a required success flag with a message that may be null.
 */
package uz.bringo.restaurant.data.repo.model

data class CheckRes(
    var success: Boolean,
    var message:String?
)
