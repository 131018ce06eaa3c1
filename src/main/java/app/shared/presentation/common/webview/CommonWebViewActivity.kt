/*
 * Shows a web page in a WebView under a title bar, taking its URL and title from intent extras
 * that start() puts in and initListeners reads back. When the page asks for files,
 * onShowFileChooser keeps WebView's callback in filePathCallback and launches a picker through
 * fileChooserLauncher. handleFileChooserResult then answers that callback with the chosen URIs and
 * clears it. A global layout listener shrinks the WebView while the soft keyboard covers the
 * screen and restores its height afterwards. Page JavaScript can send JSON messages to JsBridge,
 * which runs each recognised "id" on the UI thread to close the screen or open another one.
 */
package app.shared.presentation.common.webview

import co.th.common.base_class.BaseActivity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import app.navigation.navigation_route.HomeDirections
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.WebContentLoadingBinding
import kerry.express.th.mobile.tracking.R
import features.kerry.club.presentation.compose.point.KexPointHistoryActivity
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kerry.express.th.mobile.tracking.presenter.MainActivity
import org.json.JSONObject
import app.util.ScreenInsets
import app.util.makeGone
import app.util.makeVisible
import app.presentation.SimpleViewModel

@AndroidEntryPoint
class CommonWebViewActivity :
    Hilt_CommonWebViewActivity<WebContentLoadingBinding, SimpleViewModel>(R.layout.content_loading) {

    companion object Navigator {
        /**
         * Builds an explicit intent carrying the URL and title under "EXTRA_URL" and
         * "EXTRA_TITLE", the same keys initListeners reads.
         */
        @JvmStatic
        fun start(activity: androidx.fragment.app.FragmentActivity, url: String, title: String) {
            val intent = Intent(activity, CommonWebViewActivity::class.java)
                .apply {
                    putExtra("EXTRA_URL", url)
                    putExtra("EXTRA_TITLE", title)
                }
            activity.startActivity(intent)
        }
    }

    private val viewModel: SimpleViewModel by viewModels()
    private var url: String? = null
    private var title: String? = null
    /**
     * The pending WebView file callback; at most one is held, and each is answered once with URIs
     * or null before it is replaced or cleared.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Content URI the camera app writes its photo to; it is set while the chooser is being built
     * and used only when the result carries no data URI.
     */
    private var cameraImageUri: Uri? = null

    private fun openFileChooser(fileChooserParams: WebChromeClient.FileChooserParams) {
        // Both permissions are requested together; on any denial the user is sent to the app
        // settings instead of the picker.
        val permissions = listOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
        requestPermissions(
            permissions = permissions,
            onPermissionGranted = {
                launchFilePicker(fileChooserParams)
            },
            onPermissionDenied = {
                openAppSettings()
            },
            onPermanentlyDenied = {
                openAppSettings()
            }
        )
    }

    private fun launchFilePicker(fileChooserParams: WebChromeClient.FileChooserParams) {
        try {
            val extraMimeTypes = fileChooserParams.acceptTypes
            val mimeType = extraMimeTypes.firstOrNull { it.isNotBlank() } ?: "*/*"
            val intentType = if (mimeType.contains(",")) "*/*" else mimeType

            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = intentType
                putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams.acceptTypes)
                putExtra(
                    Intent.EXTRA_ALLOW_MULTIPLE,
                    fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
                )
            }

            // Camera intent
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                // createImageFile can throw IOException, which the catch below turns into a null
                // answer to the page.
                val photoFile = createImageFile()
                cameraImageUri = FileProvider.getUriForFile(
                    this@CommonWebViewActivity,
                    "${packageName}.fileprovider",
                    photoFile
                )
                putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            }

            // The chooser lists content pickers and adds the camera capture as an extra initial
            // option.
            val chooserIntent = Intent.createChooser(intent, "Select")
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                arrayOf(cameraIntent)
            )
            fileChooserLauncher.launch(chooserIntent)

        } catch (e: Exception) {
            // On any failure the page gets null so its file input is released, and the callback is
            // dropped.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // If getExternalFilesDir returns null, createTempFile falls back to the system temp
        // directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds its own unique digits, so two calls in the same second still get
        // distinct files.
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires.
     */
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleFileChooserResult(result)
    }

    private fun handleFileChooserResult(result: ActivityResult) {
        // With no pending callback the result is ignored, and cameraImageUri is left as it is.
        val currentFilePathCallback = filePathCallback ?: return

        // Order of precedence is multi-select clipData, then a single data URI, then the camera
        // URI. A camera shot returning RESULT_OK with no data gives [cameraImageUri], and a cancel
        // gives null.
        val results = if (result.resultCode == RESULT_OK) {
            when {
                result.data?.clipData != null -> Array(result.data!!.clipData!!.itemCount) { i ->
                    result.data!!.clipData!!.getItemAt(i).uri
                }

                result.data?.data != null -> arrayOf(result.data!!.data!!)
                cameraImageUri != null -> arrayOf(cameraImageUri!!)
                else -> null
            }
        } else null

        // Both fields are cleared after answering so the next chooser starts with no leftover
        // state.
        currentFilePathCallback.onReceiveValue(results)
        filePathCallback = null
        cameraImageUri = null
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.webView.apply {
            clearCache(true)
            settings.apply {
                useWideViewPort = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
                // These two settings let the page load file: and content: URLs.
                allowFileAccess = true
                allowContentAccess = true
            }
            // Only methods marked @JavascriptInterface are reachable, so page scripts see
            // window.android.postMessage.
            addJavascriptInterface(JsBridge(), "android")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // onPageStarted shows the loading animation for every page load, and it is
                    // hidden again here when the load finishes.
                    binding.animation.root.makeGone()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.animation.root.makeVisible()
                    super.onPageStarted(view, url, favicon)
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // A previous callback still pending is answered with null first, because
                    // WebView expects each callback to be completed.
                    this@CommonWebViewActivity.filePathCallback?.onReceiveValue(null)
                    this@CommonWebViewActivity.filePathCallback = filePathCallback
                    // Only URLs containing "ibu-claim" get the permission-checked chooser with a
                    // camera option; other pages use the intent WebView builds from the params.
                    if (this@CommonWebViewActivity.url?.contains("ibu-claim") == true) {
                        openFileChooser(fileChooserParams)
                    } else {
                        val intent = fileChooserParams.createIntent()
                        fileChooserLauncher.launch(intent)
                    }
                    // Returning true tells WebView the app will call filePathCallback itself.
                    return true
                }
            }
            loadUrl(this@CommonWebViewActivity.url.orEmpty())
        }
    }

    override fun initListeners() {
        binding.container.apply {
            // Height is the top inset plus the status_bar_height dimension, with the inset as top
            // padding; for example, an inset of 24 and a dimension of 56 give a height of 80 with
            // the content starting 24 below the top.
            layoutParams.height =
                ScreenInsets.getTopInset(this@CommonWebViewActivity) + this@CommonWebViewActivity.resources.getDimensionPixelSize(
                    R.dimen.status_bar_height
                )
            setPadding(0, ScreenInsets.getTopInset(this@CommonWebViewActivity), 0, 0)
        }

        // Under edge-to-edge the bottom inset padding keeps the WebView above the navigation bar.
        binding.root.setPadding(0, 0, 0, ScreenInsets.getBottomInset(this))

        title = intent.getStringExtra("EXTRA_TITLE")
        url = intent.getStringExtra("EXTRA_URL")

        binding.title.text = title

        // If the WebView has not been laid out yet this is 0, which adjustWebViewHeight treats as
        // MATCH_PARENT when it restores the height.
        savedWebViewHeight = binding.webView.height

        // Add listener to detect screen layout changes (keyboard appearing/disappearing)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun initData() {
        binding.icon.setOnClickListener {
            finish()
        }
    }

    override fun observeData() {

    }

    override fun onBackPressed() {
        // Back first steps through the WebView history and only leaves the screen when there is
        // none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window is configured before the
        // content is set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
    }

    // Store the original WebView height
    private var savedWebViewHeight = 0

    // Create the listener as a class field so it can be unregistered
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        adjustWebViewHeight()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
        // Remove the layout listener
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Example: with a root height of 2000 and a visible frame from 0 to 1200, the keyboard height
     * is 800, which is over 300 (15%). The WebView is then set to 1200 minus the container height,
     * so a container of 80 gives 1120. When the frame bottom returns near 2000, the saved height
     * is restored.
     */
    private fun adjustWebViewHeight() {
        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)
        val screenHeight = binding.root.rootView.height
        val keypadHeight = screenHeight - r.bottom
        if (keypadHeight > screenHeight * 0.15) { // Keyboard is visible
            // The comparison skips reassigning layoutParams once the height already matches, since
            // each assignment triggers another layout pass and another listener call.
            if (binding.webView.height != r.height() - binding.container.height) { // Prevent multiple adjustments
                savedWebViewHeight = binding.webView.height
                binding.webView.layoutParams = binding.webView.layoutParams.apply {
                    height = r.height() - binding.container.height // Reducing webView height
                }
            }
        } else {
            // Keyboard is hidden, restore WebView height
            if (binding.webView.height != savedWebViewHeight) {
                binding.webView.layoutParams = binding.webView.layoutParams.apply {
                    // A saved height of 0 means the view had not been measured, so it falls back
                    // to MATCH_PARENT.
                    height = if (savedWebViewHeight > 0) savedWebViewHeight else ViewGroup.LayoutParams.MATCH_PARENT // Restore original height
                }
            }
        }
    }

    inner class JsBridge {
        @JavascriptInterface
        fun postMessage(data: String) {
            runCatching {
                val json = JSONObject(data)
                when (json.getString("id")) {
                    "close-page" -> {
                        runOnUiThread { closePage() }
                    }
                    "navigate-to-my-points" -> {
                        runOnUiThread { navigateToMyPoints() }
                    }
                    "navigate-to-reward" -> {
                        runOnUiThread { closeToReward() }
                    }
                    "navigate-to-home" -> {
                        runOnUiThread { navigateHome() }
                    }
                    "navigate-to-pickup-request" -> {
                        runOnUiThread { navigateToPickupRequest() }
                    }
                }
            }
        }

        private fun closePage() {
            finish()
        }

        private fun navigateHome() {
            val intent = Intent(this@CommonWebViewActivity, MainActivity::class.java).apply {
                // CLEAR_TOP finishes the activities above an existing MainActivity, including this
                // one, and hostPage selects the Home route.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("hostPage", HomeDirections.Home.route)
            }
            startActivity(intent)
        }

        private fun closeToReward() {
            // Behaves the same as closePage: it only finishes this screen.
            finish()
        }

        private fun navigateToPickupRequest() {
            val intent = Intent(this@CommonWebViewActivity, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("hostPage", HomeDirections.Home.route)
                // Same as navigateHome, plus the pickupRequest flag for MainActivity to read.
                putExtra("pickupRequest", true)
            }
            startActivity(intent)
        }

        private fun navigateToMyPoints() {
            startActivity(Intent(this@CommonWebViewActivity, KexPointHistoryActivity::class.java))
        }
    }
}
