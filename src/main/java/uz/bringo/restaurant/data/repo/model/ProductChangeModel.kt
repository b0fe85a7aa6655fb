package uz.bringo.restaurant.data.repo.model

data class ProductChangeModel(
    val price: String?,
    val dishPrice : String?,
    val workStart: String?,
    val workFinish: String?,
    val status: String?
)
