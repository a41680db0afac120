/*
 * Shows one product media item as a pager page: a still image, a Vimeo player or a YouTube player,
 * chosen by the item's type. newInstance puts only the item's id in the arguments, and onCreate
 * reads a copy of the record from Realm by that id. onViewCreated binds the views, sets visibility
 * by type and wires the matching player with its listeners. Fullscreen for either player starts an
 * activity for a result, and onActivityResult uses the request-code fields to restore position and
 * play state. onDestroyView removes the listeners and lifecycle observers that onViewCreated
 * added.
 */
package com.dalnobex.event.ui.product.detail

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.ui.base.BaseImageFragment
import com.dalnobex.event.ui.epostersabstracts.detail.YouTubeFullScreenViewActivity
import com.dalnobex.event.utils.YouTubeHelper
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.isValidYoutubeUrl
import com.dalnobex.event.utils.isValidYoutubeId
import com.dalnobex.event.utils.isValidVimeoUrl
import com.dalnobex.event.utils.isValidVimeoId
import com.dalnobex.event.utils.getVimeoVideoId
import com.dalnobex.event.utils.loadWithPlaceHolderAndSize
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class ProductImageFragment : BaseImageFragment() {

    /**
     * Copy of the record loaded in onCreate; when it is null, onViewCreated sets no visibility and
     * wires no player, so the views keep their layout defaults.
     */
    var productImage: RMProductImage? = null

    /**
     * The listener passed to newInstance for this page; it handles this page's clicks only.
     */
    private var listener: OnImageClicked? = null

    private var primaryColor = 0
    /**
     * Request code for the YouTube fullscreen activity; onActivityResult matches it to resume and
     * seek the inline player.
     */
    var REQUEST_CODE_YOU_TUBE = 5678
    /**
     * Set in onReady once the YouTube player is ready and null before that, so the play, pause and
     * seek calls on it go through safe calls.
     */
    var youTubePlayer: YouTubePlayer? = null
    /**
     * Kept together with the fullscreen listener below so onDestroyView can remove the same
     * instances that were added to youtubeView.
     */
    var youtubePLayerListener: YouTubePlayerListener? = null
    var youTubeFullScreenlistener: YouTubePlayerFullScreenListener ? = null

    /**
     * Request code for the Vimeo fullscreen activity; onActivityResult matches it to restore the
     * Vimeo seek position and play state.
     */
    var REQUEST_CODE = 1234

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing argument gives id 0, which is still used as the lookup key.
            getInt(PROD_IMAGE_DETAIL, 0).let { id ->
                productImage =
                    RealmSingleton.selectRecordAsCopy(RMProductImage::class.java, "productImageId", id)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            R.layout.prod_img_pager_item_view,
            container, false)
    }

    private lateinit var imgProduct: ImageView
    private lateinit var parentFrame: FrameLayout
    private lateinit var vimeoPlayerView: VimeoPlayerView
    private lateinit var youtubeView: YouTubePlayerView
    private lateinit var playIcon:ImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imgProduct = requireView().findViewById(R.id.img_product)
        parentFrame = requireView().findViewById(R.id.parent_frame)
        playIcon = requireView().findViewById(R.id.img_play_icon)
        vimeoPlayerView = requireView().findViewById(R.id.vimeo_player_view)
        youtubeView = requireView().findViewById(R.id.youtube_player_view)

        // The isAdded check stops a click that arrives after the fragment is detached from
        // reaching the listener.
        imgProduct.setOnClickListener {
            if (isAdded)
                listener?.methodCalled()
        }
        // Captured by the fullscreen listener so the fullscreen activity receives the same id that
        // was cued inline.
        var youtubeVideoId:String ? = null
        productImage?.apply {

            // Type 0 shows the image frame; any other type hides every view here, and the when
            // block below then shows only the player that type needs.
            if (type == 0) {
                gone(playIcon)
                gone(vimeoPlayerView)
                gone(youtubeView)
                show(parentFrame)
                show(imgProduct)
            }else{
                gone(playIcon)
                gone(vimeoPlayerView)
                gone(youtubeView)
                gone(parentFrame)
                gone(imgProduct)
            }

            playIcon.setColorFilter(mPrimaryColor)

            // With a null path nothing is loaded or wired, so a video item stays fully hidden.
            path?.let { videoIdOrUrl ->

                // type: 0 = image, 1 = Vimeo video, 2 = YouTube video
                when (type) {
                    0 -> {
                        // The path is stored relative to the server: it is appended directly to
                        // storageUrl() with no separator added, so base "…/files/" plus path
                        // "a.jpg" gives "…/files/a.jpg".
                        loadWithPlaceHolderAndSize(this@ProductImageFragment,
                            "${baseActivity.storageUrl()}$path",imgProduct,
                        R.drawable.product_place_holder,600)
                        Log.d("IMAGE_PATH", "onViewCreatedImageId: $this")
                    }
                    1 -> {
                        show(vimeoPlayerView)
                        gone(youtubeView)
                        // Registering the player as a lifecycle observer lets it follow the
                        // fragment's lifecycle; onDestroyView removes it again.
                        lifecycle.addObserver(vimeoPlayerView)
                        // A full Vimeo URL is reduced to its id; any other string is used
                        // unchanged as the id.
                        val vimeoVideoId = if (videoIdOrUrl.isValidVimeoUrl()) {
                            videoIdOrUrl.getVimeoVideoId()
                        } else {
                            videoIdOrUrl.isValidVimeoId()
                            videoIdOrUrl
                        }

                        if (vimeoVideoId.isNotEmpty()) {
                            var id = 0
                            // A non-numeric id leaves id at 0, for example "abc" gives 0, and the
                            // player is still initialized with that value.
                            try {
                                id = vimeoVideoId.toInt()
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                            vimeoPlayerView.initialize(true, id)
                            vimeoPlayerView.setTopicColor(mPrimaryColor)
                            vimeoPlayerView.setFullscreenVisibility(true)

                            // Fullscreen hands the player to VimeoPlayerActivity for a result
                            // under REQUEST_CODE; its returned position and state are applied in
                            // onActivityResult.
                            vimeoPlayerView.setFullscreenClickListener {
                                startActivityForResult(
                                    VimeoPlayerActivity.createIntent(requireContext(),
                                    "REQUEST_ORIENTATION_AUTO",vimeoPlayerView),REQUEST_CODE)
                            }
                        }
                    }

                    2 -> {
                        gone(vimeoPlayerView)
                        show(youtubeView)
                        youtubeView.playerUiController.setDefaultPlayerUiColor(mPrimaryColor)
                        // A YouTube URL is reduced to its id, which may come back null; any other
                        // string is used unchanged, so only a null extraction skips the setup
                        // below.
                        val videoId = if (videoIdOrUrl.isValidYoutubeUrl()) {
                            YouTubeHelper.extractVideoIdFromUrl(videoIdOrUrl)
                        } else {
                            videoIdOrUrl.isValidYoutubeId()
                            videoIdOrUrl
                        }
                        videoId?.let { youtubeVideoId=it
                            // Updated on every playback tick so entering fullscreen can pass the
                            // current position to the fullscreen activity.
                            var currentSecond = 0F
                            lifecycle.addObserver(youtubeView)
                            val listener = object : AbstractYouTubePlayerListener() {
                                override fun onReady(youTubePlayer: YouTubePlayer) {
                                    this@ProductImageFragment.youTubePlayer = youTubePlayer
                                    // cueVideo loads the video at 0 seconds without starting
                                    // playback.
                                    youTubePlayer.cueVideo(it, 0F)
                                }

                                override fun onCurrentSecond(
                                    youTubePlayer: YouTubePlayer,
                                    second: Float,
                                ) {
                                    currentSecond = second
                                    Log.d("VIDEO_SECOND", "onCurrentSecond: $second")
                                }

                            }
                            youtubePLayerListener = listener
                            youtubeView.addYouTubePlayerListener(listener)

                            // Entering fullscreen opens YouTubeFullScreenViewActivity with SEEK_TO
                            // and VIDEO_ID extras; the SEEK_TO it returns is applied in
                            // onActivityResult.
                            val fullScreenListener = object : YouTubePlayerFullScreenListener {
                                override fun onYouTubePlayerEnterFullScreen() {
                                    val intent = Intent(requireContext(),
                                        YouTubeFullScreenViewActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putFloat("SEEK_TO", currentSecond)
                                    bundle.putString("VIDEO_ID", youtubeVideoId)
                                    intent.putExtras(bundle)
                                    startActivityForResult(intent, REQUEST_CODE_YOU_TUBE)
                                    Log.d("FULL_SCREEN", "onYouTubePlayerExitFullScreen: ENTER_FULL_SCREEN")
                                }

                                override fun onYouTubePlayerExitFullScreen() {
                                    Log.d("FULL_SCREEN", "onYouTubePlayerExitFullScreen: EXIT_FULL_SCREEN")
                                }

                            }
                            youTubeFullScreenlistener = fullScreenListener
                            youtubeView.addFullScreenListener(fullScreenListener)
                            Log.d("VIDEO_ID", "onViewCreated: $videoId")
                        }

                    }
                    else -> {
                        gone(vimeoPlayerView)
                        gone(youtubeView)
                    }
                }
            }

        }

    }

    fun setPrimaryColor(color: Int) {
        primaryColor = color
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Vimeo result: seek to the returned second first, then match the returned play state;
        // states other than PAUSED and PLAYING leave playback as it is.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            val resultStateSecondsValue =
                data!!.getFloatExtra("RESULT_STATE_VIDEO_PLAY_AT", 0f)
            vimeoPlayerView.seekTo(resultStateSecondsValue)

            val resultStatePlayerState = data.getStringExtra("RESULT_STATE_PLAYER_STATE")
            val playerState = PlayerState.valueOf(resultStatePlayerState ?: "")

            when(playerState){
                PlayerState.PAUSED->{
                    vimeoPlayerView.pause()
                }
                PlayerState.PLAYING->{
                    vimeoPlayerView.play()
                }
                else->{}  }

        }
        // YouTube result: leave inline fullscreen, resume and seek to the returned second, so a
        // returned SEEK_TO of 42.5 continues playback at 42.5 seconds.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_YOU_TUBE) {

            val getExtras = data!!.getFloatExtra("SEEK_TO", 0F)
            youtubeView.exitFullScreen()
            youTubePlayer?.play()
            youTubePlayer?.seekTo(getExtras)
        }

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Vimeo takes priority: the YouTube player is paused only when the Vimeo view is not visible.
     */
    private fun handleAutoStop() {
        if (vimeoPlayerView.visibility == View.VISIBLE) {
            vimeoPlayerView.pause()
        }
        else {
            if (youtubeView.visibility == View.VISIBLE) {
                youTubePlayer?.pause()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        getFragments()
    }

    /**
     * Plays whichever player view is visible and pauses the one that is not; from only labels the
     * log line.
     */
    private fun handleAutoPlay(from: String = "RESUME") {

        Log.d("AUTO_PLAY_CHECK", "handleAutoPlay: $from${vimeoPlayerView.visibility == View.VISIBLE}")
        Log.d("AUTO_PLAY_CHECK", "handleAutoPlay: $from${vimeoPlayerView.visibility == View.VISIBLE}")
        if (vimeoPlayerView.visibility == View.VISIBLE){
            vimeoPlayerView.play()
        } else{
            vimeoPlayerView.pause()
            vimeoPlayerView.pause()
        }

        if (youtubeView.visibility == View.VISIBLE){
            youTubePlayer?.play()
        } else{
            youTubePlayer?.pause()
        }
    }

    private fun getFragments() {
        val child = (parentFragment as ProductDetailActivity).childFragmentManager.fragments
        child.forEach {
            val fragment = it as ProductImageFragment

            Log.d("ABCD_EFGH", "$fragment//${fragment.isVisible}")
        }
    }

    /**
     * Removes the same listener instances and lifecycle observers that onViewCreated added, so
     * they are not kept past the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        youTubeFullScreenlistener?.let { youtubeView.removeFullScreenListener(it)
        }
        youtubePLayerListener?.apply {
            youtubeView.removeYouTubePlayerListener(this)
        }

        lifecycle.removeObserver(youtubeView)

        lifecycle.removeObserver(vimeoPlayerView)

    }

    companion object {
        private const val PROD_IMAGE_DETAIL = "prod_image_detail"

        /**
         * Only the image id goes into the arguments and the record is read again in onCreate,
         * while the click listener is set on the instance rather than stored in the bundle.
         */
        @JvmStatic
        fun newInstance(exProductImageDetail: RMProductImage,
                        onImageClicked: OnImageClicked) =
            ProductImageFragment().apply {
                arguments = Bundle().apply {
                    putInt(PROD_IMAGE_DETAIL, exProductImageDetail.productImageId)
                }
                listener = onImageClicked
            }
    }

    /**
     * Declared as a fun interface so callers of newInstance can pass a lambda.
     */
    fun interface OnImageClicked {
        fun methodCalled()
    }
}
