/*
 * Shows one Order in a list row with its code, total price and timing label, and passes row taps
 * to the given listener. The single click handler reads the last bound order, so recycled rows
 * report their current order.
 */
package uz.bringo.restaurant.ui.drawer.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.repo.model.Order
import uz.bringo.restaurant.extension.toMoneyFormat

class CompletedOrderVH(view: View, listener: OnOrderItemClickListener) : RecyclerView.ViewHolder(view) {
    private lateinit var lastItem: Order
    private val tvOrderCode: AppCompatTextView = view.findViewById(R.id.tv_order_code)
    private val totalPrice: AppCompatTextView = view.findViewById(R.id.tv_total_amount_price)
    private val tvOrderType: AppCompatTextView = view.findViewById(R.id.tv_order_type)

    init {
        view.setOnClickListener {
            // Taps before the first onBind are ignored.
            if (::lastItem.isInitialized) {
                listener.onClick(lastItem)
            }
        }
    }


    fun onBind(item: Order) {
        this.lastItem = item
        // Reset first, since a recycled row may have been hidden by the else branch.
        tvOrderType.visibility = View.VISIBLE
        if(item.orderWithTime =="0"){
            tvOrderType.setText(R.string.urgent)
        }else if(item.orderWithTime =="1") {
            tvOrderType.setText(R.string.for_a_while)
        }else{
            tvOrderType.visibility = View.GONE
        }
        tvOrderCode.text = "\u2116 " + item.orderCode
        totalPrice.text = item.totalPrice?.toMoneyFormat()
    }
}
