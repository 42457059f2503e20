// Replacement for Kawa's gnu.mapping.CallContext: the per-thread state of a procedure call, which
// a module's match methods fill.
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  /** Where the values of the running code go. */
  public Consumer consumer;
  public Procedure proc;
  /** The count of arguments matched. */
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;

  public static CallContext getInstance() {
    return current.get();
  }
}
