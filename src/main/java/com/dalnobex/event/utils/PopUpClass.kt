package com.dalnobex.event.utils

import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import com.dalnobex.event.R

class PopUpClass {
    // PopupWindow display method
    fun showPopupWindow(view: View) {

        //Create a View object yourself through inflater
        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null parent, the root layout params of popup_layout are ignored. The PopupWindow
        // size below decides the size instead.
        val popupView = inflater.inflate(R.layout.popup_layout, null)
        //Specify the length and width through the API
        val popupWindow = PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true)
        //Display in the center of the View's window
        popupWindow.showAtLocation(view, Gravity.CENTER , 0, 0)
        popupView.findViewById<TextView>(R.id.titleText).text = "Jordan Blake"
        // Set the button function
        val button = popupView.findViewById<Button>(R.id.messageButton)
        // The button handles its own touches before the parent's touch listener sees them, so
        // tapping it shows the toast instead of dismissing.
        button.setOnClickListener {
            Toast.makeText(view.context, "Wow, popup action button", Toast.LENGTH_SHORT).show()
        }
        // Dismiss on any touch of the popup view
        popupView.setOnTouchListener { _, _ ->
            popupWindow.dismiss()
            // Returning true consumes the touch, so any touch elsewhere on the popup closes it.
            true
        }

    }
}
