/*
 * Int codes compared against RMAppModule.menuType to split modules between the drawer and the
 * bottom tabs.
 */
package com.dalnobex.event.ui.home

/** Where a module of the edition's menu is shown (RMAppModule.menuType). */
object MenuType {
    const val SIDE_MENU = 0
    const val BOTTOM_TAB = 1
}
