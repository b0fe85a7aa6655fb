/*
 * Works out display values for an Order: a status label with its color, and a payment title
 * resource from the payment id.
 */
package uz.bringo.restaurant.extension

import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.repo.model.Order

/**
 * The confirm and cancel flags are checked before status, so status decides only when no flag pair
 * matches; for example, both flags "1" with status "6" shows preparation, and anything else gives
 * the empty label on white.
 */
inline fun Order.checkStatus(): Pair<Int, Int> {
    return when {
        restaurantConfirm == "0" && restaurantCancel == "0" -> {
            Pair(R.string.new_order, R.color.colorAccent)
        }
        restaurantConfirm == "1" && restaurantCancel == "0" -> {
            Pair(R.string.confirmed_by, R.color.green)
        }
        restaurantConfirm == "0" && restaurantCancel == "1" -> {
            Pair(R.string.denied, R.color.red_500)
        }
        status == "6" -> {
            Pair(R.string.preparation_orders, R.color.azure)
        }
        status == "5" -> {
            Pair(R.string.courier_took_the_order, R.color.colorAccent)
        }
        else -> Pair(R.string.empty, R.color.white)
    }
}

/**
 * Uses the same id table as String.getPaymentTitle; any id not listed falls back to online.
 */
inline fun Order.checkPaymentType(): Int {
    return when (paymentId) {
        "27" -> R.string.click
        "19" -> R.string.uz_card
        "28" -> R.string.pay_me
        "18" -> R.string.cash
        else -> R.string.online
    }
}
