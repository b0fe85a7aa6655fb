/*
 * Defines the closed set of outcomes that use cases return: fixed statuses as singletons, a
 * failure that carries a message, and wrappers around fetched data. The companion turns a caught
 * exception into a status by reading the HTTP code from Retrofit's HttpException and by treating
 * UnknownHostException as no network.
 */
package uz.bringo.restaurant.use_case.global

import java.net.UnknownHostException

import retrofit2.HttpException

import uz.bringo.restaurant.data.repo.model.BranchData
import uz.bringo.restaurant.data.repo.model.Category
import uz.bringo.restaurant.data.repo.model.ChangeRestaurantStatusModel
import uz.bringo.restaurant.data.repo.model.ChangeRestaurantTimeModel
import uz.bringo.restaurant.data.repo.model.HistoryData
import uz.bringo.restaurant.data.repo.model.Order
import uz.bringo.restaurant.data.repo.model.OrderReport
import uz.bringo.restaurant.data.repo.model.ProductChangeModeModel
import uz.bringo.restaurant.data.repo.model.ProductChangePriceModel
import uz.bringo.restaurant.data.repo.model.ProductChangeTimeModel
import uz.bringo.restaurant.data.repo.model.ProductModel

sealed class State{

    /**
     * UNKNOWN is the fallback for every unmatched exception and status code.
     */
    object UNKNOWN : State()
    object UNAUTHORIZED : State()
    object FORBIDDEN : State()
    object NOTFOUND : State()
    object INCORRECTDATA : State()
    object SUCCESS : State()
    /**
     * As a data class, two instances with the same message compare equal; CheckUserUseCase passes
     * an empty string when the server sends no message.
     */
    data class NO_SUCCESS(val message:String): State()
    object CREATED : State()
    object NONETWORK : State()


    object INCORRECT_ACTIVATE_CODE : State()
    object BAD_CREDENTIALS :State()


    /**
     * The data wrappers are plain classes, so two wrappers holding equal data are still unequal;
     * the ones with nullable types may carry no payload.
     */
    class NewOrder(val data: List<Order>) : State()
    class OrderHistory(val data: List<HistoryData>) : State()
    class BranchListState(val data: List<BranchData>) : State()
    class ProductsListState(val data: List<ProductModel>) : State()

    class RestaurantChangeTimeState(val data: ChangeRestaurantTimeModel?):State()
    class RestaurantChangeStatusState(val data: ChangeRestaurantStatusModel?):State()

    class ProductChangeStatusState(val data: ProductChangeModeModel?):State()
    class ProductChangeStatusBySearchState(val data: ProductModel?):State()
    class ProductChangePriceState(val data: ProductChangePriceModel?):State()
    class ProductChangeTimeState(val data: ProductChangeTimeModel?):State()
    class ProductChangeModeState(val data: ProductChangeModeModel?):State()
    class CategoryState(val data: List<Category>?):State()
    class ProductsByCategoryState(val data:List<ProductModel>?):State()
    class OrderByIdState(val data: Order?):State()
    class ReportsState(val data: OrderReport):State()
    class BranchState(val data:BranchData?):State()


    companion object{
        /**
         * Only HttpException and UnknownHostException get specific states; every other exception,
         * including other IOExceptions, becomes UNKNOWN.
         */
        fun detectByException(e: Exception):State{
            return when(e){
                is HttpException->{
                    detectState(e.code())
                }
                is UnknownHostException->{
                    // Covers a host name that cannot be resolved, which CheckUserUseCase does not
                    // retry.
                    State.NONETWORK
                }
                else -> State.UNKNOWN
            }
        }
        /**
         * For example, an HttpException with code 404 yields NOTFOUND, and a code that is not
         * listed, such as 502, yields UNKNOWN.
         */
        private fun detectState(errorCode:Int):State{
            return when(errorCode){
                401->{
                    State.UNAUTHORIZED
                }
                403->{
                    State.FORBIDDEN
                }
                404->{
                    State.NOTFOUND
                }
                400->{
                    State.INCORRECTDATA
                }
                418->{
                    State.INCORRECT_ACTIVATE_CODE
                }
                500->{
                    State.BAD_CREDENTIALS
                }
                201->{
                    CREATED
                }
                else->{
                    State.UNKNOWN
                }
            }
        }
    }
}
