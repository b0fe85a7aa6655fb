/*
 * Shows the details of one past order: the order code in the toolbar, a total price line and the
 * list of products. The HistoryData is read once from the fragment arguments in onCreate. The view
 * binding exists only from onViewCreated until onDestroyView, and updateUI fills the views from
 * the stored data while the binding exists.
 */
package uz.bringo.restaurant.ui.history

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.repo.model.HistoryData
import uz.bringo.restaurant.databinding.FragmentHistoryDetailBinding
import uz.bringo.restaurant.extension.lazyFast
import uz.bringo.restaurant.extension.toMoneyFormat
import uz.bringo.restaurant.ui.drawer.order_detail.ProductListAdapter
import uz.bringo.restaurant.ui.global.actionbar.BaseActionBarFragment

class HistoryDetailFragment : BaseActionBarFragment(R.layout.fragment_history_detail) {

    private var _binding: FragmentHistoryDetailBinding? = null
    /**
     * Throws if accessed before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: ProductListAdapter
    private var historyData: HistoryData? = null

    override val navController by lazyFast {
        NavHostFragment.findNavController(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when no argument was put under HISTORY_DATA, and then the views are left
        // unfilled.
        historyData = arguments?.getParcelable(HISTORY_DATA)
        // The adapter is created once per fragment, so it outlives view recreation and is
        // reattached by setUpRv each time.
        adapter = ProductListAdapter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHistoryDetailBinding.bind(view)
        setUpRv()
        historyData?.let {
            updateUI(it)
        }
    }

    private fun updateUI(historyData: HistoryData) {
        binding.appBar.toolbar.title = "№ ${historyData.orderCode}"
        // Built as the localized "total" label, then the money-formatted price, then the localized
        // currency label, separated by spaces.
        binding.content.tvOrderCodeSum.text = "${getString(R.string.total)} ${historyData.totalPrice?.toMoneyFormat()} ${getString(R.string.sum)}"
        // A missing product list is passed as an empty list.
        adapter.setData(historyData.products ?: emptyList())
    }

    private fun setUpRv() {
        binding.content.rvOrderHistoryDetail.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding destroyed views while it stays
        // alive, for example on the back stack.
        _binding = null
    }

    companion object {

        /**
         * Argument key under which callers must put the HistoryData parcelable.
         */
        const val HISTORY_DATA = "history_data"
    }
}
