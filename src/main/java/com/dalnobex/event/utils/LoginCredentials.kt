/*
 * Supplies fixed tables that map a short lowercase key to a Credentials pair made of an account
 * email and a password. There is one table for each of the release, staging and debug function
 * names. Each function builds and returns a new LinkedHashMap on every call, so a caller can
 * change its map without affecting the next caller's copy. Iteration follows the order in which
 * the pairs are written. The three tables hold the same 19 keys with the same values, and the
 * staging table differs only in listing "dicm" before "dinc". The functions take no input, so
 * choosing a table is up to the caller.
 */
package com.dalnobex.event.utils

import java.util.LinkedHashMap

/**
 * As a Kotlin object there is a single instance, and the functions are called as
 * LoginCredentials.getCredentialsForRelease() and so on. It holds no state, because each table is
 * rebuilt inside its function rather than stored in a field.
 */
object LoginCredentials {
    /**
     * Builds the release table with linkedMapOf from key-to-Credentials pairs. If a key were
     * written twice, the later pair's value would replace the earlier one while the key kept its
     * first position, so new entries need a check for repeats. The keys "indexit" and "iucc" each
     * use an email that no other key uses, and the other 17 keys share one email. Calling get with
     * a key that is not listed returns null, so callers must handle a missing key.
     */
    fun getCredentialsForRelease(): LinkedHashMap<String, Credentials> =
        linkedMapOf(
            "aeedc" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "apbcs" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "innovationarabia" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "indexit" to Credentials(
                "attendee@events.example", "PASSWORD_PLACEHOLDER"
            ),
            "dihad" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "derma" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "iucc" to Credentials(
                "sam.taylor@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "duphat" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "asiaderma" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "dinc" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "dicm" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "ifm" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "sidc" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "aqdarworldsummit" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "eioc" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "tgfm" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "makkah" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "mespen" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "ewse" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            )
        )

    /**
     * Holds the same keys and values as the release table. Because the map keeps insertion order,
     * iterating it yields "dicm" then "dinc", while the release and debug tables yield "dinc" then
     * "dicm". Code that depends on position, such as taking the first entry or building a list by
     * index, therefore sees a different order here, even though lookups by key give the same
     * results.
     */
    fun getCredentialsForStaging(): LinkedHashMap<String, Credentials> =
        linkedMapOf(
            "aeedc" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "apbcs" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "innovationarabia" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "indexit" to Credentials(
                "attendee@events.example", "PASSWORD_PLACEHOLDER"
            ),
            "dihad" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "derma" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "iucc" to Credentials(
                "sam.taylor@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "duphat" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "asiaderma" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "dicm" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "dinc" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "ifm" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "sidc" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "aqdarworldsummit" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "eioc" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "tgfm" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "makkah" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "mespen" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "ewse" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            )
        )

    /**
     * Matches the release table entry for entry, including its order. The three functions repeat
     * their data instead of sharing it, so a change to one key's credentials must be made in each
     * function, or the tables will return different values for that key.
     */
    fun getCredentialsForDebug(): LinkedHashMap<String, Credentials> =
        linkedMapOf(
            "aeedc" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "apbcs" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "innovationarabia" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "indexit" to Credentials(
                "attendee@events.example", "PASSWORD_PLACEHOLDER"
            ),
            "dihad" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "derma" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "iucc" to Credentials(
                "sam.taylor@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "duphat" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "asiaderma" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "dinc" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "dicm" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "ifm" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "sidc" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "aqdarworldsummit" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "eioc" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "tgfm" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "makkah" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "mespen" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            ),
            "ewse" to Credentials(
                "alex.morgan@company.example", "PASSWORD_PLACEHOLDER"
            )
        )
}
