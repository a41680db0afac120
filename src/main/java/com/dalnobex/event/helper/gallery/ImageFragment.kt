/*
 * Shows one gallery page holding either a product image or a Vimeo video, chosen from the detail
 * object handed in by setImageDetail. newInstance stores the page position in the arguments and
 * keeps the click listener. onCreateView finds the views and, when zoomEnabled is set, wires a
 * pinch-zoom detector to the root view. onViewCreated then loads the image or starts the player
 * and picks which view is visible. The fullscreen button opens VimeoPlayerActivity, and
 * onActivityResult applies the returned playback time and state to the inline player; zoomEnabled,
 * scaleType and the detail are read only while the view is being created, so they must be set
 * first.
 */
package com.dalnobex.event.helper.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.utils.getVimeoVideoId
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isValidVimeoId
import com.dalnobex.event.utils.isValidVimeoUrl
import com.dalnobex.event.utils.show

class ImageFragment : BaseFragment() , View.OnTouchListener{
    private lateinit var imgView: ImageView
    private lateinit var playIcon: ImageView

    /**
     * Only an RMProductImage is used; any other value or null gets a null path, goes through
     * makeUrl and ends with the video view shown instead of the image.
     */
    private var imageDetail: Any? = null
    /**
     * The listener passed to newInstance for this page; it handles this page's clicks only.
     */
    private var listener: OnItemClick? = null
    /**
     * Read once in onCreateView, so changing it after the view exists has no effect on that view.
     */
    var zoomEnabled = false
    private val mScaleFactor = 1.1f
    /**
     * Stays null unless zoomEnabled was true at view creation, in which case onTouch has nothing
     * to forward to.
     */
    private var mScaleGestureDetector: ScaleGestureDetector? = null
    fun setImageDetail(imageDetail: Any) {
        this.imageDetail = imageDetail
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View = inflater.inflate(R.layout.layout_image_item_view, container, false)
        imgView = rootView.findViewById(R.id.img_pic) as ImageView
        playIcon = rootView.findViewById(com.dalnobex.ifm2022.R.id.img_play_icon) as ImageView
        vimeoPlayerView = rootView.findViewById(com.dalnobex.ifm2022.R.id.vimeo_player_view) as VimeoPlayerView

        if (zoomEnabled) {
            //Initialize Scale Gesture Detector
            mScaleGestureDetector = ScaleGestureDetector(baseActivity, ScaleListener(imgView,mScaleFactor))
            rootView.setOnTouchListener(this)
        }
        return rootView
    }

    /**
     * Keeps its own running scale, starting from the value passed in, and multiplies it by each
     * gesture step. Example: from 1.1 a step of 2.0 gives 2.2, a further 2.0 gives 4.4, which is
     * clamped to 3.0; shrinking steps stop at 1.0.
     */
    private inner class ScaleListener(private val mImageView: ImageView, private var mScaleFactor: Float) :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            mScaleFactor *= scaleGestureDetector.scaleFactor

            //Don't let the object get too small or too large.
            mScaleFactor = Math.max(1.0f, Math.min(mScaleFactor, 3.0f))
            mImageView.scaleX = mScaleFactor
            mImageView.scaleY = mScaleFactor
            return true
        }
    }

    private lateinit var vimeoPlayerView: VimeoPlayerView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var path: String? = null
        val item = imageDetail
        if (item is RMProductImage) {
            path = (item as? RMProductImage)?.path

        }

        // scaleType must be assigned before this point for it to take effect.
        imgView.scaleType = scaleType
        // Type 1 treats path as a Vimeo id or link. A page restored without setImageDetail is not
        // an RMProductImage and takes the else branch.
        if((imageDetail as? RMProductImage)?.type == 1){
            // A type-1 page with no path returns here, so no image load, click listener or
            // visibility change happens.
            if (path == null) {
                return
            }
            lifecycle.addObserver(vimeoPlayerView)
            // A full Vimeo link is reduced to its id, anything else is taken as the id itself, and
            // the player starts only if that string passes isValidVimeoId before it is parsed with
            // toInt.
            val vimeoId = if (path.isValidVimeoUrl()) path.getVimeoVideoId() else path
            if (vimeoId.isNotEmpty() && vimeoId.isValidVimeoId()) {
                vimeoPlayerView.initialize(true, vimeoId.toInt())
                vimeoPlayerView.setTopicColor(mPrimaryColor)
                vimeoPlayerView.setFullscreenVisibility(true)
                vimeoPlayerView.setFullscreenClickListener {
                    startActivityForResult(
                        VimeoPlayerActivity.createIntent(
                            requireContext(),
                            "REQUEST_ORIENTATION_AUTO",
                            vimeoPlayerView
                        ), REQUEST_CODE
                    )
                }
            }
        }else{
            // Non-video pages pass the raw path, possibly null, through ApiServiceUtil.makeUrl
            // before loading.
            path = ApiServiceUtil.makeUrl(appPreferenceManager, path)
        }

        // Runs for video pages too, loading into imgView even though that view is hidden below.
        Glide.with(baseActivity).load(path).into(imgView)
        // -1 is the result when the fragment was created without the POSITION argument that
        // newInstance sets.
        val position = requireArguments()
            .getInt("POSITION", -1)

        imgView.setOnClickListener {
            // Clicks that arrive after the fragment is detached are dropped.
            if (isAdded) {
                listener?.onClick(it, position)
            }
        }
        // Only type 0 shows the image; any other type, or a detail that is not an RMProductImage,
        // shows the Vimeo view.
        if ((imageDetail is RMProductImage) && ((imageDetail as  RMProductImage?)?.type) == 0) {
            gone(playIcon);
            show(imgView);
            gone(vimeoPlayerView);
        }else{
            gone(playIcon);
            show(vimeoPlayerView);
            gone(imgView);
        }
    }

    /**
     * Returning true makes the root view consume every touch it receives while zoom is enabled.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        mScaleGestureDetector?.onTouchEvent(event)
        return true
    }

    interface OnItemClick {
        fun onClick(view: View, position: Int)
    }

    companion object {
        fun newInstance(position: Int, onImageClicked: OnItemClick): ImageFragment {
            val bundle = Bundle()
            val fragment = ImageFragment()
            bundle.putInt("POSITION", position)
            fragment.arguments = bundle
            fragment.listener = onImageClicked
            return fragment

        }
    }

    var REQUEST_CODE = 1234;

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Restore the playback position and state after returning from the fullscreen player
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // The position comes back as a float under this key and is applied before play or
            // pause is restored.
            val currentTime = data!!.getFloatExtra("RESULT_STATE_VIDEO_PLAY_AT", 0f)
            vimeoPlayerView.seekTo(currentTime)

            val st = data.getStringExtra("RESULT_STATE_PLAYER_STATE")
            // The returned string is matched by name against PlayerState; states other than
            // PLAYING and PAUSED leave the player as it is after the seek.
            when (PlayerState.valueOf(st ?: "")) {
                PlayerState.PLAYING -> {
                    vimeoPlayerView.play()
                }
                PlayerState.PAUSED -> {
                    vimeoPlayerView.pause()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Applied to imgView in onViewCreated.
     */
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP


}
