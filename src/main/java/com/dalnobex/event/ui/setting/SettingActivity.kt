/*
 * Shows a settings screen whose one working control is a switch that turns notification
 * registration on or off. onCreate binds the views, shows the stored preference on the switch and
 * hides the logout row. onApplyTheme tints the icons and the switch thumb in the edition's primary
 * color. When the user flips the switch, the request goes to InboxDao.registerNotificationUser
 * only if the network is up. The handler's reply then sets both the switch and
 * editionPreferences.isNotificationEnabled to the returned status.
 */
package com.dalnobex.event.ui.setting

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalnobex.event.R
import com.dalnobex.event.dao.local.InboxDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseAnimationActivity

class SettingActivity : BaseAnimationActivity() {

    private  lateinit var layoutLogout : ViewGroup
    private lateinit var layoutNotification : ViewGroup
    /**
     * Bound in onCreate. Read by onApplyTheme and by the registration reply handler, so those must
     * run after onCreate has assigned it.
     */
    lateinit var switchNotification : SwitchCompat
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        layoutLogout = findViewById<ConstraintLayout>(R.id.layout_logout)
        layoutNotification = findViewById<ConstraintLayout>(R.id.layout_notification)

        switchNotification = findViewById(R.id.switch_notification)


        // The lateinit views are bound above this call because onApplyTheme reads
        // switchNotification and layoutLogout and would throw if it ran before they were set.
        getAppEditionDetail()
        val notificationEnabled = editionPreferences.isNotificationEnabled
        // The stored value is set before the listener is attached, so showing it does not count as
        // a user change.
        switchNotification.isChecked = notificationEnabled
        switchNotification.setOnCheckedChangeListener(onCheckedChangedListener)
        // The row stays hidden even though onApplyTheme still gives it a click handler.
        layoutLogout.visibility = View.GONE
    }


    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        val color = appEdition.primaryColorInt
        createThemedToolbar(findViewById(R.id.toolbar),
            findViewById(R.id.toolbar_title), getString(R.string.settings), true)

        val notification = findViewById<AppCompatImageView>(R.id.ic_notification)
        // From API 21 the icon is tinted through imageTintList. Older devices use a SRC_ATOP color
        // filter to paint the drawable in the same color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notification.imageTintList = ColorStateList.valueOf(color)
        } else {
            notification.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
        }

        val logout = findViewById<AppCompatImageView>(R.id.ic_logout)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            logout.imageTintList = ColorStateList.valueOf(color)
        } else {
            logout.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
        }


        // ColorStateList uses the first state that matches, so a checked thumb takes the theme
        // color and any other thumb takes md_grey_200.
        val defaultStates = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)
        )

        val defaultColors = intArrayOf(
            color, ContextCompat.getColor(this, R.color.md_grey_200)
        )

        val states = ColorStateList(defaultStates, defaultColors)
        switchNotification.thumbTintList = states
        layoutLogout.setOnClickListener { onLogoutClick() }
    }
    private val onCheckedChangedListener: CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        // Only react to changes made by the user, not programmatic ones
        if(!buttonView.isPressed)
        {
            return@OnCheckedChangeListener
        }
        if(!isNetworkConnected())
        {
            // Turning the switch back keeps it showing the stored value, since no request is sent
            // while offline.
            buttonView.isChecked = !isChecked
            showToastMessage(R.string.no_internet)
            return@OnCheckedChangeListener
        }
        // The progress dialog stays up until the reply handler in inValidateRegNotification hides
        // it.
        showProgressDialog(R.string.loading)

        inValidateRegNotification(isChecked)
    }

    /**
     * The server's answer decides the final state, not the user's tap. The Handler is bound to the
     * main looper, so the reply updates views on the UI thread. For example, if the user turns the
     * switch on but the reply has no STATUS, the default false turns the switch off and saves
     * false. Setting isChecked here is not a press, so the listener ignores it.
     */
    private fun inValidateRegNotification(isChecked: Boolean)
    {
        val dao = InboxDao(this)
        dao.registerNotificationUser(
            editionPreferences,
            isChecked,
            Handler(Looper.getMainLooper(), object : MyHandlerImpl(this)
            {
                override fun receiveMessage(msg: Message) {
                   val bundle = msg.data
                    Log.i("Settings", "####RegisterNotificationUser = ${bundle.getString("MESSAGE")}")
                    val status = bundle.getBoolean("STATUS", false)
                    switchNotification.isChecked = status
                    editionPreferences.isNotificationEnabled = status
                    hideProgressDialog()
                }
            })
        )
    }

    companion object {
        /** The extra that carries the screen's title. */
        const val TITLE_KEY = "title_key"
    }
}
