/*
 * Shows one order's details and lets the user confirm it, cancel chosen items or mark it ready.
 * The order comes from the fragment arguments or, when opened from a push, is fetched by id
 * through OrderViewModel and arrives on flowOrderSuccess. Either way, setInfo fills the views and
 * checkReady decides the ready button's state, sometimes starting a countdown timer. A success
 * from flowSuccess or a back press goes through checkNavigate, which posts a ScreenResult to the
 * injected shared LiveData and then leaves the screen.
 */
package uz.bringo.restaurant.ui.drawer.order_detail

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import kotlin.math.round
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.model.Order
import uz.bringo.restaurant.databinding.FragmentOrderDetailBinding
import uz.bringo.restaurant.extension.checkPaymentType
import uz.bringo.restaurant.extension.checkStatus
import uz.bringo.restaurant.extension.color
import uz.bringo.restaurant.extension.showSnackBar
import uz.bringo.restaurant.extension.timeFormat
import uz.bringo.restaurant.extension.toMoneyFormat
import uz.bringo.restaurant.presentation.order.OrderViewModel
import uz.bringo.restaurant.ui.global.actionbar.DaggerActionBarFragment
import uz.bringo.restaurant.widget.ScreenResult
import uz.bringo.restaurant.widget.progressDialog.IProgressDialog
import uz.bringo.restaurant.widget.progressDialog.ProgressDialogDelegate

class OrderDetailFragment : DaggerActionBarFragment(R.layout.fragment_order_detail) {

    companion object {
        /**
         * Argument keys: REQUEST_CODE is copied into the OK result after a successful action, and
         * KEY_ORDER holds the parcelable order.
         */
        const val REQUEST_CODE = "request_code"
        const val KEY_ORDER = "key_order"
    }

    private var _binding: FragmentOrderDetailBinding? = null

    /**
     * Only valid between onViewCreated and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding: FragmentOrderDetailBinding
        get() = _binding!!

    /**
     * Stays null until flowSuccess fires; checkNavigate replaces null with a cancelled result.
     */
    private var screenResult: ScreenResult? = null

    private var order: Order? = null

    @Inject
    lateinit var pref: IPreference

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: OrderViewModel by viewModels { viewModelFactory }

    private val progressDialog: IProgressDialog by ProgressDialogDelegate()

    override val navController: NavController by lazy {
        NavHostFragment.findNavController(this)
    }

    @Inject
    lateinit var liveData: MutableLiveData<ScreenResult>

    private lateinit var adapter: ProductListAdapter

    private var timer: CountDownTimer? = null

    /**
     * Set from the "from_first" argument; it picks whether checkNavigate goes to the drawer screen
     * or pops the back stack.
     */
    private var isFromFirst = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fetch by id starts only when both "from_push" is true and "order_id" is present (not
        // -1). The result is shown only once observeActions collects flowOrderSuccess after the
        // view exists.
        val isFromPush = arguments?.getBoolean("from_push", false) ?: false
        val orderId = arguments?.getInt("order_id", -1) ?: -1
        isFromFirst = arguments?.getBoolean("from_first", false) ?: false
        if (isFromPush) {
            if (orderId != -1) {
                viewModel.getOrderById(orderId.toString())
            }
        }
        // This can stay null for a push-opened screen until the fetched order arrives.
        order = arguments?.getParcelable(KEY_ORDER)
        adapter = ProductListAdapter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentOrderDetailBinding.bind(view)
        setUpAction()
        setUpRv()
        // Views are filled from the argument order now, and filled again whenever a fetched order
        // arrives.
        order?.let { setInfo(it) }
        observeActions()
    }

    /**
     * Every collector runs in the view lifecycle scope, so all of them stop when the view is
     * destroyed and start again on the next onViewCreated.
     */
    private fun observeActions() = with(viewLifecycleOwner.lifecycleScope) {
        viewModel.flowSuccess.onEach {
            // getInt falls back to 0 when no request code was passed; requireArguments throws if
            // the fragment has no arguments.
            val requestCode = requireArguments().getInt(REQUEST_CODE)
            screenResult = ScreenResult(requestCode, ScreenResult.RESULT_OK, null)
            checkNavigate()
        }.launchIn(this)

        viewModel.flowOrderSuccess.onEach {
            // A null emission is ignored, so the order already shown stays on screen.
            it ?: return@onEach
            order = it
            setInfo(it)
        }.launchIn(this)

        viewModel.flowError.onEach {
            binding.rootLayout.showSnackBar(it)
        }.launchIn(this)

        viewModel.flowErrorMessage.onEach {
            binding.rootLayout.showSnackBar(it)
        }.launchIn(this)

        viewModel.flowProgress.onEach {
            if (it) progressDialog.showDialog(requireContext())
            else progressDialog.hideDialog()
        }.launchIn(this)
    }

    private fun setUpRv() = with(binding.content) {
        rvOrderList.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    private fun setInfo(order: Order) = with(binding.content) {
        // When status is "5", the info block is hidden but never shown again by this method.
        if (order.status == "5") {
            llInfo.isGone = true
        }

        tvOrderCode.text = "№ ${order.orderCode}"

        // With role 1 the order's own name is shown; otherwise the manufacturer name is set but
        // both the label and the value are hidden.
        if (pref.role == 1) {
            tvRestaurant.text = order.name.toString()
        } else {
            tvRestaurant.text = pref.getManufacturerName()
            tvLabelRestaurant.isGone = true
            tvRestaurant.isGone = true
        }

        // Values other than "0" and "1" leave the order-type views unchanged.
        if (order.orderWithTime == "0") {
            tvOrderType.setText(R.string.urgent)
            tvLabelForAWhile.isGone = true
            tvForAWhile.isGone = true
        } else if (order.orderWithTime == "1") {
            tvOrderType.setText(R.string.for_a_while)
            tvLabelForAWhile.isGone = false
            tvForAWhile.isGone = false
            if (order.time != null) tvForAWhile.text = "${order.date} ${order.time}"
        }

        val paymentType =
            order.checkPaymentType()
        tvPaymentType.setText(paymentType)

        tvCreated.text = order.created.toString()

        tvAmount.text = order.totalPrice?.toMoneyFormat()

        tvUserComment.text = order.userComment.orEmpty()

        // One set of appliances per 15000 of the total, rounded to the nearest
        val appliances = try {
            // Example: a total of 40000 gives 2.67, which rounds to 3. kotlin.math.round rounds
            // ties to even, so 37500 (2.5) gives 2. If this conversion throws, the product count
            // is shown instead.
            val divide = (order.totalPrice?.toFloat() ?: 0f) / 15000
            round(divide).toInt()
        } catch (e: Exception) {
            order.products?.size ?: 0
        }
        tvAppliances.text = appliances.toString()

        tvTotal.text = order.totalPrice?.toMoneyFormat()

        val pair = order.checkStatus()
        tvOrderStatus.setText(pair.first)
        // mutate() gives this view its own drawable state, so the colour change does not spread to
        // other views sharing the background. The cast throws if the background is not a
        // GradientDrawable.
        tvOrderStatus.background.mutate().run {
            this as GradientDrawable
            setColor(requireContext().color(pair.second))
            invalidateSelf()
        }

        if (order.products != null) {
            adapter.setData(order.products)
        }

        // Confirm and cancel are offered only while both flags are still "0".
        if (order.restaurantConfirm == "0" && order.restaurantCancel == "0") {
            btnOrderCancel.isVisible = true
            btnOrderConfirm.isVisible = true
        } else {
            btnOrderCancel.isVisible = false
            btnOrderConfirm.isVisible = false
        }

        checkReady(order)
    }

    @SuppressLint("SetTextI18n")
    private fun checkReady(order: Order) = with(binding.content) {
        // Both durations are read in seconds and turned into milliseconds. A null falls back to
        // Long.MAX_VALUE / 1000 so the multiplication by 1000 cannot overflow. Note that cookTime
        // comes from maxCookTime and deliveryTime comes from the order's cookTime.
        val cookTime =
            (order.maxCookTime ?: Long.MAX_VALUE / 1000) * 1000
        val deliveryTime =
            (order.cookTime ?: Long.MAX_VALUE / 1000) * 1000
        // The ready button is enabled once half of the max cook time remains
        val halfTime = cookTime / 2

        // If restaurantInformed is not "3", neither branch runs and the ready views keep their
        // current state.
        if (order.restaurantInformed == "3" && order.isReady != "1") {
            tvReadyInfo.isVisible = true
            btnOrderReady.isVisible = true
            btnOrderReady.isEnabled = false
            // Example: maxCookTime 1200 s gives halfTime 600000 ms. A cookTime of 900 s gives
            // deliveryTime 900000, which is above halfTime, so the timer branch runs.
            if (deliveryTime <= halfTime) {
                tvReadyInfo.isGone = true
                btnOrderReady.isEnabled = true
            } else {
                // An earlier timer is cancelled before it is replaced, so onDestroyView's cancel
                // stops the only one running.
                timer?.cancel()
                timer = object : CountDownTimer(deliveryTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Continuing the example, the first tick at 900000 shows 300000 ms left,
                        // which is 0:05:00. The button is enabled after about 300 s, once the
                        // remaining time drops to 600000. Enabling happens here, not in onFinish.
                        if (millisUntilFinished <= halfTime) {
                            tvReadyInfo.isGone = true
                            btnOrderReady.isEnabled = true
                        } else {
                            val time = millisUntilFinished - halfTime
                            // The % 24 drops whole days, so a wait of 25 hours shows as 1 hour.
                            val hours = time / 3_600_000 % 24
                            val minutes = time / 60_000 % 60
                            val seconds = time / 1000 % 60
                            val html =
                                "<font color='#000000'>Кнопка <b>Готово</b> будет включен через</font>" +
                                        "<br><font color='#f44336'><b>${timeFormat(
                                            hours,
                                            minutes,
                                            seconds
                                        )}</b></font>"
                            tvReadyInfo.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }
                    }

                    override fun onFinish() {}
                }.start()
            }
        } else if (order.restaurantInformed == "3" && order.isReady == "1") {
            tvReadyInfo.isVisible = false
            btnOrderReady.isVisible = false
        }
    }

    private fun setUpAction() = with(binding.content) {
        btnOrderConfirm.setOnClickListener {
            // If no order is loaded yet, an empty id is sent.
            viewModel.confirmOrder(order?.id.orEmpty())
        }

        btnOrderCancel.setOnClickListener {
            cancelOrder()
        }

        btnOrderReady.setOnClickListener {
            viewModel.isReadyOrder(order?.id.orEmpty())
        }

        // The callback is tied to the view lifecycle, so it is removed in onDestroyView. Because
        // it is always enabled, every back press goes through checkNavigate.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    checkNavigate()
                }
            }
        )
    }

    private fun checkNavigate() {
        // With no success recorded, a back press reports RESULT_CANCELED with request code 0.
        if (screenResult == null) {
            screenResult = ScreenResult(0, ScreenResult.RESULT_CANCELED)
        }
        // setValue is used, so this must run on the main thread; click handlers and the back
        // dispatcher both do.
        liveData.value = screenResult
        if (isFromFirst)
            navController.navigate(R.id.action_order_detail_fragment_to_nav_drawer_fragment)
        else
            navController.popBackStack()
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Only "yes" sends the cancel request,
     * passing the selected ids as a single string.
     */
    private fun showCancelOrderConfirm(removedProducts: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.attention)
            .setMessage(R.string.cancel_you_order)
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { di, _ ->
                viewModel.cancelOrder(removedProducts, 2, order?.id.orEmpty())
                di.dismiss()
            }
            .setNegativeButton(R.string.no) { di, _ ->
                di.dismiss()
            }
            .show()
    }

    private fun cancelOrder() {
        // With no products loaded there is nothing to choose from, so no dialog is shown.
        val products = order?.products ?: return

        // A set is used so that checking and unchecking the same item nets out. A product with a
        // null id is stored as "".
        val productIdList = HashSet<String?>()

        // Each row reads as quantity, "x" and the name, and row i maps back to products[i]; all
        // rows start unchecked.
        val allProduct = products.map { "${it.quantity}x ${it.name}" }.toTypedArray()
        val init = BooleanArray(allProduct.size)

        AlertDialog.Builder(requireContext())
            .setTitle(R.string.select_items)
            .setCancelable(false)
            .setMultiChoiceItems(allProduct, init) { _, i, isChecked ->
                val item = products[i]
                val itemId = item.id
                if (isChecked) {
                    productIdList.add(itemId.orEmpty())
                } else {
                    productIdList.remove(itemId.orEmpty())
                }
            }
            .setPositiveButton(R.string.yes) { di, _ ->
                if (productIdList.isNotEmpty())
                    // HashSet.toString produces "[a, b]" with no fixed element order. With nothing
                    // checked, the dialog simply closes.
                    showCancelOrderConfirm(productIdList.toString())
                di.dismiss()
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled before the binding is cleared, so no tick reaches views of a
        // destroyed layout.
        timer?.cancel()
        _binding = null
    }
}
