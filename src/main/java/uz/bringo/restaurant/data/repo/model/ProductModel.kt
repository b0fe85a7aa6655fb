/*
 * A product record that Gson fills from JSON, renaming the snake_case and posuda keys, and that
 * Android can pass between components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order: eight strings, an int presence flag with an optional
 * ProductTimeDate, then dishPrice. compareTo orders products by their isActive string.
 */
package uz.bringo.restaurant.data.repo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductModel(
    @SerializedName("cook_time")
    val cookTime: String?,
    val id: String?,
    val image: String?,
    @SerializedName("is_active")
    var isActive: String?,
    val name: String?,
    var price: String?,
    @SerializedName("work_finish")
    var workFinish: String?,
    @SerializedName("work_start")
    var workStart: String?,
    @SerializedName("time_date")
    var timeDate: ProductTimeDate?,
    @SerializedName("posuda")
    var dishPrice : String?
) : BaseProductStatusModel(), Parcelable, Comparable<ProductModel> {

    /**
     * Sorts descending by isActive as a string compare: with this at "0" and other at "1",
     * "1".compareTo("0") is 1, so this goes after other. A null isActive on this counts as "0"; a
     * null on other gives 0.
     */
    override fun compareTo(other: ProductModel): Int {
        var pos=0
        if (other.isActive !=null){
            pos = other.isActive!!.compareTo(isActive ?: "0")
        }
        return  pos
    }

    /**
     * Writes the fields in the exact order createFromParcel reads them, so reordering or adding a
     * field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cookTime)
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(isActive)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(workFinish)
        parcel.writeString(workStart)
        // presence flag followed by the nested time date
        val timeDate = this.timeDate
        // The property is a mutable var, so the local copy keeps the null check and the write on
        // the same value.
        if (timeDate != null) {
            parcel.writeInt(1)
            timeDate.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(dishPrice)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductModel> {
        /**
         * The readInt after the eighth string consumes the presence flag. ProductTimeDate is read
         * only when that flag is nonzero, so a null timeDate still leaves dishPrice as the next
         * string.
         */
        override fun createFromParcel(parcel: Parcel): ProductModel {
            return ProductModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) ProductTimeDate.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        /**
         * Parcel uses this when unmarshalling arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<ProductModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductModel> = Creator()
    }
}
