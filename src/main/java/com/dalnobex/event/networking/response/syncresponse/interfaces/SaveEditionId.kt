/*
 * Gives a model a settable editionId so ParseSyncResponse can stamp the edition on every parsed
 * row.
 */
package com.dalnobex.event.networking.response.syncresponse.interfaces

/**
 * A row that carries no edition in its JSON; the parser stamps the edition it was synced for.
 */
interface SaveEditionId {
    var editionId: Int
}
