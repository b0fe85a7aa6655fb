/*
 * Carries a single nullable success string and nothing else.
 */
package uz.bringo.restaurant.data.repo.model

data class ProductChangePriceModel(
    var success : String?
)
