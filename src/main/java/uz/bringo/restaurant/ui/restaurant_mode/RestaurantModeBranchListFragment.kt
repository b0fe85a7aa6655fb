/*
 * Lists branches for restaurant mode and lets the user edit one branch's open status and working
 * hours in a dialog. onCreate builds the adapter and asks the view model to load branches.
 * onViewCreated binds the list and collects the view-model flows: they fill the adapter, show or
 * hide a progress dialog, and copy confirmed status and time changes onto the last selected
 * branch. Tapping a branch opens the dialog, and confirming it sends only the fields that differ
 * through change. Switch subscriptions are kept in a CompositeDisposable that is cleared together
 * with the view.
 */
package uz.bringo.restaurant.ui.restaurant_mode

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.repo.model.BranchData
import uz.bringo.restaurant.databinding.DialogRestaurantModeBinding
import uz.bringo.restaurant.databinding.FragmentRestaurantModeBranchListBinding
import uz.bringo.restaurant.extension.lazyFast
import uz.bringo.restaurant.extension.timeFormatHHMM
import uz.bringo.restaurant.presentation.restaurant_mode.RestaurantModeViewModel
import uz.bringo.restaurant.ui.global.actionbar.DaggerActionBarFragment
import uz.bringo.restaurant.ui.stop_list.adapter.BranchListAdapter
import uz.bringo.restaurant.widget.SimpleTouchListener
import uz.bringo.restaurant.widget.progressDialog.IProgressDialog
import uz.bringo.restaurant.widget.progressDialog.ProgressDialogDelegate

class RestaurantModeBranchListFragment :
    DaggerActionBarFragment(R.layout.fragment_restaurant_mode_branch_list) {

    /**
     * Non-null only between onViewCreated and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentRestaurantModeBranchListBinding? = null

    private val binding get() = _binding!!
    override val navController: NavController by lazyFast { NavHostFragment.findNavController(this) }
    private val progressDialog: IProgressDialog by ProgressDialogDelegate()
    private val viewModel: RestaurantModeViewModel by viewModels { viewModelFactory }
    private lateinit var adapter: BranchListAdapter
    private val cd = CompositeDisposable()
    /**
     * The branch most recently opened in the dialog. The change flows mutate it in place, so
     * reopening that branch starts from the confirmed values.
     */
    private var branchData: BranchData? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created in onCreate, so the same instance is reattached to the
        // RecyclerView when the view is recreated.
        adapter = BranchListAdapter(requireContext()) {
            onBranchSelected(it)
        }
        // Called here rather than in onViewCreated, so branches load once per fragment instance
        // and not on every view recreation.
        viewModel.loadBranch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRestaurantModeBranchListBinding.bind(view)
        setUpRv()
        observeActions()

    }

    /**
     * Every flow is launched in the view lifecycle scope, so collection stops at onDestroyView and
     * never touches a released binding.
     */
    private fun observeActions() = with(viewModel) {
        flowSuccessBranchList.onEach {
            adapter.setData(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        flowProgress.onEach {
            if (it) {
                progressDialog.showDialog(requireContext())
            } else {
                progressDialog.hideDialog()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        flowChangeStatus.onEach {
            // Null emissions are ignored, so only a real result updates the selected branch.
            if (it == null) return@onEach
            branchData?.status = it.status
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        flowChangeTime.onEach {
            if (it == null) return@onEach
            branchData?.workStart = it.workStart
            branchData?.workFinish = it.workFinish
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setUpRv() {
        binding.content.rvBranch.adapter = adapter
        binding.content.rvBranch.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun onBranchSelected(item: BranchData) {
        branchData = item
        val dialogBinding =
            DialogRestaurantModeBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        // Removing the key listener blocks keyboard input, so times can only be set through the
        // time pickers.
        dialogBinding.etRestaurantStartTime.keyListener = null
        dialogBinding.etRestaurantEndTime.keyListener = null
        var startH = 0
        var finishH = 0
        var startM = 0
        var finishM = 0

        // The code reads hours from characters 0–2 and minutes from 3–5; for example "09:30:00"
        // gives 9 and 30, and a null time gives 0. On an exception, values assigned earlier in the
        // order startH, finishH, startM, finishM are kept and the rest stay 0.
        try {
            startH = item.workStart?.subSequence(0, 2)?.toString()?.toInt() ?: 0
            finishH = item.workFinish?.subSequence(0, 2)?.toString()?.toInt() ?: 0
            startM = item.workStart?.subSequence(3, 5)?.toString()?.toInt() ?: 0
            finishM = item.workFinish?.subSequence(3, 5)?.toString()?.toInt() ?: 0
        } catch (e: Exception) {
            // malformed times keep the values parsed so far
        }
        // The picker opens on the current startH/startM, and its callback updates these captured
        // variables, which the positive button reads later.
        dialogBinding.etRestaurantStartTime.setOnTouchListener(SimpleTouchListener {
            TimePickerDialog(requireContext(), { _, hour, minute ->
                startH = hour
                startM = minute
                dialogBinding.etRestaurantStartTime.setText(timeFormatHHMM(hour, minute))
            }, startH, startM, true).show()
        })
        dialogBinding.etRestaurantEndTime.setOnTouchListener(SimpleTouchListener {
            TimePickerDialog(requireContext(), { _, hour, minute ->
                finishH = hour
                finishM = minute
                dialogBinding.etRestaurantEndTime.setText(timeFormatHHMM(hour, minute))
            }, finishH, finishM, true).show()
        })

        dialogBinding.tvRestaurantName.text = item.name
        // A status string of "1" means open; any other value, including null, shows the switch
        // off.
        dialogBinding.switchRestaurantMode.isChecked = item.status == "1"
        // checkedChanges emits the current state on subscribe, so the status label is set
        // immediately and then follows each toggle.
        val disposable = dialogBinding.switchRestaurantMode.checkedChanges()
            .subscribe {
                if (it) {
                    dialogBinding.tvRestaurantStatus.setText(R.string.restaurant_open)
                } else {
                    dialogBinding.tvRestaurantStatus.setText(R.string.restaurant_close)
                }
            }
        // A dialog closed by either button triggers the dismiss listener, which removes this
        // subscription from cd and so disposes it.
        cd.add(disposable)
        dialogBinding.etRestaurantStartTime.setText(timeFormatHHMM(startH, startM))
        dialogBinding.etRestaurantEndTime.setText(timeFormatHHMM(finishH, finishM))
        AlertDialog.Builder(requireContext()).setView(dialogBinding.root)
            .setCancelable(false)
            .setOnDismissListener { cd.remove(disposable) }
            .setPositiveButton(R.string.yes) { d, _ ->
                val newStartTime = "${timeFormatHHMM(startH, startM)}:00"
                val newEndTime = "${timeFormatHHMM(finishH, finishM)}:00"
                val restaurantStatus = dialogBinding.switchRestaurantMode.isChecked
                change(item, newStartTime, newEndTime, restaurantStatus)
                d.dismiss()
            }
            .setNegativeButton(R.string.no) { d, _ ->
                d.dismiss()
            }.show()
    }

    private fun change(
        item: BranchData,
        startWork: String,
        finishWork: String,
        status: Boolean
    ) {
        // If either time differs, both times are sent together in one request.
        if (item.workStart != startWork || item.workFinish != finishWork)
            // A null id is sent as an empty string.
            viewModel.changeRestaurantTime(item.id ?: "", startWork, finishWork)

        // A status request is sent only when the switch state differs from the stored status, so
        // time-only edits send no status request.
        if ((item.status == "1") != status) {
            if (status) viewModel.changeRestaurantStatus(item.id ?: "", "1")
            else viewModel.changeRestaurantStatus(item.id ?: "", "0")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the subscription of any dialog still open, so no subscription outlives
        // the view.
        cd.clear()
        _binding = null
    }
}
