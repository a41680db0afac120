/*
 * Carries one product between the form and the server through Gson, with the serialized names as
 * JSON keys; a product is new when exhibitorProductId is 0. Images travel in imagePaths as
 * ImagePath entries. Each entry is either a stored image identified by productImageId and path, or
 * a newly picked one.
 */
package com.dalnobex.event.ui.product.create

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * An exhibitor's product as it is sent to be added or updated, with its images as base64; the
 * server answers with the same shape, adding the product id, the update time and the stored
 * image paths.
 */
class AddProductDetail {
    @SerializedName("exhibitor_product_id")
    @Expose
    var exhibitorProductId: Int = 0

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int = 0

    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int = 0

    @SerializedName("event_id")
    @Expose
    var eventId: Int = 0

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("product_category_id")
    @Expose
    var productCategoryId: Int = 0

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("status")
    @Expose
    var status: Int = 0

    @SerializedName("approved")
    @Expose
    var approved: Int = 0

    @SerializedName("image_paths")
    @Expose
    var imagePaths: MutableList<ImagePath>? = null

    /**
     * As the server sends it: a "yyyy-MM-dd HH:mm:ss" text inside {"date": …}.
     */
    @SerializedName("updated_at")
    @Expose
    var updatedAt: JsonElement? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * One product image: a picked file (localFilePath, sent as img) or a stored one (path).
     */
    class ImagePath {
        @SerializedName("product_image_id")
        @Expose
        var productImageId: Int = 0

        @SerializedName("product_id")
        @Expose
        var productId: Int = 0

        @SerializedName("path")
        @Expose
        var path: String? = null

        @SerializedName("img")
        @Expose
        var img: String? = null

        @SerializedName("updated_at")
        @Expose
        var updatedAt: Date = Date()

        /**
         * Carries no serialization annotations; it is the picked file's path on this device, and
         * null for stored images.
         */
        var localFilePath: String? = null
    }
}
