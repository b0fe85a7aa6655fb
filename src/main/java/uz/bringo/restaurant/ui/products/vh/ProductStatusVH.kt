/*
 * Holds one product-status row in a RecyclerView and shows the bound ProductStatus's title in its
 * text view.
 */
package uz.bringo.restaurant.ui.products.vh

import androidx.recyclerview.widget.RecyclerView

import uz.bringo.restaurant.data.repo.model.ProductStatus
import uz.bringo.restaurant.databinding.ItemProductStatusBinding

class ProductStatusVH(private val binding: ItemProductStatusBinding) :
	RecyclerView.ViewHolder(binding.root) {

	fun onBind(item: ProductStatus) {
		binding.tvStatus.text = item.statusTitle
	}
}
