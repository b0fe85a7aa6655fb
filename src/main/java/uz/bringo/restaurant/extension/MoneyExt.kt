/*
 * Formats numbers with Russian grouping and decimal symbols and keeps at most two decimals; a
 * string that can't be parsed as a float comes back unchanged.
 */
package uz.bringo.restaurant.extension

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

inline fun Number.toMoneyFormat(): String{
    return String.format(
        DecimalFormat(
            "#,###.##",
            DecimalFormatSymbols(
                Locale("ru", "RU")
            )
        ).format(this)
    )
}

inline fun String.toMoneyFormat(): String {
     return try {
         toFloat().toMoneyFormat()
     }catch (e:Exception){
         this
     }
}
