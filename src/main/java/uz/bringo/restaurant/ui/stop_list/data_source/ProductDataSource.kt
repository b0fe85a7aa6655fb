package uz.bringo.restaurant.ui.stop_list.data_source

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import java.io.IOException
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.data.repo.model.ProductModel
import uz.bringo.restaurant.use_case.global.MAX_RETRIES
import uz.bringo.restaurant.use_case.global.RETRY_DELAY_MS

/**
 * Positional source for product search. statusLiveData is true only while the initial load runs.
 */
class ProductDataSource(
    private val api: Api,
    private val manufacturerId: String,
    private val searchText: String,
    private val pref: IPreference,
    private val statusLiveData: MutableLiveData<Boolean>
) : PositionalDataSource<ProductModel>(), CoroutineScope {
    /**
     * SupervisorJob keeps one failed load from cancelling the others. onCancel stops them all.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = job

    /** Retries since the last answer: a failed load is sent again at most MAX_RETRIES times. */
    private var retries = 0

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<ProductModel>
    ) {
        statusLiveData.postValue(true)
        launch {
            try {
                val response =
                    api.searchProducts(
                        manufacturerId,
                        pref.token,
                        searchText,
                        params.requestedStartPosition,
                        params.requestedLoadSize
                    )
                retries = 0
                // When success is false, the status flag is cleared but the callback is not called.
                statusLiveData.postValue(false)
                if (response.success) {
                    // The initial position is always 0, whatever requestedStartPosition was.
                    callback.onResult(response.data ?: emptyList(), 0)
                }
            } catch (e: Exception) {
                // Retry on I/O errors, except when the host cannot be resolved
                if (e is IOException && e !is UnknownHostException && retries++ < MAX_RETRIES) {
                    // After a pause, this re-posts the status as true and launches a new request
                    // with the same params.
                    delay(RETRY_DELAY_MS)
                    loadInitial(params, callback)
                } else {
                    // Other errors, and the last retry's, only clear the progress flag; the
                    // callback is not called.
                    statusLiveData.postValue(false)
                }
            }
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<ProductModel>) {
        launch {
            try {
                val response =
                    api.searchProducts(
                        manufacturerId,
                        pref.token,
                        searchText,
                        params.startPosition,
                        params.loadSize
                    )
                retries = 0
                if (response.success) {
                    callback.onResult(response.data ?: emptyList())
                }
            } catch (e: Exception) {
                // Retry on I/O errors, except when the host cannot be resolved
                if (e is IOException && e !is UnknownHostException && retries++ < MAX_RETRIES) {
                    delay(RETRY_DELAY_MS)
                    loadRange(params, callback)
                }
            }
        }
    }

    /**
     * Cancels every in-flight load, including any pending retries.
     */
    fun onCancel() {
        job.cancel()
    }
}
