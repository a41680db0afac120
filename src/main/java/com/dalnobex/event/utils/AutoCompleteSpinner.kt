/*
 * An autocomplete field is made to act as a tap-to-open spinner. Gaining focus hides the keyboard,
 * stops typing and closes the list, and a short tap toggles the dropdown. isPopup tracks whether
 * the dropdown should be open: showDropDown and dismissDropDown set it, and onTouchEvent resyncs
 * it with isPopupShowing. populateCustomSpinner installs an adapter over HasName items whose
 * filter matches names by substring. It also replaces the item-click listener with one that
 * reports the chosen item to an ItemClickListener.
 */
package com.dalnobex.event.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import com.dalnobex.event.R
import com.dalnobex.event.intrfaces.HasName
import java.util.Calendar
import java.util.Locale

/**
 * onTouchEvent is overridden; performClick runs only when a tap opens the dropdown.
 */
@SuppressLint("ClickableViewAccessibility")
class AutoCompleteSpinner : AppCompatAutoCompleteTextView, AdapterView.OnItemClickListener {
    /**
     * Set by showDropDown and cleared by dismissDropDown, on item click and on losing focus.
     */
    private var isPopup = false
    /**
     * Wall-clock time of the last ACTION_DOWN, used to measure the tap.
     */
    private var startClickTime = 0L
    /**
     * Touches held for under 200 ms count as taps; longer presses never toggle the dropdown.
     */
    private val maxClickDuration = 200
    /**
     * Every constructor registers the view as its own item-click listener and sets threshold 1.
     */
    constructor(context: Context) : super(context) {
        onItemClickListener = this
        threshold = 1
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        onItemClickListener = this
        threshold = 1
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        onItemClickListener = this
        threshold = 1
    }


    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            try {
                // An empty constraint makes the adapter filter offer the whole list again;
                // failures, such as no adapter yet, are only logged so focus handling continues.
                performFiltering("", 0)
            } catch (e: Exception) {
                Log.e("AutoCompleteSpi", "Error catch $e")
            }
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                windowToken, 0
            )
            // Removing the key listener stops typing, so the field behaves like a spinner.
            keyListener=null
            // Focus alone never leaves the list open; opening is left to a tap in onTouchEvent.
            dismissDropDown()
        } else {
            // Losing focus only clears the flag.
            isPopup = false
        }
    }

    /**
     * Always true so filtering runs even with no text; threshold is therefore not consulted here.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startClickTime = Calendar.getInstance().timeInMillis
            }

            MotionEvent.ACTION_UP -> {
                Log.d("ASSpinner", "onTouchEvent: $isPopup ${isPopupShowing()}")
                // For example, down at 1000 ms and up at 1150 ms gives 150, which counts as a tap;
                // 250 would not.
                val clickDuration = (Calendar.getInstance().timeInMillis) - startClickTime

                // The popup can close without going through dismissDropDown here, so the flag is
                // resynced before toggling.
                if (!isPopupShowing() && isPopup) isPopup = false
                if (clickDuration < maxClickDuration) {
                    if (isPopup) {
                        dismissDropDown()
                        isPopup = false
                    } else {
                        // Focus is requested first because onFocusChanged dismisses the dropdown;
                        // showing it afterwards keeps it open.
                        requestFocus()
                        showDropDown()
                        isPopup = true
                        // Lets click listeners and accessibility see the tap that opened the list.
                        performClick()
                    }
                }
            }
        }
        // Every event still reaches the default handling, including taps that toggled the popup.
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Any right drawable that a caller or XML supplies is replaced by ic_dropdown whenever that
     * drawable loads.
     */
    override fun setCompoundDrawablesWithIntrinsicBounds(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        // Falls back to the given right drawable when the dropdown icon can't be loaded
        val rightDrawable = ContextCompat.getDrawable(context, R.drawable.ic_dropdown)?.apply {
            // Half opacity (128 of 255); mutate keeps the alpha from reaching other users of the
            // same drawable.
            mutate().alpha = 128
        } ?: right
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, rightDrawable, bottom)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Runs only until populateCustomSpinner replaces this listener.
        isPopup = false
    }

    override fun showDropDown() {
        super.showDropDown()
        // The flag is set after super, so it holds once the list is showing.
        isPopup = true
    }

    override fun dismissDropDown() {
        super.dismissDropDown()
        isPopup = false
    }


    /**
     * The adapter filters a mutable copy of eventList made by toMutableList, while the given list
     * is kept as the full set to filter from.
     */
    fun <T : HasName> populateCustomSpinner(
        eventList: List<T>,
        itemClickListener: ItemClickListener<T>
    ) {

        setAdapter(object : ArrayAdapter<T>(context, 0, eventList.toMutableList()) {
            // This is a reference to the caller's list, so later changes to that list show up in
            // filtering.
            private val eventListFull = eventList
            override fun getFilter(): Filter {
                return eventFilter
            }

            private val eventFilter = object : Filter() {
                override fun performFiltering(constraint: CharSequence): FilterResults {
                    val results = FilterResults()
                    val filteredList = mutableListOf<T>()
                    // An empty constraint returns every item.
                    if (constraint.isEmpty()) {
                        filteredList.addAll(eventListFull)
                    } else {
                        // Matching is a case-insensitive substring test in the English locale; "
                        // Derm" becomes "derm" and matches "Dermatology".
                        val filterText = constraint.toString().lowercase(Locale.ENGLISH).trim { it <= ' ' }
                        for (item in eventListFull) {
                            if (item.name.lowercase(Locale.ENGLISH).contains(filterText)) {
                                filteredList.add(item)
                            }
                        }
                    }
                    results.values = filteredList
                    results.count = filteredList.size
                    return results
                }

                override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                    // Empties the adapter's own copy before refilling it with the matches.
                    clear()
                    // Null results leave the adapter empty.
                    val result = (results?.values as List<T>?)
                    if (result != null) addAll(result)
                    notifyDataSetChanged()
                }

                override fun convertResultToString(resultValue: Any): CharSequence {
                    // Text written into the field on selection is the item's name.
                    return (resultValue as HasName).name
                }
            }

            // Rows show only the item's name, in spinnerText.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // The adapter is built with resource 0, so rows are inflated here from
                // item_custom_spinner, reusing convertView when given.
                val view =
                    convertView ?: LayoutInflater.from(context)
                        .inflate(R.layout.item_custom_spinner, parent, false)

                val currentItem = view.findViewById<TextView>(R.id.spinnerText)
                val hasName = getItem(position)
                hasName?.let {
                    currentItem.text = it.name
                }
                return view
            }

            override fun getDropDownView(
                position: Int,
                convertView: View,
                parent: ViewGroup,
            ): View {
                val view =
                    super.getDropDownView(position, convertView, parent)
                // Each dropdown row's height is set to MATCH_PARENT.
                view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                return view
            }
        })
        // Replaces the listener set in the constructors, so onItemClick in this class no longer
        // runs.
        setOnItemClickListener { parent, view, position, id ->
            val selectedItem =
                parent.getItemAtPosition(position) as T
            // Arguments pass id before position.
            itemClickListener.onItemClick(parent, view, id, position, selectedItem)
        }
    }
}
