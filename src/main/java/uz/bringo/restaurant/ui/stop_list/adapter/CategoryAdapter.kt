/*
 * Lists category names and passes the tapped category to a CategoryOnClickListener. It follows the
 * branch adapter's pattern: setData copies the new list in and redraws all rows. Each holder
 * remembers its last bound category, so the click listener set once in init reports the category
 * shown now, even after recycling.
 */
package uz.bringo.restaurant.ui.stop_list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.bringo.restaurant.data.repo.model.Category
import uz.bringo.restaurant.databinding.ItemCategoryBinding

class CategoryAdapter(context: Context, private val listener: CategoryOnClickListener) :
    RecyclerView.Adapter<CategoryAdapter.CategoryVH>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Private copy, changed only by setData.
     */
    private val categoryList = mutableListOf<Category>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryVH {
        val binding = ItemCategoryBinding.inflate(inflater, parent, false)
        return CategoryVH(binding, listener)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: CategoryVH, position: Int) {
        holder.onBind(categoryList[position])
    }

    /**
     * Clears and refills rather than keeping the caller's reference; an empty list gives an empty
     * view.
     */
    fun setData(newList: List<Category>) {
        categoryList.clear()
        categoryList.addAll(newList)
        notifyDataSetChanged()
    }

    class CategoryVH(private val binding: ItemCategoryBinding, listener: CategoryOnClickListener) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Ignore clicks before the first bind
                if (::lastItem.isInitialized) listener.onClick(lastItem)
            }
        }

        /**
         * Reassigned in onBind each time the holder is reused for another position.
         */
        private lateinit var lastItem: Category

        fun onBind(item: Category) {
            lastItem = item
            binding.tvCategoryName.text = item.name
        }
    }
}
