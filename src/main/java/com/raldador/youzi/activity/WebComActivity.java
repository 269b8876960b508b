/*
 * In-app browser that loads the URL and title passed under the PageUrl and PageTitle extras.
 * initView creates a platform WebView inside webViewContainer and wires the back button.
 * initSettingAndData then configures the view and its clients and starts the load, so the two must
 * run in that order. Links with payment or shopping app schemes are handed to external apps, and
 * other links stay in the view. destroyWebView tears the view down and is reached from both the
 * back button and onDestroy.
 */
package com.raldador.youzi.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.raldador.youzi.R;
import com.raldador.youzi.util.Util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebComActivity extends AppCompatActivity {
    WebView webView;
    /**
     * Intent extra keys that callers use for the URL and title.
     */
    public static final String PageUrl = "PageUrl";
    public static final String PageTitle = "PageTitle";
    /**
     * Starting URL, reloaded when an external app link cannot be opened.
     */
    private String mUrl;
    TextView tvTitle;
    RelativeLayout webViewContainer;
    ProgressBar progressBarWebCom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_com);
        initView();
        initSettingAndData();//加载页面
    }


    private void initView() {
        tvTitle = findViewById(R.id.tvTitle_webCom);
        progressBarWebCom = findViewById(R.id.progressBarWebCom);
        webViewContainer = findViewById(R.id.webViewContainer);

        findViewById(R.id.ivBackG).setOnClickListener(view -> {
            destroyWebView();
            finish();
        });
        // Built with the application context and added to the container in code; destroyWebView
        // later detaches it through its parent.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webViewContainer.addView(webView);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyWebView();
    }

    public void destroyWebView() {
        if (webView != null) {
            // Blank content and stopLoading halt the current page before the view is detached,
            // cleared and destroyed. Nulling the field makes the second call, from onDestroy after
            // the back button, do nothing.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.stopLoading();
            ((ViewGroup) (webView.getParent())).removeView(webView);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    public void initSettingAndData() {
        WebSettings webSettings = webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = Uri.parse(request.getUrl().toString());
                if (uri.getScheme().equals("alipays") || uri.getScheme().equals("alipaysqr")) {
                    Util.d("testScheme", request.getUrl().toString());
                    Util.d("testScheme", "mUrl:" + mUrl);
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (Exception e) {
                        // When no app handles the intent, startActivity throws and the client is
                        // removed, so later links get default handling. The starting URL is then
                        // reloaded.
                        webView.setWebViewClient(null);
                        view.loadUrl(mUrl);
                    }
                } else if ((uri.getScheme().equals("taobao")) || (uri.getScheme().equals("tmall")) || (uri.getScheme().equals("jdlogin"))) {
                    Util.d("testScheme", request.getUrl().toString());
                    Util.d("testScheme", "mUrl:" + mUrl);
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (Exception e) {
                        webView.setWebViewClient(null);
                        view.loadUrl(mUrl);
                    }
                } else {
                    // Every other URL is loaded in this same view. Returning true below means the
                    // WebView never navigates on its own.
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Util.toast(R.string.net_exception);
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default handler cancels the request, so the page does not load and only a
                // toast appears.
                super.onReceivedSslError(view, handler, error);
                Util.toast(R.string.net_exception);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Page titles arrive after loading starts, so a non-empty page title replaces the
                // one set from the intent.
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden once progress reaches 100 and is not shown again for later
                // pages.
                if (newProgress >= 100)
                    progressBarWebCom.setVisibility(View.GONE);
            }
        });
        try {
            // Disables universal file URL access when the setter exists; getMethod throws rather
            // than returning null when it is missing.
            Method m = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", new Class[]{Boolean.TYPE});
            if (m != null) {
                m.invoke(webView.getSettings(), new Object[]{false});
            }
        } catch (IllegalArgumentException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        Intent intent = getIntent();
        if (intent != null) {
            mUrl = intent.getStringExtra(PageUrl);
            // With an empty URL nothing loads, but the title extra is still applied.
            if (!TextUtils.isEmpty(mUrl)) {
                webView.loadUrl(mUrl);
            }
            String title = intent.getStringExtra(PageTitle);
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
        }

    }

}
