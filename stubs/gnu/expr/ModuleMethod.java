// Replacement for Kawa's gnu.expr.ModuleMethod: a procedure of a module, told apart there by its
// selector. A call asks the module's matchN whether the arguments fit, then runs its applyN.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  public final int selector;
  private final ModuleBody module;
  private final Object name;

  /** The module's match methods check the arity (numArgs: min | max << 12), so it is not kept. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    final int match = module.matchN(this, args, CallContext.getInstance());
    if (match < 0) {
      final int position = match - ModuleBody.NO_MATCH_BAD_TYPE;
      if (position >= 1 && position <= args.length) {
        throw new WrongType(null, String.valueOf(name), position, args[position - 1]);
      }
      throw new IllegalArgumentException("Wrong number of arguments (" + args.length + ") to " + name);
    }
    return module.applyN(this, args);
  }

  @Override
  public String toString() {
    return "#<procedure " + name + ">";
  }
}
