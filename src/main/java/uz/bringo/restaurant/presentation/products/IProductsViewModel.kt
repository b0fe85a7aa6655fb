/*
 * Contract for a view model over product lists: it loads products by category, changes a product's
 * stop-list status or rebuilds a list after a status change, and reports through the exposed
 * flows.
 */
package uz.bringo.restaurant.presentation.products

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import uz.bringo.restaurant.data.repo.model.BaseProductStatusModel
import uz.bringo.restaurant.data.repo.model.ProductModel
import uz.bringo.restaurant.presentation.global.IBaseViewModelV2

interface IProductsViewModel : IBaseViewModelV2 {

    val flowSuccess: SharedFlow<List<ProductModel>?>

    val flowErrorMessage: SharedFlow<String?>

    val flowProductsByCategory: SharedFlow<List<BaseProductStatusModel>?>
    /**
     * A StateFlow keeps the latest loading flag for late collectors, unlike the shared flows.
     */
    val flowProgressBar: StateFlow<Boolean>


    fun productStopList(productId: String, status: String)
    fun loadProductsByCategory(manufacturerId: String, categoryId: String)
    fun productStatusChange(item : ProductModel,oldProducts : List<BaseProductStatusModel>)
}
