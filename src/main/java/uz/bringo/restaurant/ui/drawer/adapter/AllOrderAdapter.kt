/*
 * Renders a mixed list of section titles, current orders and completed orders, choosing one of
 * three row layouts from the item's class and, for orders, from whether status is "5".
 * Current-order rows get the heaviest binding. Each bind cancels the row's previous countdown and
 * starts a new one from cookTime, which updates a minute-scale progress ring every 30 seconds. The
 * bind then sets status text and colours from checkStatus, restaurantInformed, isReady and the
 * sign of cookTime. Because holders are recycled, each branch sets visibility explicitly, and
 * onViewRecycled stops the countdown of a row that is set aside.
 */
package uz.bringo.restaurant.ui.drawer.adapter

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.repo.model.BaseOrder
import uz.bringo.restaurant.data.repo.model.Order
import uz.bringo.restaurant.data.repo.model.OrderTypeTitle
import uz.bringo.restaurant.extension.checkStatus
import uz.bringo.restaurant.extension.color
import uz.bringo.restaurant.extension.drawable
import uz.bringo.restaurant.extension.toMoneyFormat

/**
 * View type ids that getItemViewType and onCreateViewHolder must agree on.
 */
private const val ORDER_TYPE_TITLE = 2
private const val CURRENT_ORDER = 1
private const val COMPLETED_ORDER = 3

class AllOrderAdapter(context: Context, private val listener: OnOrderItemClickListener) :
    ListAdapter<BaseOrder, RecyclerView.ViewHolder>(OrderDiffer()) {
    private val inflater = LayoutInflater.from(context)
    /**
     * Drawables and colours are resolved once from the constructor's context and reused for every
     * bind.
     */
    private val redCircular = context.drawable(R.drawable.circular_red_shape)
    private val blueCircular = context.drawable(R.drawable.circular_shape)
    private val redColor = context.color(R.color.red_500)
    private val colorPrimary = context.color(R.color.colorPrimary)
    private val textColorBlack = context.color(R.color.text_color_black)
    private val white = context.color(R.color.white)
    private val red999 = context.color(R.color.red999)

    /**
     * Any view type other than CURRENT_ORDER or COMPLETED_ORDER, including the default 0, gets a
     * title holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            CURRENT_ORDER -> AllOrderVH(inflater.inflate(R.layout.item_current_order, parent, false))
            COMPLETED_ORDER -> CompletedOrderVH(
                inflater.inflate(R.layout.item_completed_order, parent, false),
                listener
            )
            else -> OrderTypeTitleVH(inflater.inflate(R.layout.item_order_type, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items that are neither Order nor OrderTypeTitle bind nothing. The holder casts below
        // rely on getItemViewType testing status "5" the same way.
        when (val baseOrder = getItem(position)) {
            is Order -> {
                if (baseOrder.status == "5") {
                    (holder as CompletedOrderVH).onBind(baseOrder)
                } else {
                    val vh = holder as AllOrderVH
                    // A reused holder may still have a countdown running from its previous order;
                    // cancelling it first keeps two timers from writing to the same views.
                    vh.timer?.cancel()

                    holder.tvOrderCode.text = "\u2116 ${baseOrder.orderCode}"
                    holder.totalPrice.text = baseOrder.totalPrice?.toMoneyFormat()
                    holder.itemView.setOnClickListener { listener.onClick(baseOrder) }

                    // Holders are recycled, so a GONE from an earlier order is reset here.
                    holder.tvOrderType.visibility = View.VISIBLE
                    if (baseOrder.orderWithTime != null) {
                        when (baseOrder.orderWithTime) {
                            "0" -> holder.tvOrderType.setText(R.string.urgent)
                            "1" -> holder.tvOrderType.setText(R.string.for_a_while)
                            else -> holder.tvOrderType.visibility = View.GONE
                        }
                    } else {
                        holder.tvOrderType.visibility = View.GONE
                    }
                    // cook time is in seconds, the progress is in minutes
                    val max = (baseOrder.maxCookTime ?: 0L) * 1.0 / 60

                    // Worked: maxCookTime 900 gives 15.0 and a max of 15; 130 gives 2.166… and
                    // truncates to 2; null gives 0.
                    holder.progress.max = max.toInt()

                    // Counts down cookTime seconds as milliseconds, ticking every 30 s. A null,
                    // zero or negative cookTime gives a zero duration, which goes straight to
                    // onFinish and shows the zero label.
                    holder.timer = object :
                        CountDownTimer(if ((baseOrder.cookTime
                                ?: 0L) > 0
                        ) baseOrder.cookTime!! * 1000 else 0,
                            30_000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Minutes left, rounded half to even: 570,000 ms is 9.5 and shows 10,
                            // while 510,000 ms is 8.5 and shows 8.
                            val rounded = Math.rint(millisUntilFinished * 1.0 / 60_000).toInt()
                            Timber.d("$rounded")
                            holder.progress.progress = rounded
                            holder.tvProgressText.text = rounded.toString()
                        }

                        override fun onFinish() {
                            holder.tvProgressText.setText(R.string._0)
                        }
                    }.start()

                    // checkStatus yields a string resource and a colour resource; below, the text
                    // is compared by resource id.
                    val (txt, color) = baseOrder.checkStatus()

                    if (txt == R.string.new_order) {
                        holder.ivNewOrder.visibility = View.VISIBLE
                    } else {
                        holder.ivNewOrder.visibility = View.GONE
                    }

                    when {
                        // The first matching branch wins. Confirmed or denied outranks the
                        // preparation cases, and a preparation order with restaurantInformed other
                        // than "3" shows not-started before the overdue check is reached.
                        txt == R.string.confirmed_by || txt == R.string.denied -> {
                            holder.tvOrderStatus.visibility = View.VISIBLE
                            holder.tvOrderStatus.setText(txt)
                            holder.tvOrderStatus.setTextColor(
                                holder.itemView.context.color(
                                    color
                                )
                            )
                        }
                        txt == R.string.preparation_orders && baseOrder.restaurantInformed != "3" -> {
                            holder.tvOrderStatus.visibility = View.VISIBLE
                            holder.tvOrderStatus.setText(R.string.not_started)
                            holder.tvOrderStatus.setTextColor(
                                holder.itemView.context.color(
                                    color
                                )
                            )
                        }
                        // Reached with a negative cookTime, restaurantInformed "3" and isReady not
                        // "1" when no branch above matched; the row is flagged with red text.
                        baseOrder.cookTime != null && baseOrder.cookTime!! < 0 &&
                                baseOrder.restaurantInformed == "3" && baseOrder.isReady != "1" -> {
                            holder.tvOrderStatus.visibility = View.VISIBLE
                            holder.tvOrderStatus.setTextColor(redColor)
                            holder.tvOrderStatus.setText(R.string.time_is_running_out)
                        }

                        txt == R.string.preparation_orders && baseOrder.isReady == "1" -> {
                            holder.tvOrderStatus.visibility = View.VISIBLE
                            // Only this branch of the status block sets the background; the
                            // progress block below sets it again for every row.
                            holder.containerView.setBackgroundColor(white)
                            holder.tvOrderStatus.setText(R.string.order_is_ready)
                            holder.tvOrderStatus.setTextColor(textColorBlack)
                        }

                        else -> {
                            holder.tvOrderStatus.visibility = View.GONE
                        }
                    }

                    when {
                        // This second pass sets the progress ring and the row background; a null
                        // cookTime hides the ring whatever the status.
                        baseOrder.cookTime == null -> {
                            holder.containerView.setBackgroundColor(white)
                            holder.progress.visibility = View.GONE
                            holder.tvProgressText.visibility = View.GONE
                        }
                        // Elvis binds tighter than >=, so this reads (cookTime ?: 0) >= 0; null
                        // was handled above, which leaves zero or positive cookTime.
                        baseOrder.cookTime ?: 0L >= 0
                                && baseOrder.restaurantInformed == "3" && baseOrder.isReady != "1" -> {
                            holder.progress.visibility = View.VISIBLE
                            holder.tvProgressText.visibility = View.VISIBLE
                            holder.progress.background = blueCircular
                            holder.tvProgressText.setTextColor(colorPrimary)
                            holder.containerView.setBackgroundColor(white)
                        }
                        // Overdue here means a negative cookTime, restaurantInformed "3" and not
                        // ready: the ring is hidden and the whole row turns red999.
                        baseOrder.cookTime ?: 0L < 0
                                && baseOrder.restaurantInformed == "3" && baseOrder.isReady != "1" -> {
                            holder.progress.visibility = View.GONE
                            holder.tvProgressText.visibility = View.GONE
                            holder.tvProgressText.setTextColor(redColor)
                            holder.progress.background = redCircular
                            holder.tvProgressText.setText(R.string._0)
                            holder.containerView.setBackgroundColor(red999)
                        }
                        // Ready orders with any non-null cookTime hide the ring; the else catches
                        // the rest, such as restaurantInformed other than "3".
                        baseOrder.cookTime != null && baseOrder.isReady == "1" -> {
                            holder.progress.visibility = View.GONE
                            holder.tvProgressText.visibility = View.GONE
                            holder.containerView.setBackgroundColor(white)
                        }
                        else -> {
                            holder.progress.visibility = View.GONE
                            holder.tvProgressText.visibility = View.GONE
                            holder.containerView.setBackgroundColor(white)
                        }
                    }
                }
            }
            is OrderTypeTitle -> {
                (holder as OrderTypeTitleVH).onBind(baseOrder)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // A row put aside, or dropped with its list view, stops its countdown; a rebind starts one.
        (holder as? AllOrderVH)?.timer?.cancel()
    }

    /**
     * Status "5" orders get COMPLETED_ORDER and other orders get CURRENT_ORDER. Any other item
     * falls back to the default type 0, which onCreateViewHolder turns into a title holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val baseOrder = getItem(position)) {
            is Order -> if (baseOrder.status == "5") COMPLETED_ORDER else CURRENT_ORDER
            is OrderTypeTitle -> ORDER_TYPE_TITLE
            else -> super.getItemViewType(position)
        }
    }
}
