/*
 * Reads a task URL from the fragment's navigation arguments and shows that page in an embedded
 * WebView. onCreateView stores the URL and inflates the layout. onViewCreated then finds the
 * views, sets the back icon's listener, configures the WebView, loads the stored URL and attaches
 * a WebClient that is given this fragment. The URL must be read in onCreateView before
 * onViewCreated loads it.
 */
package com.velmerio.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import app.ui.base.BaseFragment;
import app.web.WebClient;
import app.web.WebFragmentArgs;
import app.web.WebFragmentClickListener;

import com.cyvaza.friend.R;

public final class WebFragment extends BaseFragment {

    public ImageView backIcon;
    public WebView webView;
    public String taskUrl;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Get the url from args
        WebFragmentArgs args = WebFragmentArgs.fromBundle(requireArguments());
        // requireArguments throws if the fragment was created without an arguments bundle, so this
        // screen must always be opened with one.
        this.taskUrl = args.getTaskUrl();
        Log.i("WebFragment", "taskUrl: " + this.taskUrl);
        return inflater.inflate(R.layout.fragment_web, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These fields are only assigned here, so getWebView returns null before onViewCreated has
        // run.
        this.webView = view.findViewById(R.id.webView);
        this.backIcon = view.findViewById(R.id.icon_back);

        this.backIcon.setOnClickListener(WebFragmentClickListener.INSTANCE);

        // Config the webview
        WebSettings settings = this.getWebView().getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport lets the page's viewport meta tag set the layout width, and with
        // overview mode off the page is not zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(false);
        settings.setSupportZoom(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAllowFileAccess(true);

        // Load the url
        this.getWebView().loadUrl(this.taskUrl);
        this.getWebView().setWebViewClient(new WebClient(this));
    }

    public final WebView getWebView() {
        return this.webView;
    }

    @Override
    public String getPageName() {
        return "WebFragment";
    }
}
