// Stand-in for the Kotlin Android Extensions' synthetic view properties of layout
// activity_product_detail (the compiler plugin no longer runs with this Kotlin): each property
// looks its view up by id under the given view, as the plugin's properties did.
package kotlinx.android.synthetic.main.activity_product_detail.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardInfoViewDetail
import com.dalnobex.event.custom.ExpandableTextView
import com.dalnobex.event.custom.fab.FloatingTextButton
import com.dalnobex.event.utils.TextViewRichDrawable
import com.rd.PageIndicatorView

/**
 * If no view under the receiver has the id, these getters throw on their non-null return type,
 * while the plugin's platform-typed properties give null.
 */
val View.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val View.toolbar_title: AppCompatTextView get() = findViewById(R.id.toolbar_title)
val View.view_pager: ViewPager2 get() = findViewById(R.id.view_pager)
val View.btn_fav: AppCompatImageButton get() = findViewById(R.id.btn_fav)
val View.fab_edit: FloatingTextButton get() = findViewById(R.id.fab_edit)
val View.page_indicator_view: PageIndicatorView get() = findViewById(R.id.page_indicator_view)
val View.text_prod_name: AppCompatTextView get() = findViewById(R.id.text_prod_name)
val View.layout_category: CardInfoViewDetail get() = findViewById(R.id.layout_category)
val View.text_description: ExpandableTextView get() = findViewById(R.id.text_description)
val View.text_ex_caption: AppCompatTextView get() = findViewById(R.id.text_ex_caption)
val View.img_exhibitor: AppCompatImageView get() = findViewById(R.id.img_exhibitor)
val View.layout_drop_buisness_card: TextViewRichDrawable get() = findViewById(R.id.layout_drop_buisness_card)
val View.exhibitor_layout: View get() = findViewById(R.id.exhibitor_layout)
