/*
 * Shows the ProductImage list passed in its arguments as a full-screen dialog pager. newInstance
 * packs title, start position and images into a Bundle; onCreate unpacks them, onCreateDialog
 * builds a title-less dialog that back presses and outside touches cannot close, and onViewCreated
 * wires the pager, indicator and back button. onStart stretches the window to full size each time
 * the dialog starts.
 */
package com.dalnobex.event.helper.gallery

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2

import com.dalnobex.event.R
import com.dalnobex.event.dao.model.product.ProductImage
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.rd.PageIndicatorView

class GalleryFragment : BaseDialogFragment() {
    private lateinit var textTitle: TextView
    private lateinit var imgBack: AppCompatImageView
    private lateinit var viewPager: ViewPager2
    private lateinit var layoutHeader: ViewGroup
    private lateinit var mPageIndicatorView: PageIndicatorView
    private var mProductImageList = emptyList<ProductImage>()
    private var mSelectedPosition = 0
    private var mTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // A missing images entry gives an empty list, so the pager and indicator show nothing;
            // a missing position falls back to 0.
            mProductImageList = bundle.getParcelableArrayList(PRODUCT_IMAGES_KEY) ?: emptyList()
            mTitle = bundle.getString(TITLE_KEY)
            mSelectedPosition = bundle.getInt(PI_SELECTED_POSITION_KEY, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_photo_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * Back presses and outside touches are disabled, so the back image wired in initView is how
     * the user closes the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = Dialog(baseActivity, R.style.MyDialogFragment_FullScreen)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        dialog.window?.apply {
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            )
            // The no-title feature is requested here because a window accepts it only before its
            // content is set.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    private fun initView(view: View) {
        imgBack = view.findViewById(R.id.img_back)
        textTitle = view.findViewById(R.id.text_brand_name)
        viewPager = view.findViewById(R.id.view_pager)
        layoutHeader = view.findViewById(R.id.layout_header)
        mPageIndicatorView = view.findViewById(R.id.pageIndicatorView)

        // themes
        mPageIndicatorView.selectedColor = baseActivity.primaryColor

        textTitle.text = mTitle

        val adapter = ImagePagerAdapter(this)
        adapter.setImgScaleType(ImageView.ScaleType.FIT_CENTER)
        adapter.setZoomEnabled(true)
        // The adapter and the indicator count both come from mProductImageList, keeping page
        // positions and dots aligned.
        adapter.addTitles(mProductImageList)

        viewPager.adapter = adapter
        mPageIndicatorView.count = mProductImageList.size

        // Registered before setCurrentItem so that a jump to a non-zero start page also moves the
        // indicator.
        viewPager.registerOnPageChangeCallback(pageChangeListener)
        viewPager.setCurrentItem(mSelectedPosition, false)

        imgBack.setOnClickListener { dialog?.dismiss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Resizing in onStart runs after the dialog's window exists, widening it to fill the
            // screen; the !! assumes that window is present.
            it.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private val pageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mPageIndicatorView.setSelected(position)
            }

            // Scroll progress and state changes are not used; only the settled page moves the
            // indicator.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

    companion object {
        const val PRODUCT_IMAGES_KEY = "product_images_key"
        const val TITLE_KEY = "pi_title_key"
        /**
         * Not read by this fragment; GalleryActivity uses it for the product id in its intent
         * extras.
         */
        const val PRODUCT_ID = "product_id"
        const val PI_SELECTED_POSITION_KEY = "pi_selected_position"
        @JvmStatic
        fun newInstance(
            title: String?,
            pictures: List<ProductImage>,
            selectedPosition: Int = 0
        ): GalleryFragment {
            val galleryFragment = GalleryFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putInt(PI_SELECTED_POSITION_KEY, selectedPosition)
            // pictures must be a java.util.ArrayList at run time, or this cast throws
            // ClassCastException.
            bundle.putParcelableArrayList(PRODUCT_IMAGES_KEY, pictures as ArrayList<ProductImage>)
            galleryFragment.arguments = bundle
            return galleryFragment
        }
    }
}
