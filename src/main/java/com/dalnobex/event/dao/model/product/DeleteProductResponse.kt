/*
 * A Gson model holding the id of the exhibitor product named in a delete answer.
 */
package com.dalnobex.event.dao.model.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteProductResponse {
    @SerializedName("exhibitor_product_id")
    @Expose
    var exhibitorProductId: Int = 0
}
