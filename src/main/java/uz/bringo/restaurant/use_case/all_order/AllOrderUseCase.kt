/*
 * Fetches order lists from the Api with the token stored in preferences and turns each response
 * into a State for callers. Each public method makes one request: a successful response yields
 * State.NewOrder with its data, an unsuccessful one yields State.NO_SUCCESS with its message, and
 * a thrown exception is mapped by State.detectByException. I/O errors other than an unknown host
 * first go through retried, which reruns the same method. Two private loaders join the new and
 * preparation lists, per order or per group, into one State.NewOrder.
 */
package uz.bringo.restaurant.use_case.all_order

import java.io.IOException
import java.net.UnknownHostException
import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.data.repo.model.Order
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.global.retried

class AllOrderUseCase(private val api: Api, private val pref: IPreference) : IAllOrderUseCase {

    /**
     * Makes two requests in sequence, new orders then preparation orders, and returns one
     * State.NewOrder with the new ones first; for example 3 new and 2 preparing give a list of 5
     * with the new ones at indices 0 to 2.
     */
    private suspend fun loadNewOrder(): State {
        return try {
            val responseSingle = api.newOrder(pref.token)
            val responsePreparation = api.preparationOrder(pref.token)
            // Both responses must succeed; if either fails, the new-order response's message is
            // reported, and an absent message becomes an empty string.
            if (responseSingle.success && responsePreparation.success) {
                val data = ArrayList<Order>()
                // The cast does not check elements; null data becomes an empty list through
                // orEmpty below.
                val listSingle = responseSingle.data as List<Order>?
                val listPrep = responsePreparation.data as List<Order>?
                data.addAll(listSingle.orEmpty())
                data.addAll(listPrep.orEmpty())
                State.NewOrder(data)
            } else {
                State.NO_SUCCESS(
                    responseSingle.message ?: ""
                )
            }
        } catch (e: Exception) {
            // I/O failures other than an unknown host are retried
            return if (e is IOException && e !is UnknownHostException) {
                // The retry reruns the whole method, so both requests are made again; a null
                // result from retried falls back to the state of the original exception.
                retried { loadNewOrder() } ?: State.detectByException(e)
            } else {
                State.detectByException(e)
            }
        }
    }

    /**
     * Same steps as loadNewOrder but with the group endpoints: new group orders first, then
     * preparation group orders.
     */
    private suspend fun loadNewOrderGroup(): State {
        return try {
            val responseSingle = api.newOrderGroup(pref.token)
            val responsePreparation = api.preparationGroupOrder(pref.token)
            if (responseSingle.success && responsePreparation.success) {
                val data = ArrayList<Order>()
                val listSingle = responseSingle.data as List<Order>?
                val listPrep = responsePreparation.data as List<Order>?
                data.addAll(listSingle.orEmpty())
                data.addAll(listPrep.orEmpty())
                State.NewOrder(data)
            } else {
                State.NO_SUCCESS(
                    responseSingle.message ?: ""
                )
            }
        } catch (e: Exception) {
            // As in loadNewOrder, unknown-host and non-I/O errors are mapped at once without a
            // retry.
            return if (e is IOException && e !is UnknownHostException) {
                retried { loadNewOrderGroup() } ?: State.detectByException(e)
            } else {
                State.detectByException(e)
            }
        }
    }

    /**
     * Single request for new orders; null data in a successful response gives an empty list, not a
     * failure.
     */
    override suspend fun newOrders(): State {
        return try {
            val response = api.newOrder(pref.token)
            if (response.success) {
                State.NewOrder(response.data as List<Order>? ?: emptyList<Order>())
            } else {
                State.NO_SUCCESS(
                    response.message ?: ""
                )
            }
        } catch (e: Exception) {
            // Retries call this method again, after a pause and at most MAX_RETRIES times; then the
            // error's state is returned.
            return if (e is IOException && e !is UnknownHostException) {
                // The retry calls newOrders itself, so a failure inside it reaches this same catch
                // block and can start a further nested retry.
                retried { newOrders() } ?: State.detectByException(e)
            } else {
                State.detectByException(e)
            }
        }
    }

    /**
     * Same pattern as newOrders for preparation orders; the result is still wrapped in
     * State.NewOrder.
     */
    override suspend fun blankOrders(): State {
        return try {
            val response = api.preparationOrder(pref.token)
            if (response.success) {
                State.NewOrder(response.data as List<Order>? ?: emptyList<Order>())
            } else {
                State.NO_SUCCESS(
                    response.message ?: ""
                )
            }
        } catch (e: Exception) {
            return if (e is IOException && e !is UnknownHostException) {
                retried { blankOrders() } ?: State.detectByException(e)
            } else {
                State.detectByException(e)
            }
        }
    }

    /**
     * Group variant of newOrders, using the newOrderGroup endpoint.
     */
    override suspend fun newOrdersGroup(): State {
        return try {
            val response = api.newOrderGroup(pref.token)
            if (response.success) {
                State.NewOrder(response.data as List<Order>? ?: emptyList<Order>())
            } else {
                State.NO_SUCCESS(
                    response.message ?: ""
                )
            }
        } catch (e: Exception) {
            return if (e is IOException && e !is UnknownHostException) {
                retried { newOrdersGroup() } ?: State.detectByException(e)
            } else {
                State.detectByException(e)
            }
        }
    }

    /**
     * Group variant of blankOrders, using the preparationGroupOrder endpoint.
     */
    override suspend fun blankOrdersGroup(): State {
        return try {
            val response = api.preparationGroupOrder(pref.token)
            if (response.success) {
                State.NewOrder(response.data as List<Order>? ?: emptyList<Order>())
            } else {
                State.NO_SUCCESS(
                    response.message ?: ""
                )
            }
        } catch (e: Exception) {
            return if (e is IOException && e !is UnknownHostException) {
                retried { blankOrdersGroup() } ?: State.detectByException(e)
            } else {
                State.detectByException(e)
            }
        }
    }

    /**
     * Delivery orders follow the same success, failure and retry rules as newOrders.
     */
    override suspend fun deliveryOrders(): State {
        return try {
            val response = api.deliveryOrder(pref.token)
            if (response.success) {
                State.NewOrder(response.data as List<Order>? ?: emptyList<Order>())
            } else {
                State.NO_SUCCESS(
                    response.message ?: ""
                )
            }
        } catch (e: Exception) {
            return if (e is IOException && e !is UnknownHostException) {
                retried { deliveryOrders() } ?: State.detectByException(e)
            } else {
                State.detectByException(e)
            }
        }
    }

    /**
     * Group variant of deliveryOrders.
     */
    override suspend fun deliveryOrdersGroup(): State {
        return try {
            val response = api.deliveryOrderGroup(pref.token)
            if (response.success) {
                State.NewOrder(response.data as List<Order>? ?: emptyList<Order>())
            } else {
                State.NO_SUCCESS(
                    response.message ?: ""
                )
            }
        } catch (e: Exception) {
            return if (e is IOException && e !is UnknownHostException) {
                retried { deliveryOrdersGroup() } ?: State.detectByException(e)
            } else {
                State.detectByException(e)
            }
        }
    }

    /**
     * Makes no request and cannot fail: it always returns State.NewOrder with an empty list.
     */
    override suspend fun loadUnknown(): State {
        return State.NewOrder(emptyList())
    }

}
