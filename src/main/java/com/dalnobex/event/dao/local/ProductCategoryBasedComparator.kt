/*
 * Takes a product's first category name, or null when it has no categories, and orders by it with
 * the injected comparator, which also decides where null names go.
 */
package com.dalnobex.event.dao.local

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct

class ProductCategoryBasedComparator (private val comparator: Comparator<String?>): Comparator<RMExhibitorProduct> {
    override fun compare(o1: RMExhibitorProduct, o2: RMExhibitorProduct): Int {
        val name1 = o1.exProductsCategoriesList?.firstOrNull()?.name
        val name2 = o2.exProductsCategoriesList?.firstOrNull()?.name
        return this.comparator.compare(name1, name2)
    }
}
