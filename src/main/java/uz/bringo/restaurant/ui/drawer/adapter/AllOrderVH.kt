/*
 * Holds the views of one current-order row, looked up once by id when the holder is built,
 * together with the CountDownTimer that AllOrderAdapter starts on each bind.
 */
package uz.bringo.restaurant.ui.drawer.adapter

import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import uz.bringo.restaurant.R

class AllOrderVH(val containerView: View) :
    RecyclerView.ViewHolder(containerView) {
    val tvProgressText: AppCompatTextView = containerView.findViewById(R.id.tv_count_progress)
    val progress: ProgressBar = containerView.findViewById(R.id.order_time)
    val tvOrderCode: AppCompatTextView = containerView.findViewById(R.id.tv_order_code)
    val totalPrice: AppCompatTextView = containerView.findViewById(R.id.tv_total_amount_price)
    val ivNewOrder: AppCompatImageView = containerView.findViewById(R.id.iv_new_order)
    val tvOrderStatus: AppCompatTextView = containerView.findViewById(R.id.tv_order_status)
    val tvOrderType: AppCompatTextView = containerView.findViewById(R.id.tv_order_type)
    /**
     * Null until the first bind, then replaced on every bind. It is cancelled before each rebind
     * and in onViewRecycled.
     */
    var timer: CountDownTimer? = null
}
