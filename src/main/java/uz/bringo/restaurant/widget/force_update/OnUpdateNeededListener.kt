/*
 * Callback that receives the store URL when remote config demands an update.
 */
package uz.bringo.restaurant.widget.force_update

interface OnUpdateNeededListener {

    fun onUpdateNeeded(updateUrl:String)
}
