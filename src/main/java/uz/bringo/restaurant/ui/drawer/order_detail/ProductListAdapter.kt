/*
 * Shows an order's products as rows of quantity, name and price. setData replaces the whole list
 * and redraws every row, and each bind reads from the adapter's own copy of the list.
 */
package uz.bringo.restaurant.ui.drawer.order_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.bringo.restaurant.data.repo.model.Product
import uz.bringo.restaurant.databinding.ItemProductBinding
import uz.bringo.restaurant.extension.toMoneyFormat

class ProductListAdapter(context: Context) : RecyclerView.Adapter<ProductListAdapter.ProductVh>() {
    /**
     * Created once from the constructor context and reused for every row.
     */
    private val inflater = LayoutInflater.from(context)

    private val data = mutableListOf<Product>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVh {
        val binding = ItemProductBinding.inflate(inflater, parent, false)
        return ProductVh(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ProductVh, position: Int) {
        holder.onBind(data[position])
    }

    fun setData(newList:List<Product>){
        // Copying into the adapter's list means later changes to newList do not reach the rows
        // until setData runs again.
        data.clear()
        data.addAll(newList)
        notifyDataSetChanged()
    }

    class ProductVh(private val binding: ItemProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: Product) {
            binding.tvProductName.text = "${item.quantity}x ${item.name}"
            binding.tvProductPrice.text = item.price?.toMoneyFormat()
        }
    }
}
