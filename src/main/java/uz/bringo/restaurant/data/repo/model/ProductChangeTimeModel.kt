/*
 * Gson maps the snake_case work_start and work_finish JSON keys onto camelCase fields, next to a
 * success flag and product id.
 */
package uz.bringo.restaurant.data.repo.model

import com.google.gson.annotations.SerializedName

data class ProductChangeTimeModel(
    @SerializedName("success")
    var success : String?,
    @SerializedName("work_start")
    var workStart: String?,
    @SerializedName("work_finish")
    var workFinish: String?,
    @SerializedName("productId")
    var productId: String?
)
