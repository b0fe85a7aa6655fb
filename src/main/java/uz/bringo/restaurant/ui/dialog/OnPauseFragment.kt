/*
 * Shows a pause dialog that back press and outside taps cannot close, where two chip groups
 * collect a reason and a duration. The "other" chip opens a text alert, the "select" chip opens a
 * date picker, and each result is written into a label that is then made visible. setUpAction
 * wires the listeners once the view exists. The binding is valid only from onCreateView to
 * onDestroyView.
 */
package uz.bringo.restaurant.ui.dialog

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import com.google.android.material.textfield.TextInputEditText

import uz.bringo.restaurant.R
import uz.bringo.restaurant.databinding.FragmentOnPauseBinding

class OnPauseFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    private var _binding: FragmentOnPauseBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so it must only be read while the
     * view exists.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnPauseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this false, back press and outside taps are ignored, leaving the close icon and the
        // cancel button as the only ways out.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAction()
    }

    private fun setUpAction() {
        binding.apply {
            ivPauseClose.setOnClickListener {
                dismiss()
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
            // Only chip_other reacts; checking any other reason chip leaves an earlier custom
            // reason label shown as it was.
            chipGroupReason.setOnCheckedChangeListener { group, checkedId ->

                if (checkedId == R.id.chip_other) {
                    showAlert()
                }
            }
            chipGroupHowMuch.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.chip_select) {
                    showPicker()
                }
            }
        }
    }

    private fun showAlert() {
        // Inflated with no parent because AlertDialog attaches the view itself through setView.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_other_reason, null)
        val textInput = view.findViewById<TextInputEditText>(R.id.et_other_reason)
        AlertDialog.Builder(requireContext()).setView(view)
            .setPositiveButton("ok") { _, _ ->
                binding.tvOtherReason.visibility = View.VISIBLE
                // The typed text is copied only on ok; pressing no leaves the label unchanged.
                binding.tvOtherReason.text = textInput.text.toString()
            }
            .setNegativeButton("no") { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showPicker() {
        // This fragment is the listener, so the chosen date arrives in onDateSet below.
        DatePickerDialog(requireContext(), this, 2020, 5, 25).show()
    }

    override fun onDateSet(view: DatePicker?, selectedYear: Int, selectedMonth: Int, selectedDay: Int) {
        binding.tvOtherHowMuch.visibility = View.VISIBLE
        // DatePicker months are zero-based
        binding.tvOtherHowMuch.text = "$selectedDay.${selectedMonth + 1}.$selectedYear"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view tree alive.
        _binding = null
    }
}
