/*
 * Lists history entries in a RecyclerView and reports a tapped entry through the onHistorySelected
 * callback. setData replaces the whole backing list and redraws every row. Each holder remembers
 * the entry it last bound, so its one click listener, set when the holder is created, passes
 * whatever entry the holder is showing.
 */
package uz.bringo.restaurant.ui.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.repo.model.HistoryData
import uz.bringo.restaurant.databinding.ItemHistoryBinding
import uz.bringo.restaurant.extension.getPaymentTitle
import uz.bringo.restaurant.extension.toMoneyFormat

class HistoryAdapter(
    context: Context,
    private val onHistorySelected: (HistoryData) -> Unit
) : RecyclerView.Adapter<HistoryAdapter.HistoryVH>() {

    private val inflater = LayoutInflater.from(context)
    private val data = mutableListOf<HistoryData>()

    /**
     * Copies newList into the adapter's own list, so later changes to the caller's list are not
     * shown until setData is called again. notifyDataSetChanged rebinds every row, with no
     * per-item animation.
     */
    fun setData(newList: List<HistoryData>) {
        data.clear()
        data.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryVH {
        val binding = ItemHistoryBinding.inflate(inflater, parent, false)
        return HistoryVH(binding, onHistorySelected)
    }

    override fun onBindViewHolder(holder: HistoryVH, position: Int) {
        holder.onBind(data[position])
    }

    class HistoryVH(
        private val binding: ItemHistoryBinding,
        onHistorySelected: (HistoryData) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first onBind, so a click before then does nothing.
         */
        private var lastItem: HistoryData? = null

        /**
         * The listener is attached once per holder, not on each bind, and reads lastItem at click
         * time, so a recycled holder reports the item it now shows.
         */
        init {
            binding.root.setOnClickListener {
                lastItem?.let(onHistorySelected)
            }
        }

        fun onBind(item: HistoryData) {
            lastItem = item
            binding.tvRestaurantName.text = item.name
            // For example, an orderCode of 42 is shown as "№ 42".
            binding.tvHistoryOrderNumber.text = "№ " + item.orderCode
            // A null totalPrice sets null text, which leaves the amount blank.
            binding.tvAmount.text = item.totalPrice?.toMoneyFormat()
            // Falls back to R.string.empty when the chain yields null, for example when paymentId
            // is null.
            binding.tvPaymentType.setText(item.paymentId?.getPaymentTitle() ?: R.string.empty)
            binding.tvTakenTime.text = item.created
        }
    }


}
