package com.dalnobex.event.dao.local

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct

/**
 * Orders by the first exhibitor's catalogName, case-sensitive; nulls and an empty list sort
 * first.
 */
class ExhibitorSortByComparator : Comparator<RMExhibitorProduct> {
    override fun compare(o1: RMExhibitorProduct, o2: RMExhibitorProduct): Int {
        return compareValues(o1.exhibitorList?.firstOrNull()?.catalogName, o2.exhibitorList?.firstOrNull()?.catalogName)
    }
}
