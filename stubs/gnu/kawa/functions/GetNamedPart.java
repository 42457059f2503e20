// Replacement for Kawa's gnu.kawa.functions.GetNamedPart, for an object's named method.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;
import java.lang.reflect.Method;

public class GetNamedPart {
  /** (object name): the procedure that calls object's public method of that name. */
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      final Object object = args[0];
      final String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] methodArgs) throws Throwable {
          final Method method = Invoke.method(object, name, methodArgs);
          if (method == null) {
            throw new NoSuchMethodException(object.getClass().getName() + "." + name);
          }
          return Invoke.invoke(object, method, methodArgs);
        }
      };
    }
  };
}
