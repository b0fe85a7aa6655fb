/*
 * Shows a list of branches and opens a branch's categories when one is tapped. onCreate builds the
 * adapter and starts the first load in the view model. onViewCreated then binds the layout,
 * attaches the adapter to the RecyclerView, wires the retry button and collects the view model's
 * flows. Successful results go into the adapter, the progress flow toggles the spinner, and either
 * error flow reveals the error panel and shows a snackbar. The binding exists only between
 * onViewCreated and onDestroyView, so every flow is collected in the view's lifecycle scope.
 */
package uz.bringo.restaurant.ui.stop_list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.repo.model.BranchData
import uz.bringo.restaurant.databinding.FragmentBranchListBinding
import uz.bringo.restaurant.extension.navOption
import uz.bringo.restaurant.extension.lazyFast
import uz.bringo.restaurant.extension.showSnackBar
import uz.bringo.restaurant.presentation.branch.BranchViewModel
import uz.bringo.restaurant.ui.global.actionbar.DaggerActionBarFragment
import uz.bringo.restaurant.ui.stop_list.adapter.BranchListAdapter
import androidx.lifecycle.ViewModelProvider

class BranchListFragment : DaggerActionBarFragment(R.layout.fragment_branch_list) {

    private var _binding: FragmentBranchListBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so it may only be used while the
     * view exists.
     */
    internal val binding: FragmentBranchListBinding get() = _binding!!

    private lateinit var adapter: BranchListAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val navController: NavController by lazyFast { NavHostFragment.findNavController(this) }
    private val viewModel: BranchViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than with the view, so the same adapter instance is reattached
        // each time the view is recreated; onBranchSelected is its click callback.
        adapter = BranchListAdapter(requireContext(), ::onBranchSelected)
        // Runs once per fragment instance, not on each view recreation; after that, a reload
        // happens only through the retry button.
        viewModel.loadBranch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentBranchListBinding.bind(view)

        setUpRv()

        setUpAction()

        observeActions()
    }

    private fun setUpAction() {
        binding.error.tvRetry.setOnClickListener {
            // The panel is hidden before retrying and appears again only if another error arrives;
            // no success path hides it.
            binding.error.root.isVisible = false
            viewModel.loadBranch()
        }
    }

    private fun observeActions() {
        // The collectors below are tied to the view's lifecycle, so they are cancelled when the
        // view is destroyed and never read a cleared binding.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope

        viewModel.flowSuccess
            .onEach { adapter.setData(it) }
            .launchIn(lifecycleScope)
        viewModel.flowProgress
            .onEach { binding.content.pbBranchList.isVisible = it }
            .launchIn(lifecycleScope)
        // Both error flows drive the same panel and snackbar; this one goes through setText, while
        // flowErrorMessage assigns the text property directly.
        viewModel.flowError
            .onEach {
                binding.error.root.isVisible = true
                binding.error.tvErrorText.setText(it)
                binding.rootLayout.showSnackBar(it)
            }
            .launchIn(lifecycleScope)

        viewModel.flowErrorMessage
            .onEach {
                binding.error.root.isVisible = true
                binding.error.tvErrorText.text = it
                binding.rootLayout.showSnackBar(it)
            }
            .launchIn(lifecycleScope)

    }

    private fun setUpRv() {
        binding.content.rvBranch.adapter = adapter
        binding.content.rvBranch
            .addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }

    private fun onBranchSelected(item: BranchData) {
        // The selected branch travels under the key "branch_item", and the navigation uses the
        // shared navOption.
        val bundle = bundleOf("branch_item" to item)
        navController.navigate(R.id.action_branch_list_fragment_to_branch_category_fragment, bundle, navOption)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy while
        // it sits on the back stack.
        _binding = null
    }
}
