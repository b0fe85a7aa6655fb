/*
 * Gives the branch screen read-only views of the list and error-message flows, plus loadBranch to
 * start loading.
 */
package uz.bringo.restaurant.presentation.branch

import kotlinx.coroutines.flow.SharedFlow
import uz.bringo.restaurant.data.repo.model.BranchData
import uz.bringo.restaurant.presentation.global.IBaseViewModelV2

interface IBranchViewModel : IBaseViewModelV2 {

    val flowSuccess: SharedFlow<List<BranchData>>
    val flowErrorMessage: SharedFlow<String>

    fun loadBranch()
}
