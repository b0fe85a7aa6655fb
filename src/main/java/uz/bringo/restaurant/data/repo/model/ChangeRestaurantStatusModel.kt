/*
 * Result of a restaurant status change, where success arrives as a String rather than a Boolean.
 */
package uz.bringo.restaurant.data.repo.model

import com.google.gson.annotations.SerializedName

data class ChangeRestaurantStatusModel(
    @SerializedName("success")
    var success:String?,
    @SerializedName("status")
    var status:String?
) {
}
