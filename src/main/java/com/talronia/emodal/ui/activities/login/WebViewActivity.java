/*
 * Displays a page in a WebView built by WebViewHelper, loading the URL from the starting intent's
 * "url" extra. The WebView is created in code and added to rl_webviewlayout, which it fills. The
 * back button starts LoginActivity in a fresh task that replaces the current one.
 */
package com.talronia.emodal.ui.activities.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.talronia.emodal.R;
import com.talronia.emodal.ui.activities.preGate.BaseActivity;
import com.talronia.emodal.utils.SessionManager;
import com.talronia.emodal.utils.WebViewHelper;

public class WebViewActivity extends BaseActivity
{
    SessionManager session;
    WebView webView;
    RelativeLayout rl_webveiwLayout;
    ImageButton back;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // The starting intent must carry extras, and the "url" value is loaded as given.
        String url = getIntent().getExtras().getString("url");

        rl_webveiwLayout = (RelativeLayout)findViewById(R.id.rl_webviewlayout);
        back = (ImageButton)findViewById(R.id.back);

        Log.d("url","url:"+url);

        WebViewHelper webViewHelper = new WebViewHelper();
        webView = webViewHelper.webview(this);
        webView.loadUrl(url);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions makes the WebView fill the layout it is added to.
        webView.setLayoutParams(layoutParams);
        rl_webveiwLayout.addView(webView);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(WebViewActivity.this, LoginActivity.class);
                // CLEAR_TASK with NEW_TASK removes every activity in the current task, this one
                // included, and makes LoginActivity the new root.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

    }

}
