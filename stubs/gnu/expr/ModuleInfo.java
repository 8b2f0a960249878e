// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo, holding only what this app calls.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The module instances in use, by class name (kawa.standard.require makes the missing ones). */
public class ModuleInfo {
  public static final Map<String, Object> instances = new ConcurrentHashMap<>();

  /** Records a module instance made elsewhere as the one of its class. */
  public static void register(Object instance) {
    instances.put(instance.getClass().getName(), instance);
  }
}
