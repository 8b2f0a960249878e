// Stand-in for Kawa 1.x's kawa.standard.require, holding only what this app calls.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The one instance of that module class, made on first use. */
  public static Object find(String className) throws ReflectiveOperationException {
    Object instance = ModuleInfo.instances.get(className);
    if (instance == null) {
      instance = Class.forName(className).getConstructor().newInstance();
      ModuleInfo.instances.put(className, instance);
    }
    return instance;
  }
}
