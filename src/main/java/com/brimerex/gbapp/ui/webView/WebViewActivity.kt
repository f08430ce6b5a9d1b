/*
 * Shows one web page in a data-bound WebView with an up-button toolbar, built from the URL and
 * title extras that createIntent writes. The view models and binding are created lazily, on first
 * use in onCreate, and both view models are recycled in onDestroy. Back presses walk the WebView
 * history before leaving.
 */
package com.brimerex.gbapp.ui.webView

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.WebviewActivityBinding
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel
import com.brimerex.gbapp.utils.extensions.getString

class WebViewActivity : BaseActivity() {

    companion object {

        const val EXTRA_URL = "WebViewActivity.Extra.Url"
        const val EXTRA_NAME = "WebViewActivity.Extra.Name"

        fun createIntent(settings: WebViewStartSettings): Intent =
                Intent(App.appComponent.appContext(), WebViewActivity::class.java).apply {
                    putExtra(EXTRA_URL, settings.url)
                    putExtra(EXTRA_NAME, settings.title)
                }
    }

    private val viewModel: WebViewViewModel by lazy {
        WebViewViewModel(intent.getStringExtra(EXTRA_URL) ?: "", CustomWebViewClient(this))
    }

    private val toolbarViewModel: UpButtonToolbarViewModel by lazy {
        UpButtonToolbarViewModel(intent.getStringExtra(EXTRA_NAME) ?: R.string.app_name.getString(), { finish() })
    }

    private val binding: WebviewActivityBinding by lazy {
        // First access inflates the layout and sets it as this activity's content view.
        DataBindingUtil.setContentView<WebviewActivityBinding>(this, R.layout.webview_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = intent?.extras ?: Bundle()

        // finish() does not return, so the bindings below are still assigned, with the view
        // model's URL then empty.
        if (!arguments.containsKey(EXTRA_URL)) {
            finish()
        }

        binding.viewModel = viewModel
        binding.toolBarViewModel = toolbarViewModel
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.onRecycle()
        toolbarViewModel.onRecycle()
    }

    override fun onBackPressed() {
        // Goes back while the page history allows it; only at the first page does the activity
        // close.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun getScreenName(): String = "menuContentWeb"
}
