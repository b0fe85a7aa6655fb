/*
 * Shows branch names in a RecyclerView and passes the tapped branch to the onBranchSelected
 * callback. The adapter keeps its own list, which only setData fills. Each holder stores the
 * branch it last bound and reads it when the row is clicked.
 */
package uz.bringo.restaurant.ui.stop_list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.bringo.restaurant.data.repo.model.BranchData
import uz.bringo.restaurant.databinding.ItemBranchBinding

class BranchListAdapter(
    context: Context,
    private val onBranchSelected: (BranchData) -> Unit
) : RecyclerView.Adapter<BranchListAdapter.BranchListVH>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Holds copied elements, so later changes to the caller's list are not seen until setData is
     * called again.
     */
    private val branchList = mutableListOf<BranchData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchListVH {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        val binding = ItemBranchBinding.inflate(inflater, parent, false)
        // Every holder gets the same callback.
        return BranchListVH(binding, onBranchSelected)
    }

    override fun getItemCount(): Int {
        return branchList.size
    }

    override fun onBindViewHolder(holder: BranchListVH, position: Int) {
        holder.onBind(branchList[position])
    }

    /**
     * Replaces the whole list; an empty list leaves no rows. notifyDataSetChanged rebinds every
     * visible row without per-item animations.
     */
    fun setData(newList: List<BranchData>) {
        branchList.clear()
        branchList.addAll(newList)
        notifyDataSetChanged()
    }

    class BranchListVH(
        private val binding: ItemBranchBinding,
        onBranchSelected: (BranchData) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder but reads lastItem at click time, so a recycled
         * holder reports its current branch.
         */
        init {
            binding.root.setOnClickListener {
                // Ignore clicks before the first bind
                if (::lastItem.isInitialized) onBranchSelected(lastItem)
            }
        }

        /**
         * Reassigned on every bind and left uninitialized until the first one.
         */
        private lateinit var lastItem: BranchData

        fun onBind(item: BranchData) {
            lastItem = item
            binding.tvBranchName.text = item.name
        }
    }
}
