/*
 * Parcelable branch record whose snake_case JSON keys map through SerializedName. Every field is
 * nullable, and email, name, status and the working hours can be changed in place.
 */
package uz.bringo.restaurant.data.repo.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BranchData(
    val id:String?,
    var email:String?,
    var name:String?,
    @SerializedName("phone_restaurant")
    val phoneRestaurant:String?,
    var status:String?,
    @SerializedName("work_finish")
    var workFinish:String?,
    @SerializedName("work_start")
    var workStart:String?
) : Parcelable
