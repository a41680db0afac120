// Stand-in for the Kotlin Android Extensions' synthetic properties of layout activity_web_view (the
// compiler plugin no longer runs with this Kotlin): each property looks its view up by id in the
// activity, as the plugin's properties did (without the plugin's cache).
package kotlinx.android.synthetic.main.activity_web_view

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.dalnobex.event.R
import com.dalnobex.event.utils.MultiStateView
import com.pdfview.PDFView
import im.delight.android.webview.AdvancedWebView

/**
 * A missing view makes these getters throw on their non-null types; the plugin's properties give
 * null.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.toolbar_title: AppCompatTextView get() = findViewById(R.id.toolbar_title)
val Activity.multistate_layout: MultiStateView get() = findViewById(R.id.multistate_layout)
val Activity.webView: AdvancedWebView get() = findViewById(R.id.webView)
val Activity.txt_title: TextView get() = findViewById(R.id.txt_title)
val Activity.txt_description: TextView get() = findViewById(R.id.txt_description)
val Activity.pdfView: PDFView get() = findViewById(R.id.pdfView)
