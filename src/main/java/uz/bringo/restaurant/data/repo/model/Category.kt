/*
 * Parcelable category with nullable count, id and name, so it can be passed between Android
 * components.
 */
package uz.bringo.restaurant.data.repo.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val count:Int?,
    val id:String?,
    val name:String?
):Parcelable
