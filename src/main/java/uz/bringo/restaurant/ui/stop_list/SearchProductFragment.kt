/*
 * Lets the user search a manufacturer's products in a paged list and toggle each product's stop
 * status. Typing restarts a one-second timer. When the timer fires, initDataSource builds a new
 * ProductDataSource and PagedList for the text and submits it to the adapter; pages are fetched on
 * a single background thread and delivered through the main looper. A stop-status toggle goes to
 * the view model, and its success flow patches the matching item of the current list in place. The
 * data source reports loading through startLoadingLiveData, which drives the inline spinner, while
 * the view model's progress flow drives a modal dialog.
 */
package uz.bringo.restaurant.ui.stop_list

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.widget.textChanges
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.data.repo.model.ProductModel
import uz.bringo.restaurant.databinding.FragmentSearchProductBinding
import uz.bringo.restaurant.extension.hideKeyboard
import uz.bringo.restaurant.extension.lazyFast
import uz.bringo.restaurant.extension.navOption
import uz.bringo.restaurant.extension.showKeyboard
import uz.bringo.restaurant.extension.showSnackBar
import uz.bringo.restaurant.presentation.search_product.SearchProductViewModel
import uz.bringo.restaurant.ui.global.base.BaseFragment
import uz.bringo.restaurant.ui.products.ProductOnClickListener
import uz.bringo.restaurant.ui.stop_list.adapter.SearchProductAdapter
import uz.bringo.restaurant.ui.stop_list.data_source.ProductDataSource
import uz.bringo.restaurant.widget.progressDialog.IProgressDialog
import uz.bringo.restaurant.widget.progressDialog.ProgressDialogDelegate

/**
 * Milliseconds the text must stay unchanged before a new search starts.
 */
private const val DELAY = 1000L

class SearchProductFragment : BaseFragment(R.layout.fragment_search_product), ProductOnClickListener {


    private var _binding: FragmentSearchProductBinding? = null
    private val binding: FragmentSearchProductBinding get() = _binding!!

    override val navController by lazyFast { NavHostFragment.findNavController(this) }

    private lateinit var adapter: SearchProductAdapter

    internal val progressDialog: IProgressDialog by ProgressDialogDelegate()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<SearchProductViewModel> { viewModelFactory }

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var pref: IPreference


    // null until the first query, so the first initDataSource("") lists all products.
    private var search: String? = null
    /**
     * Set in onCreate from the "branch_id" argument, falling back to "-1" when it is absent; every
     * data source is built with it.
     */
    private var manufacturerId: String = ""

    /**
     * Replaced on each text change because a cancelled java.util.Timer cannot schedule again.
     */
    internal var timer = Timer()

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Only the latest source is kept, so that onDestroyView can cancel it; earlier sources are
     * simply overwritten.
     */
    private var dataSource: ProductDataSource? = null

    private val cd = CompositeDisposable()
    private var lastProduct: ProductModel? = null


    /**
     * Pages of 10 with a first-load hint of 20; because placeholders are off, no null entries
     * stand in for positions that are not yet loaded.
     */
    private val config: PagedList.Config by lazy {
        PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()
    }

    /**
     * Handed to each data source to signal loading, and observed in observeAction to show or hide
     * pbSearchProducts.
     */
    private val startLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must precede onCreate, because initDataSource reads api and pref there.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manufacturerId = requireArguments().getString("branch_id", "-1")
        adapter = SearchProductAdapter(requireContext(), this)
        // Builds the initial unfiltered list before any view exists, so adapter and manufacturerId
        // must already be set.
        initDataSource("")
    }

    internal fun initDataSource(newSearchText: String) {
        // Skips rebuilding for identical text: if the list is for "a" and the user types "ab" and
        // deletes back to "a" within a second, the timer fires with "a" and nothing reloads.
        if (search == newSearchText) return
        search = newSearchText
        dataSource =
            ProductDataSource(api, manufacturerId, newSearchText, pref, startLoadingLiveData)
        // Each call creates a fresh single-thread fetch executor, and the notify executor posts to
        // the main looper so that page results reach the adapter on the UI thread.
        val pagedList: PagedList<ProductModel?> =
            PagedList.Builder(dataSource!!, config)
                .setFetchExecutor(Executors.newSingleThreadExecutor())
                .setNotifyExecutor(object : Executor {
                    override fun execute(runnable: Runnable) {
                        handler.post(runnable)
                    }
                })
                .build()
        adapter.submitList(pagedList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSearchProductBinding.bind(view)
        initToolbar()
        observeAction()
        setUpRv()
        setUpAction()
    }

    private fun observeAction() {
        viewModel.flowKeyboard.onEach {
            binding.rootLayout.hideKeyboard()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.flowProgress.onEach {
            if (it) progressDialog.showDialog(requireContext())
            else progressDialog.hideDialog()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.flowError.onEach {
            binding.rootLayout.showSnackBar(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.flowErrorMessage.onEach {
            binding.rootLayout.showSnackBar(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.flowSuccess.onEach {
            it?.let { updateUI(it) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // This spinner follows the data source's loading flag and is separate from the modal
        // dialog driven by flowProgress.
        startLoadingLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(startLoading: Boolean) {
                if (startLoading) {
                    binding.content.pbSearchProducts.visibility = View.VISIBLE
                } else {
                    binding.content.pbSearchProducts.visibility = View.GONE
                }
            }
        })
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so the search field asks for the keyboard again when the user
        // returns from product detail.
        binding.appBar.etProductSearch.showKeyboard()
    }

    /**
     * Receives the product returned after a stop-list change and looks up the item with the same
     * id in the current list. Only timeDate is copied onto that item, and only its row is redrawn:
     * a match at index 3 triggers notifyItemChanged(3). If there is no list, or no match (index
     * -1), nothing happens.
     */
    internal fun updateUI(it: ProductModel) {
        val data: PagedList<ProductModel?> = adapter.currentList ?: return
        val index: Int = data.indexOfFirst { productModel -> productModel?.id == it.id }

        if (index >= 0) {
            val updateProduct = data[index]
            updateProduct?.timeDate = it.timeDate
            adapter.notifyItemChanged(index)
        }
    }

    private fun initToolbar() {
        binding.appBar.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun setUpAction() {
        // skipInitialValue ignores the text emitted on subscription, so recreating the view does
        // not start a search. Each change cancels the pending task and schedules a new one, so
        // only text that stays unchanged for DELAY reaches initDataSource, which then runs on the
        // timer's thread.
        val disposable = binding.appBar.etProductSearch.textChanges().skipInitialValue()
            .subscribe {
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        initDataSource(it.toString())
                    }
                }, DELAY)
            }
        // Held in cd so that onDestroyView can stop listening to the old view's text field.
        cd.add(disposable)
    }

    private fun setUpRv() {
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.content.rvSearchProducts.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SearchProductFragment.adapter
            addItemDecoration(decoration)
        }
    }

    override fun onClick(product: ProductModel, position: Int) {
        // The tapped product is passed to the detail screen under the key "product_item".
        val bundle = bundleOf("product_item" to product)
        navController.navigate(
            R.id.action_search_product_fragment_to_product_detail_fragment, bundle,
            navOption
        )
    }

    override fun changeProductStatus(product: ProductModel, status: Boolean, position: Int) {
        lastProduct = product
        // A checked toggle sends stopStatus "0" and an unchecked one sends "1"; a missing id is
        // sent as an empty string.
        val stopStatus = if (status) "0" else "1"
        val productId = product.id ?: ""
        viewModel.productStopList(productId, stopStatus)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the text-change subscription but leaves cd usable for the next view,
        // unlike dispose.
        cd.clear()
        dataSource?.onCancel()
        // The keyboard and dialog are dismissed while the binding is still set, before it is
        // nulled on the last line.
        binding.rootLayout.hideKeyboard()
        progressDialog.hideDialog()
        _binding = null
    }

}
