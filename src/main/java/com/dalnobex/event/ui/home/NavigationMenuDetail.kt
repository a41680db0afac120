/*
 * Models every drawer row with one mutable class. Its constructors for module, link, fixed and
 * section rows fill only their own fields and leave the rest at their defaults. equals and
 * hashCode key on menuId when it is set and on action otherwise, so list and hash lookups match
 * the right kind of row.
 */
package com.dalnobex.event.ui.home

/**
 * One row of the side drawer: a module entry, a fixed entry (menuId set to an R.id.item_* id) or
 * a section whose rows are in subNavigationMenuDetailList and whose key ("ACTIVITY", "LEGAL",
 * "Extras"...) is kept in action.
 *
 * Two rows are equal when they carry the same non-zero menuId, or, without a menuId, the same
 * action; so a probe such as NavigationMenuDetail(R.id.item_user_time_zone, "") or
 * NavigationMenuDetail("", "Extras", emptyList()) finds its row with indexOf.
 */
class NavigationMenuDetail() {

    var order: Int = 0
    var menuId: Int = 0
    var menuType: Int = 0
    var menuIcon: Int = 0
    var menuTitle: String? = null
    var identifier: String = ""
    var action: String = ""
    var loginReq: Int = 0

    /** For an extra module: 0 when attachment is a path on the event server, otherwise a full URL. */
    var linkType: Int = 0
    var attachment: String = ""
    /**
     * Null for every row except sections.
     */
    var subNavigationMenuDetailList: List<NavigationMenuDetail>? = null

    /** A module entry; title is shown, identifier is the title its screen opens with. */
    constructor(
        order: Int, action: String, title: String?, identifier: String,
        menuIcon: Int, loginReq: Int, menuType: Int, menuId: Int = 0
    ) : this() {
        this.order = order
        this.action = action
        this.menuTitle = title
        this.identifier = identifier
        this.menuIcon = menuIcon
        this.loginReq = loginReq
        this.menuType = menuType
        this.menuId = menuId
    }

    /** An extra module: a link the drawer opens in the browser. */
    constructor(
        order: Int, action: String, title: String?, loginReq: Int,
        linkType: Int, attachment: String?, menuType: Int
    ) : this() {
        this.order = order
        this.action = action
        this.menuTitle = title
        this.loginReq = loginReq
        this.linkType = linkType
        // A null attachment is stored as empty text, so the field is never null.
        this.attachment = attachment ?: ""
        this.menuType = menuType
    }

    /** A fixed entry (about, support, terms...) handled by its menuId. */
    constructor(menuId: Int, title: String?, loginReq: Int = 0, menuType: Int = 0) : this() {
        this.menuId = menuId
        this.menuTitle = title
        this.loginReq = loginReq
        this.menuType = menuType
    }

    /** A fixed entry that sorts by order among the section's other rows. */
    constructor(order: Int, menuId: Int, title: String?, loginReq: Int, menuType: Int) : this(menuId, title, loginReq, menuType) {
        this.order = order
    }

    /** A section: its title, its key and its rows. */
    constructor(title: String?, type: String, subList: List<NavigationMenuDetail>) : this() {
        this.menuTitle = title
        this.action = type
        this.subNavigationMenuDetailList = subList
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NavigationMenuDetail) return false
        // For example, menuId 5 against 5 is equal whatever the actions are, 0 against 0 compares
        // the actions, and 5 against 0 is never equal. Title, order and the other fields never
        // count.
        return menuId == other.menuId && (menuId != 0 || action == other.action)
    }

    /**
     * Agrees with equals: rows that are equal share the same menuId or, when it is 0, the same
     * action, so they hash alike.
     */
    override fun hashCode(): Int = if (menuId != 0) menuId else action.hashCode()
}
