/*
 * One product line of an order, read from JSON through snake_case keys. Every field, including
 * price and quantity, is a nullable String. writeToParcel writes the eight strings in declaration
 * order, and Creator reads them back in that same order. Order embeds products in its own parcel
 * with no per-product marker. Changing the fields here therefore also changes Order's parcel
 * layout.
 */
package uz.bringo.restaurant.data.repo.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("cook_time")
    val cookTime: String?,
    val id: String?,
    val name: String?,
    @SerializedName("order_id")
    val orderId: String?,
    val price: String?,
    @SerializedName("product_id")
    val productId: String?,
    val quantity: String?,
    val sku: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is ignored; each field is a single string, and a null string is written
     * as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cookTime)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(orderId)
        parcel.writeString(price)
        parcel.writeString(productId)
        parcel.writeString(quantity)
        parcel.writeString(sku)
    }

    class Creator : Parcelable.Creator<Product> {
        /**
         * The reads must match the writes above one for one, or every later field in an enclosing
         * Order parcel would be read shifted.
         */
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Order reads embedded products through this field directly.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
