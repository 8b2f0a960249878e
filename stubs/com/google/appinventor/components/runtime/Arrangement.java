// Part of the stand-in for the app builder's component runtime: what the two arrangements share.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;

/** A row or column of components. AlignHorizontal: 1 left, 2 right, 3 centre. */
public abstract class Arrangement extends ViewComponent implements ComponentContainer {
  private final LinearLayout layout;

  protected Arrangement(ComponentContainer container, int orientation) {
    super(container, new LinearLayout(container.form()));
    layout = (LinearLayout) getView();
    layout.setOrientation(orientation);
  }

  @Override
  public Form form() {
    return form;
  }

  @Override
  public void add(View view) {
    layout.addView(view);
  }

  public void AlignHorizontal(int align) {
    layout.setHorizontalGravity(align == 3 ? Gravity.CENTER_HORIZONTAL : align == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  /** Shows the app's asset of that name as the background. */
  public void Image(String asset) throws IOException {
    try (InputStream in = form.getAssets().open(asset)) {
      layout.setBackground(Drawable.createFromStream(in, asset));
    }
  }
}
