// Stand-in for the app builder's runtime RetValManager, holding only what this app uses. The return
// channel to the builder's companion app is not rebuilt: an error's text goes to Android's log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
  private RetValManager() {
  }

  public static void sendError(String error) {
    Log.e("RetValManager", error);
  }
}
