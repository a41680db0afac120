/*
 * Shows one abstract in a pager slide, loading the record by its id and edition id and then,
 * depending on its type, a PDF or image preview or an embedded Vimeo or YouTube player. onCreate
 * reads the arguments set by newInstance and queries the database, and onViewCreated uses the
 * loaded record to pick which views are visible and to wire up the players. Full-screen playback
 * is handed to separate activities, and onActivityResult uses the returned position and state to
 * bring the inline player back in line. onDestroyView takes off the listeners and lifecycle
 * observers added during view setup.
 */
package com.dalnobex.event.ui.epostersabstracts.detail

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerStateListener
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent
import com.dalnobex.event.ui.base.BaseImageFragment
import com.dalnobex.event.utils.YouTubeHelper
import com.dalnobex.event.utils.getVimeoVideoId
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isNotZero
import com.dalnobex.event.utils.isPdf
import com.dalnobex.event.utils.isValidVimeoId
import com.dalnobex.event.utils.isValidVimeoUrl
import com.dalnobex.event.utils.isValidYoutubeId
import com.dalnobex.event.utils.isValidYoutubeUrl
import com.dalnobex.event.utils.loadImageWithPlaceHolder
import com.dalnobex.event.utils.show
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlin.jvm.internal.Ref

/**
 * Each pager page is its own instance, built through newInstance so that the position and record
 * id are kept in the fragment arguments.
 */
class AbstractSliderItem : BaseImageFragment() {
    private lateinit var imgProduct: ImageView
    private lateinit var parentFrame: FrameLayout
    private lateinit var playIcon: ImageView
    /**
     * Set from the arguments in onCreate and handed back to the click listener, so the host can
     * tell which page was tapped.
     */
    private var position: Int = 0
    /**
     * Holds a detached copy of the database record, or null when no record matches, in which case
     * onViewCreated leaves every view as the layout inflates it.
     */
    var data: RMAbstractContent? = null
    private var primaryColor: Int = 0
    private lateinit var vimeoPlayerView: VimeoPlayerView
    private lateinit var youtubeView: YouTubePlayerView
    /**
     * Kept in a field, not just passed to the view, so onDestroyView can remove the same listener
     * object it added.
     */
    var youtubePLayerListener: YouTubePlayerListener? = null
    /**
     * Set only when the YouTube player reports ready, so before that any play, pause or seek call
     * through it does nothing.
     */
    var youTubePlayer: YouTubePlayer? = null
    var youTubeFullScreenlistener: YouTubePlayerFullScreenListener? = null
    /**
     * The two request codes let onActivityResult tell a Vimeo full-screen result from a YouTube
     * one.
     */
    var REQUEST_CODE = 1234
    var REQUEST_CODE_YOU_TUBE = 5678

    companion object {
        private const val ID = "ID"
        private const val POSITION = "position"
        private const val PROD_IMAGE_DETAIL = "prod_image_detail"
        /**
         * Lives in the companion, so every instance shares one listener and the last call to
         * newInstance decides which one gets clicks.
         */
        private var listener: ItemClickListener<RMAbstractContent>? = null
        /**
         * Also shared by all instances; a YouTube page replaces it with its own listener in
         * onViewCreated.
         */
        private lateinit var fullScreenListener : YouTubePlayerFullScreenListener
        @JvmStatic
        fun newInstance(position: Int, id: Int, listener: ItemClickListener<RMAbstractContent>, fullScreenListener: YouTubePlayerFullScreenListener) = AbstractSliderItem().apply {
            arguments = Bundle().apply {
                putInt(POSITION, position)
                putInt(ID, id)
            }
            this@Companion.listener = listener
            this@Companion.fullScreenListener = fullScreenListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val id = it.getInt(ID)
            position = it.getInt(POSITION)
            // The record is looked up by matching both "id" and "editionId", so the same id in
            // another edition is not picked up.
            data =
                RealmSingleton.selectRecordAsCopy<RMAbstractContent>(fs = arrayOf("id", "editionId"), ft = arrayOf(id, getEditionID()))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.prod_img_pager_item_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imgProduct = requireView().findViewById(R.id.img_product)
        parentFrame = requireView().findViewById(R.id.parent_frame)
        playIcon = requireView().findViewById(R.id.img_play_icon)
        vimeoPlayerView = requireView().findViewById(R.id.vimeo_player_view)
        youtubeView = requireView().findViewById(R.id.youtube_player_view)
        // All view setup below depends on the record; with null data no click handler is set and
        // no player is started.
        data?.let { product ->
            parentFrame.setOnClickListener {
                Log.d("ABSTRACT_CLICK", "onViewCreated: ${product.content}")
                Log.d("ABSTRACT_CLICK", "onViewCreated: $product")
                // A tap is forwarded only for PDF content and only while the fragment is attached,
                // so image and video slides ignore taps on the frame.
                if (isAdded && product.content.isPdf()) listener?.onItemClick(position, product)
            }
            var mediaUrl = product.content
            // First pass sets visibility: type 1 shows the frame and image, and every other type
            // hides everything, so type 2 then turns on just the one player it uses.
            when (product.type) {
                1 -> {
                    playIcon.gone()
                    vimeoPlayerView.gone()
                    youtubeView.gone()
                    parentFrame.show()
                    imgProduct.show()
                }
                else -> {
                    playIcon.gone()
                    vimeoPlayerView.gone()
                    youtubeView.gone()
                    parentFrame.gone()
                    imgProduct.gone()
                }
            }
            playIcon.setColorFilter(mPrimaryColor)

            when (product.type) {
                1 -> {
                    // For example, "poster.png" becomes the abstract base URL followed by
                    // "poster.png", while "file.pdf" gives null and goes to the branch below.
                    val newURL: String? = if (mediaUrl.isPdf()) null
                    else "${baseActivity.getAbstractBaseUrl()}$mediaUrl"
                    newURL?.let {
                        loadImageWithPlaceHolder(
                            url = newURL,
                            placeHolderImg = R.drawable.ic_pdf,
                            imageView = imgProduct,
                            errorHolderImg = R.drawable.product_place_holder
                        )
                    } ?: kotlin.run {
                        loadImageWithPlaceHolder(
                            url = newURL,
                            placeHolderImg = R.drawable.ic_pdf,
                            imageView = imgProduct,
                            errorHolderImg = R.drawable.ic_pdf
                        )
                    }
                }
                2 -> {
                    // The Vimeo player is used only when the record is flagged as Vimeo and the
                    // content is a Vimeo id or link. Everything else in type 2 goes to the
                    // YouTube player.
                    if (product.isVimeo().isNotZero() && (mediaUrl.isValidVimeoId() || mediaUrl.isValidVimeoUrl())) {
                        vimeoPlayerView.show()
                        // Adding the player as a lifecycle observer lets it follow the fragment's
                        // lifecycle events; onDestroyView removes it again.
                        lifecycle.addObserver(vimeoPlayerView)
                        // A full Vimeo link is reduced to its id, and a bare id is used as is.
                        val vimeoVideoId = when {
                            mediaUrl.isValidVimeoUrl() -> mediaUrl.getVimeoVideoId()
                            mediaUrl.isValidVimeoId() -> mediaUrl
                            else -> ""
                        }
                        if (vimeoVideoId.length > 0) {
                            Log.d("VIMEO_PLAYER_ERROR", "onViewCreated: $mediaUrl")
                            // For example "76979871" parses to that number, while a non-numeric id
                            // throws, the trace is printed, and the player is started with 0.
                            var id = 0
                            try {
                                id = vimeoVideoId.toInt()
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                            vimeoPlayerView.initialize(true, id)
                            vimeoPlayerView.setTopicColor(mPrimaryColor)
                            vimeoPlayerView.setFullscreenVisibility(true)
                            // Full screen runs in VimeoPlayerActivity, and its result arrives in
                            // onActivityResult under REQUEST_CODE.
                            vimeoPlayerView.setFullscreenClickListener {
                                val intent = VimeoPlayerActivity.createIntent(requireContext(), "REQUEST_ORIENTATION_AUTO", vimeoPlayerView)
                                startActivityForResult(intent, REQUEST_CODE)
                            }
                        }
                        vimeoPlayerView.addErrorListener { message, method, code ->
                            Log.d("VIMEO_PLAYER_ERROR", "onViewCreated: $message$method$code")
                        }
                        // Every state callback is empty, so no player state is tracked here.
                        vimeoPlayerView.addStateListener(object : VimeoPlayerStateListener {
                            override fun onLoaded(videoId: Int) {}
                            override fun onPlaying(duration: Float) {}
                            override fun onPaused(seconds: Float) {}
                            override fun onEnded(duration: Float) {}
                        })
                    } else {
                        youtubeView.show()
                        youtubeView.playerUiController.setDefaultPlayerUiColor(mPrimaryColor)
                        // For a YouTube link the helper extracts the id; anything that is neither
                        // a link nor an id gives null, which hides the player below.
                        val videoId = when {
                            mediaUrl.isValidYoutubeUrl() -> YouTubeHelper.extractVideoIdFromUrl(mediaUrl)
                            mediaUrl.isValidYoutubeId() -> mediaUrl
                            else -> null
                        }
                        videoId?.let {
                            // A mutable float shared by both listener objects: the player listener
                            // writes the latest playback second, and the full-screen listener
                            // reads it so the full-screen activity starts at the same point.
                            val currentSecond = Ref.FloatRef()
                            lifecycle.addObserver(youtubeView)
                            youtubePLayerListener = object : AbstractYouTubePlayerListener() {
                                // The player is stored when ready so onActivityResult and the auto
                                // play helpers can control it; cueVideo loads the video at 0
                                // seconds.
                                override fun onReady(youTubePlayer: YouTubePlayer) {
                                    this@AbstractSliderItem.youTubePlayer = youTubePlayer
                                    youTubePlayer.cueVideo(videoId, 0f)
                                }

                                override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                                    currentSecond.element = second
                                }
                            }
                            youtubeView.addYouTubePlayerListener(youtubePLayerListener!!)
                            // Replacing the shared listener with one that captures this page's
                            // video id and position keeps full screen tied to the page that built
                            // it.
                            fullScreenListener = object : YouTubePlayerFullScreenListener {
                                override fun onYouTubePlayerEnterFullScreen() {
                                    // The video id and current second go to the full-screen
                                    // activity as "VIDEO_ID" and "SEEK_TO", and the result comes
                                    // back under REQUEST_CODE_YOU_TUBE.
                                    val intent = Intent(requireContext(), YouTubeFullScreenViewActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putFloat("SEEK_TO", currentSecond.element)
                                    bundle.putString("VIDEO_ID", videoId)
                                    intent.putExtras(bundle)
                                    startActivityForResult(intent, REQUEST_CODE_YOU_TUBE)
                                    Log.d("FULL_SCREEN", "onYouTubePlayerExitFullScreen: ENTER_FULL_SCREEN")
                                }
                                override fun onYouTubePlayerExitFullScreen() {
                                    Log.d("FULL_SCREEN", "onYouTubePlayerExitFullScreen: EXIT_FULL_SCREEN")
                                }
                            }
                            youtubeView.addFullScreenListener(fullScreenListener)
                            Log.d("VIDEO_ID", "onViewCreated: $videoId")
                        } ?: run { youtubeView.gone() }
                    }
                }
            }
        }
    }


    fun setPrimaryColor(primaryColor: Int) {
        this.primaryColor = primaryColor
    }

    /**
     * Both branches require RESULT_OK, so a cancelled full-screen activity leaves the inline
     * players untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // The Vimeo player first jumps to the returned time, then copies the play or pause
            // state it had in full screen.
            data!!.getFloatExtra("RESULT_STATE_VIDEO_PLAY_AT", 0f).let {
                vimeoPlayerView.seekTo(it)
            }
            val status_ = data.getStringExtra("RESULT_STATE_PLAYER_STATE") ?: ""
            when (PlayerState.valueOf(status_)) {
                PlayerState.PLAYING -> {
                    vimeoPlayerView.play()
                }
                PlayerState.PAUSED -> {
                    vimeoPlayerView.pause()
                }
                else -> {}
            }
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_YOU_TUBE) {
            // The YouTube activity sends back the position under the same "SEEK_TO" key it was
            // started with, with 0 if the key is missing.
            val startAt = data!!.getFloatExtra("SEEK_TO", 0f)
            youtubeView.exitFullScreen()
            // The inline player resumes, then seeks to where full-screen playback stopped.
            youTubePlayer?.play()
            youTubePlayer?.seekTo(startAt)
        }
    }

    /**
     * Implemented by the host to receive the page position and record of a tapped PDF slide.
     */
    interface ItemClickListener<T> {
        fun onItemClick(position: Int, data: T)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Pauses whichever player is visible, checking Vimeo first, so a page with no visible player
     * does nothing.
     */
    private fun handleAutoStop() {
        if (vimeoPlayerView.visibility == View.VISIBLE) {
            vimeoPlayerView.pause()
        } else {
            if (youtubeView.visibility == View.VISIBLE) youTubePlayer?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The argument only shows up in the log; it does not change which player is started or paused.
     */
    private fun handleAutoPlay(from: String = "RESUME") {
        Log.d("AUTO_PLAY_CHECK", "handleAutoPlay: " + from + (vimeoPlayerView.visibility == View.VISIBLE))
        Log.d("AUTO_PLAY_CHECK", "handleAutoPlay: " + from + (vimeoPlayerView.visibility == View.VISIBLE))
        if (vimeoPlayerView.visibility == View.VISIBLE) {
            vimeoPlayerView.play()
        } else {
            vimeoPlayerView.pause()
            vimeoPlayerView.pause()
        }
        if (youtubeView.visibility == View.VISIBLE) {
           youTubePlayer?.play()
        } else {
            youTubePlayer?.pause()
        }
    }

    /**
     * The fragment can outlive its view, so the listeners and observers added in onViewCreated are
     * removed here to keep them from building up when the view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        youTubeFullScreenlistener?.let { youtubeView.removeFullScreenListener(it) }
        youtubePLayerListener?.let { youtubeView.removeYouTubePlayerListener(it) }
        // Both removals run whichever player was used, since removing an observer that was never
        // added has no effect on the lifecycle.
        lifecycle.removeObserver(youtubeView)
        lifecycle.removeObserver(vimeoPlayerView)
    }
}
