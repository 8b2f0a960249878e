// Stand-in for Kawa 1.x's gnu.lists.VoidConsumer, holding only what this app calls.
package gnu.lists;

/** A Consumer that drops what it gets. */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
