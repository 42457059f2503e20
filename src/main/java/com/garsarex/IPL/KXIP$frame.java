/*
 * Routes calls from the ModuleMethod objects built in the KXIP constructor to KXIP code, keyed by
 * each method's selector number. A caller first runs the matching matchN for its argument count.
 * On success that method stores the arguments, the method and an argument count (pc) in the
 * CallContext and returns 0. The applyN with the same count then switches on the same selector and
 * calls either an instance method on the form held in `form` or a static property setter on KXIP.
 * Selectors not handled here fall through to ModuleBody. The case numbers must stay in step with
 * the selectors passed to new ModuleMethod in KXIP's constructor.
 */
package com.garsarex.IPL;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class KXIP$frame extends ModuleBody {
  /**
   * Back-reference set by KXIP's constructor right after it creates this frame. Every instance
   * selector dereferences it, so it must be assigned before any ModuleMethod built on this frame
   * is applied.
   */
  KXIP form;

  @Override
  public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
    final int selector = moduleMethod.selector;
    // Starts as 0, the accepted result; only the default branch can replace it with ModuleBody's
    // answer.
    int match0 = 0;
    switch (selector) {
    case 15: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 16: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 17: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 18: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 19: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 20: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 21: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 22: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 23: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 24: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 25: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 26: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 27: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 28: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 29: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 30: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 31: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 32: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 33: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 34: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 35: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 36: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 37: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 38: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 39: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 40: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    case 41: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    }
    // Selectors that are not zero-argument procedures of this form are left to ModuleBody's
    // generic matching.
    default: {
      match0 = super.match0(moduleMethod, callContext);
      break;
    }
    }
    return match0;
  }

  @Override
  public int match1(final ModuleMethod moduleMethod, final Object value1, final CallContext callContext) {
    final int selector = moduleMethod.selector;
    int match1 = -786431;
    switch (selector) {
    case 5: {
      // Mirrors the (Symbol) cast in apply1, so a bad argument is refused here rather than failing
      // later inside the call.
      if (value1 instanceof Symbol) {
        callContext.value1 = value1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        match1 = 0;
        break;
      }
      break;
    }
    // Selectors 1, 10, 11 and 12 target methods that take Object, so any value is accepted.
    case 1: {
      callContext.value1 = value1;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      match1 = 0;
      break;
    }
    case 10: {
      callContext.value1 = value1;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      match1 = 0;
      break;
    }
    case 12: {
      callContext.value1 = value1;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      match1 = 0;
      break;
    }
    case 11: {
      callContext.value1 = value1;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      match1 = 0;
      break;
    }
    // Selector 3 also appears in match2: lookup-in-form-environment may be called with one
    // argument or with an explicit default as the second.
    case 3: {
      if (value1 instanceof Symbol) {
        callContext.value1 = value1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        match1 = 0;
        break;
      }
      break;
    }
    default: {
      match1 = super.match1(moduleMethod, value1, callContext);
      break;
    }
    }
    return match1;
  }

  @Override
  public int match2(final ModuleMethod moduleMethod, final Object value1, final Object value2, final CallContext callContext) {
    final int selector = moduleMethod.selector;
    int match2 = 0;
    switch (selector) {
    case 2: {
      if (value1 instanceof Symbol) {
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        break;
      }
      // Rejection when the first argument is not a Symbol; value2 is not examined.
      match2 = -786431;
      break;
    }
    case 6: {
      if (value1 instanceof Symbol) {
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        break;
      }
      match2 = -786431;
      break;
    }
    // Two-argument form of lookup-in-form-environment; the second argument is the value returned
    // when the symbol is unbound.
    case 3: {
      if (value1 instanceof Symbol) {
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        break;
      }
      match2 = -786431;
      break;
    }
    // lookup-handler, add-to-events and add-to-global-vars all take plain Objects, so no type
    // checks are needed.
    case 14: {
      callContext.value1 = value1;
      callContext.value2 = value2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      break;
    }
    case 7: {
      callContext.value1 = value1;
      callContext.value2 = value2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      break;
    }
    case 9: {
      callContext.value1 = value1;
      callContext.value2 = value2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      break;
    }
    default: {
      match2 = super.match2(moduleMethod, value1, value2, callContext);
      break;
    }
    }
    return match2;
  }

  @Override
  public int match4(final ModuleMethod moduleMethod, final Object value1, final Object value2, final Object value3, final Object value4, final CallContext callContext) {
    final int selector = moduleMethod.selector;
    int match4 = 0;
    switch (selector) {
    case 13: {
      // The argument checks follow the parameter order of KXIP.dispatchEvent, and that method is
      // only reached when all four pass.
      if (!(value1 instanceof Component)) {
        match4 = -786431;
        break;
      }
      callContext.value1 = value1;
      if (!(value2 instanceof String)) {
        match4 = -786430;
        break;
      }
      callContext.value2 = value2;
      if (!(value3 instanceof String)) {
        match4 = -786429;
        break;
      }
      callContext.value3 = value3;
      if (!(value4 instanceof Object[])) {
        match4 = -786428;
        break;
      }
      callContext.value4 = value4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      break;
    }
    // add-to-components takes four Objects, so it is accepted unconditionally.
    case 8: {
      callContext.value1 = value1;
      callContext.value2 = value2;
      callContext.value3 = value3;
      callContext.value4 = value4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      break;
    }
    default: {
      match4 = super.match4(moduleMethod, value1, value2, value3, value4, callContext);
      break;
    }
    }
    return match4;
  }

  @Override
  public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
    Object result = null;
    switch (moduleMethod.selector) {
    case 15: {
      // Supplies the value bound to *the-null-value* when $define evaluates the global-variable
      // thunks.
      result = KXIP.nullValue();
      break;
    }
    case 16: {
      // $define returns void, so Values.empty is returned to give Scheme callers a "no values"
      // result.
      this.form.$define();
      result = Values.empty;
      break;
    }
    case 17: {
      // Thunk that run(CallContext) wraps in a Promise outside the repl; $define forces it before
      // any component is created.
      result = KXIP.setFormProperties();
      break;
    }
    case 18: {
      result = this.form.KXIP$Initialize();
      break;
    }
    case 19: {
      result = KXIP.setTableArrangementPropsRepl();
      break;
    }
    case 20: {
      result = KXIP.setTableArrangementProps();
      break;
    }
    case 21: {
      result = KXIP.setKxipbmPropsRepl();
      break;
    }
    case 22: {
      result = KXIP.setKxipbmProps();
      break;
    }
    case 23: {
      result = this.form.KXIPBM$Click();
      break;
    }
    case 24: {
      result = KXIP.setKxiparPropsRepl();
      break;
    }
    case 25: {
      result = KXIP.setKxiparProps();
      break;
    }
    case 26: {
      result = this.form.KXIPAR$Click();
      break;
    }
    case 27: {
      result = KXIP.setKxipwkPropsRepl();
      break;
    }
    case 28: {
      result = KXIP.setKxipwkProps();
      break;
    }
    case 29: {
      result = this.form.KXIPWK$Click();
      break;
    }
    case 30: {
      result = KXIP.setKxipblPropsRepl();
      break;
    }
    case 31: {
      result = KXIP.setKxipblProps();
      break;
    }
    case 32: {
      result = this.form.KXIPBL$Click();
      break;
    }
    case 33: {
      result = KXIP.setBackPropsRepl();
      break;
    }
    case 34: {
      result = KXIP.setBackProps();
      break;
    }
    case 35: {
      result = this.form.BACK$Click();
      break;
    }
    case 36: {
      result = KXIP.setBannerPropsRepl();
      break;
    }
    case 37: {
      result = KXIP.setBannerProps();
      break;
    }
    case 38: {
      result = this.form.AdMob_Banner1$AdLoaded();
      break;
    }
    case 39: {
      result = KXIP.setInterstitialPropsRepl();
      break;
    }
    case 40: {
      result = KXIP.setInterstitialProps();
      break;
    }
    case 41: {
      result = this.form.AdMob_Interstitial1$AdLoaded();
      break;
    }
    default: {
      result = super.apply0(moduleMethod);
      break;
    }
    }
    return result;
  }

  @Override
  public Object apply1(final ModuleMethod moduleMethod, final Object arg1) throws Throwable {
    Object result = null;
    switch (moduleMethod.selector) {
    case 1: {
      this.form.androidLogForm(arg1);
      result = Values.empty;
      break;
    }
    case 3: {
      Symbol sym;
      try {
        sym = (Symbol)arg1;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
      }
      // Single-argument lookup: yields Boolean.FALSE when the symbol is unbound.
      result = form.lookupInFormEnvironment(sym);
      break;
    }
    case 5: {
      Symbol sym;
      try {
        sym = (Symbol)arg1;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "is-bound-in-form-environment", 1, arg1);
      }
      // Boxes the Java boolean, because Scheme callers receive Objects.
      result = (form.isBoundInFormEnvironment(sym) ? Boolean.TRUE : Boolean.FALSE);
      break;
    }
    case 10: {
      this.form.addToFormDoAfterCreation(arg1);
      result = Values.empty;
      break;
    }
    case 12: {
      this.form.processException(arg1);
      result = Values.empty;
      break;
    }
    case 11: {
      this.form.sendError(arg1);
      result = Values.empty;
      break;
    }
    default: {
      result = super.apply1(moduleMethod, arg1);
      break;
    }
    }
    return result;
  }

  @Override
  public Object apply2(final ModuleMethod moduleMethod, final Object arg1, final Object arg2) throws Throwable {
    Object result;
    switch (moduleMethod.selector) {
    case 2: {
      Symbol sym;
      try {
        sym = (Symbol)arg1;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "add-to-form-environment", 1, arg1);
      }
      form.addToFormEnvironment(sym, arg2);
      result = Values.empty;
      break;
    }
    case 3: {
      Symbol sym;
      try {
        sym = (Symbol)arg1;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
      }
      // arg2 is returned unchanged when the form environment is missing or lacks the symbol.
      result = form.lookupInFormEnvironment(sym, arg2);
      break;
    }
    case 6: {
      Symbol sym;
      try {
        sym = (Symbol)arg1;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "add-to-global-var-environment", 1, arg1);
      }
      form.addToGlobalVarEnvironment(sym, arg2);
      result = Values.empty;
      break;
    }
    case 9: {
      this.form.addToGlobalVars(arg1, arg2);
      result = Values.empty;
      break;
    }
    case 7: {
      this.form.addToEvents(arg1, arg2);
      result = Values.empty;
      break;
    }
    case 14: {
      // Returns the handler ModuleMethod bound under the combined component/event name, or
      // Boolean.FALSE if none is bound.
      result = this.form.lookupHandler(arg1, arg2);
      break;
    }
    default: {
      result = super.apply2(moduleMethod, arg1, arg2);
      break;
    }
    }
    return result;
  }

  @Override
  public Object apply4(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
    Object result;
    switch (moduleMethod.selector) {
    case 13: {
      Component component;
      try {
        component = (Component)arg1;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try {
        componentName = (String)arg2;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try {
        eventName = (String)arg3;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try {
        args = (Object[])arg4;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "dispatchEvent", 4, arg4);
      }
      result = (form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
      break;
    }
    case 8: {
      // Only queues a component descriptor; nothing is created until $define walks the queue.
      this.form.addToComponents(arg1, arg2, arg3, arg4);
      result = Values.empty;
      break;
    }
    default: {
      result = super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
      break;
    }
    }
    return result;
  }
}
