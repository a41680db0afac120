package com.dalnobex.event.networking.response.syncresponse.interfaces

/**
 * Marker interface of a synced table; it declares no members.
 */
interface FetchData
