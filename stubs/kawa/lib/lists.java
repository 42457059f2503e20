// Replacement for Kawa's kawa.lib.lists, with the list procedures the forms use.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = new Cxr("a");
  public static final Procedure cdr = new Cxr("d");
  public static final Procedure cadr = new Cxr("ad");
  public static final Procedure caddr = new Cxr("add");
  public static final Procedure cadddr = new Cxr("addd");

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  /** A new list of the same elements in reverse order. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = new Pair(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  /** c[ad]+r: takes the car (a) or cdr (d) of its argument, the last letter first. */
  private static class Cxr extends Procedure {
    private final String path;

    Cxr(String path) {
      this.path = path;
    }

    @Override
    public Object applyN(Object[] args) {
      Object value = args[0];
      for (int i = path.length() - 1; i >= 0; i--) {
        final Pair pair = (Pair) value;
        value = path.charAt(i) == 'a' ? pair.getCar() : pair.getCdr();
      }
      return value;
    }
  }
}
