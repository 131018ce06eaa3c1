/*
 * Shows a web page inside a fragment with a toolbar, a back or close button and a loading overlay,
 * all configured from the view model's parameters. onViewReady installs the page and chrome
 * clients and a script bridge, styles the toolbar, and only then loads the URL. When the page asks
 * for files, onShowFileChooser stores the page's callback. It then opens either the system picker
 * directly or, after a permission check, a chooser that also offers the camera. Both routes end in
 * handleFileChooserResult, which answers the stored callback once and clears it. A global layout
 * listener is added in onViewCreated and removed in onDestroyView; it resizes the web view around
 * the soft keyboard.
 */
package features.webview.presentation.webview

import kerry.express.th.mobile.tracking.R
import databinding.WebViewBinding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels

import app.util.makeGone
import app.util.makeVisible
import app.ui.extensions.setBackgroundRes
import app.util.setImageColorFilterRes
import app.util.setImageDrawableRes
import app.ui.extensions.setTextColorRes

import carbon.widget.ConstraintLayout

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

class WebViewFragment :
    Hilt_WebViewFragment<WebViewBinding, WebViewParamsViewModel>(R.layout.fragment_web_view) {
    private val viewModelLazy: WebViewParamsViewModel by viewModels()
    /**
     * Callback the page is waiting on for a file selection. It is non-null only between
     * onShowFileChooser and the point where it is answered, and every path that answers it also
     * sets it back to null.
     */
    private var fileCallback: ValueCallback<Array<Uri>?>? = null
    /**
     * Content URI the camera is told to write into. The result handler falls back to it when the
     * returned intent carries no data.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Web view height to restore once the keyboard hides. If it is still 0, restoring uses
     * MATCH_PARENT instead.
     */
    private var savedWebViewHeight = 0

    /**
     * Kept in a field so the same instance can be removed in onDestroyView. Without that, the
     * listener would keep firing for a destroyed view.
     */
    private val layoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            adjustWebViewHeight()
        }

    override fun observeViewModel() {}

    override fun setupListeners() {
        binding.btnBack.setOnClickListener { onBackButtonClick(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the height so a keyboard-shrunk value does not remain on the layout params.
        binding.webView.layoutParams.height =
            ViewGroup.LayoutParams.MATCH_PARENT
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(
            layoutListener,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the first layout pass has necessarily run, so this can be 0.
        // adjustWebViewHeight handles that case.
        savedWebViewHeight = binding.webView.height
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    // Shrinks the web view above the soft keyboard once it covers more than 15% of the screen.
    private fun adjustWebViewHeight() {
        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)
        val screenHeight = binding.root.rootView.height
        // The keyboard height is the part of the root view below the visible frame. For example,
        // with a screen of 2000 and r.bottom of 1200, this is 800, which is more than 300 (15%),
        // so the keyboard counts as visible.
        val keypadHeight = screenHeight - r.bottom
        val keyboardVisible = keypadHeight > screenHeight * 0.15

        if (keyboardVisible) {
            // The target height is the visible frame minus the toolbar. With r from 0 to 1200 and
            // a toolbar of 150, the web view becomes 1050. The check stops the listener from
            // reapplying the same params on every layout pass.
            if (binding.webView.height != r.height() - binding.toolbar.height) {
                // Captures the current height before shrinking so the hidden-keyboard branch can
                // restore it.
                savedWebViewHeight = binding.webView.height
                binding.webView.layoutParams =
                    binding.webView.layoutParams.apply {
                        height =
                            r.height() - binding.toolbar.height
                    }
            }
        } else {
            if (binding.webView.height != savedWebViewHeight) {
                binding.webView.layoutParams =
                    binding.webView.layoutParams.apply {
                        height =
                            if (savedWebViewHeight > 0) {
                                savedWebViewHeight
                            } else {
                                ViewGroup.LayoutParams.MATCH_PARENT
                            }
                    }
            }
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. It serves both the plain picker and the camera chooser.
     */
    private val fileChooserLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            handleFileChooserResult(result)
        }

    private fun handleFileChooserResult(result: ActivityResult) {
        var results: Array<Uri>? = null

        // With no page waiting, there is nothing to answer, so the result is ignored.
        if (fileCallback == null) return

        // A cancelled or failed result leaves results null, which tells the page that nothing was
        // chosen.
        if (result.resultCode == Activity.RESULT_OK) {
            val dataIntent: Intent? = result.data
            // Multiple picks arrive as clipData and a single pick as data. A camera capture
            // returns neither, so the pre-set cameraImageUri is used.
            when {
                dataIntent?.clipData != null -> {
                    val uriList = mutableListOf<Uri>()
                    for (i in 0 until result.data!!.clipData!!.itemCount) {
                        uriList.add(result.data!!.clipData!!.getItemAt(i).uri)
                    }
                    results = uriList.toTypedArray()
                }
                dataIntent?.data != null -> results = arrayOf(result.data!!.data!!)
                cameraImageUri != null -> results = arrayOf(cameraImageUri!!)
            }
        }
        // Answered exactly once, then both fields are cleared so a later result cannot reuse them.
        fileCallback?.onReceiveValue(results)
        fileCallback = null
        cameraImageUri = null
    }

    @SensorsDataInstrumented
    private fun onBackButtonClick(v: View) {
        // popBackStack returns false when the navigation stack has nothing to pop. In that case
        // the whole activity is closed instead.
        if (!navController.popBackStack()) {
            requireActivity().finish()
        }
        // Reports the click to the analytics library after the navigation has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun initWebViewClients() {
        binding.webView.webViewClient =
            object : WebViewClient() {
                override fun onPageFinished(
                    view: WebView,
                    url: String,
                ) {
                    binding.loadingLayout.root.makeGone()
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?,
                ) {
                    binding.loadingLayout.root.makeVisible()
                    super.onPageStarted(view, url, favicon)
                }
            }

        binding.webView.webChromeClient =
            object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>?>,
                    fileChooserParams: FileChooserParams,
                ): Boolean {
                    // Any earlier request still pending is answered with null before being
                    // replaced, so the page never waits on a callback this fragment has dropped.
                    fileCallback?.onReceiveValue(null)
                    fileCallback = filePathCallback

                    // Claim pages offer the camera next to the file picker.
                    if (viewModel.parameters
                            ?.url
                            ?.contains("ibu-claim") == true
                    ) {
                        requestFileChooser(fileChooserParams)
                    } else {
                        fileChooserLauncher.launch(fileChooserParams.createIntent())
                    }

                    // Returning true tells the web view that this fragment will answer
                    // filePathCallback.
                    return true
                }
            }
    }

    private fun requestFileChooser(params: WebChromeClient.FileChooserParams) {
        // Both denial paths cancel the page's request before sending the user to the app settings.
        checkPermissions(
            permissions =
                listOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                ),
            onSuccess = { launchCameraOrGallery(params) },
            onShouldShowRationale = {
                fileCallback?.onReceiveValue(null)
                fileCallback = null
                openAppSettings()
            },
            onDenied = {
                fileCallback?.onReceiveValue(null)
                fileCallback = null
                openAppSettings()
            },
        )
    }

    private fun launchCameraOrGallery(params: WebChromeClient.FileChooserParams) {
        try {
            val mimeType =
                params.acceptTypes
                    .firstOrNull { it.isNotBlank() }
                    ?.takeIf { !it.contains(",") } ?: "*/*"

            val galleryIntent =
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = mimeType
                    putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        params.acceptTypes,
                    )
                    // Multiple selection is allowed only when the page asked for
                    // MODE_OPEN_MULTIPLE.
                    putExtra(
                        Intent.EXTRA_ALLOW_MULTIPLE,
                        params.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE,
                    )
                }

            val cameraIntent =
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    // The file and URI are created while the intent is being built. As a result,
                    // cameraImageUri is set before launch, even if the user later picks from the
                    // gallery instead.
                    val photoFile: File = createImageFile()
                    // getUriForFile throws if no FileProvider is registered under this authority.
                    // That exception lands in the catch below.
                    cameraImageUri =
                        FileProvider.getUriForFile(
                            requireContext(),
                            "${requireContext().packageName}.fileprovider",
                            photoFile,
                        )
                    putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                }

            val chooserIntent =
                Intent.createChooser(galleryIntent, "Select").apply {
                    // The camera intent is added as an extra entry beside the gallery target in
                    // the same chooser.
                    putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        arrayOf(cameraIntent),
                    )
                }

            fileChooserLauncher.launch(chooserIntent)
        } catch (e: Exception) {
            // If any intent could not be built or launched, the callback is answered with null
            // and dropped, so the page is not left waiting.
            fileCallback?.onReceiveValue(null)
            fileCallback = null
            cameraImageUri = null
        }
    }

    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // createTempFile inserts a unique part between prefix and suffix, so two captures within
        // the same second still get distinct files.
        return File.createTempFile(
            imageFileName,
            ".jpg",
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
        )
    }

    override fun navigateBack() {
        // Steps back through the page's own history before leaving the fragment.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.navigateBack()
        }
    }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        initWebViewClients()
        // The title parameter is treated as a string resource ID. A missing one leaves the title
        // null.
        binding.tvTitle.text = viewModel.parameters?.title?.let { getString(it) }
        binding.btnBack.setImageDrawableRes(
            when (viewModel.parameters?.titleButton) {
                "BACK" -> R.drawable.ic_web_back
                else -> R.drawable.ic_web_close
            },
        )

        // "ORANGE" pairs the status-bar colored toolbar with the light tint; any other value uses
        // a light toolbar with the dark tint. The chosen tint colors both the title and the
        // button.
        val filterColor =
            when (viewModel.parameters?.titleColor) {
                "ORANGE" -> {
                    binding.toolbar.setBackgroundRes(R.color.status_bar)
                    R.color.web_toolbar_light
                }
                else -> {
                    binding.toolbar.setBackgroundRes(R.color.web_toolbar_light)
                    R.color.web_toolbar_dark
                }
            }
        binding.tvTitle.setTextColorRes(filterColor)
        binding.btnBack.setImageColorFilterRes(filterColor)

        binding.webView.apply {
            clearCache(true)
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            // JavaScript must be enabled for the page to reach JsBridge.
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.allowContentAccess = true
            // Exposes the bridge to the page as window.android.
            addJavascriptInterface(
                JsBridge(),
                "android",
            )
            val url: String = viewModel.parameters?.url.orEmpty()
            // Gives the analytics library's hook the web view and URL before the actual load.
            JSHookAop.loadUrl(
                this,
                url,
            )
            loadUrl(url)
        }
    }

    /**
     * Lets page script close this screen by posting a JSON message.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun postMessage(data: String) {
            // Input that is not JSON, or has no "id", throws inside runCatching and is ignored.
            // For example, {"id":"close-page"} closes the page.
            runCatching {
                val json = JSONObject(data)
                if (json.getString("id") == "close-page") {
                    // Bridge methods run off the main thread, so the navigation is posted to the
                    // UI thread. If the fragment is detached, activity is null and nothing
                    // happens.
                    activity?.runOnUiThread {
                        if (!navController.popBackStack()) {
                            requireActivity().finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Supplies the base class with this layout's toolbar and the lazily created view model.
     */
    override val toolbar: ConstraintLayout
        get() = binding.toolbar

    override val viewModel: WebViewParamsViewModel
        get() = viewModelLazy
}
