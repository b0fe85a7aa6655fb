/*
 * Maps a payment id string to its title resource; any id not listed falls back to online.
 */
package uz.bringo.restaurant.extension

import uz.bringo.restaurant.R

inline fun String.getPaymentTitle(): Int {
    return when (this) {
        "27" -> R.string.click
        "19" -> R.string.uz_card
        "28" -> R.string.pay_me
        "18" -> R.string.cash
        else -> R.string.online
    }
}
