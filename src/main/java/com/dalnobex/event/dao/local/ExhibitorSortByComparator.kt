package com.dalnobex.event.dao.local

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct

/**
 * Orders by the first exhibitor's catalogName, case-sensitive; nulls sort first, an empty list
 * throws.
 */
class ExhibitorSortByComparator : Comparator<RMExhibitorProduct> {
    override fun compare(o1: RMExhibitorProduct, o2: RMExhibitorProduct): Int {
        return compareValues(o1.exhibitorList?.first()?.catalogName, o2.exhibitorList?.first()?.catalogName)
    }
}
