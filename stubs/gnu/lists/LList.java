// Stand-in for Kawa 1.x's gnu.lists.LList, holding only what this app calls.
package gnu.lists;

/** A Scheme list: Empty, or a Pair whose cdr is the rest of the list. */
public class LList {
  public static final LList Empty = new LList();

  LList() {
  }

  public static Pair list1(Object x1) {
    return Pair.make(x1, Empty);
  }

  public static Pair list2(Object x1, Object x2) {
    return Pair.make(x1, list1(x2));
  }

  public static Pair list4(Object x1, Object x2, Object x3, Object x4) {
    return Pair.make(x1, Pair.make(x2, list2(x3, x4)));
  }

  /** The items of array from start on, as a list. */
  public static LList makeList(Object[] array, int start) {
    LList list = Empty;
    for (int i = array.length; --i >= start; ) {
      list = Pair.make(array[i], list);
    }
    return list;
  }

  /** Reverses list by turning its cdrs round, and returns the new head. */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }
}
