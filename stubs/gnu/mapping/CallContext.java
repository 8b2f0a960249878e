// Stand-in for Kawa 1.x's gnu.mapping.CallContext, holding only what this app calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** Per-thread state of a call: where values go, and the arguments a matchK stored. */
public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Procedure proc;
  public int pc;

  public static CallContext getInstance() {
    return current.get();
  }
}
