// Stand-in for the app builder's runtime Button, holding only what this app uses.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/** A button; a tap raises its Click event. Shape: 1 rounded, and the background keeps the shape. */
public class Button extends ViewComponent {
  private static final float ROUNDED_RADIUS = 20;
  private final TextView button;
  private final GradientDrawable background = new GradientDrawable();

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.form()));
    button = (TextView) getView();
    button.setBackground(background);
    button.setOnClickListener(view -> Click());
  }

  public void Click() {
    EventDispatcher.dispatchEvent(form, this, "Click");
  }

  public void BackgroundColor(int argb) {
    background.setColor(argb);
  }

  public void FontSize(float size) {
    button.setTextSize(size);
  }

  public void Shape(int shape) {
    // Shape 3, oval, gets square corners in this stub, whereas App Inventor's button draws an
    // oval.
    background.setCornerRadius(shape == 1 ? ROUNDED_RADIUS : 0);
  }

  public void Text(String text) {
    button.setText(text);
  }

  public void TextColor(int argb) {
    button.setTextColor(argb);
  }
}
