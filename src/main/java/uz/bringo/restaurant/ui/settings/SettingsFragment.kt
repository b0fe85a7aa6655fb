/*
 * Runs the settings screen, which offers volume settings and a restaurant open/closed and hours
 * editor. A role 1 user is sent to a screen for all restaurant modes. Any other user has their own
 * branch loaded through the view model, and each branch it emits opens the edit dialog. Confirming
 * the dialog sends only the changed hours or status back through the view model, and the change
 * results it emits are written to preferences. The binding is valid only from onViewCreated to
 * onDestroyView, and cd holds the dialog switch subscription until the dialog is dismissed or the
 * view is destroyed.
 */
package uz.bringo.restaurant.ui.settings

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
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.model.BranchData
import uz.bringo.restaurant.databinding.DialogRestaurantModeBinding
import uz.bringo.restaurant.databinding.FragmentSettingsBinding
import uz.bringo.restaurant.extension.lazyFast
import uz.bringo.restaurant.extension.navOption
import uz.bringo.restaurant.extension.showSnackBar
import uz.bringo.restaurant.extension.timeFormatHHMM
import uz.bringo.restaurant.presentation.settings.SettingsViewModel
import uz.bringo.restaurant.ui.global.actionbar.DaggerActionBarFragment
import uz.bringo.restaurant.widget.SimpleTouchListener
import uz.bringo.restaurant.widget.progressDialog.IProgressDialog
import uz.bringo.restaurant.widget.progressDialog.ProgressDialogDelegate

class SettingsFragment : DaggerActionBarFragment(R.layout.fragment_settings) {

    /**
     * Set only while the view exists; reading binding outside that window throws a
     * NullPointerException.
     */
    private var _binding: FragmentSettingsBinding? = null

    @Inject
    lateinit var pref: IPreference

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val navController: NavController by lazyFast { NavHostFragment.findNavController(this) }
    private val viewModel by viewModels<SettingsViewModel> { viewModelFactory }
    internal val progressDialog: IProgressDialog by ProgressDialogDelegate()

    /**
     * clear() rather than dispose() is used on it, so the same container can take new
     * subscriptions each time the dialog reopens.
     */
    private var cd = CompositeDisposable()

    internal val binding: FragmentSettingsBinding
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupAction and observeActions, because both read binding.
        _binding = FragmentSettingsBinding.bind(view)
        setupAction()
        observeActions()
    }

    private fun observeActions() {
        // Collectors run in the view lifecycle scope, so they stop when the view is destroyed and
        // do not touch binding after it is released.
        viewLifecycleOwner.lifecycleScope.run {
            viewModel.flowProgress.onEach {
                if (it) progressDialog.showDialog(requireContext()) else progressDialog.hideDialog()
            }.launchIn(this)

            // Each branch emitted here opens a new edit dialog.
            viewModel.flowSuccess.onEach {
                onBranchSelected(it)
            }.launchIn(this)

            viewModel.flowError.onEach {
                binding.rootLayout.showSnackBar(it)
            }.launchIn(this)

            viewModel.flowErrorMessage.onEach {
                binding.rootLayout.showSnackBar(it)
            }.launchIn(this)

            viewModel.flowChangeStatus.onEach {
                // A null result or a null status skips the write, so the stored status stays as it
                // was.
                pref.setStatus(it?.status ?: return@onEach)
            }.launchIn(this)
            viewModel.flowChangeTime.onEach {
                if (it == null) return@onEach
                // A missing time is stored as an empty string, not skipped.
                pref.setStartWork(it.workStart ?: "")
                pref.setFinishWork(it.workFinish ?: "")
            }.launchIn(this)
        }
    }

    private fun setupAction() {
        binding.content.tvVolumeChange.setOnClickListener {
            navController.navigate(
                R.id.action_nav_settings_to_volume_change_fragment, null, navOption
            )
        }
        binding.content.tvRestaurantMode.setOnClickListener {
            // Role 1 goes to the list of all modes; other roles load the branch whose id is in
            // preferences, and the dialog appears only when flowSuccess emits.
            if (pref.role == 1) {
                navController.navigate(
                    R.id.action_nav_settings_to_nav_restaurant_all_mode, null, navOption
                )
            } else {
                viewModel.loadBranchById(pref.id)
            }
        }
    }

    internal fun onBranchSelected(item: BranchData) {
        val dialogBinding = DialogRestaurantModeBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )
        dialogBinding.run {
            // With no key listener the fields cannot be typed into, so times change only through
            // the pickers.
            etRestaurantStartTime.keyListener = null
            etRestaurantEndTime.keyListener = null
        }
        var dialogStartH = 0
        var dialogStartM = 0
        var dialogEndH = 0
        var dialogEndM = 0
        // Times come as "HH:mm..."; malformed values leave the remaining fields at 0
        try {
            // For workStart "09:30:00", substring(0, 2) gives 9 and substring(3, 5) gives 30.
            dialogStartH = (item.workStart?.substring(0, 2) ?: "0").toInt()
            dialogEndH = (item.workFinish?.substring(0, 2) ?: "0").toInt()
            dialogStartM = (item.workStart?.substring(3, 5) ?: "0").toInt()
            dialogEndM = (item.workFinish?.substring(3, 5) ?: "0").toInt()
        } catch (e: Exception) {
        }

        // The picker opens at the current local values, and its callback writes them back, so
        // reopening starts at the last choice and the positive button reads the edited time.
        dialogBinding.etRestaurantStartTime.setOnTouchListener(SimpleTouchListener {
            TimePickerDialog(requireContext(), { _, hour, min ->
                dialogStartH = hour
                dialogStartM = min
                dialogBinding.etRestaurantStartTime.setText(timeFormatHHMM(hour, min))
            }, dialogStartH, dialogStartM, true).show()
        })

        dialogBinding.etRestaurantEndTime.setOnTouchListener(SimpleTouchListener {
            TimePickerDialog(requireContext(), { _, hour, min ->
                dialogEndH = hour
                dialogEndM = min
                dialogBinding.etRestaurantEndTime.setText(timeFormatHHMM(hour, min))
            }, dialogEndH, dialogEndM, true).show()
        })

        dialogBinding.run {
            tvRestaurantName.text = item.name

            // Only the string "1" counts as open; any other value, including null, shows the
            // switch off.
            switchRestaurantMode.isChecked = item.status == "1"

            // checkedChanges emits the current state on subscribe, so the label matches the switch
            // set just above. The subscription lives in cd until the dialog is dismissed.
            cd.add(switchRestaurantMode.checkedChanges().subscribe {
                if (it) tvRestaurantStatus.setText(R.string.restaurant_open) else tvRestaurantStatus.setText(
                    R.string.restaurant_close
                )
            })

            etRestaurantStartTime.setText(timeFormatHHMM(dialogStartH, dialogStartM))
            etRestaurantEndTime.setText(timeFormatHHMM(dialogEndH, dialogEndM))
        }
        // The dialog cannot be cancelled, so only Yes or No closes it, and either way the dismiss
        // listener clears the switch subscription.
        AlertDialog.Builder(requireContext()).setView(dialogBinding.root).setCancelable(false)
            .setOnDismissListener { cd.clear() }
            .setPositiveButton(
                R.string.yes
            ) { dialog, _ ->
                val startWork = "${
                    timeFormatHHMM(
                        dialogStartH,
                        dialogStartM
                    )
                }:00"
                val finishWork = "${
                    timeFormatHHMM(
                        dialogEndH,
                        dialogEndM
                    )
                }:00"
                val status = dialogBinding.switchRestaurantMode.isChecked
                change(item, startWork, finishWork, status)
                dialog.dismiss()
            }.setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * Time and status are checked independently, so one confirm can make zero, one or two view
     * model calls; a null branch id is sent as an empty string.
     */
    private fun change(item: BranchData, startWork: String, finishWork: String, status: Boolean) {
        if (item.workStart != startWork || item.workFinish != finishWork) {
            viewModel.changeRestaurantTime(item.id ?: "", startWork, finishWork)
        }
        // Compares the original open state with the switch, for example "0" with the switch on
        // sends "1"; an unchanged state sends nothing.
        if ((item.status == "1") != status) {
            if (status) viewModel.changeRestaurantStatus(
                item.id ?: "", "1"
            ) else viewModel.changeRestaurantStatus(item.id ?: "", "0")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes any dialog subscription before the binding it updates is released.
        cd.clear()
        _binding = null
    }
}
