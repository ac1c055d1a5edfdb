/*
 * Shows the VK OAuth authorization page in a WebView and watches its navigation for the redirect
 * to the app's redirect URI. When that redirect appears, its code, or its error and error
 * description, is copied into the result intent and the activity finishes, so the caller reads
 * them in onActivityResult. Any other URL loads normally inside the WebView.
 */
package com.galririo.auth;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galririo.R;
import com.galririo.databinding.ActivityVkLoginBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class VkLoginActivity extends AppCompatActivity {

    /**
     * These extra keys are also the query parameter names searched for in the redirect URL.
     */
    public static final String EXTRA_CODE = "code";

    public static final String EXTRA_ERROR = "error";

    public static final String EXTRA_ERROR_DESCRIPTION = "error_description";

    private ActivityVkLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_vk_login);

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.webview.setWebViewClient(new RedirectWebViewClient());

        // Loaded only on a fresh start; after recreation, onRestoreInstanceState restores the
        // WebView's saved history instead of reloading.
        if (savedInstanceState == null) {
            binding.webview.loadUrl("https://oauth.vk.com/authorize?client_id=YOUR_VK_CLIENT_ID&display=page&redirect_uri=https://api.service.example/socialconnect/vk&scope=4456454&response_type=code&v=5.62");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        binding.webview.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        binding.webview.restoreState(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishing without setResult gives the caller RESULT_CANCELED with null data,
                // which AuthActivity treats as the user backing out.
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    private class RedirectWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleRedirect(request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleRedirect(url);
        }

        private boolean handleRedirect(String url) {
            boolean handled = false;

            // Only URLs starting with the redirect URI are intercepted; returning true stops the
            // WebView from loading them.
            if (url.startsWith("https://api.service.example/socialconnect/vk")) {
                Intent intent = new Intent();

                // lastIndexOf finds the last code= in the URL: for ?code=ab12&state=x the code is
                // ab12, and with no & after it the rest of the URL is the code.
                int iCode = url.lastIndexOf(EXTRA_CODE + "=");
                if (iCode > -1) {
                    // the code ends where the next query parameter starts
                    String code = url.substring(iCode + (EXTRA_CODE + "=").length());
                    intent.putExtra(EXTRA_CODE, code.indexOf('&') > -1 ? code.substring(0, code.indexOf('&')) : code);
                    setResult(RESULT_OK, intent);
                } else {
                    // Without a code the result is RESULT_CANCELED, carrying error extras only
                    // when an error parameter exists.
                    int iError = url.lastIndexOf(EXTRA_ERROR + "=");
                    if (iError > -1) {
                        String error = url.substring(iError + (EXTRA_ERROR + "=").length());
                        // the error value ends where the next query parameter starts
                        int iErrorEnd = error.indexOf('&');
                        if (iErrorEnd > -1) {
                            error = error.substring(0, iErrorEnd);
                        }
                        intent.putExtra(EXTRA_ERROR, error);
                        // The description is not cut at &; everything after error_description= is
                        // URL-decoded, so error_description=User%20denied becomes User denied.
                        int iDesc = url.lastIndexOf(EXTRA_ERROR_DESCRIPTION + "=");
                        if (iDesc > -1) {
                            try {
                                intent.putExtra(EXTRA_ERROR_DESCRIPTION, URLDecoder.decode(url.substring(iDesc + (EXTRA_ERROR_DESCRIPTION + "=").length()), "UTF-8"));
                            } catch (UnsupportedEncodingException ignored) {
                                // ignored
                            }
                        }
                    }
                    setResult(RESULT_CANCELED, intent);
                }

                finish();
                handled = true;
            }

            return handled;
        }
    }
}
