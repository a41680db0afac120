/*
 * Sync operation kinds with numeric codes; text form is the lowercase name.
 */
package com.dalnobex.event.enums

import java.util.Locale

enum class EnumSyncDataType(val value:Int) {
    CLIENT(4),
    CREATE(1),
    DELETE(3),
    UPDATE(2);


    override fun toString(): String {
        return super.toString().lowercase(Locale.ENGLISH)
    }

}
