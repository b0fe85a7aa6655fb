/*
 * Holds account data parsed by Gson, and the auth_key JSON value fills token. Every field is
 * nullable, so a key missing from the response reads as null.
 */
package uz.bringo.restaurant.data.repo.model

import com.google.gson.annotations.SerializedName

data class User(
    val id:Int?,
    val username:String?,
    @SerializedName("auth_key")
    val token:String?,
    val status:Int?,
    @SerializedName("created_at")
    val createdAt:Long?,
    @SerializedName("updated_at")
    val updatedAt:Long?,
    @SerializedName("parent_id")
    val parentId:Int?,
    @SerializedName("status_res")
    val statusRes:Int?,
)
