package com.dalnobex.event.utils

import java.util.UUID

/** Ids for records made on the device before the server knows them. */
object GuidGenerator {
    fun getGuid(): String = UUID.randomUUID().toString()
}
