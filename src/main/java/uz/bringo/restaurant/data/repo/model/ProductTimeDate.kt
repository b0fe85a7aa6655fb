/*
 * Keeps eight nullable string fields that Gson fills from JSON, where some fields are mapped from
 * snake_case keys through SerializedName. The class is Parcelable, so it can be passed between
 * Android components. The parcel stores values by position only, so writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package uz.bringo.restaurant.data.repo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductTimeDate(
    val date:String?,
    @SerializedName("date_type")
    val dateType:String?,
    @SerializedName("day_of_week")
    val day_of_week:String?,
    val disabled:String?,
    val id:String?,
    @SerializedName("product_id")
    val productId:String?,
    @SerializedName("work_finish")
    val workFinish:String?,
    @SerializedName("work_start")
    val workStart:String?

):Parcelable{
    /**
     * Reads the eight strings in the order writeToParcel writes them. A null that was written
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(dateType)
        parcel.writeString(day_of_week)
        parcel.writeString(disabled)
        parcel.writeString(id)
        parcel.writeString(productId)
        parcel.writeString(workFinish)
        parcel.writeString(workStart)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses the CREATOR name to rebuild instances from a parcel and to size typed arrays of
     * them.
     */
    companion object CREATOR : Parcelable.Creator<ProductTimeDate> {
        override fun createFromParcel(parcel: Parcel): ProductTimeDate {
            return ProductTimeDate(parcel)
        }

        override fun newArray(size: Int): Array<ProductTimeDate?> {
            return arrayOfNulls(size)
        }


    }

}
