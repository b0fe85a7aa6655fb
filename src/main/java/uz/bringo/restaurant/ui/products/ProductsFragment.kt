/*
 * Shows the products of one category in one branch as a list, reloads them after the detail screen
 * reports success, and passes stop-list toggles to the view model. onCreate reads the branch and
 * category from the arguments, builds the adapter and starts the first load. onViewCreated binds
 * the view, titles the toolbar, attaches the adapter and subscribes to the view model flows and to
 * the injected shared result LiveData. Every subscription is tied to the view lifecycle, and
 * onDestroyView detaches the adapter and drops the binding.
 */
package uz.bringo.restaurant.ui.products

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.repo.model.BranchData
import uz.bringo.restaurant.data.repo.model.Category
import uz.bringo.restaurant.data.repo.model.ProductModel
import uz.bringo.restaurant.databinding.FragmentBranchBinding
import uz.bringo.restaurant.extension.navOption
import uz.bringo.restaurant.extension.showSnackBar
import uz.bringo.restaurant.presentation.products.ProductsViewModel
import uz.bringo.restaurant.ui.global.actionbar.DaggerActionBarFragment
import uz.bringo.restaurant.widget.ScreenResult
import uz.bringo.restaurant.widget.progressDialog.IProgressDialog
import uz.bringo.restaurant.widget.progressDialog.ProgressDialogDelegate

class ProductsFragment : DaggerActionBarFragment(R.layout.fragment_branch),
    ProductOnClickListener {

    companion object {
        const val REQ_CODE = 10001
        const val BRANCH_ITEM = "branch_item"
        const val CATEGORY_ITEM = "category_item"
    }

    private var _binding: FragmentBranchBinding? = null

    @Inject
    lateinit var liveResult: MutableLiveData<ScreenResult>

    override val navController: NavController by lazy { NavHostFragment.findNavController(this) }

    private var branchData: BranchData? = null
    private lateinit var adapter: ProductsAdapter
    private var categoryItem: Category? = null

    private val viewModel: ProductsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val progressDialog: IProgressDialog by ProgressDialogDelegate()

    /**
     * Throws if read before onViewCreated or after onDestroyView. The flows are collected in the
     * view lifecycle scope, so they never touch it outside that window.
     */
    internal val binding: FragmentBranchBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        branchData = arguments?.getParcelable(BRANCH_ITEM)
        categoryItem = arguments?.getParcelable(CATEGORY_ITEM)
        // The adapter is created once per fragment and outlives view recreation. setUpRv attaches
        // it to each new RecyclerView and onDestroyView detaches it.
        adapter = ProductsAdapter(requireContext(), this)
        // A missing branch or category still triggers a load, with an empty string as its id.
        viewModel.loadProductsByCategory(branchData?.id.orEmpty(), categoryItem?.id.orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentBranchBinding.bind(view)
        setUpToolbar()
        setUpRv()
        observeActions()
    }

    private fun setUpToolbar() {
        binding.appBar.toolbar.title = categoryItem?.name
    }

    private fun observeActions() {
        val scope = viewLifecycleOwner.lifecycleScope
        // onClick sends REQ_CODE to the detail screen, and only a result carrying that code and
        // RESULT_OK reloads the list. LiveData hands its latest value to each new observer, so an
        // earlier success reloads again whenever the view is recreated.
        liveResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.requestCode == REQ_CODE && it.resultCode == ScreenResult.RESULT_OK) {
                viewModel.loadProductsByCategory(branchData?.id.orEmpty(), categoryItem?.id.orEmpty())
            }
        }

        // This flow drives the inline list progress bar, while flowProgress below drives the
        // blocking dialog.
        viewModel.flowProgressBar
            .onEach {
                if (it) {
                    binding.content.pbProducts.visibility = View.VISIBLE
                } else {
                    binding.content.pbProducts.visibility = View.GONE
                }
            }.launchIn(scope)

        viewModel.flowError
            .onEach { binding.rootLayout.showSnackBar(it) }
            .launchIn(scope)

        // A null message is shown as an empty snackbar rather than skipped.
        viewModel.flowErrorMessage
            .onEach { binding.rootLayout.showSnackBar(it.orEmpty()) }
            .launchIn(scope)

        viewModel.flowProgress
            .onEach {
                if (it) {
                    progressDialog.showDialog(requireContext())
                } else {
                    progressDialog.hideDialog()
                }
            }.launchIn(scope)

        viewModel.flowProductsByCategory
            .onEach {
                adapter.submitList(it)
            }.launchIn(scope)

        viewModel.flowSuccess
            .onEach {
                // Only the first element is used. Null or empty lists are ignored.
                if (!it.isNullOrEmpty()) {
                    addItem(it[0])
                }
            }.launchIn(scope)
    }

    internal fun addItem(item: ProductModel) {
        // Passes the item together with the list the adapter currently shows.
        viewModel.productStatusChange(item, adapter.currentList)
    }

    override fun onStop() {
        super.onStop()
        // Hides the dialog while the fragment is stopped, so it does not stay on screen after the
        // user leaves.
        progressDialog.hideDialog()
    }

    override fun onClick(product: ProductModel, position: Int) {
        val bundle = bundleOf(
            "product_item" to product,
            "request_code" to REQ_CODE
        )
        navController.navigate(
            R.id.action_branch_fragment_to_product_detail_fragment,
            bundle,
            navOption
        )
    }

    override fun changeProductStatus(product: ProductModel, status: Boolean, position: Int) {
        // The flag is inverted into a string: true sends "0" and false sends "1".
        val stopStatus = if (status) "0" else "1"
        viewModel.productStopList(product.id.orEmpty(), stopStatus)
    }

    private fun setUpRv() {
        // Each view creation has a fresh RecyclerView, so adding a new decoration here does not
        // stack dividers.
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.content.rvActiveProducts.adapter = adapter
        binding.content.rvActiveProducts.addItemDecoration(dividerItemDecoration)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached first to stop it from holding the old
        // RecyclerView.
        binding.content.rvActiveProducts.adapter = null
        _binding = null
    }
}
