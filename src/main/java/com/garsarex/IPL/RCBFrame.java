/*
 * Routes calls on the ModuleMethod handles created by RCB's constructor back to the RCB instance
 * in form, keyed by each handle's selector number. Kawa first calls a matchN method with the
 * arguments; it type-checks them, records them and the procedure in the CallContext and returns 0,
 * or returns a negative code when an argument is rejected. applyN then casts the arguments and
 * invokes the matching RCB method. Void results become Values.empty and boolean results become
 * Boolean.TRUE or Boolean.FALSE. Selectors not handled for a given arity fall through to
 * ModuleBody.
 */
package com.garsarex.IPL;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The selector numbers in these switches must stay in step with the numbers RCB's constructor
 * assigns. A selector missing from the match or apply method of the right arity reaches
 * ModuleBody's defaults instead of an RCB method.
 */
public class RCBFrame extends ModuleBody {
  /**
   * Set by RCB's constructor right after it creates this frame. Every instance-method case
   * dereferences it, so it must be set before any handle is called.
   */
  RCB form;

  /**
   * Zero-argument matching. The thunks, handlers and $define (selectors 15 to 41) take no
   * arguments, so each case just records the procedure and sets pc to 0, the argument count.
   */
  public int match0(ModuleMethod proc, CallContext context) {
    switch (proc.selector) {
      case 15:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 16:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 17:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 18:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 19:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 20:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 21:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 22:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 23:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 24:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 25:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 26:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 27:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 28:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 29:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 30:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 31:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 32:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 33:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 34:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 35:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 36:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 37:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 38:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 39:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 40:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 41:
        context.proc = proc;
        context.pc = 0;
        return 0;
    }
    // Any other selector goes to ModuleBody's default zero-argument matching.
    return super.match0(proc, context);
  }

  /**
   * Selector 15 returns null for the null global and 16 runs $define. The static setters apply
   * property thunks, and the remaining selectors run event handlers on form.
   */
  public Object apply0(ModuleMethod method)
          throws Throwable {
    switch (method.selector) {
      case 15:
        return RCB.returnNull();
      case 16:
        // $define is void, so Values.empty is returned as the Scheme result.
        form.$define();
        return Values.empty;
      case 17:
        // The static setters do not touch form; the instance handlers such as selector 18 do.
        return RCB.setFormProperties();
      case 18:
        return form.RCB$Initialize();
      case 19:
        return RCB.setTableArrangementPropertiesRepl();
      case 20:
        return RCB.setTableArrangementProperties();
      case 21:
        return RCB.setRcbbmPropertiesRepl();
      case 22:
        return RCB.setRcbbmProperties();
      case 23:
        return form.RCBBM$Click();
      case 24:
        return RCB.setRcbarPropertiesRepl();
      case 25:
        return RCB.setRcbarProperties();
      case 26:
        return form.RCBAR$Click();
      case 27:
        return RCB.setRcbwkPropertiesRepl();
      case 28:
        return RCB.setRcbwkProperties();
      case 29:
        return form.RCBWK$Click();
      case 30:
        return RCB.setRcbblPropertiesRepl();
      case 31:
        return RCB.setRcbblProperties();
      case 32:
        return form.RCBBL$Click();
      case 33:
        return RCB.setBackPropertiesRepl();
      case 34:
        return RCB.setBackProperties();
      case 35:
        return form.BACK$Click();
      case 36:
        return RCB.setBannerPropertiesRepl();
      case 37:
        return RCB.setBannerProperties();
      case 38:
        return form.AdMob_Banner1$AdLoaded();
      case 39:
        return RCB.setInterstitialPropertiesRepl();
      case 40:
        return RCB.setInterstitialProperties();
      case 41:
        return form.AdMob_Interstitial1$AdLoaded();
    }
    // Selectors outside 15 to 41 are handed to ModuleBody.
    return super.apply0(method);
  }

  /**
   * One-argument matching. Selectors 3 and 5 need a Symbol and reject anything else, while
   * android-log-form, add-to-form-do-after-creation, send-error and process-exception accept any
   * object. pc is set to 1, the argument count.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    switch (proc.selector) {
      case 1:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 3:
        if ((value1 instanceof Symbol)) {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        }
        // A non-symbol first argument is rejected with a negative code instead of being recorded.
        return -786431;
      case 5:
        if ((value1 instanceof Symbol)) {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        }
        return -786431;
      case 10:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 11:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 12:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
    }
    // Other one-argument selectors go to ModuleBody.
    return super.match1(proc, value1, context);
  }

  /**
   * Dispatches one-argument calls. A failed cast raises WrongType naming the Scheme procedure and
   * argument index 1.
   */
  public Object apply1(ModuleMethod method, Object arg)
          throws Throwable {
    switch (method.selector) {
      case 1:
        form.androidLogForm(arg);
        return Values.empty;
      // Selector 3 with one argument uses the lookup that defaults to Boolean.FALSE.
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        return form.lookupInFormEnvironment(symbol);
      }
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The Java boolean is converted to the Boolean object Scheme uses for true or false.
        return form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 10:
        form.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 11:
        form.sendError(arg);
        return Values.empty;
      case 12:
        form.processException(arg);
        return Values.empty;
    }
    // Unhandled one-argument selectors are handed to ModuleBody.
    return super.apply1(method, arg);
  }

  /**
   * Two-argument matching. Selectors 2, 3 and 6 require a Symbol first argument, while
   * add-to-events, add-to-global-vars and lookup-handler accept any objects.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    switch (proc.selector) {
      case 2:
        if ((value1 instanceof Symbol)) {
          context.value1 = value1;
          context.value2 = value2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        }
        return -786431;
      // Selector 3 also appears in match1. Here it gives lookup-in-form-environment a second
      // argument that serves as the default value.
      case 3:
        if ((value1 instanceof Symbol)) {
          context.value1 = value1;
          context.value2 = value2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        }
        return -786431;
      case 6:
        if ((value1 instanceof Symbol)) {
          context.value1 = value1;
          context.value2 = value2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        }
        return -786431;
      case 7:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 9:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 14:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
    }
    // Other two-argument selectors go to ModuleBody.
    return super.match2(proc, value1, value2, context);
  }

  /**
   * Dispatches two-argument calls, casting the first argument to Symbol where the target method
   * needs one.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
          throws Throwable {
    switch (method.selector) {
      case 2: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        form.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        // The second argument is returned when the environment is missing or the name is unbound.
        return form.lookupInFormEnvironment(symbol, arg2);
      }
      case 6: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        form.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 7:
        form.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        form.addToGlobalVars(arg1, arg2);
        return Values.empty;
      // Returns the bound handler procedure, or Boolean.FALSE when none is bound under the built
      // event name.
      case 14:
        return form.lookupHandler(arg1, arg2);
    }
    return super.apply2(method, arg1, arg2);
  }

  /**
   * Four-argument matching. add-to-components accepts any values. dispatchEvent checks for
   * Component, String, String and Object[] in that order, stops at the first mismatch, and returns
   * a different negative code for each argument position.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    switch (proc.selector) {
      case 8:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;
      case 13:
        if (!(value1 instanceof Component)) {
          return -786431;
        }
        context.value1 = value1;
        if (!(value2 instanceof String)) {
          return -786430;
        }
        context.value2 = value2;
        if (!(value3 instanceof String)) {
          return -786429;
        }
        context.value3 = value3;
        if (!(value4 instanceof Object[])) {
          return -786428;
        }
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;
    }
    // Other four-argument selectors go to ModuleBody.
    return super.match4(proc, value1, value2, value3, value4, context);
  }

  /**
   * Dispatches four-argument calls. dispatchEvent arguments are cast again, each failure naming
   * its argument position from 1 to 4.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
          throws Throwable {
    switch (method.selector) {
      case 8:
        form.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13: {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The boolean outcome of dispatchEvent is boxed into Boolean.TRUE or Boolean.FALSE for
        // Scheme.
        return form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
    }
    // Unhandled four-argument selectors are handed to ModuleBody.
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }
}
