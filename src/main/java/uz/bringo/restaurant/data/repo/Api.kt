/*
 * Declares the Retrofit endpoints for products, categories, orders, branches, history and reports,
 * and Retrofit builds the implementation, so paths and parameter names here must match the server
 * exactly. Every method sends the access token as an "access-token" query parameter, even the
 * form-encoded POSTs. All methods except productsByPage are suspend functions that return the
 * parsed body directly, so a failed HTTP status comes back as an exception rather than a value.
 * Most responses arrive wrapped in BaseModel, while checkActive and sendFirebaseToken return their
 * own types.
 */
package uz.bringo.restaurant.data.repo

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import uz.bringo.restaurant.data.repo.model.BaseModel
import uz.bringo.restaurant.data.repo.model.BranchData
import uz.bringo.restaurant.data.repo.model.Category
import uz.bringo.restaurant.data.repo.model.ChangeRestaurantStatusModel
import uz.bringo.restaurant.data.repo.model.ChangeRestaurantTimeModel
import uz.bringo.restaurant.data.repo.model.CheckRes
import uz.bringo.restaurant.data.repo.model.FirebaseToken
import uz.bringo.restaurant.data.repo.model.HistoryData
import uz.bringo.restaurant.data.repo.model.Order
import uz.bringo.restaurant.data.repo.model.ProductChangeModeModel
import uz.bringo.restaurant.data.repo.model.ProductChangePriceModel
import uz.bringo.restaurant.data.repo.model.ProductChangeTimeModel
import uz.bringo.restaurant.data.repo.model.ProductModel
import uz.bringo.restaurant.data.repo.model.ReportItem

interface Api {

    /**
     * The token comes before manufacturerId here, while products takes them the other way round.
     * Both are plain Strings, so swapped arguments still compile and only fail at the server.
     */
    @GET("get-category-products")
    suspend fun getCategory(
        @Query("access-token") accessToken: String,
        @Query("manufacturer_id") manufacturerId: String
    ): BaseModel<List<Category>>

    /**
     * The page bounds default to 0, and because they are non-null Ints the query always carries
     * pageStart=0 and pageEnd=0 when a caller omits them; the parameters are never left out.
     */
    @GET("list-products")
    suspend fun products(
        @Query("manufacturer_id") manufacturerId: String,
        @Query("access-token") accessToken: String,
        @Query("pageStart") pageStart: Int = 0,
        @Query("pageEnd") pageEnd: Int = 0
    ): BaseModel<List<ProductModel>>

    /**
     * Same path as products, but it returns a Call, so nothing is sent until the caller runs
     * execute or enqueue, and both page bounds must be given.
     */
    @GET("list-products")
    fun productsByPage(
        @Query("manufacturer_id") manufacturerId: String,
        @Query("access-token") accessToken: String,
        @Query("pageStart") pageStart: Int,
        @Query("pageEnd") pageEnd: Int
    ): Call<BaseModel<List<ProductModel>>>

    /**
     * Shares its response type with productStopList, which uses a different path with the same
     * three parameters.
     */
    @GET("in-active-product")
    suspend fun changeProductMode(
        @Query("product") productId: String,
        @Query("status") status: String,
        @Query("access-token") accessToken: String
    ): BaseModel<ProductChangeModeModel>

    @GET("get-products-by-category")
    suspend fun getProductsByCategory(
        @Query("access-token") accessToken: String,
        @Query("manufacturer_id") manufacturerId: String,
        @Query("category_id") categoryId: String
    ): BaseModel<List<ProductModel>>

    /**
     * Asks for a single product id yet declares a list result, so callers take the product out of
     * the returned list.
     */
    @GET("get-product-by-id")
    suspend fun getProductsById(
        @Query("access-token") accessToken: String,
        @Query("product_id") productId: String
    ): BaseModel<List<ProductModel>>

    /**
     * The start and finish times are sent as given, with no format check on this side.
     */
    @GET("change-time-product")
    suspend fun changeProductTime(
        @Query("product") productId: String,
        @Query("work_start") workStart: String,
        @Query("work_finish") workFinish: String,
        @Query("access-token") accessToken: String
    ): BaseModel<ProductChangeTimeModel>

    /**
     * Price and dishPrice are Strings, sent as "price" and "posuda", so the caller must turn
     * numbers into text before calling.
     */
    @GET("change-product-price")
    suspend fun changeProductPrice(
        @Query("product") productId: String,
        @Query("price") price: String,
        @Query("posuda") dishPrice: String,
        @Query("access-token") accessToken: String
    ): BaseModel<ProductChangePriceModel>

    /**
     * The status is sent as a String, and the response model has its own String success field,
     * separate from the Boolean on BaseModel.
     */
    @GET("change-status-manu")
    suspend fun changeRestaurantStatus(
        @Query("access-token") accessToken: String,
        @Query("manufacturer_id") manufacturerId: String,
        @Query("status") status: String
    ): BaseModel<ChangeRestaurantStatusModel>

    @GET("change-time-manu")
    suspend fun changeRestaurantTime(
        @Query("access-token") accessToken: String,
        @Query("manufacturer_id") manufacturerId: String,
        @Query("work_start") workStart: String,
        @Query("work_finish") workFinish: String
    ): BaseModel<ChangeRestaurantTimeModel>

    /**
     * Each order list comes in two forms, a plain path and a "-group" path with the same parameter
     * and result type, so switching between them only changes which function is called.
     */
    @GET("new-orders")
    suspend fun newOrder(@Query("access-token") accessToken: String): BaseModel<List<Order>>

    @GET("new-orders-group")
    suspend fun newOrderGroup(@Query("access-token") accessToken: String): BaseModel<List<Order>>

    @GET("delivery-orders")
    suspend fun deliveryOrder(@Query("access-token") accessToken: String): BaseModel<List<Order>>

    @GET("delivery-orders-group")
    suspend fun deliveryOrderGroup(@Query("access-token") accessToken: String): BaseModel<List<Order>>

    @GET("blank-orders")
    suspend fun preparationOrder(@Query("access-token") accessToken: String): BaseModel<List<Order>>

    @GET("blank-orders-group")
    suspend fun preparationGroupOrder(@Query("access-token") accessToken: String): BaseModel<List<Order>>

    /**
     * History calls take the token first and the dates after, while the report calls below take
     * the dates first. All are Strings, so arguments must follow each declaration's order.
     */
    @GET("report-orders-group")
    suspend fun closedHistoryByGroup(
        @Query("access-token") accessToken: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): BaseModel<List<HistoryData>>

    @GET("report-cancel-orders-by-group")
    suspend fun canceledHistoryByGroup(
        @Query("access-token") accessToken: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): BaseModel<List<HistoryData>>

    @GET("report-orders-man")
    suspend fun closedHistory(
        @Query("access-token") accessToken: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): BaseModel<List<HistoryData>>

    @GET("report-cancel-orders")
    suspend fun canceledHistory(
        @Query("access-token") accessToken: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): BaseModel<List<HistoryData>>

    /**
     * In this form POST, products, status and order go in the request body while the token stays
     * in the URL, and status is the only Int. The data type is Any, so the returned payload stays
     * untyped.
     */
    @FormUrlEncoded
    @POST("remove-product-order")
    suspend fun cancelOrder(
        @Field("products") products: String,
        @Field("status") status: Int,
        @Field("order") order: String,
        @Query("access-token") accessToken: String
    ): BaseModel<Any>

    /**
     * The order id goes in the form field "orderid", while orderIsReady uses the query name
     * "order_id".
     */
    @FormUrlEncoded
    @POST("confirm-order")
    suspend fun confirmOrder(
        @Field("orderid") orderId: String,
        @Query("access-token") accessToken: String
    ): BaseModel<Any>

    @GET("get-order-by-id")
    suspend fun getOrderById(
        @Query("access-token") accessToken: String,
        @Query("id") id: String
    ): BaseModel<Order>

    /**
     * The data is typed Unit, so success and message are the only parts of the response that carry
     * information.
     */
    @GET("is-ready")
    suspend fun orderIsReady(
        @Query("order_id") orderId: String,
        @Query("status") status: String,
        @Query("access-token") accessToken: String
    ): BaseModel<Unit>

    @GET("product-stop-list")
    suspend fun productStopList(
        @Query("product") product: String,
        @Query("status") status: String,
        @Query("access-token") accessToken: String
    ): BaseModel<ProductChangeModeModel>

    /**
     * Returns CheckRes directly, without the BaseModel envelope.
     */
    @GET("check-user?")
    suspend fun checkActive(
        @Query("username") username: String,
        @Query("access-token") accessToken: String
    ): CheckRes

    /**
     * Its paging defaults match products, so when the range is omitted, 0 is sent for both bounds
     * next to search_text.
     */
    @GET("product-search")
    suspend fun searchProducts(
        @Query("manufacturer_id") manufacturerId: String,
        @Query("access-token") accessToken: String,
        @Query("search_text") search: String,
        @Query("pageStart") pageStart: Int = 0,
        @Query("pageEnd") pageEnd: Int = 0
    ): BaseModel<List<ProductModel>>

    /**
     * Posts the device token as the form field "token" and returns FirebaseToken without the
     * BaseModel wrapper.
     */
    @FormUrlEncoded
    @POST("get-firebase-token")
    suspend fun sendFirebaseToken(
        @Field("token") deviceToken: String,
        @Query("access-token") accessToken: String
    ): FirebaseToken

    @GET("list-branchs")
    suspend fun branches(@Query("access-token") accessToken: String): BaseModel<List<BranchData>>

    @GET("list-branchs-id")
    suspend fun getBranchById(
        @Query("branch_id") branchId: String,
        @Query("access-token") accessToken: String
    ): BaseModel<BranchData>

    /**
     * Report calls put the dates first and the token last, and each has a "-by-group" twin with
     * identical parameters.
     */
    @GET("report-monthly-cancel-orders-day")
    suspend fun cancelReportOrders(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("access-token") accessToken: String
    ): BaseModel<List<ReportItem>>

    @GET("report-monthly-cancel-orders-day-by-group")
    suspend fun cancelReportOrderByGroup(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("access-token") accessToken: String
    ): BaseModel<List<ReportItem>>

    @GET("report-monthly-orders-day-man")
    suspend fun reportOrders(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("access-token") accessToken: String
    ): BaseModel<List<ReportItem>>

    @GET("report-monthly-orders-day-by-group")
    suspend fun reportOrderByGroup(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("access-token") accessToken: String
    ): BaseModel<List<ReportItem>>

}
