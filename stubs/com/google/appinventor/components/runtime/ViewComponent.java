// Part of the stand-in for the app builder's component runtime: a component shown as a view.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A component shown by an Android view in its container. Width and Height: -1 automatic, -2 fill
 * parent, -1000 - p (at or below -1000) p percent of the screen's width or height, 0 and up pixels.
 */
public abstract class ViewComponent implements Component {
  protected final Form form;
  private final View view;

  protected ViewComponent(ComponentContainer container, View view) {
    this.form = container.form();
    this.view = view;
    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    container.add(view);
  }

  public View getView() {
    return view;
  }

  public void Width(int width) {
    view.getLayoutParams().width = pixels(width, true);
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = pixels(height, false);
    view.requestLayout();
  }

  private int pixels(int size, boolean across) {
    if (size <= -1000) {
      DisplayMetrics screen = view.getResources().getDisplayMetrics();
      return (across ? screen.widthPixels : screen.heightPixels) * (-1000 - size) / 100;
    }
    return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
  }
}
