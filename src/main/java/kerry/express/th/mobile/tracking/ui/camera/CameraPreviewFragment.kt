/*
 * Shows a captured image that Glide loads from a path passed in arguments. Retake and use-photo
 * taps are forwarded to a host that implements PhotoListener.
 */
package kerry.express.th.mobile.tracking.ui.camera

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import kerry.express.th.mobile.tracking.databinding.FragmentCameraPreviewBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment
import kotlin.jvm.JvmStatic

class CameraPreviewFragment : BaseFragment<FragmentCameraPreviewBinding>(FragmentCameraPreviewBinding::inflate) {

    private var imagePath = ""
    /**
     * Set only when the host implements PhotoListener, and cleared on detach; while it is null,
     * taps do nothing.
     */
    private var listener: PhotoListener? = null

    companion object {
        private const val ARG_PHOTO_PATH = "param1"

        /**
         * The path travels in arguments, so it is restored when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(imgPath: String): CameraPreviewFragment {
            return CameraPreviewFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putString(ARG_PHOTO_PATH, imgPath)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is PhotoListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing argument leaves an empty path, which Glide is then asked to load as is.
            imagePath = getString(ARG_PHOTO_PATH) ?: ""
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide.with(this).load(imagePath).into(binding.iconOne)

        binding.titleText.setOnClickListener {
            listener?.onRetake()
        }
        binding.subtitleText.setOnClickListener {
            // Hands over imgMerge, the view the host renders to an image file.
            listener?.onUsePhoto(binding.imgMerge)
        }
    }

    /**
     * CameraActivity implements this: onRetake pops the preview, and onUsePhoto finishes with the
     * rendered image.
     */
    interface PhotoListener {
        fun onUsePhoto(imgWaterMark: View)
        fun onRetake()
    }
}
