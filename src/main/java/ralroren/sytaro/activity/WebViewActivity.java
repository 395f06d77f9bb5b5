/*
 * Shows an HTML embed snippet, passed in the intent, inside a WebView. On back navigation it
 * returns to the gallery recorded in GalleryHolder, or otherwise to MainActivity.
 */
package ralroren.sytaro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import ralroren.sytaro.R;

import util.GalleryHolder;

public class WebViewActivity extends Activity {

    public static final int defaultValue = 0;
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new EmbedWebViewClient());
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Enabled so that script-based embed code can run.
        webView.getSettings().setJavaScriptEnabled(true);
        // 0 is View.SCROLLBARS_INSIDE_OVERLAY.
        webView.setScrollBarStyle(0);

        String code = getIntent().getStringExtra("embed_code");
        // With a null base URL the content loads as about:blank, so relative links in the snippet
        // have no host to resolve against.
        webView.loadDataWithBaseURL(null, code, "text/html", "UTF-8", null);
    }

    @Override
    public final void onBackPressed() {
        // Return to the gallery this embed was opened from, if any
        if (GalleryHolder.getInstance() != null && GalleryHolder.getInstance().galleryId != null && GalleryHolder.getInstance().galleryName != null) {
            GalleryActivity.open(this, GalleryHolder.getInstance().galleryId, GalleryHolder.getInstance().galleryName);
            // Finishes any earlier gallery instance, so only the newly opened gallery remains.
            if (GalleryActivity.instance != null)
                GalleryActivity.instance.finish();
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
