// Stand-in for the app builder's runtime Form, holding only what this app uses.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import gnu.kawa.functions.GetNamedPart;
import gnu.mapping.Procedure;

/**
 * A screen of the app: an Activity whose content is a column of its top-level components. On
 * creation it becomes the active form and builds itself with $define.
 */
public class Form extends Activity implements ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout layout;
  private String appName;
  private String sizing;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  /** Builds the screen; a screen with components overrides it. */
  public void $define() {
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return false;
  }

  /** Runs the component's Initialize step, where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      ((Procedure) GetNamedPart.getNamedPart.apply2(component, "Initialize")).apply0();
    } catch (NoSuchMethodException none) {
      // nothing to initialize
    }
  }

  @Override
  public Form form() {
    return this;
  }

  @Override
  public void add(View view) {
    layout.addView(view);
  }

  public void AppName(String name) {
    appName = name;
  }

  public void ScreenOrientation(String orientation) {
    // Sensor, user and other orientations all become unspecified in this stub, while App
    // Inventor's Form gives each its own Android value.
    setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void Sizing(String sizing) {
    // Sizing is only stored here, whereas App Inventor's Form uses it to scale the layout.
    this.sizing = sizing;
  }

  public void Title(String title) {
    setTitle(title);
  }
}
