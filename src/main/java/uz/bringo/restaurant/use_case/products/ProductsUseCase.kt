/*
 * Wraps the product API calls into State results and arranges product lists for display. Each
 * network method passes the token from preferences, maps a successful response to its own State
 * and a failed one to NO_SUCCESS with the server message or an empty string. On an IOException
 * other than UnknownHostException it hands a repeat of the same call to retried, falling back to
 * State.detectByException when that yields null. productsToBe turns a flat product list into
 * labelled sections, and removeProduct rebuilds a flat list with one item moved to the end.
 */
package uz.bringo.restaurant.use_case.products

import android.content.Context

import java.io.IOException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import uz.bringo.restaurant.R
import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.data.repo.model.BaseProductStatusModel
import uz.bringo.restaurant.data.repo.model.ProductModel
import uz.bringo.restaurant.data.repo.model.ProductStatus
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.global.retried

class ProductsUseCase(private val api: Api, private val pref: IPreference, private val context: Context) :
    IProductsUseCase {

    override suspend fun loadProductById(productId: String): State {
        return try {
            val response = api.getProductsById(pref.token, productId)
            if (response.success) {
                // Null data becomes an empty list, so this state never carries null.
                if (response.data != null) return State.ProductsListState(response.data)
                else return State.ProductsListState(emptyList())
            }
            return State.NO_SUCCESS(response.message ?: "")
        } catch (e: Exception) {
            if (e is IOException && e !is UnknownHostException) retried { loadProductById(productId) } ?: State.detectByException(e) else State.detectByException(
                e
            )
        }
    }

    override suspend fun loadProductsByCategory(
        manufacturerId: String, categoryId: String
    ): State {

        return try {
            val response = api.getProductsByCategory(pref.token, manufacturerId, categoryId)
            if (response.success) {
                // isActive is compared as a string, so descending order puts "1" before "0", then
                // names ascend; null data passes through as null.
                return State.ProductsByCategoryState(response.data?.sortedWith(
                    compareByDescending<ProductModel> { it.isActive
                    }.thenBy { it.name}
                ))
            }
            return State.NO_SUCCESS(response.message ?: "")
        } catch (e: Exception) {
            if (e is IOException && e !is UnknownHostException) retried {
                loadProductsByCategory(manufacturerId, categoryId)
            } ?: State.detectByException(e) else State.detectByException(
                e
            )
        }
    }

    override suspend fun productsToBe(products: List<ProductModel>): List<BaseProductStatusModel> {
        val activeList = mutableListOf<ProductModel>()
        val inActiveList = mutableListOf<ProductModel>()
        val disconnectList = mutableListOf<ProductModel>()
        val list = mutableListOf<BaseProductStatusModel>()

        // Today's date is formatted as yyyy-MM-dd so it can be compared as text with
        // timeDate.date.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        val nowDate = dateFormat.format(Calendar.getInstance().time)

        for (product in products) {

            // Only "1" and "0" are sorted; any other isActive value is left out of the result.
            if (product.isActive == "1") {
                // An active product counts as disabled only if today is its timeDate date and
                // disabled is "1"; a null timeDate keeps it active.
                if (nowDate == product.timeDate?.date && product.timeDate?.disabled == "1") inActiveList.add(product)
                else activeList.add(product)
            } else if (product.isActive == "0") disconnectList.add(product)
        }
        // A section header is added only when its group has products, giving the order active,
        // disabled today, then disconnected.
        if (activeList.isNotEmpty()) {
            list.add(ProductStatus(context.getString(R.string.active)))
            list.addAll(activeList)
        }

        if (inActiveList.isNotEmpty()) {
            list.add(ProductStatus(context.getString(R.string.in_active)))
            list.addAll(inActiveList)
        }
        if (disconnectList.isNotEmpty()) {
            list.add(ProductStatus(context.getString(R.string.disconnect)))
            list.addAll(disconnectList)
        }

        return list
    }

    override suspend fun productStopList(productId: String, status: String): State {
        return try {
            // The token is passed as the last argument here, unlike the other calls.
            val response = api.productStopList(productId, status, pref.token)
            if (response.success) return State.ProductChangeStatusState(response.data)
            else return State.NO_SUCCESS(response.message ?: "")
        } catch (e: Exception) {
            if (e is IOException && e !is UnknownHostException) retried { productStopList(productId, status) } ?: State.detectByException(e) else State.detectByException(
                e
            )
        }
    }

    override suspend fun removeProduct(
        item: ProductModel,
        oldProducts: List<BaseProductStatusModel>
    ): List<ProductModel> {
        // Stays -1 when no product matches, which skips the move below.
        var position = -1
        val news = mutableListOf<ProductModel>()

        // Headers are dropped and only products are kept; if an id repeats, the last match wins.
        oldProducts.forEach {
            if (it is ProductModel) {
                news.add(it)
                if (item.id == it.id) {
                    position = news.size - 1
                }
            }
        }
        try {
            // Example: old [header, A, B, header, C] with item B gives news [A, B, C] and position
            // 1, then [A, C, item].
            if (position >= 0) {
                news.removeAt(position)
                news.add(item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return news
    }
}
