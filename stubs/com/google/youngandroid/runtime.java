// Stand-in for the app builder's Scheme runtime module (com.google.youngandroid.runtime), holding
// only what this app uses. The companion app's REPL is not rebuilt: its flag is false, as in a
// built app, and its members only do what their names say for the current form.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  /** (name) opens the screen of that name: the activity of that name in the app's package. */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object... args) {
      Form form = (Form) $Stthis$Mnform$St;
      form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
      return null;
    }
  };

  /** The module's body: its definitions are made when the class loads, so nothing is left to do. */
  @Override
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Calls the setter named property of the component bound under that name, with value as type. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    Object target = lookupInForm(component);
    if (target == Boolean.FALSE) {
      throw new YailRuntimeError("Cannot find the component " + component, "Property Setter");
    }
    for (Method setter : target.getClass().getMethods()) {
      if (setter.getName().equals(property.toString()) && setter.getParameterCount() == 1) {
        try {
          return setter.invoke(target, coerce(value, type, setter.getParameterTypes()[0], "Property Setter"));
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new YailRuntimeError(component + " has no property " + property, "Property Setter");
  }

  /** Calls proc with each argument coerced to its type. */
  public static Object callYailPrimitive(Object proc, LList args, Object argTypes, String description) throws Throwable {
    List<Object> coerced = new ArrayList<>();
    for (Object arg = args, type = argTypes; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
      coerced.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar(), Object.class, description));
    }
    return Scheme.apply.apply2(proc, LList.makeList(coerced.toArray(), 0));
  }

  /** Makes a component in the container bound under containerName and runs its property thunk. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupInForm(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    return Scheme.applyToArgs.apply1(initThunk);
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    return ((Procedure) SlotGet.field.apply2($Stthis$Mnform$St, "add$Mnto$Mnform$Mnenvironment")).apply2(name, value);
  }

  private static Object lookupInForm(Object name) throws Throwable {
    return ((Procedure) SlotGet.field.apply2($Stthis$Mnform$St, "lookup$Mnin$Mnform$Mnenvironment")).apply1(name);
  }

  /** text: a string or number as a String; number: a Number as the int or float that `to` is. */
  private static Object coerce(Object value, Object type, Class<?> to, String what) {
    // Only strings and numbers pass as text in this stub, so a boolean is refused; App Inventor's
    // runtime turns any value, booleans and lists included, into text.
    if (type.toString().equals("text") && (value instanceof CharSequence || value instanceof Number)) {
      return value.toString();
    }
    // A numeric string such as "3" is refused as a number here, whereas App Inventor's runtime
    // parses it into one.
    if (type.toString().equals("number") && value instanceof Number) {
      Number number = (Number) value;
      return to == int.class ? (Object) number.intValue() : to == float.class ? (Object) number.floatValue() : number;
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type, what);
  }
}
