/*
 * Shows the categories of one branch and opens either a category's page or a product search for
 * that branch. onCreate reads the branch from the arguments, builds the adapter and asks the view
 * model to load categories by branch id. onViewCreated then binds the view, sets up the toolbar,
 * starts collecting the view model's flows and attaches the adapter. The flows are collected in
 * the view lifecycle scope, so collection ends when the view is destroyed and the binding is
 * cleared.
 */
package uz.bringo.restaurant.ui.stop_list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.repo.model.BranchData
import uz.bringo.restaurant.data.repo.model.Category
import uz.bringo.restaurant.databinding.FragmentBranchCategoryBinding
import uz.bringo.restaurant.extension.lazyFast
import uz.bringo.restaurant.extension.navOption
import uz.bringo.restaurant.extension.showSnackBar
import uz.bringo.restaurant.presentation.category.CategoryViewModel
import uz.bringo.restaurant.ui.global.actionbar.DaggerActionBarFragment
import uz.bringo.restaurant.ui.stop_list.adapter.CategoryAdapter
import uz.bringo.restaurant.ui.stop_list.adapter.CategoryOnClickListener

class BranchCategoryFragment : DaggerActionBarFragment(R.layout.fragment_branch_category),
    CategoryOnClickListener {

    private var _binding: FragmentBranchCategoryBinding? = null
    /**
     * Throws if used outside the span from onViewCreated to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!
    override val navController: NavController by lazyFast {
        NavHostFragment.findNavController(this)
    }

    /**
     * Stays null when the argument is missing; then the title is empty and categories are
     * requested with an empty id.
     */
    private var branchData: BranchData? = null
    private lateinit var adapter: CategoryAdapter
    
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<CategoryViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        branchData = arguments?.getParcelable(BRANCH_ITEM)
        adapter = CategoryAdapter(requireContext(), this)
        // Runs once per fragment instance rather than on every view recreation, so returning from
        // the back stack does not reload.
        viewModel.loadCategory(branchData?.id ?: "")
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentBranchCategoryBinding.bind(view)
        initToolbar()
        // Collecting before the adapter is attached is harmless, since the adapter already exists
        // from onCreate and receives data either way.
        observeAction()
        setUpRv()
    }

    private fun initToolbar() {
        binding.appBar.toolbar.title = branchData?.name
        binding.appBar.toolbar.inflateMenu(R.menu.menu_product_search)
        binding.appBar.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.product_search -> {
                    val bundle = bundleOf(
                        BRANCH_ID to branchData?.id
                    )
                    navController.navigate(
                        R.id.action_branch_category_fragment_to_search_product_fragment,
                        bundle,
                        navOption
                    )
                    return@setOnMenuItemClickListener true
                }
            }
            // Returning false for other items leaves them to the default menu handling.
            return@setOnMenuItemClickListener false
        }
    }

    private fun setUpRv() {
        binding.content.rvBranchCategory.adapter = adapter
        binding.content.rvBranchCategory.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
            )
        )
    }

    /**
     * Each collector uses viewLifecycleOwner's scope so the binding is never touched after
     * onDestroyView.
     */
    private fun observeAction() {
        viewModel.apply {
            flowError.onEach {
                binding.rootLayout.showSnackBar(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            flowErrorMessage.onEach {
                binding.rootLayout.showSnackBar(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            flowProgress.onEach {
                // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
                if (it)
                    binding.content.pbBranchCategory.visibility = View.VISIBLE
                else
                    binding.content.pbBranchCategory.visibility = View.GONE
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            flowSuccess.onEach {
                adapter.setData(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Forwards the whole branch under BRANCH_ITEM and the category under "category_item"; the
     * destination must read these same keys.
     */
    override fun onClick(item: Category) {
        val bundle = bundleOf(
            BRANCH_ITEM to branchData,
            "category_item" to item
        )
        navController.navigate(
            R.id.action_branch_category_fragment_to_branch_fragment,
            bundle,
            navOption
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so a fragment kept on the back stack does not hold its
        // destroyed views.
        _binding = null
    }

    companion object {
        /**
         * Only the search destination gets the bare id; BRANCH_ITEM carries the full branch both
         * into this fragment and on to the category page.
         */
        const val BRANCH_ID = "branch_id"
        const val BRANCH_ITEM = "branch_item"
    }
}
