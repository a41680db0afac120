package com.dalnobex.event.utils

import android.app.Activity
import android.view.View

/**
 * Holds the activity and the views that give way when a slider's video goes full screen.
 */
class FullScreenHelper(val activity: Activity, vararg val views: View)
