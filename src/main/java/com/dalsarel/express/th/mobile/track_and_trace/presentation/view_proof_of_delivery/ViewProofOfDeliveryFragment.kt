/*
 * Shows a delivery's proof: one large image, a horizontal strip of photo thumbnails, and the con
 * and location text. In onViewReady the toolbar is set up, the RecyclerView is wired to the
 * adapter, and then the "bundle" argument fills the screen. Tapping a thumbnail replaces the large
 * image. When a base64 signature is present, it is shown in preference to any photo URL, both on
 * first load and on tap.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.view_proof_of_delivery

import app.track.proofofdelivery.PhotoAdapter
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.navigation_route.bundle.ViewProofOfDeliveryBundle
import app.binding4.PhotoPageBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import app.config.AppSettings
import com.bumptech.glide.signature.ObjectKey

@AndroidEntryPoint
class ViewProofOfDeliveryFragment :
    Hilt_ViewProofOfDeliveryFragment<PhotoPageBinding, AppSettings>(R.layout.tnt_fragment_view_proof_of_delivery) {

    override val viewModel: AppSettings by viewModels()

    override fun navigateBack() {
        // popBackStack returns false when nothing is left to pop, so finishing the activity is the
        // only way off this screen.
        if (!navigator().popBackStack()) {
            requireActivity().finish()
        }
    }

    override fun observeViewModel() {
        // No observations needed for this view screen
    }

    override fun setupListeners() {
        binding.imageView.setOnClickListener {
            navigateBack()
        }

        // Because the adapter is lazy, whichever of this line and setupPhotoList runs first
        // creates the single instance that both use.
        photoAdapter.onItemClickListener = { item ->
            onPhotoItemClick(item)
        }

    }

    private fun onPhotoItemClick(item: ViewProofOfDeliveryBundle.PhotoItemModel) {
        // A non-empty sig on the tapped item wins over its imgUrl, and its decoded bytes are
        // loaded directly.
        if (!item.sig.isNullOrEmpty()) {
            val signatureByteArray: ByteArray =
                Base64.decode(item.sig, Base64.DEFAULT)

            // A signature built from the current time makes each load a distinct cache key, so no
            // earlier cached result is reused for these bytes.
            Glide.with(requireContext())
                .load(signatureByteArray)
                .signature(
                    ObjectKey(
                        System.currentTimeMillis()
                    )
                )
                .into(binding.photoView)
        } else {
            Glide.with(requireContext())
                .load(item.imgUrl)
                .into(binding.photoView)
        }
    }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setBackButtonVisible(true)
        setToolbarColor(R.color.toolbarBackground)
        setupPhotoList()
        // The photo list is set up first, so the adapter is attached before loadEpodData submits
        // items to it.
        loadEpodData()
    }

    private val photoAdapter by lazy { PhotoAdapter() }

    private fun setupPhotoList() {
        binding.listView.apply {
            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
            adapter = photoAdapter
        }
    }

    private fun loadEpodData() {
        // With no arguments or no "bundle", the method returns and leaves the views unfilled.
        val data = arguments?.getParcelable<ViewProofOfDeliveryBundle>("bundle") ?: return

        // Load signature or photo

        if (!data.sig.isNullOrEmpty()) {
            val signatureByteArray: ByteArray =
                Base64.decode(data.sig, Base64.DEFAULT)
            Glide.with(requireContext())
                .load(signatureByteArray)
                .placeholder(R.color.imagePlaceholder)
                .signature(
                    ObjectKey(
                        System.currentTimeMillis()
                    )
                )
                .into(binding.photoView)
        } else {
            // Without a signature, the first photo's URL is shown; a null or empty photo list
            // passes null to load.
            Glide.with(requireContext())
                .load(data.epodPhoto?.firstOrNull()?.imgUrl)
                .placeholder(R.color.imagePlaceholder)
                .into(binding.photoView)
        }

        // Load photo list
        data.epodPhoto?.let { photoAdapter.submitList(it) }

        // Load text data
        binding.subtitleText.text = data.con
        binding.footerText.text = data.location

    }

    fun observeState() {

    }

    companion object
}
