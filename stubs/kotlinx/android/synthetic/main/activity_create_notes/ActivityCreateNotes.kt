// Stand-in for the Kotlin Android Extensions' synthetic properties of layout activity_create_notes
// (the compiler plugin no longer runs with this Kotlin): each property looks its view up by id in
// the activity, as the plugin's properties did (without the plugin's cache).
package kotlinx.android.synthetic.main.activity_create_notes

import android.app.Activity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dalnobex.event.R

/**
 * A missing view makes these getters throw; the plugin's platform-typed properties give null.
 */
val Activity.back_icon: AppCompatImageView get() = findViewById(R.id.back_icon)
val Activity.btn_save: AppCompatButton get() = findViewById(R.id.btn_save)
val Activity.toolbar_submit: AppCompatTextView get() = findViewById(R.id.toolbar_submit)
val Activity.toolbar_subtitle: AppCompatTextView get() = findViewById(R.id.toolbar_subtitle)
val Activity.toolbar_title: AppCompatTextView get() = findViewById(R.id.toolbar_title)
