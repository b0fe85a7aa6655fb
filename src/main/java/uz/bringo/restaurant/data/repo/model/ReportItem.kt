/*
 * Holds one report row parsed by Gson from JSON. The order count and the cash and online amounts
 * are non-null Ints, while day and sum stay strings.
 */
package uz.bringo.restaurant.data.repo.model

import com.google.gson.annotations.SerializedName

data class ReportItem(

    @SerializedName("countOrder")
    val countOrder: Int,
    @SerializedName("day")
    val day: String,
    @SerializedName("pay_cash")
    val payCash: Int,
    @SerializedName("pay_online")
    val payOnline: Int,
    @SerializedName("sum")
    val sum: String
)
