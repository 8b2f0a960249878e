// Stand-in for Kawa 1.x's gnu.lists.PairWithPosition, holding only what this app calls.
package gnu.lists;

/** A Pair read from a source file. Only the compiler reads the position, so it is not kept. */
public class PairWithPosition extends Pair {
  PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String file, int position) {
    return new PairWithPosition(car, cdr);
  }
}
