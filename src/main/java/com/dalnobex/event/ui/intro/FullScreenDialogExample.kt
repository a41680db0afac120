/*
 * Full-screen dialog that pages through the introduction items in DataRepository with a depth page
 * transition and a page indicator. The pager's adapter and the indicator both take their size from
 * DataRepository.introductionItems. The page-change listener keeps the indicator's selected dot in
 * step with the current page, and tapping skip dismisses the dialog.
 */
package com.dalnobex.event.ui.intro

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.dalnobex.event.R
import com.dalnobex.event.utils.DataRepository
import com.dalnobex.event.utils.DepthPageTransformer
import com.dalnobex.event.utils.RtlViewPager
import com.rd.PageIndicatorView

class FullScreenDialogExample : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets the dialog be cancelled, such as with the back button, as well as through the skip
        // button.
        isCancelable = true
        return inflater.inflate(R.layout.layout_full_screen_dialog, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageAdapter = ImageAdapter(requireContext())

        requireView().findViewById<RtlViewPager>(R.id.viewPager).adapter = imageAdapter

        requireView().findViewById<TextView>(R.id.txtSkip).setOnClickListener {
            dismiss()
        }


        requireView().findViewById<RtlViewPager>(R.id.viewPager).addOnPageChangeListener(pageChangeListener)
        requireView().findViewById<RtlViewPager>(R.id.viewPager).setPageTransformer(false, DepthPageTransformer())

        requireView().findViewById<PageIndicatorView>(R.id.page_indicator_view).setSelectedColor(Color.parseColor("#FFFFFF"))
        // This matches ImageAdapter.getCount, so with 4 items the indicator shows 4 dots and
        // selecting page 2 highlights dot 2.
        requireView().findViewById<PageIndicatorView>(R.id.page_indicator_view).count = DataRepository.introductionItems.size

    }


    override fun onStart() {
        super.onStart()

        // The dialog window exists by onStart, so it is stretched to fill the screen here and
        // given the fade animation. The block is skipped when the fragment has no dialog.
        dialog?.apply {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            window?.setLayout(width, height)
            window?.attributes?.windowAnimations = R.style.FadeDialogAnimation
        }
    }

    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            requireView().findViewById<PageIndicatorView>(R.id.page_indicator_view).setSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }

    override fun getTheme() = R.style.DialogTheme
}
