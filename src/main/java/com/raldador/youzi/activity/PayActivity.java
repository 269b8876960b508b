/*
 * Opens a payment URL from the "url" extra in the SDK WebView, with JavaScript on and a fixed
 * Referer header. URLs starting with http load in the page. Any other scheme is handed to the
 * system as an ACTION_VIEW intent, after which this screen closes. startSelf is the entry point
 * that puts the URL into the intent.
 */
package com.raldador.youzi.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.raldador.youzi.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class PayActivity extends Activity {

    public static void startSelf(Context context, String payUrl) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("url", payUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_pay);
        String url = getIntent().getStringExtra("url");
        WebView webView = (WebView) findViewById(R.id.pay_content);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        findViewById(R.id.pay_back).setOnClickListener(v -> finish());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) { //增加拦截判断
                // The "http" prefix covers both http and https, and returning false lets the
                // WebView load them. Other schemes, such as an app deep link, go to an external
                // activity.
                if (url.startsWith("http")) {
                    return false;//return false 表示由 WebView 自行加载该 url
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        return true;
                    }
                }
                return true;
            }
        });
        Map<String, String> headerMap = new HashMap<>();
        // The Referer is added only to this first request made through loadUrl.
        headerMap.put("Referer", "https://play.11h5.com");
        webView.loadUrl(url, headerMap);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
