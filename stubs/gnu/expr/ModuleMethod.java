// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod, holding only what this app calls.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;
import java.util.Map;

/**
 * A procedure of a module, known to it by its selector. numArgs holds the least count of arguments
 * in its low 12 bits and the greatest above them (-1: any number, which goes to matchN/applyN).
 */
public class ModuleMethod extends Procedure {
  public final int selector;
  final ModuleBody module;
  final Object name;
  private final int numArgs;
  private final Map<String, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object... args) throws Throwable {
    int max = numArgs >> 12;
    int count = max < 0 ? -1 : args.length;
    CallContext ctx = CallContext.getInstance();
    // Three arguments go to matchN and applyN here, whereas Kawa's ModuleMethod dispatches them to
    // match3 and apply3.
    int code = args.length < (numArgs & 0xFFF) || args.length > max && max >= 0 ? ModuleBody.NO_MATCH
        : count == 0 ? module.match0(this, ctx)
        : count == 1 ? module.match1(this, args[0], ctx)
        : count == 2 ? module.match2(this, args[0], args[1], ctx)
        : count == 4 ? module.match4(this, args[0], args[1], args[2], args[3], ctx)
        : module.matchN(this, args, ctx);
    if (code != 0) {
      int argNo = code & 0xFFF;
      throw new WrongType(null, String.valueOf(name), argNo, argNo == 0 ? args.length + " arguments" : args[argNo - 1]);
    }
    switch (count) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, args[0]);
      case 2:
        return module.apply2(this, args[0], args[1]);
      case 4:
        return module.apply4(this, args[0], args[1], args[2], args[3]);
      default:
        return module.applyN(this, args);
    }
  }
}
