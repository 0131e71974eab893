package com.jalneto.madhurbazardgd8sara.ui.screens

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** The gateway's payment page in a WebView; its redirect to the add-fund callback counts as paid, other schemes (upi:) go to an app. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentWebViewScreen(paymentUrl: String, onClose: () -> Unit, onPaymentSuccess: () -> Unit) {
    Scaffold(topBar = {
        TopAppBar(
            title = { `ComposableSingletons$PaymentWebViewActivityKt`.`lambda$161813445`.Show() },
            navigationIcon = { IconButton(onClose) { `ComposableSingletons$PaymentWebViewActivityKt`.`lambda$974976420`.Show() } },
        )
    }) { padding ->
        AndroidView({ context ->
            WebView(context).apply {
                // The gateway's page runs with JavaScript on; this WebView turns nothing else on.
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    // Called only for navigations the page starts, not for the loadUrl below, so
                    // the first payment URL is never checked for the callback text.
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        val url = request.url.toString()
                        // Matches the text anywhere in the URL, query string included. Returning
                        // true cancels the load, so the callback page itself is never shown.
                        if ("add-fund-callback" in url) onPaymentSuccess()
                        else if (!url.startsWith("http")) runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, request.url)) }
                        else return false
                        // True means the WebView doesn't load this URL itself. If no app takes a
                        // non-http link, runCatching swallows the failure and the page stays as it
                        // was.
                        return true
                    }
                }
                // AndroidView's factory runs once, so a later change to paymentUrl doesn't reload
                // the page.
                loadUrl(paymentUrl)
            }
        }, Modifier.padding(padding).fillMaxSize())
    }
}
