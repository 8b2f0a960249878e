// Stand-in for Kawa 1.x's kawa.standard.Scheme, holding only what this app calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (proc, list) calls proc with the list's items as its arguments. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object... args) throws Throwable {
      List<Object> items = new ArrayList<>();
      // Arguments between proc and the list are dropped here; Scheme's apply passes them before
      // the list's items.
      for (Object list = args[1]; list instanceof Pair; list = ((Pair) list).getCdr()) {
        items.add(((Pair) list).getCar());
      }
      return ((Procedure) args[0]).applyN(items.toArray());
    }
  };

  /** (proc, arg...) calls proc with the arguments that follow it. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object... args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
