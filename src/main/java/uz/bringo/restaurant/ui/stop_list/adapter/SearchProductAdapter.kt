/*
 * Shows paged ProductModel items as rows with name, price, a status switch and a colored status
 * marker, and sends row and switch taps to a ProductOnClickListener. Each holder's listeners are
 * set once, when the holder is created. Each holder remembers the item and position from its
 * latest bind, and the listeners send those.
 */
package uz.bringo.restaurant.ui.stop_list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.repo.model.ProductModel
import uz.bringo.restaurant.databinding.ItemBranchProductBinding
import uz.bringo.restaurant.extension.color
import uz.bringo.restaurant.extension.toMoneyFormat
import uz.bringo.restaurant.ui.products.ProductOnClickListener

class SearchProductAdapter(
    context: Context,
    private val productOnClickListener: ProductOnClickListener
) : PagedListAdapter<ProductModel, SearchProductAdapter.ProductVH>(ProductDiffer()) {
    /**
     * The inflater is created once from the adapter's context and reused for every row that
     * onCreateViewHolder makes.
     */
    private val inflater = LayoutInflater.from(context)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVH {
        val binding = ItemBranchProductBinding.inflate(inflater, parent, false)
        return ProductVH(binding, productOnClickListener)
    }

    override fun onBindViewHolder(holder: ProductVH, position: Int) {
        holder.onBind(getItem(position), position)
    }

    class ProductVH(
        private val binding: ItemBranchProductBinding,
        productOnClickListener: ProductOnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null and -1 until the first bind with a non-null item, so the click guards ignore
         * taps before then.
         */
        private var lastItem: ProductModel? = null
        private var lastPosition = -1

        init {

            binding.root.setOnClickListener {
                if (lastItem != null && lastPosition > -1) {
                    productOnClickListener.onClick(lastItem!!, lastPosition)
                }
            }

            // By the time this click listener runs the switch has already toggled, so isChecked is
            // the state the user asked for, not the state that was bound.
            binding.switchProductStatus.setOnClickListener {
                if (lastItem != null && lastPosition > -1) {
                    productOnClickListener.changeProductStatus(
                        lastItem!!,
                        binding.switchProductStatus.isChecked,
                        lastPosition
                    )
                }
            }
        }

        fun onBind(item: ProductModel?, position: Int) {
            // A null item changes nothing, so the views and the remembered item keep whatever the
            // holder showed before.
            item?.let {
                lastPosition = position
                lastItem = item

                with(binding) {
                    pbItemProduct.visibility = View.GONE

                    tvProductName.text = item.name
                    tvProductPrice.text = item.price?.toMoneyFormat()

                    // When isActive is "0", the switch and the view next to it are hidden; any
                    // other value, including null, shows them.
                    if (item.isActive == "0") {
                        switchProductStatus.visibility = View.GONE
                        view.visibility = View.GONE
                    } else {
                        switchProductStatus.visibility = View.VISIBLE
                        view.visibility = View.VISIBLE
                    }

                    var isEnable = true
                    if (item.timeDate != null) {
                        // Today's date is formatted as yyyy-MM-dd and compared as text with
                        // timeDate.date, so only a date in that exact form can match.
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
                        val ldt = Calendar.getInstance()
                        val date = sdf.format(ldt.time)

                        // Product is disabled for today only
                        if (date == item.timeDate?.date && item.timeDate?.disabled == "1") {
                            // Disabled-for-today turns the switch off and the marker yellow;
                            // inactive turns it red; all other cases turn it white.
                            isEnable = false
                            ivProductStatus.setBackgroundColor(root.context.color(R.color.yellow))
                        } else {
                            if (item.isActive == "0") {
                                ivProductStatus.setBackgroundColor(root.context.color(R.color.red_500))
                            } else {
                                ivProductStatus.setBackgroundColor(root.context.color(R.color.white))
                            }
                        }
                    } else {
                        if (item.isActive == "0") {
                            ivProductStatus.setBackgroundColor(root.context.color(R.color.red_500))
                        } else {
                            ivProductStatus.setBackgroundColor(root.context.color(R.color.white))
                        }
                    }
                    // The switch stays checked unless the product is disabled for today, even when
                    // isActive is "0" and the switch is hidden.
                    switchProductStatus.isChecked = isEnable
                }
            }
        }

    }
}
