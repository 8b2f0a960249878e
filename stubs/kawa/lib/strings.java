// Stand-in for Kawa 1.x's kawa.lib.strings, holding only what this app calls.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.CallContext;

/**
 * Accepts only CharSequence arguments, flagging the first other by 1-based position, and joins
 * their text into an FString.
 */
public class strings extends ModuleBody {
  /** string-append, taking any number of strings. */
  public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

  public static FString stringAppend(Object... parts) {
    StringBuilder joined = new StringBuilder();
    for (Object part : parts) {
      joined.append(part);
    }
    return new FString(joined.toString());
  }

  @Override
  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    if (proc.selector != 1) {
      return super.matchN(proc, args, ctx);
    }
    for (int i = 0; i < args.length; i++) {
      if (!(args[i] instanceof CharSequence)) {
        return NO_MATCH | (i + 1);
      }
    }
    ctx.proc = proc;
    return 0;
  }

  @Override
  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    return proc.selector == 1 ? stringAppend(args) : super.applyN(proc, args);
  }
}
