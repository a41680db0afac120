/*
 * A Gson body that pairs an exhibitor product id with the product's new status.
 */
package com.dalnobex.event.dao.model.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Publishes (1) or unpublishes (0) an exhibitor's product.
 */
class ProdStatusResponse {
    @SerializedName("exhibitor_product_id")
    @Expose
    var exhibitorProductId: Int = 0

    @SerializedName("status")
    @Expose
    var status: Int = 0
}
