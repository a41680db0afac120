/*
 * Shows the about screen: a header logo loaded from the app assets, a formatted version label and
 * a button that opens the open-source licenses list. onCreate inflates the binding, loads the app
 * edition details and wires up the button. onApplyTheme builds the themed toolbar when the layout
 * includes one.
 */
package com.dalnobex.event.ui.about

import android.os.Bundle
import android.view.View

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityAboutBinding
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.getImageUrl
import com.dalnobex.event.utils.loadImageAsBitmap
import com.dalnobex.event.utils.OverrideErrorDialog

import java.util.Locale

import kotlin.LazyThreadSafetyMode

class AboutActivity : BaseAnimationActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE means no
     * locking, so it must be reached from a single thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity.statusBarLightMode(this, false)
        setContentView(binding.root)
        // A selectedAppEditionId of zero or less takes the no-argument lookup; otherwise the
        // details for that id are loaded.
        if (selectedAppEditionId <= 0) {
            getAppEditionDetail()
        } else {
            getAppEditionDetail(selectedAppEditionId)
        }
        val url = "file:///android_asset/images/" + getImageUrl(this, "images", "icon_header")
        loadImageAsBitmap(this, imageUrl = url, binding.imgLogo)
        // Locale.ENGLISH keeps the formatting the same whatever the device locale, and the version
        // shown is the literal given here.
        binding.textVersion.text = String.format(Locale.ENGLISH, getString(R.string.version_text), "1.1.1")
        binding.button.addSingleClickListener { view -> view?.let { openLicensesActivity(view) } }
    }

    var count = 0
    private var childUrl: String? = null
    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        // The include is nullable in the binding, so the toolbar is themed only when the layout
        // contains it.
        binding.toolbarInclude?.let {
            createThemedToolbar(it.toolbar, it.toolbarTitle, getString(R.string.about_app), true)
        }

    }

    fun openLicensesActivity(view: View) {
        navigateTo(OssLicensesMenuActivity::class.java)
    }

    private fun showDialog() {
        // Dismissing any existing BaseDialogFragment under this tag first keeps a single
        // override_debug dialog; a fragment under the tag that is of another type is left in
        // place.
        val prev = supportFragmentManager.findFragmentByTag("override_debug")
        if (prev is BaseDialogFragment) {
            prev.dismiss()
        }
        val dialog = OverrideErrorDialog.newInstance()
        // The anonymous callback overrides nothing, so the interface's own members apply.
        dialog.iDialogClickCallBack = object : OverrideErrorDialog.IDialogClickCallBack {}
        dialog.show(supportFragmentManager, "override_debug")
    }
}
