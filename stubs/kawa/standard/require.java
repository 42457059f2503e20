// Replacement for Kawa's kawa.standard.require, for finding a module by its class name.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The registered module of that class, which loading the class registers. */
  public static Object find(String className) throws ClassNotFoundException {
    return ModuleInfo.find(className);
  }
}
