/*
 * Boots the app the way a device does, by asking the package manager for the launcher intent and
 * driving the activity it names through full start-up, then dumps the screen's view tree to
 * standard output. launch() is shared with ToOrderTest so both go through the same start-up path;
 * print walks the tree depth first, one line per view.
 */
package valvadex.ai_fixmypcnet.MiTienditaSecreta;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric is the app's host, and this starts the manifest's launcher activity as
 * Android does and prints what its screen shows. Run it with mvn test -Dtest=ToOrderLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class ToOrderLauncher {
  /** Starts the app's launcher activity through Android's package manager. */
  public static Activity launch() throws ClassNotFoundException {
    Context app = RuntimeEnvironment.getApplication();
    // The class comes from the manifest's launcher entry, not a fixed name; with no launcher
    // declared the intent is null and getComponent throws.
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs create, start, postCreate, resume and visible, so onCreate has built every
    // component before the activity is returned.
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  @Test
  public void start() throws ClassNotFoundException {
    Activity screen = launch();
    System.out.println("Screen " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
    print((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0), "  ");
  }

  private static void print(ViewGroup group, String indent) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View view = group.getChildAt(i);
      // Layout sizes print raw: -1 is MATCH_PARENT and -2 WRAP_CONTENT, so a full-width row 140
      // pixels high prints size -1x140.
      StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName())
          .append(" size ").append(view.getLayoutParams().width).append('x').append(view.getLayoutParams().height);
      Drawable background = view.getBackground();
      if (background instanceof ColorDrawable) {
        line.append(" background ").append(hex(((ColorDrawable) background).getColor()));
      } else if (background instanceof GradientDrawable) {
        line.append(" background ").append(hex(((GradientDrawable) background).getColor().getDefaultColor()))
            .append(" corner ").append(((GradientDrawable) background).getCornerRadius());
      } else if (background != null) {
        // Any other drawable, such as an image asset, is known only by its intrinsic size.
        line.append(" image ").append(background.getIntrinsicWidth()).append('x').append(background.getIntrinsicHeight());
      }
      if (view instanceof TextView) {
        TextView text = (TextView) view;
        line.append(" text \"").append(text.getText()).append("\" colour ").append(hex(text.getCurrentTextColor()))
            .append(" font ").append(text.getTextSize());
      }
      if (view instanceof WebView) {
        line.append(" url ").append(shadowOf((WebView) view).getLastLoadedUrl());
      }
      System.out.println(line);
      if (view instanceof ViewGroup) {
        print((ViewGroup) view, indent + "  ");
      }
    }
  }

  private static String hex(int argb) {
    // Eight digits keep alpha visible: opaque white prints 0xFFFFFFFF and transparent white prints
    // 0x00FFFFFF.
    return String.format("0x%08X", argb);
  }
}
