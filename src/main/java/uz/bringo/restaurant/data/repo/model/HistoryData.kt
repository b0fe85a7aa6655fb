/*
 * Carries one history entry; Parcelize generates the Parcelable code so it can be passed in a
 * Bundle or Intent.
 */
package uz.bringo.restaurant.data.repo.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Snake_case JSON keys map through SerializedName; name, created and products use their own names
 * as keys.
 */
@Parcelize
data class HistoryData(
    val name: String?,
    @SerializedName("payment_id")
    val paymentId: String?,
    val created: String?,
    @SerializedName("order_code")
    val orderCode: String,
    @SerializedName("total_price")
    val totalPrice: String?,
    val products: List<Product>?
) : Parcelable
