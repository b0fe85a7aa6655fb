/*
 * Shows an edit screen for one product taken from the fragment arguments, where the user can
 * change the product price, dish price, active switch and working hours, and then hands the old
 * and new values to ProductViewModel. onCreate parses the stored start and finish times once and
 * keeps a copy as the baseline. onViewCreated binds the view, fills the fields, and wires an Rx
 * check that enables the toolbar's change item while any field differs from its loaded value. A
 * success emission from the view model updates the held product, posts a ScreenResult to the
 * injected shared LiveData and pops the back stack; pressing back posts a canceled result instead.
 */
package uz.bringo.restaurant.ui.stop_list

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.repo.model.ProductChangeModel
import uz.bringo.restaurant.data.repo.model.ProductModel
import uz.bringo.restaurant.databinding.FragmentProductDetailBinding
import uz.bringo.restaurant.extension.hideKeyboard
import uz.bringo.restaurant.extension.lazyFast
import uz.bringo.restaurant.extension.plusAssign
import uz.bringo.restaurant.extension.showSnackBar
import uz.bringo.restaurant.extension.timeFormatHHMM
import uz.bringo.restaurant.presentation.product.ProductViewModel
import uz.bringo.restaurant.ui.global.actionbar.DaggerActionBarFragment
import uz.bringo.restaurant.widget.ScreenResult
import uz.bringo.restaurant.widget.SimpleTouchListener
import uz.bringo.restaurant.widget.progressDialog.IProgressDialog
import uz.bringo.restaurant.widget.progressDialog.ProgressDialogDelegate

class ProductDetailFragment : DaggerActionBarFragment(R.layout.fragment_product_detail) {

    private var _binding: FragmentProductDetailBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ProductViewModel by viewModels { viewModelFactory }
    private val progressDialog: IProgressDialog by ProgressDialogDelegate()
    override val navController: NavController by lazyFast { NavHostFragment.findNavController(this) }
    /**
     * Mutated in place by handlerChanges. When the argument is missing it stays null, the fields
     * stay empty and the change item does nothing.
     */
    private var itemProduct: ProductModel? = null
    private val cd = CompositeDisposable()

    /**
     * Current picker values, overwritten by the time dialogs; the def* fields keep the loaded
     * values as the baseline for validation and as the old times passed to changeProduct.
     */
    private var startHour = 0
    private var startMinute = 0

    private var defStartHour = 0
    private var defStartMinute = 0

    private var finishHour = 0
    private var finishMinute = 0

    private var defFinishHour = 0
    private var defFinishMinute = 0
    /**
     * Baseline strings set in updateUI; the price validators compare the typed text against them.
     */
    private var price = ""
    private var dishPrice = ""

    private var status = false

    /**
     * Once set by a status change it stays true for the fragment's lifetime.
     */
    private var isActiveChange = false

    companion object {
        const val PRODUCT_ITEM = "product_item"
        const val REQUEST_CODE = "request_code"
    }

    /**
     * Shared result channel: the screen that opened this one receives the ScreenResult posted
     * here.
     */
    @Inject
    lateinit var liveData: MutableLiveData<ScreenResult>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itemProduct = arguments?.getParcelable(PRODUCT_ITEM)

        // Example: workStart "09:30" gives startHour 9 and startMinute 30. A failing substring or
        // toInt stops the assignments at that point, so later fields and all the defaults stay 0.
        try {
            // workStart / workFinish hold "HH?mm": hours at 0..2, minutes at 3..5
            startHour = (itemProduct?.workStart?.substring(0, 2) ?: "0").toInt()
            finishHour = (itemProduct?.workFinish?.substring(0, 2) ?: "0").toInt()
            startMinute = (itemProduct?.workStart?.substring(3, 5) ?: "0").toInt()
            finishMinute = (itemProduct?.workFinish?.substring(3, 5) ?: "0").toInt()

            defStartHour = startHour
            defStartMinute = startMinute
            defFinishHour = finishHour
            defFinishMinute = finishMinute
        } catch (_: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the menu must be inflated before setUpValidate looks up food_change.
        // Validation subscribes before updateUI fills the fields, so the setText calls in updateUI
        // re-run the checks against the fresh baselines.
        _binding = FragmentProductDetailBinding.bind(view)
        setUpToolbar()
        setUpValidate()
        updateUI()
        setUpAction()
        observeActions()
        observeData()
    }

    private fun observeData() {
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    liveData.value = ScreenResult(0, ScreenResult.RESULT_CANCELED)
                    navController.popBackStack()
                }
            }
        )
    }

    /**
     * Collectors run in the view lifecycle scope and are cancelled with the view, so binding is
     * never touched after onDestroyView.
     */
    private fun observeActions() = with(viewLifecycleOwner.lifecycleScope) {
        viewModel.flowKeyboard.onEach {
            binding.rootLayout.hideKeyboard()
        }.launchIn(this)

        viewModel.flowProgress.onEach {
            if (it) progressDialog.showDialog(requireContext())
            else progressDialog.hideDialog()
        }.launchIn(this)

        viewModel.flowErrorMessage.onEach {
            binding.rootLayout.showSnackBar(it)
        }.launchIn(this)

        viewModel.flowError.onEach {
            binding.rootLayout.showSnackBar(it)
        }.launchIn(this)

        viewModel.flowSuccess.onEach {
            handlerChanges(it)
        }.launchIn(this)
    }

    /**
     * Price and time fields are applied only as pairs, when both values are non-null. Only a
     * status change produces RESULT_OK with the caller's request code; price-only or time-only
     * changes still post RESULT_CANCELED. With no product, nothing is posted and the screen stays
     * open.
     */
    internal fun handlerChanges(it: ProductChangeModel) {
        if (itemProduct != null) {
            if (it.price != null && it.dishPrice != null) {
                itemProduct!!.price = it.price
                itemProduct!!.dishPrice = it.dishPrice
            }
            if (it.workStart != null && it.workFinish != null) {
                itemProduct!!.workStart = it.workStart
                itemProduct!!.workFinish = it.workFinish
            }
            if (it.status != null) {
                isActiveChange = true
                itemProduct!!.isActive = it.status
            }

            if (isActiveChange) {
                liveData.value =
                    ScreenResult(
                        requestCode = requireArguments().getInt(REQUEST_CODE),
                        resultCode = ScreenResult.RESULT_OK,
                        Bundle()
                    )
            } else {
                liveData.value = ScreenResult(requestCode = 0, resultCode = ScreenResult.RESULT_CANCELED)
            }

            navController.popBackStack()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI() {

        if (itemProduct == null) return

        binding.appBar.toolbar.title = itemProduct?.name

        // Drops the decimal part: "15000.00" becomes "15000" and "12.9" becomes "12". Text that
        // fails to parse is shown unchanged.
        price = try {
            (itemProduct?.price ?: "0").toFloat().toInt().toString()
        } catch (e: Exception) {
            itemProduct?.price ?: "0"
        }
        dishPrice = try {
            (itemProduct?.dishPrice ?: "0").toFloat().toInt().toString()
        } catch (e: Exception) {
            itemProduct?.dishPrice ?: "0"
        }

        binding.content.tvFoodNumber.text = "№ ${itemProduct?.id}"
        // Only "1" counts as active; null or any other value leaves the switch off.
        status = itemProduct?.isActive == "1"
        binding.content.switchProductStatus.isChecked = status

        binding.content.etProductPrice.setText(price)
        binding.content.etDishesPrice.setText(dishPrice)
        binding.content.etStartTime.setText(timeFormatHHMM(startHour, startMinute))
        binding.content.etFinishTime.setText(timeFormatHHMM(finishHour, finishMinute))
    }


    private fun setUpValidate() {
        // combineLatest emits once every source has a value. RxBinding sources emit their current
        // value on subscribe, so the menu item's state is set immediately.
        cd += Observable.combineLatest(
            collectObservables()
        ) {
            // Example: prices and times unchanged with the switch flipped gives [false, false,
            // true, false, false], so the item is enabled.
            it.any { it as Boolean }
        }.doOnNext {
            binding.appBar.toolbar.menu.findItem(R.id.food_change).isEnabled =
                it
        }.subscribe()
    }

    private fun collectObservables(): MutableList<Observable<Boolean>> {
        val observables = mutableListOf<Observable<Boolean>>()
        // An empty field counts as unchanged, so clearing the price alone does not enable saving.
        observables.add(
            binding.content.etProductPrice.textChanges().map { price ->
                (price.isNotEmpty() && price.toString() != this.price)
            })
        observables.add(
            binding.content.etDishesPrice.textChanges().map { dishPrice ->
                (dishPrice.isNotEmpty() && dishPrice.toString() != this.dishPrice)
            })
        // Also keeps the status label in step with the switch on every toggle, including the
        // initial emission.
        observables.add(binding.content.switchProductStatus.checkedChanges().map {
            if (it) {
                binding.content.tvProductStatus.text = getString(R.string.product_incl)
            } else {
                binding.content.tvProductStatus.text = getString(R.string.product_off)
            }
            (it != status)
        })
        // Compares against the baseline in the same format the picker writes, so picking the
        // original time back disables the item again.
        observables.add(binding.content.etStartTime.textChanges().map {
            it.toString() != timeFormatHHMM(defStartHour, defStartMinute)
        })
        observables.add(binding.content.etFinishTime.textChanges().map {
            it.toString() != timeFormatHHMM(defFinishHour, defFinishMinute)
        })
        return observables
    }


    private fun setUpToolbar() {
        binding.appBar.toolbar.inflateMenu(R.menu.change_food_detail)
    }

    private fun setUpAction() {
        // Opens a 24-hour picker preset to the current values. The chosen time is stored and
        // written to the field, which re-triggers validation.
        binding.content.etStartTime.setOnTouchListener(SimpleTouchListener {
            TimePickerDialog(
                requireContext(),
                { _, hour: Int, minute: Int ->
                    startHour = hour
                    startMinute = minute
                    binding.content.etStartTime.setText(
                        timeFormatHHMM(hour, minute)
                    )
                }, startHour, startMinute, true
            ).show()
        })

        binding.content.etFinishTime.setOnTouchListener(SimpleTouchListener {
            TimePickerDialog(
                requireContext(),
                { _, hour: Int, minute: Int ->
                    finishHour = hour
                    finishMinute = minute
                    binding.content.etFinishTime.setText(
                        timeFormatHHMM(hour, minute)
                    )
                }, finishHour, finishMinute, true
            ).show()
        })

        // Reports the food_change click as handled even when there is no product to send.
        binding.appBar.toolbar.setOnMenuItemClickListener {
            var handled = false
            if (it.itemId == R.id.food_change) {
                if (itemProduct != null) changeFoodDetail()
                handled = true
            }
            return@setOnMenuItemClickListener handled
        }

    }

    private fun changeFoodDetail() {
        binding.rootLayout.hideKeyboard()
        // Old values are formatted the same way as in updateUI, so they line up with what the user
        // saw.
        val mPrice = try {
            (itemProduct?.price ?: "0").toFloat().toInt().toString()
        } catch (e: Exception) {
            itemProduct?.price ?: "0"
        }
        val mDishPrice = try {
            (itemProduct?.dishPrice ?: "0").toFloat().toInt().toString()
        } catch (e: Exception) {
            itemProduct?.dishPrice ?: "0"
        }
        val price = binding.content.etProductPrice.text.toString()
        // An empty dish price is sent as "0", while an empty product price is sent as typed.
        val dishPrice = binding.content.etDishesPrice.text.toString().ifEmpty { "0" }

        val isActive = when (binding.content.switchProductStatus.isChecked) {
            true -> "1"
            false -> "0"
        }
        val defStartDateTime = timeFormatHHMM(defStartHour, defStartMinute)
        val defFinishDateTime =
            timeFormatHHMM(defFinishHour, defFinishMinute)
        val startDateTime = binding.content.etStartTime.text.toString()
        val finishDateTime = binding.content.etFinishTime.text.toString()
        // The raw stored flag, possibly null, goes as the old status next to the new "1"/"0".
        val status = itemProduct?.isActive

        val id = itemProduct?.id ?: ""

        viewModel.changeProduct(
            mPrice, price, mDishPrice, dishPrice, status, isActive,
            defStartDateTime, startDateTime, defFinishDateTime, finishDateTime, id
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the subscriptions but keeps cd usable, so a recreated view can add new
        // ones.
        cd.clear()
        _binding = null
    }

}
