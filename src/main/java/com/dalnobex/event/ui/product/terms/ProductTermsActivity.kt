/*
 * Shows a terms screen before a product is added. onCreate binds the views, wires the accept and
 * link clicks, then calls getAppEditionDetail. onApplyTheme, when given an edition, tints the
 * controls with mPrimaryColor, underlines the link text and asks ExhibitorDao for the signed-in
 * exhibitor's detail. That detail comes back as a main-looper Handler message and
 * onBindMyExhibitorDetail fills in the name and logo. Accepting may store the don't-show-again
 * preference, then opens AddProductActivity and closes this screen.
 */
package com.dalnobex.event.ui.product.terms

import android.content.ActivityNotFoundException
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat
import com.dalnobex.event.R
import com.dalnobex.event.dao.local.ExhibitorDao
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.ui.product.create.AddProductActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.ui.base.BaseActivity

class ProductTermsActivity : BaseActivity() {
     private lateinit var btnAccept: Button
     private lateinit var chkDontShowAgain: AppCompatCheckBox

     private lateinit var textProdTerms: TextView
     private lateinit var imgExhibitor: ImageView
     private lateinit var textName: TextView
     private lateinit var textExSubTitle: TextView
     private lateinit var textTermLink: TextView

     override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          setContentView(R.layout.activity_product_terms)

          textProdTerms = findViewById(R.id.text_product_terms)
          imgExhibitor = findViewById(R.id.img_exhibitor)
          textName = findViewById(R.id.text_name)
          textExSubTitle = findViewById(R.id.text_ex_sub_title)
          textTermLink = findViewById(R.id.text_terms_link)
          chkDontShowAgain = findViewById(R.id.chk_dont_t_show_again)
          btnAccept = findViewById(R.id.btn_accept)
          btnAccept.setOnClickListener { onAcceptClick() }
          textTermLink.setOnClickListener { onLinkClick() }
          // Stays after every findViewById assignment, because onApplyTheme reads the lateinit
          // views and would throw UninitializedPropertyAccessException if it touched them first.
          getAppEditionDetail()
     }

     override fun onApplyTheme(appEdition: RMAppEdition) {
          super.onApplyTheme(appEdition)
          createThemedToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbar_title),
               getString(R.string.terms_and_conditions_label), true, mPrimaryColor)
          btnAccept.setBackgroundColor(mPrimaryColor)
          CompoundButtonCompat.setButtonTintList(chkDontShowAgain, ColorStateList.valueOf(mPrimaryColor))
          // A main-looper Handler makes the callback run on the UI thread, where views may be
          // changed. The safe cast drops a message whose obj is not an RMRegistration, and
          // returning true marks the message handled.
          ExhibitorDao(this).getMyExhibitorDetail(selectedAppEditionId, Handler(Looper.getMainLooper()) { msg ->
               // The loaded exhibitor detail arrives as the message object
               (msg.obj as? RMRegistration)?.let { onBindMyExhibitorDetail(it) }
               true
          })
          val string = getString(R.string.terms_amp_conditions)
          val underLineSpan = ColorUtil.getUnderLineSpan(string)
          // SPANNABLE buffer type keeps the underline span attached to the text.
          textTermLink.setText(underLineSpan, TextView.BufferType.SPANNABLE)
     }

     fun onBindMyExhibitorDetail(exhibitorDetail: RMRegistration) {
          textName.text = exhibitorDetail.exhibitor?.catalogName
          // If makeUrl returns null, the image view keeps whatever it already shows and the
          // placeholder is not loaded.
          val logoPath = NetworkController.getInstance().makeUrl(exhibitorDetail.exhibitor?.logo)
          if (logoPath != null)
               loadWithPlaceHolder(this, logoPath, imgExhibitor, R.drawable.exhibitor_place_holder)
     }

     private fun onLinkClick() {
          try {
               NetworkUtil.openChromeBrowser(this, "https://www.google.ae/", primaryColor)
          } catch (e: ActivityNotFoundException) {
               showToastMessage(getString(R.string.please_install_a_web_browser))
               e.printStackTrace()
          }
     }

     private fun onAcceptClick() {
          // The preference is written before the network check, so it is saved even when offline.
          if (chkDontShowAgain.isChecked) editionPreferences.setTermsNoShowAgain(true)
          // Being offline only shows a warning, and navigation to AddProductActivity still
          // happens.
          if (!isNetworkConnected) {
               showToastMessage(R.string.no_internet)
          }
          navigateTo(AddProductActivity::class.java)
          finish()
     }
}
