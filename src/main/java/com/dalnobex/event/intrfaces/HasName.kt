/*
 * Any model that exposes name can be offered in such a list.
 */
package com.dalnobex.event.intrfaces

/**
 * An item listed by its name, as AutoCompleteSpinner shows and filters it.
 */
interface HasName {
    val name: String
}
