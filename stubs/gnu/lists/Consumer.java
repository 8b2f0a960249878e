// Stand-in for Kawa 1.x's gnu.lists.Consumer, holding only what this app calls.
package gnu.lists;

/** Where a body's values are written. */
public interface Consumer {
  void writeObject(Object value);
}
