/*
 * Hosts the navigation drawer and the order list, and keeps the list fresh from several triggers
 * that all call viewModel.loadAllOrder: first creation, a five-minute poll, swipe-to-refresh, a
 * local "start" broadcast, and an OK result carrying REQ_CODE from the order detail screen. Lists
 * reach AllOrderAdapter through flowSuccess, which is collected in the fragment's own scope. The
 * empty-state, error and progress flows are collected per view. The adapter, receiver and Rx
 * subscriptions are set up in onCreate and released in onDestroy, whereas the binding exists only
 * between onViewCreated and onDestroyView.
 */
package uz.bringo.restaurant.ui.drawer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.model.Order
import uz.bringo.restaurant.databinding.FragmentDrawerBinding
import uz.bringo.restaurant.extension.color
import uz.bringo.restaurant.extension.lazyFast
import uz.bringo.restaurant.extension.navOption
import uz.bringo.restaurant.extension.setupWithNavController
import uz.bringo.restaurant.extension.showSnackBar
import uz.bringo.restaurant.presentation.all_order.AllOrderViewModel
import uz.bringo.restaurant.ui.drawer.adapter.AllOrderAdapter
import uz.bringo.restaurant.ui.drawer.adapter.OnOrderItemClickListener
import uz.bringo.restaurant.ui.global.base.DaggerFragment
import uz.bringo.restaurant.widget.ScreenResult
import uz.bringo.restaurant.widget.new_order_service.startNewOrderService

/**
 * Tick value of the one-second interval at which the broadcast reload fires. Ticks start at 0
 * after one second, so 2 arrives about three seconds after the broadcast.
 */
private const val LOAD_TIME = 2L

class DrawerFragment : DaggerFragment(R.layout.fragment_drawer), OnOrderItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentDrawerBinding? = null
    /**
     * Throws outside onViewCreated..onDestroyView; the flows in observeActions are tied to
     * viewLifecycleOwner, so they stop before this is cleared.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var liveData: MutableLiveData<ScreenResult>

    @Inject
    lateinit var pref: IPreference

    private var localBroadcastManager: LocalBroadcastManager? = null

    override val navController: NavController by lazyFast {
        NavHostFragment.findNavController(this)
    }

    /**
     * Holds the five-minute poll and every broadcast timer. It is cleared only in onDestroy, so
     * both keep running across view recreation.
     */
    private val cd = CompositeDisposable()
    /**
     * Latest broadcast timer, kept separately so a new broadcast or reaching LOAD_TIME can stop it
     * without touching the poll.
     */
    private var timerDispose: Disposable? = null
    private val viewModel: AllOrderViewModel by viewModels { viewModelFactory }


    /**
     * Created in onCreate and outlives each view; onDestroyView detaches it from the RecyclerView.
     */
    private lateinit var adapter: AllOrderAdapter

    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing extra reads as -1 and so takes the immediate-reload
            // branch.
            val type = intent?.getIntExtra("type", -1) ?: -1
            // Each type 1 broadcast cancels any pending timer and starts over, so a burst of them
            // ends in a single reload about three seconds after the last one.
            if (type == 1) {
                // Restart a one-second ticker; orders are reloaded once it reaches 2
                timerDispose?.dispose()
                val disposableTimer =
                    Observable.interval(1, TimeUnit.SECONDS).doOnNext {
                        onHideTimer(it)
                    }.subscribe()
                timerDispose = disposableTimer
                cd.add(disposableTimer)
            } else {
                viewModel.loadAllOrder()
            }
        }
    }

    /**
     * Ticks arrive on Rx's computation thread, hence runOnUiThread for the reload. Disposing first
     * stops later ticks from triggering it again.
     */
    private fun onHideTimer(time: Long?) {
        time?.let {
            if (time == LOAD_TIME) {
                timerDispose?.dispose()
                activity?.runOnUiThread {
                    viewModel.loadAllOrder()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // The filter matches only the action "start". The receiver stays registered until
        // onDestroy, even while no view exists.
        localBroadcastManager?.registerReceiver(broadCastReceiver, IntentFilter("start"))
        adapter = AllOrderAdapter(requireContext(), this)
        viewModel.loadAllOrder()
        // A signed-in user has reached the orders list: the new-order alarm runs from here on.
        requireContext().startNewOrderService()

        // The first emission comes after five minutes, not at once, because the initial load is
        // the call above. Observing on the main thread keeps loadAllOrder on the UI thread.
        val d = Observable.interval(5, TimeUnit.MINUTES).subscribeOn(
            Schedulers.computation()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe {
            viewModel.loadAllOrder()
        }
        cd.add(d)

        // Collected in the fragment scope rather than the view's, so lists that arrive while no
        // view exists still reach the adapter, which the next view reuses.
        viewModel.flowSuccess.onEach { result ->
            adapter.submitList(result)
        }.launchIn(lifecycleScope)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentDrawerBinding.bind(view)

        observeActions()
        setUpAction()
        initRv()
    }

    /**
     * Every collector here uses viewLifecycleOwner, so each new view gets fresh collectors and the
     * old ones end with the old view.
     */
    private fun observeActions() = with(viewLifecycleOwner.lifecycleScope) {
        liveData.observe(viewLifecycleOwner, { result ->
            result ?: return@observe
            // Only results tagged with REQ_CODE, the code onClick puts into the detail bundle, and
            // carrying RESULT_OK reload the list.
            if (result.requestCode == REQ_CODE) {
                if (result.resultCode == ScreenResult.RESULT_OK) {
                    viewModel.loadAllOrder()
                }
            }
        })
        viewModel.flowNoOrders.onEach {
            binding.appBar.content.tvNoOrders.isVisible = it
        }.launchIn(this)

        viewModel.flowErrorMessage.onEach {
            binding.drawerLayout.showSnackBar(it)
        }.launchIn(this)

        viewModel.flowError.onEach {
            binding.drawerLayout.showSnackBar(it)
        }.launchIn(this)

        viewModel.flowProgress.onEach {
            // Only false is acted on: SwipeRefreshLayout shows its own spinner on pull, and this
            // clears it when loading ends.
            if (!it) {
                hideLoad()
            }
        }.launchIn(this)
    }

    private fun initRv() {
        binding.appBar.content.rv.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        binding.appBar.content.rv.adapter = adapter
    }


    private fun setUpAction() {
        binding.appBar.apply {
            binding.btLogout.setOnClickListener {
                showExitDialog()
            }
            // Turning the switch off opens the pause dialog and turns the toolbar red; turning it
            // on only restores the primary colour and the label.
            switchStatus.setOnCheckedChangeListener { _, isChecked ->
                val text = if (isChecked) {
                    toolbar.setBackgroundColor(requireContext().color(R.color.colorPrimary))
                    getString(R.string.on)
                } else {
                    navController.navigate(R.id.action_nav_drawer_fragment_to_on_pause_dialog)
                    toolbar.setBackgroundColor(requireContext().color(R.color.red_350))
                    getString(R.string.off)
                }
                statusTitle.text = text
            }
        }

        binding.appBar.content.swipeRefresh.setOnRefreshListener(this)
    }

    private fun showExitDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.app_name)
            .setMessage(R.string.quit_acc_text)
            .setPositiveButton(R.string.yes) { di, _ ->
                navController.navigate(R.id.action_nav_drawer_fragment_to_auth_fragment)
                // On yes, navigation to the auth screen happens first, then pref.logOut is called.
                pref.logOut()
                di.dismiss()
            }.setNegativeButton(R.string.no) { di, _ ->
                di.dismiss()
            }.show()
    }

    override fun onStart() {
        super.onStart()
        setUpToolBar()
    }

    private fun setUpToolBar() {
        // Called from each onStart, so a new toggle is built and added as a drawer listener every
        // time. syncState matches the toggle's icon to the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            requireActivity(), binding.drawerLayout,
            binding.appBar.toolbar, R.string.empty, R.string.empty
        )

        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // The manufacturer name from preferences goes into the first header view of the navigation
        // drawer.
        val navigationView = binding.navView.getHeaderView(0)
        val tvManufacturerName = navigationView.findViewById<TextView>(R.id.tv_manufacturer_name)

        tvManufacturerName.text = pref.getManufacturerName()

        binding.navView.setupWithNavController(navController)
    }

    override fun onClick(item: Order) {
        // The order and REQ_CODE travel in the bundle, and observeActions reloads when a result
        // with this code and RESULT_OK arrives.
        val bundle = bundleOf("key_order" to item, "request_code" to REQ_CODE)
        navController.navigate(R.id.order_detail_fragment, bundle, navOption)
    }

    private fun hideLoad() {
        binding.appBar.content.swipeRefresh.isRefreshing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives on across views, so it is detached here and stops referring to the old
        // RecyclerView.
        binding.appBar.content.rv.adapter = null
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the poll and any broadcast timer, which ends their reload calls along
        // with the fragment.
        cd.clear()
        localBroadcastManager?.unregisterReceiver(broadCastReceiver)
    }

    override fun onRefresh() {
        viewModel.loadAllOrder()
    }

    companion object {
        /**
         * Request code put on order-detail navigation and matched in observeActions.
         */
        const val REQ_CODE = 10000
    }

}
