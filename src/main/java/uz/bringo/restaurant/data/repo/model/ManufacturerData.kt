/*
 * Holds a manufacturer's id, name, status and working hours.
 */
package uz.bringo.restaurant.data.repo.model

import com.google.gson.annotations.SerializedName

/**
 * The work_start and work_finish keys map to startWork and finishWork; only name is non-null.
 */
data class ManufacturerData(
    var id: String?,
    var name: String,
    @SerializedName("work_start")
    var startWork: String?,
    @SerializedName("work_finish")
    var finishWork: String?,
    var status:String?
)
