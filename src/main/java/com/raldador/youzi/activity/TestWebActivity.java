/*
 * Hosts a test page for a Tencent X5 WebView and triggers an interstitial ad through the shared
 * FuseAdManager singleton. onCreate only inflates the layout, so initWebView has to run before
 * webView is used. initWebView builds the view inside webViewContainer, enables scripting and
 * storage, and routes page console output to the app log through MyWebChromeClient.
 * showInsertADGamaLoadSuccess asks the ad manager to show the ad with a callback that only logs
 * each event, then reports the ad event. onDestroy detaches and destroys whatever view initWebView
 * created.
 */
package com.raldador.youzi.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.raldador.commercialization.adn.FuseAdManager;
import com.raldador.youzi.R;
import com.raldador.youzi.util.Util;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.reflect.Method;

public class TestWebActivity extends AppCompatActivity {
    /**
     * Shared ad manager used by showInsertADGamaLoadSuccess; fetched once when the activity is
     * constructed.
     */
    private FuseAdManager mADAllianceSDK=FuseAdManager.getInstance();
    public WebView webView;
    /**
     * Orientation flag whose inverse is passed to the ad call; nothing shown here changes it from
     * 0.
     */
    int landScape=0;

    RelativeLayout webViewContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_web);
    }

    @Override
    protected void onDestroy() {
        // webView stays null unless initWebView ran, so this check covers an activity that never
        // built its view. Nulling the field afterwards makes a repeated call do nothing.
        if (webView != null) {
            if (webViewContainer != null) {
                webViewContainer.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the ad and reports the event straight after the show call, without waiting for any
     * callback, so the report happens even when the ad later fails.
     */
    public void showInsertADGamaLoadSuccess(){
        String adType=FuseAdManager.InsertAdGamaLoadSuccess;
        String adTemplateId=FuseAdManager.topOnAdId.getInsertAdAfterGameRewardHor();
        mADAllianceSDK.showInsertADGamaLoadSuccess(TestWebActivity.this,  new FuseAdManager.AdListener() {
            @Override
            public void onLoadSuccess(View expressAdView) {
                Log.i("zlq","loadSuccess");

            }

            @Override
            public void onAdShow() {
                Log.i("zlq","show");

            }

            @Override
            public void onAdShow(String uuid) {
                Log.i("zlq","show");

            }

            @Override
            public void onAdClose() {
                Log.i("zlq","");

            }

            @Override
            public void onAdSkip() {
                Log.i("zlq","");

            }

            @Override
            public void onAdClick() {

                Log.i("zlq","");


            }

            @Override
            public void onError(String uuid, String error) {

                Log.i("zlq error",error);

            }
            // Three-argument error variant; like the other callbacks it only logs.
            public void onError(String sceneid,String uuid, String error) {
                Log.i("zlq error2 ",error);
            }
        },(landScape!=1));
        Util.adEventReport(TestWebActivity.this,"i","r",-1,adType,adTemplateId);

    }
    /**
     * Builds the view with the application context rather than the activity and sizes it to fill
     * webViewContainer, which must exist in activity_test_web.
     */
    public  void initWebView() {
        webViewContainer = findViewById(R.id.webViewContainer);
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webViewContainer.addView(webView);
        WebSettings webSettings = webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //开启DOM storage API功能
        webSettings.setDomStorageEnabled(true);
        //开启application Cache功能
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // Passing the activity gives MyWebChromeClient access to its resources for the poster
        // fallback.
        webView.setWebChromeClient(new MyWebChromeClient(this));
        try {
            // getMethod throws NoSuchMethodException instead of returning null when the setter is
            // missing, so the catch covers settings classes without it. When present, it is called
            // with false.
            Method m = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", new Class[]{Boolean.TYPE});
            if (m != null) {
                m.invoke(webView.getSettings(), new Object[]{false});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public class MyWebChromeClient extends WebChromeClient {
        private Context mContext;
        public MyWebChromeClient(Context context) {
            mContext = context;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Formats each message as "[level] text(source:line)", for example "[ERROR] x is
            // undefined(a.js:12)". Returning the super result keeps the default handling.
            Util.d("onConsoleMessage", "[" + consoleMessage.messageLevel() + "] " + consoleMessage.message() + "(" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            Bitmap bitmap = super.getDefaultVideoPoster();
            //没有默认封面时使用应用图标
            if (bitmap == null) {
                return  BitmapFactory.decodeResource(mContext.getResources(), R.drawable.appicon);
            }
            return super.getDefaultVideoPoster();
        }
    }

}
