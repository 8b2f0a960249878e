// Stand-in for the app builder's runtime Label, holding only what this app uses.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends ViewComponent {
  private final TextView label;

  public Label(ComponentContainer container) {
    super(container, new TextView(container.form()));
    label = (TextView) getView();
  }

  public void FontSize(float size) {
    label.setTextSize(size);
  }

  public void Text(String text) {
    label.setText(text);
  }

  public void TextColor(int argb) {
    label.setTextColor(argb);
  }
}
