/*
 * Holds one lead-list header; sectionedPosition is its row in the list once headers are counted
 * in.
 */
package com.dalnobex.event.ui.leads.list.adapter

/** A header of the leads list: its title and where its first lead stands in the flat list. */
class LeadHeaderSection(var firstPosition: Int, var title: String?, var count: Int) {
    var sectionedPosition = 0
}
