/*
 * Maps the build flavor to a database version number: the first group gets 11, the second gets 10,
 * HFS gets 1, and any unlisted flavor falls back to 10.
 */
package com.dalnobex.event.application

import com.dalnobex.event.BuildConfig
import com.dalnobex.event.annotations.AppFlavors

object DataBaseVersions {
    fun getDataBaseVersion(): Int {
        return when (BuildConfig.FLAVOR) {
            AppFlavors.AEEDC, AppFlavors.ARM, AppFlavors.ASIA_DERMA, AppFlavors.DERMA, AppFlavors.DUPHAT, AppFlavors.EPSC -> 11
            AppFlavors.APBCS, AppFlavors.APGCS, AppFlavors.DIHAD, AppFlavors.DUBAI_OTOLOGY, AppFlavors.EIOC, AppFlavors.FOCP,
            AppFlavors.HEMAYA -> 10
            AppFlavors.HFS -> 1
            else -> 10
        }
    }
}
