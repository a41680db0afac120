/*
 * Shows one ad image in a header, created through newInstance, which wraps an RMAds object with
 * Parceler into the arguments along with a position. Once the view exists, onViewCreated unwraps
 * the ad, turns its image field into a full address through NetworkController, starts a loader
 * tinted with the base class's primary color and loads the image at 600 by 300 into imgBg. Taps on
 * the frame go to the click listener kept in the companion object. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.dalnobex.event.ui.home.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.dalnobex.event.databinding.HomeHeaderItemViewBinding
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.ui.base.BaseImageFragment
import com.dalnobex.event.utils.createLoader
import com.dalnobex.event.utils.loadImageCustomSize

import org.parceler.Parcels

class HeaderFragment : BaseImageFragment() {

    private var _binding: HomeHeaderItemViewBinding? = null
    lateinit var imgBg: ImageView
    var parentFrame: FrameLayout? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        private const val IMAGE_URL = "image_url"
        private const val POSITION = "position"
        /**
         * Lives in the companion, so every HeaderFragment shares it; each newInstance call
         * replaces it, and all fragments then report taps to the most recent listener.
         */
        private var listener: OnImageClicked? = null

        @JvmStatic
        fun newInstance(ad: RMAds, position: Int, onImageClicked: OnImageClicked): HeaderFragment {
            val args = Bundle()
            // The key named IMAGE_URL holds the whole wrapped ad, not a URL string.
            args.putParcelable(IMAGE_URL, Parcels.wrap(ad))
            args.putInt(POSITION, position)
            val fragment = HeaderFragment()
            fragment.arguments = args
            listener = onImageClicked
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = HomeHeaderItemViewBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imgBg = binding.imgBg
        parentFrame = binding.parentFrame

        // With no listener set, the tap does nothing.
        parentFrame?.setOnClickListener { listener?.methodCalled() }

        // Nothing loads when the fragment has no arguments, as when it is built without
        // newInstance.
        arguments?.let { bundle ->
            val rmAds = Parcels.unwrap<RMAds>(bundle.getParcelable(IMAGE_URL))
            val imageUrl = NetworkController.getInstance().makeUrl(rmAds.image)
            val loader = this.requireContext().createLoader(mPrimaryColor)
            loader.start()
            // The loader started above is handed over together with the target view and the
            // requested 600 by 300 size.
            loadImageCustomSize(this, imageUrl, 600, 300, imgBg, loader)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views so that only the binding getter's null check
        // stands between later calls and a stale layout.
        _binding = null
    }

    interface OnImageClicked {
        fun methodCalled()
    }
}
