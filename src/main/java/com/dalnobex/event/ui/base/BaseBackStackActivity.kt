/*
 * Gives screens a common base over BackStackActivity without adding anything.
 */
package com.dalnobex.event.ui.base

import com.dalnobex.event.multibackstack.BackStackActivity

abstract class BaseBackStackActivity: BackStackActivity() {
}
