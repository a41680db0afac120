/*
 * One-method callback; the implementing host alone decides how a move is carried out.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.interfaces

/**
 * A wizard step asks its host to move one step forward (true) or back (false).
 */
interface Proceed {
    fun move(forward: Boolean)
}
