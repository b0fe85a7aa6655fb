/*
 * Gson-mapped response carrying a success flag, the new status and the affected product id.
 */
package uz.bringo.restaurant.data.repo.model

import com.google.gson.annotations.SerializedName

data class ProductChangeModeModel(
    @SerializedName("success")
    var success: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("productId")
    var productId: String?
)
