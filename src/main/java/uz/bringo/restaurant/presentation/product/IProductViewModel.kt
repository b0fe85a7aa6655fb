/*
 * Declares a view model contract for changing one product, reporting the outcome on two shared
 * flows: a ProductChangeModel on success or an error message.
 */
package uz.bringo.restaurant.presentation.product

import kotlinx.coroutines.flow.SharedFlow
import uz.bringo.restaurant.data.repo.model.ProductChangeModel
import uz.bringo.restaurant.presentation.global.IBaseViewModelV2

interface IProductViewModel : IBaseViewModelV2 {

    val flowSuccess: SharedFlow<ProductChangeModel?>
    val flowErrorMessage: SharedFlow<String?>

    /**
     * Each field arrives as a nullable string, passed as an old and new pair.
     */
    fun changeProduct(
        oldPrice: String?,
        newPrice: String?,
        oldDishPrice: String?,
        newDishPrice: String?,
        oldStatus: String?,
        newStatus: String?,
        oldWorkStart: String?,
        newWorkStart: String?,
        oldWorkFinish: String?,
        newWorkFinish: String?,
        productId: String?
    )
}
