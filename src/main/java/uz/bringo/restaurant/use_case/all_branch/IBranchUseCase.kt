/*
 * Contract for loading every branch as one State result.
 */
package uz.bringo.restaurant.use_case.all_branch

import uz.bringo.restaurant.use_case.global.State

interface IBranchUseCase {

    suspend fun loadAllBranch(): State

}
