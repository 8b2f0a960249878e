// Part of the stand-in for the app builder's component runtime: what components are made in.
package com.google.appinventor.components.runtime;

import android.view.View;

/** A screen or an arrangement, which shows the views of the components made in it. */
public interface ComponentContainer {
  Form form();

  void add(View view);
}
