/*
 * Shows order history for one day, starting with today, and lets the user pick another day from a
 * toolbar menu. The date string is built in onCreate and again on each pick, then passed to the
 * subclass's loadHistory. The protected setData, showProgress and showError let subclasses update
 * the list, spinner and error panel. Tapping an item navigates by actionId with the item under
 * history_data. The binding exists only between onViewCreated and onDestroyView.
 */
package uz.bringo.restaurant.ui.history

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.core.os.bundleOf
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.repo.model.HistoryData
import uz.bringo.restaurant.databinding.FragmentBaseHistoryBinding
import uz.bringo.restaurant.extension.formatDate
import uz.bringo.restaurant.extension.navOption
import uz.bringo.restaurant.ui.global.actionbar.DaggerActionBarFragment
import uz.bringo.restaurant.ui.history.adapter.HistoryAdapter
import java.util.Calendar

abstract class BaseHistoryFragment : DaggerActionBarFragment(R.layout.fragment_base_history),
    DatePickerDialog.OnDateSetListener {

    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Calendar months are zero-based, so formatDate is given month + 1; January is 0 here and is
     * passed as 1.
     */
    private var year: Int = calendar.get(Calendar.YEAR)
    private var month: Int = calendar.get(Calendar.MONTH)
    private var day: Int = calendar.get(Calendar.DAY_OF_MONTH)
    private var date: String = ""
    private var _binding: FragmentBaseHistoryBinding? = null
    /**
     * Valid only while the view exists; it throws after onDestroyView clears the backing field.
     */
    private val binding: FragmentBaseHistoryBinding
        get() = _binding!!

    private lateinit var adapter: HistoryAdapter
    private var datePicker: DatePickerDialog? = null

    abstract val actionId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        date = formatDate(year, month + 1, day)
        adapter = HistoryAdapter(requireContext(), ::onHistorySelected)
        loadHistory(date)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentBaseHistoryBinding.bind(view)
        setUpToolbar()
        setToolbarTitle()
        initialize()
        setUpAction()
    }

    private fun setToolbarTitle() {
        binding.appBar.toolbar.apply {
            // The title shows the adapter's current count, and setData rewrites it with the size
            // of each new list.
            title = "${getString(R.string.total_orders)} ${adapter.itemCount}"
            subtitle = date
        }
    }

    private fun initialize() {
        binding.content.rvHistory.adapter = adapter
        // The dialog opens on today's date and reports each pick to onDateSet.
        datePicker = DatePickerDialog(requireContext(), this, year, month, day)
    }

    private fun setUpAction() {
        binding.error.tvRetry.setOnClickListener {
            // Hide the error panel before retrying the same date.
            binding.error.root.visibility = View.GONE
            loadHistory(date)
        }

        binding.appBar.toolbar.setOnMenuItemClickListener {
            // Only the date-picker item is consumed; other items return false and are left to
            // default handling.
            when (it.itemId) {
                R.id.menu_data_picker -> {
                    datePicker?.show()
                    true
                }
                else -> false
            }
        }
    }

    private fun setUpToolbar() {
        binding.appBar.toolbar.inflateMenu(R.menu.reports_menu)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // DatePicker also reports zero-based months, hence + 1; the subtitle is refreshed before
        // the reload.
        date = formatDate(year, month + 1, day)
        setToolbarTitle()
        loadHistory(date)
    }

    /**
     * Subclasses load the history for the given formatted date.
     */
    abstract fun loadHistory(loadDate: String)

    protected fun setData(it: List<HistoryData>) {
        adapter.setData(it)
        binding.appBar.toolbar.title = "${getString(R.string.total_orders)} ${it.size}"
    }

    protected fun showProgress(it: Boolean) {
        // true shows the spinner; false removes it from the layout with GONE.
        if (it) {
            binding.content.pbHistory.visibility = View.VISIBLE
        } else {
            binding.content.pbHistory.visibility = View.GONE
        }
    }

    protected fun showError(error: String) {
        binding.error.root.visibility = View.VISIBLE
        binding.error.tvErrorText.text = error
    }

    private fun onHistorySelected(item: HistoryData) {
        val bundle = bundleOf("history_data" to item)
        navController.navigate(actionId, bundle, navOption)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the destroyed view is not kept alive.
        _binding = null
    }


}
