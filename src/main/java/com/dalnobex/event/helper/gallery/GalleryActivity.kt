/*
 * Shows a product's images and videos in a full-screen pager opened from intent extras. onCreate
 * reads the product id, title and start position, loads the matching RMProductImage rows from
 * Realm for that product and editionID, then calls getAppEditionDetail; onApplyTheme builds the
 * themed toolbar, the pager adapter and the page indicator from that list. Video items open in
 * VimeoWebViewActivity.
 */
package com.dalnobex.event.helper.gallery

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.customWebView.VimeoWebViewActivity
import com.rd.PageIndicatorView

class GalleryActivity : BaseActivity() {
    private lateinit var viewPager: ViewPager2
    private lateinit var mPageIndicatorView: PageIndicatorView
    private var mProductImageList : List<RMProductImage> = listOf()
    private var mSelectedPosition : Int = 0
    var piTitle : String? = null

    private var productId : Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_gallery)

        viewPager = findViewById(R.id.view_pager)
        mPageIndicatorView = findViewById(R.id.pageIndicatorView)

        // Without extras the list stays empty, the title null and the start position 0, so the
        // pager shows no pages. The keys are shared with GalleryFragment's companion.
        val bundle = intent.extras
        if (bundle != null) {
            productId = bundle.getInt(GalleryFragment.PRODUCT_ID)
            mProductImageList = RealmSingleton.fetchAsMutableList(
                RMProductImage::class.java,arrayOf("productId", "editionId"),arrayOf(productId,editionID))
            piTitle = bundle.getString(GalleryFragment.TITLE_KEY)
            mSelectedPosition = bundle.getInt(GalleryFragment.PI_SELECTED_POSITION_KEY, 0)
        }
        getAppEditionDetail()
    }

    /**
     * Relies on onCreate having filled mProductImageList and mSelectedPosition, since the adapter
     * and indicator are built here from them.
     */
    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            findViewById<AppCompatTextView>(R.id.toolbar_title),
            piTitle, true, mPrimaryColor
        )

        mPageIndicatorView.selectedColor = primaryColor
        val adapter = ImagePagerAdapter2(
            this,
            object : OnItemClick {
                override fun onClick(v: View, position: Int) {
                    // Only type 1 items react to a click; any other type is ignored. A non-null
                    // path is passed as the video URL; a null one shows a failure message instead.
                    if (mProductImageList[position].type == 1) {
                        val url = mProductImageList[position].path
                        if (url != null) {
                            val bundle = Bundle()
                            bundle.putString("URL", url)
                            bundle.putString("TITLE", piTitle)
                            bundle.putBoolean("SHOW_FULL_SCREEN", true)
                            navigateTo(VimeoWebViewActivity::class.java, bundle)
                        } else {
                            showCustomMessage(
                                getString(R.string.failed_to_load_video),
                                false
                            )
                        }
                    }
                }
            }
        )
        adapter.setImgScaleType(ImageView.ScaleType.FIT_CENTER)
        adapter.setZoomEnabled(true)
        adapter.addTitles(mProductImageList)

        viewPager.adapter = adapter
        // The indicator count must match the list the adapter got, so that onPageSelected
        // positions map to dots one to one.
        mPageIndicatorView.count = mProductImageList.size
        viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mPageIndicatorView.setSelected(position)
            }
        })

        // Jumps to the requested page without a scroll animation.
        viewPager.setCurrentItem(mSelectedPosition, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts as back.
            android.R.id.home -> super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    interface OnItemClick {
        fun onClick(v: View, position: Int)
    }

    companion object
}
