// Replacement for Kawa's gnu.expr.ModuleBody: a module whose procedures are ModuleMethods told
// apart by selector. Its matchN checks a call's arguments through match0..match4, and its applyN
// runs it through apply0..apply4; a module overrides the ones for its own selectors.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
  /** What a match method answers for a count of arguments that the procedure does not take. */
  public static final int NO_MATCH = -1;
  /** A match method answers this plus the argument's position for an argument of the wrong type. */
  public static final int NO_MATCH_BAD_TYPE = -786432;

  public int matchN(ModuleMethod proc, Object[] args, CallContext context) {
    switch (args.length) {
    case 0:
      return match0(proc, context);
    case 1:
      return match1(proc, args[0], context);
    case 2:
      return match2(proc, args[0], args[1], context);
    case 4:
      return match4(proc, args[0], args[1], args[2], args[3], context);
    default:
      return NO_MATCH;
    }
  }

  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    switch (args.length) {
    case 0:
      return apply0(proc);
    case 1:
      return apply1(proc, args[0]);
    case 2:
      return apply2(proc, args[0], args[1]);
    case 4:
      return apply4(proc, args[0], args[1], args[2], args[3]);
    default:
      throw noMethod(proc);
    }
  }

  public int match0(ModuleMethod proc, CallContext context) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod proc) throws Throwable {
    throw noMethod(proc);
  }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    throw noMethod(proc);
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    throw noMethod(proc);
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw noMethod(proc);
  }

  private static IllegalStateException noMethod(ModuleMethod proc) {
    return new IllegalStateException("No method for selector " + proc.selector);
  }

  /** Ends a module's run: gives the context back its consumer, then throws what the run threw. */
  public static void runCleanup(CallContext context, Throwable thrown, Consumer saved) {
    context.consumer = saved;
    if (thrown != null) {
      ModuleBody.<RuntimeException>rethrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
