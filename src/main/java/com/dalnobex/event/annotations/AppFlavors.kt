/*
 * Holds the string keys that are matched against BuildConfig.FLAVOR, for example by
 * DataBaseVersions, to pick behavior for each build.
 */
package com.dalnobex.event.annotations

/**
 * SOURCE retention drops the annotation at compile time, and the const values are inlined wherever
 * they are used, so the class acts only as a namespace.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AppFlavors {
    companion object{

        const val INDEX_IT ="indexit"
        const val APGCS = "apgcs"
        const val ASIA_DERMA = "asiaderma"
        const val DERMA = "derma"
        const val DINC = "dinc"
        const val SIDC = "sidc"
        const val TGFM = "tgfm"
        const val FOCP = "focp"
        const val EWSE = "ewse"

        const val DUBAI_OTOLOGY = "dubaiotology"
        const val MESPEN = "mespen"

        const val DIHAD = "dihad"
        const val MAKKAH = "makkah"
        const val IFED = "ifed"
        const val IADC = "iadc"
        const val IFM = "ifm"
        const val DUPHAT = "duphat"
        const val INNOVATION_ARABIA = "innovationarabia"
        const val AEEDC = "aeedc"
        const val AEEDC_EDUCATION_CAIRO = "aeedceducationcairo"
        const val IUCC = "iucc"
        const val HEMAYA = "hemaya"
        const val DICM = "dicm"

        const val APBCS = "apbcs"
        const val HFS = "hfs"

        /**
         * The constant name differs from its value, and matching uses the value, so the flavor
         * string must equal aqdarworldsummit.
         */
        const val AQDAR = "aqdarworldsummit"

        const val EPSC = "epsc"

        const val EIOC = "eioc"
        const val ARM = "arm"

    }
}
