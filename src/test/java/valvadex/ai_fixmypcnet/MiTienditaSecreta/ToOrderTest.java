/*
 * Checks the ToOrder screen end to end under Robolectric: the layout and properties built at
 * launch, the Return button's navigation, event dispatch by registered name, error reporting
 * through alerts and the log, the form-environment procedures, and symbolAppend. @Before launches
 * a fresh activity for every test, and the event registry is keyed by screen, so bindings and
 * registrations made in one test never reach another. Taps go through performClick on the real
 * views, so they take a user's path: the Button's listener, then EventDispatcher, then the
 * screen's dispatchEvent.
 */
package valvadex.ai_fixmypcnet.MiTienditaSecreta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** One test a job of the ToOrder screen, each on the screen as its launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class ToOrderTest {
  private ToOrder screen;

  @Before
  public void launch() throws ClassNotFoundException {
    screen = (ToOrder) ToOrderLauncher.launch();
  }

  /**
   * string->symbol interns, so the symbol returned is identical to the one the screen bound under
   * that name, which every assertSame on a lookup depends on.
   */
  private static SimpleSymbol symbol(String name) {
    return misc.string$To$Symbol(name);
  }

  @Test
  public void opensTheOrderScreenWithItsComponentsInOrder() {
    assertEquals("Place your order from here...", screen.getTitle().toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    // The screen's own vertical column is the only child of android.R.id.content, and its children
    // are the top-level components in the order they were made.
    ViewGroup content = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(3, content.getChildCount());

    LinearLayout logoRow = (LinearLayout) content.getChildAt(0);
    assertSame(screen.HorizontalArrangement1.getView(), logoRow);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, logoRow.getLayoutParams().width);
    // A height of 0 or more passes through as pixels, so 140 is exactly the value the screen set.
    assertEquals(140, logoRow.getLayoutParams().height);
    assertTrue(logoRow.getBackground() instanceof BitmapDrawable);

    LinearLayout column = (LinearLayout) content.getChildAt(1);
    assertSame(screen.VerticalArrangement1.getView(), column);
    assertEquals(0xFFFFFFFF, ((ColorDrawable) column.getBackground()).getColor());
    assertEquals(2, column.getChildCount());
    TextView button = (TextView) column.getChildAt(0);
    assertSame(screen.ToOrderReturn.getView(), button);
    assertEquals("Return", button.getText().toString());
    assertEquals(0xFFFFFFFF, button.getCurrentTextColor());
    // getTextSize answers in pixels while the size was set in sp, so 10 matches only while the
    // display's scaled density is 1.
    assertEquals(10f, button.getTextSize(), 0f);
    GradientDrawable buttonBackground = (GradientDrawable) button.getBackground();
    assertEquals(0xFF159554, buttonBackground.getColor().getDefaultColor());
    // Any positive radius shows that Shape picked the rounded form; any other shape value would
    // leave the radius at 0.
    assertTrue(buttonBackground.getCornerRadius() > 0);
    TextView label = (TextView) column.getChildAt(1);
    assertSame(screen.Label1.getView(), label);
    assertEquals("Text for Label1", label.getText().toString());
    // 0x00FFFFFF is white with zero alpha, so the label's text does not show.
    assertEquals(0x00FFFFFF, label.getCurrentTextColor());
    assertEquals(3f, label.getTextSize(), 0f);

    WebView web = (WebView) content.getChildAt(2);
    assertSame(screen.WebViewer1.getView(), web);
    // A percentage height is computed from display metrics, so the expected value is read from
    // them; 100 percent gives heightPixels * 100 / 100.
    assertEquals(screen.getResources().getDisplayMetrics().heightPixels, web.getLayoutParams().height);
    // Robolectric's WebView only records the requested URL, so nothing is fetched.
    assertEquals("https://www.samplestore.example/paypalapp.html", shadowOf(web).getLastLoadedUrl());

    // Each component, and the screen under its own name, is also bound in the form environment
    // that the Scheme runtime looks names up in.
    assertSame(screen, screen.lookupInFormEnvironment(symbol("ToOrder")));
    assertSame(screen.HorizontalArrangement1, screen.lookupInFormEnvironment(symbol("HorizontalArrangement1")));
    assertSame(screen.VerticalArrangement1, screen.lookupInFormEnvironment(symbol("VerticalArrangement1")));
    assertSame(screen.ToOrderReturn, screen.lookupInFormEnvironment(symbol("ToOrderReturn")));
    assertSame(screen.Label1, screen.lookupInFormEnvironment(symbol("Label1")));
    assertSame(screen.WebViewer1, screen.lookupInFormEnvironment(symbol("WebViewer1")));
  }

  @Test
  public void returnOpensScreen1() {
    // With checkActivities on, Robolectric throws when the started activity is not declared in the
    // manifest, so Screen1 must be registered there.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    screen.ToOrderReturn.getView().performClick();
    // getNextStartedActivity pops the intent Robolectric recorded; its class name is the app's
    // package joined with the screen name by a dot.
    assertEquals("valvadex.ai_fixmypcnet.MiTienditaSecreta.Screen1",
        shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void dispatchEventRunsOnlyTheBoundComponentsHandler() {
    Object[] noArgs = new Object[0];
    // The screen runs a handler only when the component passed is the one bound under that name,
    // so Label1 raised under ToOrderReturn is refused and no activity starts.
    assertFalse(screen.dispatchEvent(screen.Label1, "ToOrderReturn", "Click", noArgs));
    assertEquals(null, shadowOf(screen).getNextStartedActivity());
    assertTrue(screen.dispatchEvent(screen.ToOrderReturn, "ToOrderReturn", "Click", noArgs));
    assertEquals("valvadex.ai_fixmypcnet.MiTienditaSecreta.Screen1",
        shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

    // An unbound name is unregistered: once bound later, its handler is still not offered the tap.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    assertFalse(screen.dispatchEvent(screen.ToOrderReturn, "Ghost", "Click", noArgs));
    // A one-element array lets the anonymous Procedure count its calls, since a captured local
    // must be effectively final.
    int[] ghostCalls = {0};
    screen.addToFormEnvironment(symbol("Ghost"), screen.ToOrderReturn);
    screen.addToFormEnvironment(symbol("Ghost$Click"), new Procedure() {
      @Override
      public Object applyN(Object... args) {
        return ghostCalls[0]++;
      }
    });
    screen.ToOrderReturn.getView().performClick();
    assertEquals(0, ghostCalls[0]);
  }

  /**
   * Rebinding ToOrderReturn$Click in the form environment swaps the handler that a real tap
   * reaches, so this drives the screen's error path without altering ToOrder.
   */
  private void clickWithHandlerThrowing(RuntimeException error) {
    screen.addToFormEnvironment(symbol("ToOrderReturn$Click"), new Procedure() {
      @Override
      public Object applyN(Object... args) {
        throw error;
      }
    });
    screen.ToOrderReturn.getView().performClick();
  }

  @Test
  public void handlerErrorsReachTheUserAndEndTheScreen() throws Throwable {
    clickWithHandlerThrowing(new IllegalStateException("out of stock"));
    // An ordinary Java exception is shown titled Runtime Error, with its message as the text.
    ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals("Runtime Error", alert.getTitle().toString());
    assertEquals("out of stock", alert.getMessage().toString());

    // A YailRuntimeError titles its alert with its error type instead.
    clickWithHandlerThrowing(new YailRuntimeError("bad value", "Property Setter"));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Property Setter", shadowOf(dialog).getTitle().toString());
    assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    // AlertDialog delivers a button's listener through a posted message, so the main looper has to
    // be idled before finish takes effect and isFinishing turns true.
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());

    // send-error hands the text to RetValManager, which logs it under its own tag; get(0) works
    // because Robolectric's log starts empty for each test.
    screen.send$Mnerror.apply1("lost connection");
    assertEquals("lost connection", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }

  @Test
  public void formProceduresReachTheirMethodsAndRefuseWrongTypes() throws Throwable {
    SimpleSymbol cart = symbol("cart");
    // An unbound symbol looks up as #f, which is Boolean.FALSE, or as the default when a second
    // argument is given.
    assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(cart));
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(cart, "none"));
    assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(cart));
    screen.add$Mnto$Mnform$Mnenvironment.apply2(cart, "3 items");
    assertEquals("3 items", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(cart, "none"));
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(cart));
    // lookup-handler joins the component and event names into ToOrderReturn$Click and returns the
    // procedure bound under that symbol, which is the screen's own field.
    assertSame(screen.ToOrderReturn$Click, screen.lookup$Mnhandler.apply2("ToOrderReturn", "Click"));
    try {
      // The environment procedures check argument types, so a Java String where a symbol is
      // required raises WrongType naming argument #1 and the procedure.
      screen.add$Mnto$Mnform$Mnenvironment.apply2("cart", "3 items");
      fail("a string is not a symbol");
    } catch (WrongType expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("#1 (cart) to 'add-to-form-environment'"));
    }
  }

  @Test
  public void symbolAppendJoinsNamesIntoTheInternedSymbol() throws Throwable {
    // The names are joined and interned again, so "Foo" and "Bar" give the very symbol FooBar that
    // string->symbol returns.
    assertSame(symbol("FooBar"), ToOrder.symbolAppend(new Object[] {symbol("Foo"), symbol("Bar")}));
    try {
      // A String element is not converted; the cast to a symbol fails.
      ToOrder.symbolAppend(new Object[] {symbol("Foo"), "Bar"});
      fail("a string is not a symbol");
    } catch (ClassCastException expected) {
      // the rule: every element must be a symbol
    }
  }
}
