// Stand-in for Kawa 1.x's gnu.expr.ModuleBody, holding only what this app calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * A compiled module, whose ModuleMethods it performs by selector: matchK checks and stores K
 * arguments and answers 0, or the code of the argument it refuses (NO_MATCH | argument number);
 * applyK then performs the call. A module overrides them for its selectors; these defaults, reached
 * for any other selector, refuse the call.
 */
public abstract class ModuleBody {
  /** Refuses the arguments as a whole; NO_MATCH | n refuses argument n. */
  public static final int NO_MATCH = -786432;

  /**
   * Every default here refuses the call, whereas Kawa's own ModuleBody defaults check the argument
   * count and pass the call on to matchN and applyN.
   */
  public int match0(ModuleMethod proc, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH;
  }

  /** For any other count of arguments, and for a procedure that takes any number of them. */
  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod proc) throws Throwable {
    throw refused(proc);
  }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    throw refused(proc);
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    throw refused(proc);
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw refused(proc);
  }

  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    throw refused(proc);
  }

  private static WrongType refused(ModuleMethod proc) {
    return new WrongType(null, String.valueOf(proc.name), 0, "selector " + proc.selector);
  }

  /** Ends a module body's run: puts the saved consumer back and rethrows what the body threw. */
  public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
    ctx.consumer = saved;
    if (thrown != null) {
      ModuleBody.<RuntimeException>rethrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
