// Stand-in for AgentWeb (com.just.agentweb, io.github.justson:agentweb-core), a WebView wrapper: the builder chain the app
// calls, handing on to a plain android.webkit.WebView placed in the given parent.
package com.just.agentweb;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public final class AgentWeb {

  public enum SecurityType { STRICT_CHECK }

  private final WebView webView;

  private AgentWeb(WebView webView) {
    this.webView = webView;
  }

  /**
   * Only a Fragment is accepted here; AgentWeb also offers with(Activity).
   */
  public static Builder with(Fragment fragment) {
    return new Builder(fragment.requireContext());
  }

  public Settings getAgentWebSettings() {
    return new Settings(webView.getSettings());
  }

  public UrlLoader getUrlLoader() {
    return new UrlLoader(webView);
  }

  public WebCreator getWebCreator() {
    return new WebCreator(webView);
  }

  public WebLifeCycle getWebLifeCycle() {
    return new WebLifeCycle(webView);
  }

  /** One builder for every step of AgentWeb's chain. */
  public static final class Builder {
    private final Context context;
    private ViewGroup parent;
    private ViewGroup.LayoutParams layoutParams;
    private WebView webView;

    Builder(Context context) {
      this.context = context;
    }

    public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
      this.parent = parent;
      this.layoutParams = layoutParams;
      return this;
    }

    /**
     * This and the next three builder calls ignore their arguments and change nothing; AgentWeb
     * would add a progress indicator, security checks and its handling of links to other apps and
     * unknown URLs.
     */
    public Builder useDefaultIndicator() {
      return this;
    }

    public Builder setSecurityType(SecurityType type) {
      return this;
    }

    public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
      return this;
    }

    public Builder interceptUnkownUrl() {
      return this;
    }

    public Builder createAgentWeb() {
      webView = new WebView(context);
      if (parent != null) {
        if (layoutParams != null) {
          parent.addView(webView, layoutParams);
        } else {
          parent.addView(webView);
        }
      }
      return this;
    }

    public Builder ready() {
      return this;
    }

    public AgentWeb go(String url) {
      if (url != null && !url.isEmpty()) {
        webView.loadUrl(url);
      }
      return new AgentWeb(webView);
    }
  }

  public static final class Settings {
    private final WebSettings webSettings;

    Settings(WebSettings webSettings) {
      this.webSettings = webSettings;
    }

    public WebSettings getWebSettings() {
      return webSettings;
    }
  }

  public static final class UrlLoader {
    private final WebView webView;

    UrlLoader(WebView webView) {
      this.webView = webView;
    }

    public void loadData(String data, String mimeType, String encoding) {
      webView.loadData(data, mimeType, encoding);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
      webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }
  }

  public static final class WebCreator {
    private final WebView webView;

    WebCreator(WebView webView) {
      this.webView = webView;
    }

    public WebView getWebView() {
      return webView;
    }

    /** The view that was added to the given parent; here the web view itself. */
    public ViewGroup getWebParentLayout() {
      return webView;
    }
  }

  public static final class WebLifeCycle {
    private final WebView webView;

    WebLifeCycle(WebView webView) {
      this.webView = webView;
    }

    public void onDestroy() {
      webView.destroy();
    }
  }
}
