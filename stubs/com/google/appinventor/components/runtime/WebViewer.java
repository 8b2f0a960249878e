// Stand-in for the app builder's runtime WebViewer, holding only what this app uses.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer extends ViewComponent {
  public WebViewer(ComponentContainer container) {
    super(container, new WebView(container.form()));
  }

  /** Loads that page. */
  public void HomeUrl(String url) {
    ((WebView) getView()).loadUrl(url);
  }
}
