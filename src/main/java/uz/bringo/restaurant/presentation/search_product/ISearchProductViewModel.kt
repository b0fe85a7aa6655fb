/*
 * Contract for a view model that changes a product's stop-list status and reports either the
 * updated product or an error message.
 */
package uz.bringo.restaurant.presentation.search_product

import kotlinx.coroutines.flow.SharedFlow
import uz.bringo.restaurant.data.repo.model.ProductModel
import uz.bringo.restaurant.presentation.global.IBaseViewModelV2

interface ISearchProductViewModel : IBaseViewModelV2 {
    fun productStopList(productId: String, status: String)
    val flowSuccess: SharedFlow<ProductModel>
    val flowErrorMessage: SharedFlow<String>
}
