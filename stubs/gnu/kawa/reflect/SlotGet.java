// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotGet, holding only what this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
  /** (object, name) reads the object's public field of that name. */
  public static final Procedure field = new Procedure() {
    @Override
    public Object applyN(Object... args) throws ReflectiveOperationException {
      return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
  };
}
