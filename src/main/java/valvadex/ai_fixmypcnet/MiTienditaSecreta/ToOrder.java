/*
 * Builds one App Inventor screen as a Kawa form. The screen has a header arrangement with an
 * image, a vertical arrangement holding a button and a label, and a web viewer. The button's Click
 * opens the screen named Screen1. Outside the REPL, run only queues work into the form's lists: a
 * property promise, component descriptors and event registrations. $define then replays those
 * queues in a fixed order to create components, apply properties and register events. In the REPL,
 * run applies properties and adds components at once. ToOrderFrame routes each ModuleMethod the
 * constructor makes by its selector number, which must match the case numbers there.
 */
package valvadex.ai_fixmypcnet.MiTienditaSecreta;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class ToOrder extends Form implements Runnable {
  /**
   * Set to null at the start of run and to this instance only after $define's call to run returns,
   * so it is still null while run executes.
   */
  public static ToOrder ToOrder;
  /**
   * These thunks are static but reassigned in every constructor call, so they belong to the frame
   * of the most recently constructed ToOrder. Their selectors (15 and 17 to 28) pick the matching
   * case in ToOrderFrame.apply0.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod webViewer1Thunk = null;
  static ModuleMethod webViewer1ReplThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod horizontalArrangement1Thunk = null;
  static ModuleMethod horizontalArrangement1ReplThunk = null;
  static ModuleMethod verticalArrangement1Thunk = null;
  static ModuleMethod verticalArrangement1ReplThunk = null;
  static ModuleMethod toOrderReturnThunk = null;
  static ModuleMethod toOrderReturnReplThunk = null;
  /**
   * Names given to the ModuleMethods the constructor builds for the form's own procedures.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  /**
   * Each component has a class-name string for the queued path and a Repl copy passed to
   * addComponentWithinRepl; the two strings hold the same class name.
   */
  static final FString webViewerClass;
  static final SimpleSymbol homeUrlSymbol;
  static final IntNum webViewer1Height;
  static final SimpleSymbol webViewer1Symbol;
  static final FString webViewerReplClass;
  static final FString labelClass;
  static final IntNum label1TextColor;
  static final SimpleSymbol label1Symbol;
  static final FString labelReplClass;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol toOrderReturnClickSymbol;
  static final SimpleSymbol textTypeSymbol;
  static final PairWithPosition openScreenArgTypes;
  static final FString buttonClass;
  static final IntNum toOrderReturnTextColor;
  static final SimpleSymbol textColorSymbol;
  static final SimpleSymbol textSymbol;
  static final IntNum toOrderReturnShape;
  static final SimpleSymbol shapeSymbol;
  static final IntNum toOrderReturnFontSize;
  static final SimpleSymbol fontSizeSymbol;
  static final IntNum toOrderReturnBackgroundColor;
  static final SimpleSymbol toOrderReturnSymbol;
  static final FString buttonReplClass;
  static final FString verticalArrangementClass;
  static final IntNum verticalArrangement1BackgroundColor;
  static final SimpleSymbol backgroundColorSymbol;
  static final SimpleSymbol verticalArrangement1Symbol;
  static final FString verticalArrangementReplClass;
  static final FString horizontalArrangementClass;
  static final SimpleSymbol imageSymbol;
  static final IntNum fillParentWidth;
  static final SimpleSymbol widthSymbol;
  static final IntNum horizontalArrangement1Height;
  static final SimpleSymbol heightSymbol;
  static final SimpleSymbol numberTypeSymbol;
  static final IntNum numberThree;
  static final SimpleSymbol alignHorizontalSymbol;
  static final SimpleSymbol horizontalArrangement1Symbol;
  static final FString horizontalArrangementReplClass;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol sizingSymbol;
  static final SimpleSymbol screenOrientationSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol toOrderSymbol;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are set to null in run and filled by name in $define through SlotSet, so each
   * field name must equal the name of its component symbol.
   */
  public HorizontalArrangement HorizontalArrangement1;
  public Label Label1;
  public Button ToOrderReturn;
  public VerticalArrangement VerticalArrangement1;
  public WebViewer WebViewer1;
  /**
   * Queues built with cons, newest first. $define reverses the component, global-variable and
   * after-creation queues to get declaration order back, but walks the event queue as stored.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Holds the form itself, every created component and the click handler, each keyed by symbol;
   * dispatchEvent and lookupHandler read from it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects that wrap this instance's methods for calls from Scheme code; each carries
   * the selector ToOrderFrame switches on.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod ToOrderReturn$Click;

  static {
    try {
      // Each symbol is passed through readResolve so that the shared interned instance for that
      // name is the one stored.
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      webViewerClass = new FString("com.google.appinventor.components.runtime.WebViewer");
      homeUrlSymbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      webViewer1Height = IntNum.make(-1100);
      webViewer1Symbol = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
      webViewerReplClass = new FString("com.google.appinventor.components.runtime.WebViewer");
      labelClass = new FString("com.google.appinventor.components.runtime.Label");
      label1TextColor = IntNum.make(16777215);
      label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      labelReplClass = new FString("com.google.appinventor.components.runtime.Label");
      clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      toOrderReturnClickSymbol = (SimpleSymbol) new SimpleSymbol("ToOrderReturn$Click").readResolve();
      textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // A one-element type list that pairs with the single text argument ToOrderReturn$Click
      // passes when opening another screen.
      openScreenArgTypes = PairWithPosition.make(textTypeSymbol, LList.Empty,
          "/tmp/1531670131446_0.8241579546968804-0/youngandroidproject/../src/valvadex/ai_fixmypcnet/MiTienditaSecreta/ToOrder.yail",
          229454);
      buttonClass = new FString("com.google.appinventor.components.runtime.Button");
      // The two-word array makes a positive IntNum with all-ones low bits, 2^32-1 = 4294967295,
      // not the int -1. The two background colors below are built the same way.
      toOrderReturnTextColor = IntNum.make(new int[]{-1, 0});
      textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      textSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      toOrderReturnShape = IntNum.make(1);
      shapeSymbol = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      toOrderReturnFontSize = IntNum.make(10);
      fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      toOrderReturnBackgroundColor = IntNum.make(new int[]{-15362732, 0});
      toOrderReturnSymbol = (SimpleSymbol) new SimpleSymbol("ToOrderReturn").readResolve();
      buttonReplClass = new FString("com.google.appinventor.components.runtime.Button");
      verticalArrangementClass = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      verticalArrangement1BackgroundColor = IntNum.make(new int[]{-1, 0});
      backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      verticalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
      verticalArrangementReplClass = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      horizontalArrangementClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      imageSymbol = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      fillParentWidth = IntNum.make(-2);
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      horizontalArrangement1Height = IntNum.make(140);
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      numberTypeSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      numberThree = IntNum.make(3);
      alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      horizontalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      horizontalArrangementReplClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      screenOrientationSymbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      toOrderSymbol = (SimpleSymbol) new SimpleSymbol("ToOrder").readResolve();
    } catch (Throwable thrown) {
      // Any failure while building these constants is rethrown unchecked, so class initialization
      // fails.
      throw rethrow(thrown);
    }
  }

  public final void run(CallContext $ctx) throws Throwable {
    // Anything written to $result is discarded when run() is the entry point, because run()
    // installs a VoidConsumer first.
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the form symbol; the global one gets a "-global-vars"
    // suffix, giving ToOrder-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(toOrderSymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(toOrderSymbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    ToOrder = null;
    this.form$Mnname$Mnsymbol = toOrderSymbol;
    // All four queues are emptied each time run executes, so a second run drops anything queued
    // earlier.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // In the REPL properties are applied at once; otherwise they are queued until $define runs.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(toOrderSymbol, appNameSymbol, "SampleStore", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(toOrderSymbol, screenOrientationSymbol, "portrait", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(toOrderSymbol, sizingSymbol, "Responsive", textTypeSymbol);
      // Only the result of the last setter, Title, is written to the consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(toOrderSymbol, titleSymbol, "Place your order from here...", textTypeSymbol), $result);
    } else {
      // The promise wraps setFormProperties. $define forces it after global variables exist and
      // before any component is created.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(toOrderSymbol, horizontalArrangementReplClass, horizontalArrangement1Symbol, horizontalArrangement1ReplThunk), $result);
    } else {
      // The first argument is the container: the two arrangements and the web viewer sit directly
      // in the form, while the button and label go inside VerticalArrangement1.
      addToComponents(toOrderSymbol, horizontalArrangementClass, horizontalArrangement1Symbol, horizontalArrangement1Thunk);
    }
    this.VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(toOrderSymbol, verticalArrangementReplClass, verticalArrangement1Symbol, verticalArrangement1ReplThunk), $result);
    } else {
      addToComponents(toOrderSymbol, verticalArrangementClass, verticalArrangement1Symbol, verticalArrangement1Thunk);
    }
    this.ToOrderReturn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, buttonReplClass, toOrderReturnSymbol, toOrderReturnReplThunk), $result);
    } else {
      // VerticalArrangement1 is queued before its children, and $define relies on that order
      // because it looks up each child's container while creating components in sequence.
      addToComponents(verticalArrangement1Symbol, buttonClass, toOrderReturnSymbol, toOrderReturnThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the click handler under the symbol that lookupHandler must later rebuild from the
      // component and event names; if the names differ, no handler is found.
      runtime.addToCurrentFormEnvironment(toOrderReturnClickSymbol, this.ToOrderReturn$Click);
    } else {
      addToFormEnvironment(toOrderReturnClickSymbol, this.ToOrderReturn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered at once with the current form; otherwise addToEvents
      // defers registration to $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ToOrderReturn", "Click");
    } else {
      addToEvents(toOrderReturnSymbol, clickSymbol);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, labelReplClass, label1Symbol, label1ReplThunk), $result);
    } else {
      addToComponents(verticalArrangement1Symbol, labelClass, label1Symbol, label1Thunk);
    }
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(toOrderSymbol, webViewerReplClass, webViewer1Symbol, webViewer1ReplThunk), $result);
    } else {
      addToComponents(toOrderSymbol, webViewerClass, webViewer1Symbol, webViewer1Thunk);
    }
    // Runs last in both modes, after every component and handler has been declared or queued.
    runtime.initRuntime();
  }

  /**
   * Invoked through formPropertiesThunk (selector 17) when $define forces the promise queued in
   * run; it returns the result of the last property set, Title.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(toOrderSymbol, appNameSymbol, "SampleStore", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(toOrderSymbol, screenOrientationSymbol, "portrait", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(toOrderSymbol, sizingSymbol, "Responsive", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(toOrderSymbol, titleSymbol, "Place your order from here...", textTypeSymbol);
  }

  /**
   * The Repl and non-Repl setters of each component set identical values. The Repl one is the
   * thunk given to addComponentWithinRepl; the other becomes the fourth element of the queued
   * descriptor.
   */
  static Object setHorizontalArrangement1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignHorizontalSymbol, numberThree, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightSymbol, horizontalArrangement1Height, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, fillParentWidth, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, imageSymbol, "LogoOriginalBlanco-2-TERMINADO.png", textTypeSymbol);
  }

  /**
   * Non-REPL twin of the setter above; $define calls it in its second pass, after every component
   * has been constructed.
   */
  static Object setHorizontalArrangement1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignHorizontalSymbol, numberThree, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightSymbol, horizontalArrangement1Height, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, fillParentWidth, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, imageSymbol, "LogoOriginalBlanco-2-TERMINADO.png", textTypeSymbol);
  }

  /**
   * Sets alignment, background colour and width, but leaves height unset.
   */
  static Object setVerticalArrangement1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, alignHorizontalSymbol, numberThree, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, backgroundColorSymbol, verticalArrangement1BackgroundColor, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, widthSymbol, fillParentWidth, numberTypeSymbol);
  }

  static Object setVerticalArrangement1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, alignHorizontalSymbol, numberThree, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, backgroundColorSymbol, verticalArrangement1BackgroundColor, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, widthSymbol, fillParentWidth, numberTypeSymbol);
  }

  /**
   * Text is coerced as text and the other four values as numbers; the last setter's result is
   * returned.
   */
  static Object setToOrderReturnPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(toOrderReturnSymbol, backgroundColorSymbol, toOrderReturnBackgroundColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(toOrderReturnSymbol, fontSizeSymbol, toOrderReturnFontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(toOrderReturnSymbol, shapeSymbol, toOrderReturnShape, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(toOrderReturnSymbol, textSymbol, "Return", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(toOrderReturnSymbol, textColorSymbol, toOrderReturnTextColor, numberTypeSymbol);
  }

  static Object setToOrderReturnProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(toOrderReturnSymbol, backgroundColorSymbol, toOrderReturnBackgroundColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(toOrderReturnSymbol, fontSizeSymbol, toOrderReturnFontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(toOrderReturnSymbol, shapeSymbol, toOrderReturnShape, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(toOrderReturnSymbol, textSymbol, "Return", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(toOrderReturnSymbol, textColorSymbol, toOrderReturnTextColor, numberTypeSymbol);
  }

  /**
   * Marks this form as the current one first, then calls the open-another-screen primitive with a
   * single text argument. The argument list and openScreenArgTypes must have the same length.
   */
  public Object ToOrderReturn$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), openScreenArgTypes, "open another screen");
  }

  /**
   * FontSize reuses numberThree, the same constant the arrangements use for AlignHorizontal.
   */
  static Object setLabel1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, numberThree, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, "Text for Label1", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, label1TextColor, numberTypeSymbol);
  }

  static Object setLabel1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, numberThree, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, "Text for Label1", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, label1TextColor, numberTypeSymbol);
  }

  /**
   * Sets height from webViewer1Height, then the home URL, coercing each through
   * setAndCoerceProperty$Ex like the other setters.
   */
  static Object setWebViewer1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, webViewer1Height, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://www.samplestore.example/paypalapp.html", textTypeSymbol);
  }

  static Object setWebViewer1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, webViewer1Height, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://www.samplestore.example/paypalapp.html", textTypeSymbol);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Environment.put replaces an existing binding, so binding the same symbol twice keeps the later
   * value.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns default$Mnvalue both when the environment is not yet created and when the name is
   * unbound; for example, an unknown symbol with default FALSE yields Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    boolean hasEnvironment = this.form$Mnenvironment != null;
    return (hasEnvironment && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
  }

  /**
   * Unlike lookupInFormEnvironment, this has no null check, so run must already have created the
   * environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Holds values produced by the global-variable thunks in $define, keyed by the variable symbol.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends a (component . event) pair; with only the button's click queued, the list is
   * ((ToOrderReturn . Click)).
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element descriptor (container, class name, component name, init thunk).
   * $define reads the elements by position with car, cadr, caddr and cadddr, so this order must
   * not change.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends (var thunk); $define calls the thunk and binds its result in the global environment.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a thunk or promise, which $define forces in declaration order.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null, not as a string.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by calling the getMessage part of ex, so ex must provide one. The alert title
   * is the error type of a YailRuntimeError, or "Runtime Error" for any other object.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      // A failure while building the alert is rethrown unchecked.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns true only when the registered name is bound to this same component object and its
   * handler ran without throwing. A handler exception is logged, printed and shown through
   * processException, and the result stays false. If the name is not bound at all, delegation for
   * that component and event is removed so this form stops receiving it.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol)) {
      // Compares by identity: a different object bound under the same name makes the method return
      // false without unregistering anything.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // args becomes a Scheme list, so a Click with no arguments applies the handler to an
          // empty list.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Builds the full event name, turns it into a symbol and looks it up; if no handler is bound,
   * the one-argument lookup returns Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName != null ? eventName.toString() : null)));
  }

  /**
   * Order matters. run queues everything, then the form is bound under its own symbol, events are
   * registered, global variables are created and after-creation thunks are forced. Components are
   * then handled in three passes: construct, apply properties, initialize. An exception from run
   * is shown and construction goes on. A YailRuntimeError from the later steps is shown; any other
   * throwable is rethrown unchecked.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      ToOrder = this;
      // Must happen before components are created, because HorizontalArrangement1 and WebViewer1
      // name ToOrder as their container.
      addToFormEnvironment(toOrderSymbol, this);
      for (Object registration$Mnlist = this.events$Mnto$Mnregister; registration$Mnlist != LList.Empty; registration$Mnlist = ((Pair) registration$Mnlist).getCdr()) {
        Object registration = ((Pair) registration$Mnlist).getCar();
        Object component = lists.car.apply1(registration);
        String componentName = component == null ? null : component.toString();
        Object event = lists.cdr.apply1(registration);
        EventDispatcher.registerEventForDelegation(this, componentName, event == null ? null : event.toString());
      }
      try {
        // Added last so it comes first after the reverse below; its thunk yields null.
        addToGlobalVars(theNullValueSymbol, nullValueThunk);
        for (Object varValList = lists.reverse(this.global$Mnvars$Mnto$Mncreate); varValList != LList.Empty; varValList = ((Pair) varValList).getCdr()) {
          Object varVal = ((Pair) varValList).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object thunkList = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunkList != LList.Empty; thunkList = ((Pair) thunkList).getCdr()) {
          misc.force(((Pair) thunkList).getCar());
        }
        // Reversed once and reused by all three passes, so each pass walks components in
        // declaration order: HorizontalArrangement1, VerticalArrangement1, ToOrderReturn, Label1,
        // WebViewer1.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object componentList = componentDescriptors; componentList != LList.Empty; componentList = ((Pair) componentList).getCdr()) {
          Object componentInfo = ((Pair) componentList).getCar();
          Object component$Mnname = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          // The container must be the form or a component created by an earlier iteration; an
          // unbound name yields Boolean.FALSE, which is then passed to the constructor.
          Object container = lookupInFormEnvironment((Symbol) containerName);
          // Constructs the named class with the container as its argument, then stores the result
          // in the same-named Java field and in the form environment.
          Object component = Invoke.make.apply2(componentType, container);
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component);
          addToFormEnvironment((Symbol) component$Mnname, component);
        }
        // Properties are applied only once every component exists; a descriptor whose thunk is
        // Boolean.FALSE is skipped.
        for (Object componentList = componentDescriptors; componentList != LList.Empty; componentList = ((Pair) componentList).getCdr()) {
          Object componentInfo = ((Pair) componentList).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // Reads each component back from its field and passes it to callInitialize, again in
        // declaration order.
        for (Object componentList = componentDescriptors; componentList != LList.Empty; componentList = ((Pair) componentList).getCdr()) {
          Object componentInfo = ((Pair) componentList).getCar();
          Object component$Mnname = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      } catch (YailRuntimeError e) {
        processException(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol. Names are first prepended, which
   * reverses them, then reverseInPlace restores the order before string-append. For example,
   * symbols a and b give the list ("b" "a"), then ("a" "b"), then the symbol ab. Every element
   * must be a Symbol or the cast throws.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(symbols, 0);
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module, then builds a frame that points back to this instance. It wraps each
   * procedure in a ModuleMethod whose selector number selects its case in ToOrderFrame.
   */
  public ToOrder() {
    ModuleInfo.register(this);
    ToOrderFrame frame = new ToOrderFrame();
    // The back-reference must be set before any ModuleMethod below is called, since the frame
    // dereferences it.
    frame.toOrder = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
    // The static thunks are replaced on every construction, so all instances share the latest
    // frame's thunks.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime2583841899538093149.scm:553");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    horizontalArrangement1ReplThunk = new ModuleMethod(frame, 18, null, 0);
    horizontalArrangement1Thunk = new ModuleMethod(frame, 19, null, 0);
    verticalArrangement1ReplThunk = new ModuleMethod(frame, 20, null, 0);
    verticalArrangement1Thunk = new ModuleMethod(frame, 21, null, 0);
    toOrderReturnReplThunk = new ModuleMethod(frame, 22, null, 0);
    toOrderReturnThunk = new ModuleMethod(frame, 23, null, 0);
    this.ToOrderReturn$Click = new ModuleMethod(frame, 24, toOrderReturnClickSymbol, 0);
    label1ReplThunk = new ModuleMethod(frame, 25, null, 0);
    label1Thunk = new ModuleMethod(frame, 26, null, 0);
    webViewer1ReplThunk = new ModuleMethod(frame, 27, null, 0);
    webViewer1Thunk = new ModuleMethod(frame, 28, null, 0);
  }

  /**
   * One-argument lookup used by dispatchEvent, lookupHandler and $define, with Boolean.FALSE as
   * the default.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  @Override // java.lang.Runnable
  public void run() {
    // Runs the module body with output discarded. The caller's consumer is swapped for
    // VoidConsumer, and any throwable from run($ctx) is caught and passed, with the saved
    // consumer, to ModuleBody.runCleanup.
    CallContext $ctx = CallContext.getInstance();
    Consumer saved = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable th = null;
    try {
      run($ctx);
    } catch (Throwable e) {
      th = e;
    }
    ModuleBody.runCleanup($ctx, th, saved);
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
