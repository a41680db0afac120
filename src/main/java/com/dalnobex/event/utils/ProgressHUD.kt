/*
 * Builds and shows a centred, dimmed loading dialog with a tinted spinner and an optional message,
 * and later dismisses it. The constructor is private, so the companion's show is the only way to
 * get one. Callers keep the returned ProgressHUD and later hand it to dismiss or hideProgress.
 * setMessage can change the text of a dialog that is already built, and MyDrawableCompat picks the
 * colour-filter API by Android version.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import com.dalnobex.event.R

class ProgressHUD
private constructor(context: Context, theme: Int) : AppCompatDialog(context, theme) {
  // Null or empty messages are ignored, leaving the previous text and visibility as they were.
  // Otherwise the message view is made visible again, in case show set it to GONE.
  fun setMessage(message: CharSequence?) {
    if (message != null && message.isNotEmpty()) {
      findViewById<View>(R.id.message)!!.visibility = View.VISIBLE
      val txt = findViewById<TextView>(R.id.message)
      txt!!.text = message
      txt.invalidate()
    }
  }

    object MyDrawableCompat {
        fun setColorFilter(drawable: Drawable, color: Int) {
            // BlendModeColorFilter exists only from API 29 (Q), so older devices use the
            // PorterDuff overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            } else {
                drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            }
        }
    }

    companion object {

        /**
         * Display a standard ProgressHUD.
         *
         * @param context      : context of Activity or Fragment
         * @param message      : message string
         * @param touchOutSide is canceled on touch outside or not
         * @param cancelable is cancelable or not
         * @param color color of the progress indicator
         * @return an instance of ProgressHUD
         */
        fun show(
            context: Context, message: CharSequence?, touchOutSide: Boolean, cancelable: Boolean,
            color: Int
        ): ProgressHUD {
            val dialog = ProgressHUD(context, R.style.ProgressHUD)
            dialog.setTitle("")
            dialog.setContentView(R.layout.progress_hud)
            dialog.findViewById<ProgressBar>(com.dalnobex.ifm2022.R.id.progress_bar)?.apply {
                MyDrawableCompat.setColorFilter(indeterminateDrawable, color)
            }
            val msgView = dialog.findViewById<View>(R.id.message)
            // With no message the text view is set to GONE, so only the spinner is laid out.
            if (!message.isNullOrEmpty()) {
                (msgView as TextView).text = message
            } else {
                msgView!!.visibility = View.GONE
            }
            dialog.setCancelable(cancelable)

            dialog.setCanceledOnTouchOutside(touchOutSide)

            val window = dialog.window!!

            window.attributes.gravity = Gravity.CENTER

            val lp = dialog.window!!.attributes

            lp.dimAmount = 0.2f

            lp.copyFrom(dialog.window!!.attributes)

            lp.width = WindowManager.LayoutParams.MATCH_PARENT

            lp.height = WindowManager.LayoutParams.WRAP_CONTENT

            dialog.window?.apply {
                // Assigning attributes back is what applies the new width, height and dim to the
                // window. FLAG_DIM_BEHIND makes the 0.2 dim amount take effect.
                attributes = lp
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }

            try {
                dialog.show()
            } catch (ignored: Exception) {
                // Failures to show the dialog are ignored
            }

            // The dialog is returned even when show() threw, so isShowing may be false on the
            // result.
            return dialog
        }

        /**
         * Dismisses only a showing dialog and returns the same reference, so a null or hidden
         * argument comes back unchanged.
         */
        fun dismiss(dialogue: ProgressHUD?): ProgressHUD?{
            if (dialogue?.isShowing == true) {
                dialogue.dismiss()
            }
            return dialogue
        }


        /**
         * Hide a progress.
         *
         * @param dialogue the progress dialog
         */
        fun hideProgress(dialogue: ProgressHUD?) {
            if (dialogue != null && dialogue.isShowing) {
                // Goes one wrapper level down from the dialog's context to find the activity. When
                // that is an AppCompatActivity, the dialog is dismissed only while the activity is
                // neither finishing nor destroyed; otherwise the call does nothing.
                val baseContext = (dialogue.context as ContextWrapper).baseContext
                if (baseContext is AppCompatActivity) {
                    val activity = baseContext as AppCompatActivity
                    if (!activity.isFinishing && !activity.isDestroyed)
                        dismissWithTryCatch(dialogue)
                } else {
                    dialogue.dismiss()

                }
            }

        }

        /**
         * Dismiss with try catch.
         *
         * @param dialog the dialog
         */
        private fun dismissWithTryCatch(dialog: ProgressHUD) {
            try {
                dialog.dismiss()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }
}
