// Replacement for Kawa's gnu.kawa.reflect.Invoke: constructing a class given by name, and calling
// public methods, with Scheme numbers and strings made the Java types the parameters take.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke {
  /** (make class-name arg ...): a new instance, by the public constructor that takes the args. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      final Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
      for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
        if (fits(constructor.getParameterTypes(), constructorArgs)) {
          try {
            return constructor.newInstance(convert(constructor.getParameterTypes(), constructorArgs));
          } catch (InvocationTargetException ex) {
            throw ex.getCause();
          }
        }
      }
      throw new NoSuchMethodException("No constructor of " + args[0] + " takes " + Arrays.toString(constructorArgs));
    }
  };

  /** The public method of that name on the object's class that takes the args, or null. */
  public static Method method(Object object, String name, Object[] args) {
    for (Method method : object.getClass().getMethods()) {
      if (method.getName().equals(name) && fits(method.getParameterTypes(), args)) {
        return method;
      }
    }
    return null;
  }

  /** Calls the method with the args; what the method throws is thrown as it is. */
  public static Object invoke(Object object, Method method, Object[] args) throws Throwable {
    try {
      return method.invoke(object, convert(method.getParameterTypes(), args));
    } catch (InvocationTargetException ex) {
      throw ex.getCause();
    }
  }

  private static boolean fits(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return false;
    }
    final Object[] values = convert(types, args);
    for (int i = 0; i < types.length; i++) {
      final boolean fits = types[i] == boolean.class ? values[i] instanceof Boolean
          : types[i].isPrimitive() ? values[i] instanceof Number : values[i] == null || types[i].isInstance(values[i]);
      if (!fits) {
        return false;
      }
    }
    return true;
  }

  private static Object[] convert(Class<?>[] types, Object[] args) {
    final Object[] values = args.clone();
    for (int i = 0; i < values.length; i++) {
      if (values[i] instanceof Number) {
        final Number number = (Number) values[i];
        if (types[i] == int.class) {
          values[i] = number.intValue();
        } else if (types[i] == float.class) {
          values[i] = number.floatValue();
        } else if (types[i] == double.class) {
          values[i] = number.doubleValue();
        }
      } else if (types[i] == String.class && values[i] instanceof CharSequence) {
        values[i] = values[i].toString();
      }
    }
    return values;
  }
}
