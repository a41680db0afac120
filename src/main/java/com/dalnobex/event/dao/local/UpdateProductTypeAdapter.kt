/*
 * A Gson serializer for AddProductDetail that writes the exposed fields of the edited detail and
 * adds the stored product's exhibitor_product_id, so the update call names the product it changes.
 */
package com.dalnobex.event.dao.local

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.product.create.AddProductDetail
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes an edited product for the update call: the edited fields, under the id of the stored
 * product being edited.
 */
class UpdateProductTypeAdapter(
        private val newProductDetail: AddProductDetail,
        private val oldProductDetail: RMExhibitorProduct
) : JsonSerializer<AddProductDetail> {

    private val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    override fun serialize(src: AddProductDetail?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null src falls back to the detail given at construction.
        val json = gson.toJsonTree(src ?: newProductDetail).asJsonObject
        json.addProperty("exhibitor_product_id", oldProductDetail.exhibitorProductId)
        return json
    }
}
