/*
 * Describes a login reply: a success flag plus an optional user, role and manufacturer fields,
 * with error and message text.
 */
package uz.bringo.restaurant.data.repo.model

import com.google.gson.annotations.SerializedName

/**
 * The short JSON keys manu_id, man_data and manu_name map to the manufacturer fields; error and
 * message stay mutable while the rest are val.
 */
data class LoginData(val success: Boolean,
                     val user: User?,
                     val role:Int?,
                     @SerializedName("manu_id")
                     val manufacturerId:Int?,
                     @SerializedName("man_data")
                     val manufacturerData:ManufacturerData?,
                     @SerializedName("manu_name")
                     val manufacturerName:String?,
                     var error:String?,
                     var message:String?)
