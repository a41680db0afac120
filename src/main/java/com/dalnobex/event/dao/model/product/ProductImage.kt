/*
 * A product picture that Android can put in a Parcel. writeToParcel and createFromParcel must keep
 * the same field order, first the id and then the path.
 */
package com.dalnobex.event.dao.model.product

import android.os.Parcel
import android.os.Parcelable

/**
 * A product picture handed to the gallery in a Bundle.
 */
class ProductImage(var productImageId: Int = 0, var path: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productImageId)
        parcel.writeString(path)
    }

    /**
     * No file descriptors are written, so the content flags stay 0.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductImage> {
        override fun createFromParcel(parcel: Parcel): ProductImage = ProductImage(parcel.readInt(), parcel.readString())

        override fun newArray(size: Int): Array<ProductImage?> = arrayOfNulls(size)
    }
}
