// Replacement for Kawa's gnu.expr.ModuleInfo: the registry of loaded modules, by class name.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final Map<String, Object> modules = new ConcurrentHashMap<>();

  public static void register(Object module) {
    modules.put(module.getClass().getName(), module);
  }

  /** The module registered under the class name, loading that class first if it has none. */
  public static Object find(String className) throws ClassNotFoundException {
    if (!modules.containsKey(className)) {
      Class.forName(className);
    }
    return modules.get(className);
  }
}
