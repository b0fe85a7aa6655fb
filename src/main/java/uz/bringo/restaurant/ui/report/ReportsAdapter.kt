/*
 * Lists daily report rows, each showing the day, a money-formatted total and the counts of orders,
 * cash payments and online payments. The label strings are read once from the context when the
 * adapter is built, and the inner holder puts one before each value. setData replaces the whole
 * backing list and redraws every row.
 */
package uz.bringo.restaurant.ui.report

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.repo.model.ReportItem
import uz.bringo.restaurant.databinding.ItemReportBinding
import uz.bringo.restaurant.extension.toMoneyFormat

class ReportsAdapter(context: Context) : RecyclerView.Adapter<ReportsAdapter.ReportVH>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val count = context.getString(R.string.orders_count)
    private val amount = context.getString(R.string.amount_label)

    private val cash = context.getString(R.string.pay_cash)
    private val online = context.getString(R.string.pay_online)
    /**
     * Owned by the adapter and changed only through setData, which copies the given items into it.
     */
    private val reports = mutableListOf<ReportItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportVH {
        val binding = ItemReportBinding.inflate(inflater, parent, false)
        return ReportVH(binding)
    }

    override fun onBindViewHolder(holder: ReportVH, position: Int) {
        holder.onBind(reports[position])
    }

    override fun getItemCount(): Int = reports.size

    fun setData(newReports: List<ReportItem>) {
        reports.clear()
        reports += newReports
        // Redraws all rows, because no per-item difference is worked out between the old list and
        // the new one.
        notifyDataSetChanged()
    }

    /**
     * It is an inner class so it can read the adapter's label strings.
     */
    inner class ReportVH(private val binding: ItemReportBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun onBind(item: ReportItem) {
            with(binding) {
                tvReportDate.text = item.day
                tvTotalAmount.text = "$amount ${item.sum.toMoneyFormat()}"
                tvTotalCount.text = "$count ${item.countOrder}"
                tvCashCount.text = "$cash ${item.payCash}"
                tvOnlineCount.text = "$online ${item.payOnline}"
            }
        }
    }
}
