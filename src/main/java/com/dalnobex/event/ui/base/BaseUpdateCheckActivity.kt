/*
 * An empty base over BaseActivity that adds no members.
 */
package com.dalnobex.event.ui.base

abstract class BaseUpdateCheckActivity : BaseActivity() {

}
