/*
 * Shows one product row with its name, money-formatted price, an availability switch and a colored
 * status strip. onBind saves the item and position it shows, and the click listeners set once in
 * init read those saved values, so a click reports whichever product was last bound to this
 * recycled holder. The strip is yellow when the product is disabled for today's date, red when it
 * is inactive, and white otherwise.
 */
package uz.bringo.restaurant.ui.products.vh

import android.annotation.SuppressLint
import android.view.View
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

class ProductVH(private val binding: ItemBranchProductBinding,productOnClickListener: ProductOnClickListener) :
	RecyclerView.ViewHolder(binding.root) {

	/**
	 * Both are set only by onBind, and the isInitialized checks ignore clicks that come before the
	 * first bind.
	 */
	private var lastPosition = -1
	private lateinit var lastItem : ProductModel


	init {
		binding.root.setOnClickListener {
			if (::lastItem.isInitialized)
				productOnClickListener.onClick(lastItem, lastPosition)
		}

		// The switch's new checked state is passed on as the requested status; this holder does
		// not change the strip color itself.
		binding.switchProductStatus.setOnClickListener {
			if (::lastItem.isInitialized)
				productOnClickListener.changeProductStatus(
					lastItem,
					binding.switchProductStatus.isChecked,
					lastPosition
				)
		}
	}

	@SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
	fun onBind(item: ProductModel, position: Int) {

		lastPosition = position
		lastItem = item

		with(binding) {
			pbItemProduct.visibility = View.GONE
			tvProductName.text = item.name
			tvProductPrice.text = item.price?.toMoneyFormat()

			// isActive is compared as the string "0", which hides the switch and its divider view.
			if (item.isActive == "0") {
				switchProductStatus.visibility = View.GONE
				view.visibility = View.GONE
			} else {
				switchProductStatus.visibility = View.VISIBLE
				view.visibility = View.VISIBLE
			}

			if (item.timeDate != null) {
				// The date is formatted when the holder is created, so a holder kept past midnight
				// still compares against the earlier day.
				if (date == item.timeDate?.date && item.timeDate?.disabled == "1") {
					ivProductStatus.setBackgroundColor(
						root.context.color( R.color.yellow))
					switchProductStatus.isChecked = false
					// Returning here skips the last line of onBind, so a product disabled for
					// today keeps its switch unchecked.
					return
				}else{
					if(item.isActive == "0"){
						ivProductStatus.setBackgroundColor(
							root.context.color( R.color.red_500))
					}else{
						ivProductStatus.setBackgroundColor(
							root.context.color( R.color.white))
					}
				}

			} else {
				if(item.isActive == "0"){
					ivProductStatus.setBackgroundColor(
						root.context.color( R.color.red_500))
				}else{
					ivProductStatus.setBackgroundColor(
						root.context.color(R.color.white))
				}
			}
			// Reached in every case except the disabled-today one above, and it resets a recycled
			// switch to checked.
			switchProductStatus.isChecked = true
		}

	}

	// Today's date, compared against the product's disabled date
	private val date = SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(Calendar.getInstance().time)
}
