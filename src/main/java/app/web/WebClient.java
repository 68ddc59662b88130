/*
 * WebView client for the in-app web screen. It decides how link navigation is handled: addresses
 * starting with "http" load in the same WebView, and anything else is sent to the system as a VIEW
 * intent. Resource requests pass through to the default handling after a null check on the URL.
 */
package app.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velmerio.ui.WebFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebClient extends WebViewClient {
    public final WebFragment fragment;

    public WebClient(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        // No interception happens; the URL check runs before the default behaviour is used.
        return super.shouldInterceptRequest(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        // Non-web schemes are handed to the system instead of the WebView
        if (!StringsKt.startsWith(str, "http", false) && !StringsKt.startsWith(str, "https", false)) {
            try {
                this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
            } catch (ActivityNotFoundException e) {
                // No installed app handles this scheme; the navigation is dropped.
            }
            // Returning true means the WebView does not load the URL itself, whether or not an app
            // accepted the intent.
            return true;
        }
        // Web URLs are loaded explicitly and true is returned, so, for example, an https link
        // stays inside this WebView instead of opening a browser.
        webView.loadUrl(str);
        return true;
    }
}
