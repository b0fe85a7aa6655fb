package uz.bringo.restaurant.data.repo.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are snake_case, and success arrives as text.
 */
data class ChangeRestaurantTimeModel(
    @SerializedName("success")
    var success: String?,
    @SerializedName("work_start")
    var workStart: String?,
    @SerializedName("work_finish")
    var workFinish: String?,
    @SerializedName("manufacturer_id")
    var manufacturerId: String?
)
