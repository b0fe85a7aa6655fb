/*
 * Shows reports and their totals for a chosen date range, which is held in the startDate and
 * endDate Calendar fields. Preset switches and date pickers in an end-side drawer rewrite that
 * range, but ReportsViewModel only receives it from onCreate and the Apply button, formatted as
 * yyyy-MM-dd. Results, errors and error messages come back through three view model flows that are
 * collected while the view exists. Those results fill a horizontal list and the total counters.
 * The binding is usable only between onViewCreated and onDestroyView.
 */
package uz.bringo.restaurant.ui.report

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import uz.bringo.restaurant.R
import uz.bringo.restaurant.databinding.FragmentReportsBinding
import uz.bringo.restaurant.extension.lazyFast
import uz.bringo.restaurant.extension.showSnackBar
import uz.bringo.restaurant.extension.toMoneyFormat
import uz.bringo.restaurant.presentation.reports.ReportsViewModel
import uz.bringo.restaurant.ui.global.actionbar.DaggerActionBarFragment

class ReportsFragment : DaggerActionBarFragment(R.layout.fragment_reports) {

    override val navController: NavController by lazyFast { NavHostFragment.findNavController(this) }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ReportsViewModel by viewModels { viewModelFactory }

    /**
     * now is read once, when the fragment is created, so every preset and the pickers' upper limit
     * measure from that instant, which does not advance. startDate and endDate also start at about
     * that moment, so the initial range is today to today.
     */
    private val now: Calendar = Calendar.getInstance(Locale("ru"))
    private val startDate: Calendar = Calendar.getInstance(Locale("ru", "RU"))
    private val endDate: Calendar = Calendar.getInstance(Locale("ru", "RU"))

    /**
     * dateFormat is used for the on-screen labels and dateFormatServer for the request: day 5 of
     * month 3 shows as 05-03-yyyy but is sent as yyyy-03-05.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("ru"))
    private val dateFormatServer = SimpleDateFormat("yyyy-MM-dd", Locale("ru"))

    /**
     * Read from the "key_canceled" argument in onCreate and passed unchanged with every load.
     */
    private var isCanceled = false

    private var _binding: FragmentReportsBinding? = null
    /**
     * Throws if it is touched before onViewCreated or after onDestroyView.
     */
    private val binding: FragmentReportsBinding
        get() = _binding!!

    private lateinit var adapter: ReportsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isCanceled = it.getBoolean("key_canceled", false)
        }
        // Created in onCreate so the same adapter outlives view recreation; setupRv attaches it to
        // each new RecyclerView.
        adapter = ReportsAdapter(requireContext())
        // Loads the initial range before any view exists; loadReports uses only the calendars and
        // the view model, not the binding.
        loadReports()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentReportsBinding.bind(view)
        // Fills the header interval and the drawer labels from the current calendars.
        setInterval()
        setDate()
        setupRv()
        setupAction()
        setupSwitches()
        observeActions()
    }

    private fun observeActions() {
        // The collectors run in the view lifecycle scope, so they are cancelled along with the
        // view and do not reach the binding after it is cleared.
        with(viewLifecycleOwner.lifecycleScope) {
            viewModel.flowSuccess.onEach { reports ->
                adapter.setData(reports.reports)
                binding.appBar.content.tvTotalAmount.text = reports.totalSum.toMoneyFormat()
                binding.appBar.content.tvTotalCount.text = reports.totalCount.toString()
                binding.appBar.content.tvTotalCashCount.text = reports.totalPayCash.toString()
                binding.appBar.content.tvTotalOnlineCount.text = reports.totalPayOnline.toString()
            }.launchIn(this)

            viewModel.flowError.onEach {
                binding.drawerLayout.showSnackBar(it)
            }.launchIn(this)

            viewModel.flowErrorMessage.onEach {
                binding.drawerLayout.showSnackBar(it)
            }.launchIn(this)
        }
    }

    private fun setupRv() {
        binding.appBar.content.rvReports.adapter = adapter
        binding.appBar.content.rvReports.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    private fun setupSwitches() {
        // Swallow drag gestures so the switches only react to clicks
        binding.switchToday.setOnTouchListener { _, event ->
            event.actionMasked == MotionEvent.ACTION_MOVE
        }
        binding.switchEvenings.setOnTouchListener { _, event ->
            event.actionMasked == MotionEvent.ACTION_MOVE
        }
        binding.switchCurrentWeek.setOnTouchListener { _, event ->
            event.actionMasked == MotionEvent.ACTION_MOVE
        }
        binding.switchLastWeek.setOnTouchListener { _, event ->
            event.actionMasked == MotionEvent.ACTION_MOVE
        }
        binding.switchCurrentMonth.setOnTouchListener { _, event ->
            event.actionMasked == MotionEvent.ACTION_MOVE
        }
        binding.switchLastMonth.setOnTouchListener { _, event ->
            event.actionMasked == MotionEvent.ACTION_MOVE
        }

        // A click has already toggled the switch, so isChecked passed here is the new state.
        binding.switchToday.setOnClickListener {
            handlerTodaySwitch(binding.switchToday.isChecked)
        }

        binding.switchEvenings.setOnClickListener {
            handlerEveningsSwitch(binding.switchEvenings.isChecked)
        }

        binding.switchCurrentWeek.setOnClickListener {
            handlerCurrentWeekSwitch(binding.switchCurrentWeek.isChecked)
        }

        binding.switchLastWeek.setOnClickListener {
            handlerLastWeekSwitch(binding.switchLastWeek.isChecked)
        }

        binding.switchCurrentMonth.setOnClickListener {
            handlerCurrentMonthSwitch(binding.switchCurrentMonth.isChecked)
        }

        binding.switchLastMonth.setOnClickListener {
            handlerLastMonthSwitch(binding.switchLastMonth.isChecked)
        }
    }

    /**
     * Today cannot be turned off. A tap that unchecks it re-checks it and keeps the current range,
     * and only a tap that turns it on resets the range to today.
     */
    private fun handlerTodaySwitch(checked: Boolean) {
        clearSwitches()
        binding.switchToday.isChecked = true
        if (!checked) return
        initTodayDate()
    }

    /**
     * Every preset handler leaves exactly one switch checked. Turning a preset off falls back to
     * Today and resets the range to today.
     */
    private fun handlerEveningsSwitch(checked: Boolean) {
        clearSwitches()
        if (!checked) {
            binding.switchToday.isChecked = true
            initTodayDate()
        } else {
            initEveningsDate()
            binding.switchEvenings.isChecked = true
        }
    }

    /**
     * Both ends move back one day, so day 10 gives 9 to 9. The time of day carries over, but only
     * the date is formatted.
     */
    private fun initEveningsDate() {
        startDate.timeInMillis = now.timeInMillis
        endDate.timeInMillis = now.timeInMillis
        startDate.add(Calendar.DAY_OF_YEAR, -1)
        endDate.add(Calendar.DAY_OF_YEAR, -1)
        setDate()
    }

    private fun handlerCurrentWeekSwitch(checked: Boolean) {
        clearSwitches()
        if (!checked) {
            binding.switchToday.isChecked = true
            initTodayDate()
        } else {
            binding.switchCurrentWeek.isChecked = true
            initCurrentWeekDate()
        }
    }

    /**
     * startDate is created with a Russia locale, whose week starts on Monday, so the Monday stays
     * in the current week. A Thursday the 14th gives Monday the 11th to Thursday the 14th.
     */
    private fun initCurrentWeekDate() {
        startDate.timeInMillis = now.timeInMillis
        endDate.timeInMillis = now.timeInMillis
        startDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        setDate()
    }

    private fun handlerLastWeekSwitch(checked: Boolean) {
        clearSwitches()
        if (!checked) {
            binding.switchToday.isChecked = true
            initTodayDate()
        } else {
            binding.switchLastWeek.isChecked = true
            initLastWeekDate()
        }
    }

    /**
     * Both ends move back a week and are then pinned to that week's Monday and Sunday. Thursday
     * the 14th becomes the 7th, which gives Monday the 4th to Sunday the 10th.
     */
    private fun initLastWeekDate() {
        startDate.timeInMillis = now.timeInMillis
        endDate.timeInMillis = now.timeInMillis

        startDate.add(Calendar.WEEK_OF_YEAR, -1)
        endDate.add(Calendar.WEEK_OF_YEAR, -1)

        startDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)

        endDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

        setDate()
    }

    private fun handlerCurrentMonthSwitch(checked: Boolean) {
        clearSwitches()
        if (!checked) {
            binding.switchToday.isChecked = true
            initTodayDate()
        } else {
            binding.switchCurrentMonth.isChecked = true
            initCurrentMonthDate()
        }
    }

    /**
     * The range runs from day 1 of the current month up to today.
     */
    private fun initCurrentMonthDate() {
        startDate.timeInMillis = now.timeInMillis
        endDate.timeInMillis = now.timeInMillis

        startDate.set(Calendar.DAY_OF_MONTH, startDate.getActualMinimum(Calendar.DAY_OF_MONTH))
        setDate()
    }

    private fun handlerLastMonthSwitch(checked: Boolean) {
        clearSwitches()
        if (!checked) {
            binding.switchToday.isChecked = true
            initTodayDate()
        } else {
            initLastMonthDate()
            binding.switchLastMonth.isChecked = true
        }
    }

    /**
     * Stepping back a month first clamps the day, so the 31st after a 30-day month lands on the
     * 30th. Setting the minimum and maximum day then covers that whole month, for example the 1st
     * to the 28th of a 28-day February.
     */
    private fun initLastMonthDate() {
        startDate.timeInMillis = now.timeInMillis
        endDate.timeInMillis = now.timeInMillis

        startDate.add(Calendar.MONTH, -1)
        endDate.add(Calendar.MONTH, -1)

        startDate.set(Calendar.DAY_OF_MONTH, startDate.getActualMinimum(Calendar.DAY_OF_MONTH))
        endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DAY_OF_MONTH))
        setDate()
    }

    /**
     * Setting isChecked in code does not fire the click listeners, so clearing the switches cannot
     * start another handler.
     */
    private fun clearSwitches() {
        binding.switchToday.isChecked = false
        binding.switchEvenings.isChecked = false
        binding.switchCurrentWeek.isChecked = false
        binding.switchLastWeek.isChecked = false
        binding.switchCurrentMonth.isChecked = false
        binding.switchLastMonth.isChecked = false
    }

    private fun initTodayDate() {
        startDate.timeInMillis = now.timeInMillis
        endDate.timeInMillis = now.timeInMillis
        setDate()
    }

    private fun setupAction() {
        binding.tvLabelSelectDate.setOnClickListener {
            binding.drawerLayout.closeDrawer(Gravity.END)
        }

        binding.appBar.fabFilter.setOnClickListener {
            // The check avoids calling openDrawer again when the drawer is already open.
            if (!binding.drawerLayout.isOpen)
                binding.drawerLayout.openDrawer(Gravity.END)
        }

        // The header interval is refreshed only here, so it shows the range last sent for loading,
        // while the drawer labels show the pending selection.
        binding.btnApply.setOnClickListener {
            binding.drawerLayout.closeDrawer(Gravity.END)
            loadReports()
            setInterval()
        }

        binding.tvStartDate.setOnClickListener {
            // DatePickerDialog and Calendar both count months from zero, so the month is passed
            // through both ways without adjustment.
            DatePickerDialog(
                requireContext(),
                { _, year, month, day ->
                    startDate.set(Calendar.YEAR, year)
                    startDate.set(Calendar.MONTH, month)
                    startDate.set(Calendar.DAY_OF_MONTH, day)
                    setDate()
                }, startDate[Calendar.YEAR],
                startDate[Calendar.MONTH],
                startDate[Calendar.DAY_OF_MONTH]
            ).apply {
                // The limit stops the picker from offering days after the fixed now.
                datePicker.maxDate = now.timeInMillis
            }.show()
        }

        binding.tvEndDate.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                { _, year, month, day ->
                    endDate.set(Calendar.YEAR, year)
                    endDate.set(Calendar.MONTH, month)
                    endDate.set(Calendar.DAY_OF_MONTH, day)
                    setDate()
                }, endDate[Calendar.YEAR],
                endDate[Calendar.MONTH],
                endDate[Calendar.DAY_OF_MONTH]
            ).apply {
                datePicker.maxDate = now.timeInMillis
            }.show()
        }
    }

    /**
     * Only the date part reaches the view model because dateFormatServer drops the time of day.
     */
    private fun loadReports() {
        val start =
            dateFormatServer.format(startDate.time)
        val end =
            dateFormatServer.format(endDate.time)
        Timber.d("reports %s", isCanceled.toString())
        viewModel.loadReports(start, end, isCanceled)
    }

    /**
     * Updates only the drawer's start and end labels, and every range change calls it.
     */
    private fun setDate() {
        val start = dateFormat.format(startDate.time)
        val end = dateFormat.format(endDate.time)
        binding.tvStartDate.text = start
        binding.tvEndDate.text = end
    }

    /**
     * Writes the start–end text shown in the header content, for example 01-03-yyyy - 15-03-yyyy.
     */
    private fun setInterval() {
        val start = dateFormat.format(startDate.time)
        val end = dateFormat.format(endDate.time)
        binding.appBar.content.tvInterval.text = "$start - $end"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view, and any later access through binding
        // will throw.
        _binding = null
    }
}
