/*
 * Shows a localized help page in a WebView, optionally scrolled to a game's section, with a
 * progress bar while it loads. The page is loaded only on first creation; after recreation, the
 * WebView's own saved state restores it.
 */
package com.galririo.help;

import android.annotation.TargetApi;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galririo.R;
import com.galririo.common.view.CrossfadeActivity;
import com.galririo.databinding.ActivityHelpBinding;

public class HelpActivity extends CrossfadeActivity {

    public static final String EXTRA_GAME = "game";

    private ActivityHelpBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);

        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // JavaScript is turned on, and page events go to HelpWebViewClient, which drives the
        // progress bar and the binding's loading flag.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new HelpWebViewClient());

        if (savedInstanceState == null) {
            // The file name is the device language code, e.g. en.html for English. A game extra of
            // "chess" appends "#chess" as the page anchor.
            StringBuilder stringBuilder = new StringBuilder(String.format("https://app.example/help/%s.html",
                    getResources().getConfiguration().locale.getLanguage()));
            String game = getIntent().getStringExtra(EXTRA_GAME);
            if (game != null) {
                stringBuilder.append("#").append(game);
            }
            binding.webview.loadUrl(stringBuilder.toString());
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.webview.saveState(outState);
    }

    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        binding.webview.restoreState(savedInstanceState);
    }

    private class HelpWebViewClient extends WebViewClient {

        @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.progress.setVisibility(View.VISIBLE);
            // A page start shows the progress bar and sets the binding's loading flag to false;
            // errors set it to true.
            binding.setLoading(false);
        }

        @Override public void onPageFinished(WebView view, String url) {
            binding.progress.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors from subresources such as images are ignored; only a failure of the main page
            // hides the progress bar and sets the flag.
            if (!request.isForMainFrame()) {
                return;
            }
            binding.progress.setVisibility(View.GONE);
            binding.setLoading(true);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            binding.progress.setVisibility(View.GONE);
            binding.setLoading(true);
        }
    }
}
