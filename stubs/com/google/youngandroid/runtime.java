// Replacement for the builder's YAIL runtime module: the current form, and the setting of
// component properties, calling of component methods and applying of primitives that the blocks
// compile to, each value coerced to the type the blocks give it.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  /** True only in the builder's live-development companion, never in the packaged app. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form that the running blocks belong to. */
  public static Object $Stthis$Mnform$St;
  /** (open-another-screen name): asks the host to start the app's screen of that name. */
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 1, "open-another-screen", 4097);

  static {
    ModuleInfo.register($instance);
  }

  /** The module's definitions are made when its class loads, so running it does nothing more. */
  @Override
  public void run() {
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    final Object target = lookupComponent(component);
    final Object[] args = { coerce(value, type, "The property " + property + " of " + component) };
    final Method setter = Invoke.method(target, property.toString(), args);
    if (setter == null) {
      throw new YailRuntimeError(component + " has no property " + property + " that takes " + value, "Invalid Property");
    }
    return Invoke.invoke(target, setter, args);
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    final Object target = lookupComponent(component);
    final Object[] values = coerceAll(args, types, "The method " + method + " of " + component);
    final Method called = Invoke.method(target, method.toString(), values);
    if (called == null) {
      throw new YailRuntimeError(component + " has no method " + method + " for " + values.length + " arguments", "Invalid Method");
    }
    return Invoke.invoke(target, called, values);
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object codeBlocksName) throws Throwable {
    return ((Procedure) primitive).applyN(coerceAll(args, types, "The block " + codeBlocksName));
  }

  /** Only the live-development companion adds components one by one. */
  public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object initThunk) throws Throwable {
    final Object component = Invoke.make.apply2(className, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment(componentName, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    formEnvironment().put((Symbol) name, value);
  }

  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    return proc == open$Mnanother$Mnscreen ? 0 : super.match1(proc, value1, context);
  }

  @Override
  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    if (proc != open$Mnanother$Mnscreen) {
      return super.apply1(proc, arg1);
    }
    final Form form = (Form) $Stthis$Mnform$St;
    // The app's screens are the classes beside the form's own.
    form.startActivity(new Intent().setClassName(form, form.getClass().getPackage().getName() + "." + arg1));
    return Values.empty;
  }

  private static Environment formEnvironment() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
  }

  private static Object lookupComponent(Object name) throws Throwable {
    final Environment environment = formEnvironment();
    if (!environment.isBound((Symbol) name)) {
      throw new YailRuntimeError("There is no component named " + name, "Missing Component");
    }
    return environment.get((Symbol) name);
  }

  private static Object[] coerceAll(Object args, Object types, String where) {
    final Object[] values = ((LList) args).toArray();
    final Object[] typeNames = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], typeNames[i], where);
    }
    return values;
  }

  /** The value as a number, text or boolean; a value that cannot be one is a YailRuntimeError. */
  private static Object coerce(Object value, Object type, String where) {
    switch (type.toString()) {
    case "text":
      return value instanceof CharSequence || value instanceof Number || value instanceof Boolean ? value.toString() : coerceFailed(value, type, where);
    case "number":
      if (value instanceof Number) {
        return value;
      }
      try {
        return Double.valueOf(String.valueOf(value));
      } catch (NumberFormatException ex) {
        return coerceFailed(value, type, where);
      }
    case "boolean":
      return value instanceof Boolean ? value : coerceFailed(value, type, where);
    default:
      return value;
    }
  }

  private static Object coerceFailed(Object value, Object type, String where) {
    throw new YailRuntimeError(where + " needs a " + type + ", not " + value, "Bad Value");
  }
}
