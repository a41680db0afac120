package com.dalnobex.event.ui.home

/** A tab's full-screen ad timer: it runs for duration seconds, ticking every interval seconds. */
class RMTimer(var tab: String? = null, var duration: Long? = null, var interval: Long? = null)
