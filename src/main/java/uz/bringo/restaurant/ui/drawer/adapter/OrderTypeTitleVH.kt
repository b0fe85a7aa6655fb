/*
 * Holds a section heading row in the order list and fills its single text view with the
 * OrderTypeTitle name on each bind.
 */
package uz.bringo.restaurant.ui.drawer.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.repo.model.OrderTypeTitle

class OrderTypeTitleVH(view:View): RecyclerView.ViewHolder(view) {
    private val tvOrdersType: AppCompatTextView =view.findViewById(R.id.tv_orders_type)

    fun onBind(item: OrderTypeTitle){
        tvOrdersType.text = item.name
    }
}
