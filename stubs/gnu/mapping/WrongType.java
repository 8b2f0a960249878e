// Stand-in for Kawa 1.x's gnu.mapping.WrongType, holding only what this app calls.
package gnu.mapping;

/** A call refused for an argument (argNo from 1), or, with argNo 0, for its arguments as a whole. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procName, int argNo, Object arg) {
    super((argNo > 0 ? "Argument #" + argNo + " (" + arg + ")" : "Arguments (" + arg + ")")
        + " to '" + procName + "' has wrong type", cause);
  }
}
