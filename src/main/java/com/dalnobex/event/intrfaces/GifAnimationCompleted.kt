package com.dalnobex.event.intrfaces

/**
 * Implemented by callers that need notice when a GIF animation finishes.
 */
interface GifAnimationCompleted {
    /**
     * This method will be <b>CALLED AFTER</b> the Gif Animation has finished
     *
     * @param delay - how much <b>Extra</b> Delay must given. Can be <b>0</b>
     */
    fun onAnimationEnd(delay: Long)

}
