/*
 * Holds one order as read from JSON through the Gson key names given by SerializedName, and
 * flattens it into an Android Parcel and back. writeToParcel writes the fields in declaration
 * order, and Creator.createFromParcel reads them back in exactly that order. Adding, removing or
 * reordering a field therefore means changing both sides together. The nullable product list and
 * the two nullable Long cook times are each preceded by an int presence marker. Each product is
 * written inline through Product's own parceling.
 */
package uz.bringo.restaurant.data.repo.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * maxCookTime and cookTime are the only var properties, so they can be reassigned after parsing
 * while every other field stays fixed.
 */
data class Order(
    val created: String?,
    val date: String?,
    val id: String?,
    @SerializedName("manufacturer_id")
    val manufacturerId: String?,
    val name: String?,
    @SerializedName("order_code")
    val orderCode: String?,
    @SerializedName("order_with_time")
    val orderWithTime: String?,
    @SerializedName("payment_id")
    val paymentId: String?,
    val products: List<Product>?,
    @SerializedName("restoran_cancel")
    val restaurantCancel: String?,
    @SerializedName("restoran_confirm")
    val restaurantConfirm: String?,
    @SerializedName("user_comment")
    val userComment: String?,
    val status: String?,
    val time: String?,
    @SerializedName("total_price")
    val totalPrice: String?,
    val updated: String?,
    @SerializedName("is_ready")
    val isReady: String?,
    @SerializedName("restoran_informed")
    val restaurantInformed: String?,

    @SerializedName("max_cooktime")
    var maxCookTime: Long?,

    @SerializedName("cooktime")
    var cookTime: Long?
) : BaseOrder(), Parcelable {

    /**
     * Returns 0 because none of the fields is a special object such as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created)
        parcel.writeString(date)
        parcel.writeString(id)
        parcel.writeString(manufacturerId)
        parcel.writeString(name)
        parcel.writeString(orderCode)
        parcel.writeString(orderWithTime)
        parcel.writeString(paymentId)
        // A 1 or 0 marker comes before the list so that null and empty stay distinct: null writes
        // a single 0, while an empty list writes 1 and then size 0.
        if (products != null) {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            products.forEach {
                // Products are written without a class name, so the reader must rebuild them with
                // Product.CREATOR in the same count and order.
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(restaurantCancel)
        parcel.writeString(restaurantConfirm)
        parcel.writeString(userComment)
        parcel.writeString(status)
        parcel.writeString(time)
        parcel.writeString(totalPrice)
        parcel.writeString(updated)
        parcel.writeString(isReady)
        parcel.writeString(restaurantInformed)
        // The Long fields use the same marker scheme, for example null writes 0 while 900 writes 1
        // and then 900; the !! is needed because a var property cannot be smart cast.
        if (maxCookTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(maxCookTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (cookTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(cookTime!!)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The length read here is the size written after the presence marker, so the
                    // list is presized to hold exactly that many products.
                    val len = parcel.readInt()
                    val list = ArrayList<Product>(len)
                    for (i in 0 until len) {
                        list.add(Product.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt () != 0) parcel.readLong() else null,
            )
        }

        /**
         * newArray returns an array of nulls that the caller fills in.
         */
        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }
}
