package com.talronia.emodal.utils;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talronia.emodal.network.ApiInterface;

/**
 * Builds the WebView of the web sign-up and account-confirmation pages. When a page sends the user
 * on to the portal's return page the flow is over and the activity closes.
 */
public class WebViewHelper {

    public WebView webview(final Activity activity) {
        WebView webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(ApiInterface.REDIRECT_URL_REGISTER)) {
                    activity.finish();
                    return true;
                }
                return false;
            }
        });
        return webView;
    }
}
