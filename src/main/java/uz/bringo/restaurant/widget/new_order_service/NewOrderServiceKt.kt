@file:JvmName("NewOrderServiceKt")

package uz.bringo.restaurant.widget.new_order_service

internal const val CHANNEL_ID = "ForegroundService Chanel"
/**
 * Used both as the poll period and as the minimum gap between requests.
 */
internal var HALF_MINUTE = 30 * 1000L
