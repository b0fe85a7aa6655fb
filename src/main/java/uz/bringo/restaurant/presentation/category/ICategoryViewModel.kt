/*
 * Gives the category screen read-only category and error-message flows, plus loadCategory, which
 * takes the manufacturer whose categories to load.
 */
package uz.bringo.restaurant.presentation.category

import kotlinx.coroutines.flow.SharedFlow
import uz.bringo.restaurant.data.repo.model.Category
import uz.bringo.restaurant.presentation.global.IBaseViewModelV2

interface ICategoryViewModel : IBaseViewModelV2 {

    val flowErrorMessage: SharedFlow<String>

    val flowSuccess: SharedFlow<List<Category>>

    fun loadCategory(manufacturerId: String)
}
