/*
 * Declares suspend operations that load products by category or by id and set a product's
 * stop-list status, each returning State. It also declares two conversions between ProductModel
 * and BaseProductStatusModel lists, which return plain lists.
 */
package uz.bringo.restaurant.use_case.products

import uz.bringo.restaurant.data.repo.model.BaseProductStatusModel
import uz.bringo.restaurant.data.repo.model.ProductModel
import uz.bringo.restaurant.use_case.global.State

interface IProductsUseCase {

    suspend fun loadProductsByCategory(manufacturerId: String, categoryId: String): State

    suspend fun loadProductById(productId: String): State

    suspend fun productStopList(productId: String, status: String): State

    suspend fun productsToBe(products: List<ProductModel>): List<BaseProductStatusModel>

    suspend fun removeProduct(
        item: ProductModel,
        oldProducts: List<BaseProductStatusModel>,
    ): List<ProductModel>

}
