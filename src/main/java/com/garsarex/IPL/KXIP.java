/*
 * Defines an App Inventor screen running on the Kawa Scheme runtime. The screen holds a
 * one-column, five-row table of four navigation buttons and a back button, plus a banner ad and an
 * interstitial ad, each with an event handler. run(CallContext) declares all of this. In the repl
 * it creates and configures components at once through the runtime; otherwise it queues
 * components, events and deferred thunks in per-instance lists. $define then replays those lists
 * in a fixed order: register events, bind globals, force deferred thunks, instantiate components,
 * apply their properties, call Initialize. Incoming events reach dispatchEvent, which looks up the
 * handler ModuleMethod by component and event name. Every ModuleMethod routes back through
 * KXIP$frame by selector number.
 */
package com.garsarex.IPL;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Implements Runnable because $define calls run() to build the screen's declarations before
 * creating anything.
 */
public class KXIP extends Form implements Runnable {
  /**
   * Cleared to null inside run(CallContext) and set to this instance by $define once run() has
   * finished, so it is null while the declarations are being built.
   */
  public static KXIP KXIP;
  /**
   * Selector 15, returning null; $define registers it as the value thunk for *the-null-value*.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * These static property-setter ModuleMethods are assigned in the constructor, so each new KXIP
   * replaces them with methods bound to its own frame. The Repl variants go to
   * addComponentWithinRepl; the others are stored as the fourth element of a component descriptor.
   */
  static ModuleMethod setTableArrangementPropsThunk = null;
  static ModuleMethod setTableArrangementPropsReplThunk = null;
  static ModuleMethod setKxipbmPropsReplThunk = null;
  static ModuleMethod setKxipbmPropsThunk = null;
  static ModuleMethod setKxiparPropsReplThunk = null;
  static ModuleMethod setKxiparPropsThunk = null;
  static ModuleMethod setKxipwkPropsReplThunk = null;
  static ModuleMethod setKxipwkPropsThunk = null;
  static ModuleMethod setKxipblPropsReplThunk = null;
  static ModuleMethod setKxipblPropsThunk = null;
  static ModuleMethod setBackPropsReplThunk = null;
  static ModuleMethod setBackPropsThunk = null;
  static ModuleMethod setBannerPropsReplThunk = null;
  static ModuleMethod setBannerPropsThunk = null;
  static ModuleMethod setInterstitialPropsReplThunk = null;
  static ModuleMethod setInterstitialPropsThunk = null;
  /**
   * Wrapped in a Promise by run(CallContext) outside the repl so form properties are applied when
   * $define forces it.
   */
  static ModuleMethod setFormPropertiesThunk = null;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields stay null until $define instantiates each component and writes it here with
   * SlotSet by the component's symbol name. Each field name must therefore equal its symbol's
   * text, for example KXIPBM.
   */
  public ThunkableAdMobBanner AdMob_Banner1;
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public Button BACK;
  public Button KXIPAR;
  public Button KXIPBL;
  public Button KXIPBM;
  public Button KXIPWK;
  public TableArrangement Table_Arrangement1;
  /**
   * Component descriptors, each a four-element list (container symbol, class name, component
   * symbol, property thunk). They are consed newest first, so $define reverses the list to restore
   * declaration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs of (component symbol . event symbol), newest first. $define registers each pair with
   * EventDispatcher.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Thunks or promises to run after creation, newest first; $define forces them in the order they
   * were added.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, to each created component and to each event handler
   * ModuleMethod. dispatchEvent and lookupHandler read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Separate environment for global variables, created in run(CallContext) under the form name
   * plus "-global-vars".
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Two-element lists (variable symbol, value thunk); $define calls each thunk and binds the
   * result.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  static final SimpleSymbol lookupHandlerSym;
  static final SimpleSymbol dispatchEventSym;
  static final SimpleSymbol sendErrorSym;
  static final SimpleSymbol addToFormDoAfterCreationSym;
  static final SimpleSymbol addToGlobalVarsSym;
  static final SimpleSymbol addToComponentsSym;

  /**
   * Joins symbol names into one interned symbol. Each symbol is converted to its string and consed
   * onto a reversed list. The list is reversed back, all strings are appended in one call, and the
   * result is interned. For example, ('KXIP 'BM) gives ("BM" "KXIP"), then ("KXIP" "BM"), then
   * "KXIPBM", then the symbol KXIPBM. A non-symbol element raises WrongType for symbol->string; an
   * improper list raises WrongType for arg0.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object obj = symbols;
    while (obj != LList.Empty) {
      try {
        final Pair pair = (Pair) obj;
        Object cdr = pair.getCdr();
        Object car = pair.getCar();
        try {
          final String name = misc.symbol$To$String((Symbol) car);
          names = Pair.make(name, names);
          obj = cdr;
        } catch (ClassCastException ex) {
          throw new WrongType(ex,
            "symbol->string", 1, car);
        }
      } catch (ClassCastException ex2) {
        throw new WrongType(ex2,
          "arg0", -2, obj);
      }
    }
    // In-place reversal is fine here because `names` is a fresh local list no caller can see.
    final Object joined = Scheme.apply.apply2(strings.string$Mnappend,
      LList.reverseInPlace(names));
    try {
      return misc.string$To$Symbol((CharSequence) joined);
    } catch (ClassCastException ex3) {
      throw new WrongType(ex3,
        "string->symbol", 1, joined);
    }
  }

  /**
   * Each public final ModuleMethod field exposes the method below it to Scheme code. Its selector,
   * set in the constructor, decides which KXIP$frame case runs it.
   */
  public final ModuleMethod android$Mnlog$Mnform;

  /**
   * Logging hook for form messages; does nothing in this form.
   * @param message the message to be logged
   */
  public void androidLogForm(Object message) {

  }

  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

  /**
   * Builds a formatted log line before binding, even though androidLogForm ignores it. put
   * replaces any earlier binding for the same symbol.
   */
  public void addToFormEnvironment(Symbol sym, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", sym, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(sym, value);
  }

  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  /**
   * The null check lets a lookup made before run(CallContext) has created the environment return
   * the default instead of failing.
   */
  public Object lookupInFormEnvironment(Symbol sym, Object defaultValue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(sym) ? this.form$Mnenvironment.get(sym) : defaultValue;
  }

  /**
   * Uses Boolean.FALSE as the default, so callers such as dispatchEvent and lookupHandler receive
   * Scheme false when nothing is bound.
   */
  public Object lookupInFormEnvironment(Symbol sym) {
    return lookupInFormEnvironment(sym, Boolean.FALSE);
  }

  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  /**
   * Unlike the two-argument lookup, this reads form$Mnenvironment without a null check, so it
   * depends on run(CallContext) having created the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol sym) {
    return this.form$Mnenvironment.isBound(sym);
  }

  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  /**
   * Same logging-then-put sequence as addToFormEnvironment, but on the global-variable
   * environment.
   */
  public void addToGlobalVarEnvironment(Symbol sym, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", sym, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(sym, value);
  }


  public final ModuleMethod add$Mnto$Mnevents;
  /**
   * Prepends without checking for duplicates, so an event added twice is registered twice by
   * $define.
   */
  public void addToEvents(Object componentObject, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentObject, eventName), this.events$Mnto$Mnregister);
  }


  public final ModuleMethod add$Mnto$Mncomponents;
  /**
   * Only records the descriptor; the container is looked up by symbol when $define creates the
   * component, not now.
   */
  public void addToComponents(Object container, Object component, Object componentName, Object init) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, component, componentName, init), this.components$Mnto$Mncreate);
  }

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public void addToGlobalVars(Object key, Object value) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(key, value), this.global$Mnvars$Mnto$Mncreate);
  }

  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

  /**
   * Thunks are forced in insertion order by $define after its global-variable loop, so they run
   * before any component of this form is instantiated.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public final ModuleMethod send$Mnerror;

  /**
   * A null message is passed on as a null string rather than being converted with toString.
   */
  public void sendError(Object message) {
    RetValManager.sendError(message == null ? null : message.toString());
  }

  public final ModuleMethod process$Mnexception;

  /**
   * Gets the message by calling the object's getMessage through Kawa's named-part lookup, so any
   * object with such a method works. The alert's title is the YailRuntimeError error type, or
   * "Runtime Error" for anything else, with a button labelled "End Application". Any failure
   * inside is rethrown unchecked.
   */
  public void processException(Object object) {
    try {
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(object, getMessageSym));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
        (object instanceof YailRuntimeError) ? ((YailRuntimeError) object).getErrorType() : "Runtime Error",
        "End Application");
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public final ModuleMethod dispatchEvent;
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean handled = false;
    final SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
    if (this.isBoundInFormEnvironment(registeredObject)) {
      // Reference comparison: the object created and bound by $define must be the one that raised
      // the event.
      if (this.lookupInFormEnvironment(registeredObject) == component) {
        final Object handler = this.lookupHandler(componentName, eventName);
        try {
          // The handler receives the event arguments as a Scheme list built from the array.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable t) {
          androidLogForm(t.getMessage());
          t.printStackTrace();
          this.processException(t);
        }
      }
    } else {
      // Stops EventDispatcher from delegating this component/event pair to this form, since the
      // form has no binding for the name.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return handled;
  }

  public final ModuleMethod lookup$Mnhandler;

  /**
   * Handlers are bound in run(CallContext) under symbols such as KXIPBM$Click. A handler is found
   * only when the full event name built from the two names equals one of those symbols; otherwise
   * the result is Boolean.FALSE. Null names are passed on as null strings.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
  }

  static final SimpleSymbol addToFormEnvironmentSym;
  static final SimpleSymbol lookupInFormEnvironmentSym;
  static final SimpleSymbol isBoundInFormEnvironmentSym;
  static final SimpleSymbol addToGlobalVarEnvironmentSym;
  static final SimpleSymbol addToEventsSym;

  /**
   * Backs selector 15; its null result becomes the value of *the-null-value* in the global
   * environment.
   */
  static Object nullValue() {
    return null;
  }

  public final ModuleMethod $define;

  /**
   * Builds the screen in a fixed order that later steps depend on. First it runs run() to queue
   * declarations and publishes the instance. It then binds the form itself, registers events,
   * binds globals and forces the deferred thunks, which sets form properties. Components are then
   * created in declaration order, their property thunks applied, and Initialize called on each.
   * Each component pass needs the earlier pass complete.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the current language before any Scheme runtime code runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // Failures of run() that are Exceptions are reported but setup still continues with
        // whatever was queued; Errors escape to the outer catch.
        this.run();
      } catch (Exception ex) {
        this.androidLogForm(ex.getMessage());
        this.processException(ex);
      }
      KXIP.KXIP = this;
      // Binding the form under its own symbol lets the component loop find it as the container of
      // Table_Arrangement1 and the two ad components.
      this.addToFormEnvironment(KXIP.formSym, this);
      // Registers every queued (component . event) pair with EventDispatcher so those events are
      // delegated to dispatchEvent.
      Object events = this.events$Mnto$Mnregister;
      while (events != LList.Empty) {
        final Pair eventPair;
        try {
          eventPair = (Pair) events;
        } catch (ClassCastException ex2) {
          throw new WrongType(ex2, "arg0", -2, events);
        }
        final Object eventInfo = eventPair.getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        final Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, (componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString());
        events = eventPair.getCdr();
      }
      try {
        // run(CallContext) queues no globals, so this is the only entry, and *the-null-value* is
        // bound to the null returned by selector 15.
        this.addToGlobalVars(KXIP.nullValueSym, nullValueThunk);
        Pair varPair;
        // Reversal restores insertion order. The bound value is the result of calling the thunk,
        // not the thunk itself.
        for (Object vars = lists.reverse(this.global$Mnvars$Mnto$Mncreate); vars != LList.Empty; vars = varPair.getCdr()) {
          try {
            varPair = (Pair) vars;
          } catch (ClassCastException ex4) {
            throw new WrongType(ex4, "arg0", -2, vars);
          }
          final Object varInfo = varPair.getCar();
          final Object var = lists.car.apply1(varInfo);
          final Object valueThunk = lists.cadr.apply1(varInfo);
          final Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException ex3) {
            throw new WrongType(ex3, "add-to-global-var-environment", 0, var);
          }
          this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair thunkPair;
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) thunks;
          } catch (ClassCastException ex5) {
            throw new WrongType(ex5, "arg0", -2, thunks);
          }
          // Forces each queued promise in the order it was added; outside the repl this is where
          // setFormProperties runs.
          misc.force(thunkPair.getCar());
        }
        // Reversed once and reused by all three passes. run(CallContext) queued the table first,
        // then KXIPBM, KXIPAR, KXIPWK, KXIPBL, BACK, the banner and the interstitial. In this
        // order each container is already bound when its children are created.
        final LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair componentPair;
        for (Object components = componentDescriptors; components != LList.Empty; components = componentPair.getCdr()) {
          try {
            componentPair = (Pair) components;
          } catch (ClassCastException ex6) {
            throw new WrongType(ex6, "arg0", -2, components);
          }
          final Object componentInfo = componentPair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          // Descriptor layout: car is the container symbol, cadr the class name, caddr the
          // component symbol and cadddr the property thunk.
          final Object containerName = lists.car.apply1(componentInfo);
          final Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException ex7) {
            throw new WrongType(ex7, "lookup-in-form-environment", 0, containerName);
          }
          // For the buttons this finds Table_Arrangement1, bound a few iterations earlier. For the
          // table and ads it finds the form bound before the events loop.
          final Object container = this.lookupInFormEnvironment(containerSymbol);
          // Instantiates the class named by the descriptor, passing the container as the
          // constructor argument.
          final Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the new component in the field of the same name, for example this.KXIPBM.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          final Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException ex8) {
            throw new WrongType(ex8, "add-to-form-environment", 0, componentName);
          }
          // This binding is what dispatchEvent compares against the event source.
          this.addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair initPair;
        // Property thunks run only after every component exists, because they address components
        // by symbol through the runtime.
        for (Object components = componentDescriptors; components != LList.Empty; components = initPair.getCdr()) {
          try {
            initPair = (Pair) components;
          } catch (ClassCastException ex9) {
            throw new WrongType(ex9, "arg0", -2, components);
          }
          final Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks a descriptor with no property thunk; each descriptor queued by
          // run(CallContext) has one.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // The third pass reads each component back from its field by name and hands it to
        // callInitialize. This happens after all properties are set.
        for (Object components = componentDescriptors; components != LList.Empty; components = initializePair.getCdr()) {
          try {
            initializePair = (Pair) components;
          } catch (ClassCastException ex10) {
            throw new WrongType(ex10, "arg0", -2, components);
          }
          final Object componentInfo = initializePair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError yailRuntimeError) {
        this.processException(yailRuntimeError);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Registers the module and creates one frame that points back to this instance. It then builds
   * every ModuleMethod with selectors 1 to 41, which must match the cases in KXIP$frame. Instance
   * handlers go into final fields, and property thunks into the static fields shared by all
   * instances.
   */
  public KXIP() {
    ModuleInfo.register(this);
    final KXIP$frame frame = new KXIP$frame();
    frame.form = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSym, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSym, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSym, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSym, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSym, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSym, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSym, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSym, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSym, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSym, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSym, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSym, 8194);
    // The null-value thunk is built through a local and then published to the static field.
    final ModuleMethod nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime5360909992198779917.scm:553");
    KXIP.nullValueThunk = nullValueThunk;
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    KXIP.setFormPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    this.KXIP$Initialize = new ModuleMethod(frame, 18, kxipInitializeSym, 0);
    KXIP.setTableArrangementPropsReplThunk = new ModuleMethod(frame, 19, null, 0);
    KXIP.setTableArrangementPropsThunk = new ModuleMethod(frame, 20, null, 0);
    KXIP.setKxipbmPropsReplThunk = new ModuleMethod(frame, 21, null, 0);
    KXIP.setKxipbmPropsThunk = new ModuleMethod(frame, 22, null, 0);
    this.KXIPBM$Click = new ModuleMethod(frame, 23, kxipbmClickSym, 0);
    KXIP.setKxiparPropsReplThunk = new ModuleMethod(frame, 24, null, 0);
    KXIP.setKxiparPropsThunk = new ModuleMethod(frame, 25, null, 0);
    this.KXIPAR$Click = new ModuleMethod(frame, 26, kxiparClickSym, 0);
    KXIP.setKxipwkPropsReplThunk = new ModuleMethod(frame, 27, null, 0);
    KXIP.setKxipwkPropsThunk = new ModuleMethod(frame, 28, null, 0);
    this.KXIPWK$Click = new ModuleMethod(frame, 29, kxipwkClickSym, 0);
    KXIP.setKxipblPropsReplThunk = new ModuleMethod(frame, 30, null, 0);
    KXIP.setKxipblPropsThunk = new ModuleMethod(frame, 31, null, 0);
    this.KXIPBL$Click = new ModuleMethod(frame, 32, kxipblClickSym, 0);
    KXIP.setBackPropsReplThunk = new ModuleMethod(frame, 33, null, 0);
    KXIP.setBackPropsThunk = new ModuleMethod(frame, 34, null, 0);
    this.BACK$Click = new ModuleMethod(frame, 35, backClickSym, 0);
    KXIP.setBannerPropsReplThunk = new ModuleMethod(frame, 36, null, 0);
    KXIP.setBannerPropsThunk = new ModuleMethod(frame, 37, null, 0);
    this.AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 38, adMobBanner1AdLoadedSym, 0);
    KXIP.setInterstitialPropsReplThunk = new ModuleMethod(frame, 39, null, 0);
    KXIP.setInterstitialPropsThunk = new ModuleMethod(frame, 40, null, 0);
    this.AdMob_Interstitial1$AdLoaded = new ModuleMethod(frame, 41, adMobInterstitial1AdLoadedSym, 0);
  }

  static {
    // Interns every symbol and builds the constant values used by run(CallContext) and the
    // property thunks. readResolve yields the interned symbol, so symbols made here match others
    // with the same name. Any failure is rethrown unchecked from class initialization.
    try {
      lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      adMobInterstitial1AdLoadedSym = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1$AdLoaded").readResolve();
      personalizedSym = (SimpleSymbol) new SimpleSymbol("Personalized").readResolve();
      // Each component has a Repl and a non-Repl class-name string with the same text. The first
      // goes to addComponentWithinRepl and the second into the component descriptor.
      interstitialReplClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      interstitialClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      adLoadedSym = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      adMobBanner1AdLoadedSym = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      visibleSym = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      bannerClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      testModeSym = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
      adUnitIdSym = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      bannerReplClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      backClickSym = (SimpleSymbol) new SimpleSymbol("BACK$Click").readResolve();
      textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Location object passed to callYailPrimitive along with the screen-opening call in
      // BACK$Click.
      backOpenScreenLocation = PairWithPosition.make(KXIP.textSym, LList.Empty, "/tmp/1546235424003_0.9532501403506897-0/youngandroidproject/../src/com/exampleuser/IPL/KXIP.yail", 614553);
      adMobInterstitial1Sym = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
      backClassName = new FString("com.google.appinventor.components.runtime.Button");
      // IntNum.make with an int array builds the number from 32-bit words, low word first, so a
      // zero high word keeps the value non-negative.
      backTextColor = IntNum.make(new int[] { -1, 0 });
      backRow = IntNum.make(4);
      backHeight = IntNum.make(-1012);
      backFontSize = IntNum.make(15);
      backBackgroundColor = IntNum.make(new int[] { -14575885, 0 });
      backSym = (SimpleSymbol) new SimpleSymbol("BACK").readResolve();
      backReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      kxipblClickSym = (SimpleSymbol) new SimpleSymbol("KXIPBL$Click").readResolve();
      kxipblOpenScreenLocation = PairWithPosition.make(KXIP.textSym, LList.Empty, "/tmp/1546235424003_0.9532501403506897-0/youngandroidproject/../src/com/exampleuser/IPL/KXIP.yail", 512077);
      kxipblClassName = new FString("com.google.appinventor.components.runtime.Button");
      kxipblTextColor = IntNum.make(new int[] { -1, 0 });
      kxipblHeight = IntNum.make(-1012);
      kxipblBackgroundColor = IntNum.make(new int[] { -14575885, 0 });
      kxipblSym = (SimpleSymbol) new SimpleSymbol("KXIPBL").readResolve();
      kxipblReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      kxipwkClickSym = (SimpleSymbol) new SimpleSymbol("KXIPWK$Click").readResolve();
      kxipwkOpenScreenLocation = PairWithPosition.make(KXIP.textSym, LList.Empty, "/tmp/1546235424003_0.9532501403506897-0/youngandroidproject/../src/com/exampleuser/IPL/KXIP.yail", 417869);
      kxipwkClassName = new FString("com.google.appinventor.components.runtime.Button");
      kxipwkTextColor = IntNum.make(new int[] { -1, 0 });
      kxipwkRow = IntNum.make(2);
      kxipwkHeight = IntNum.make(-1012);
      kxipwkBackgroundColor = IntNum.make(new int[] { -14575885, 0 });
      kxipwkSym = (SimpleSymbol) new SimpleSymbol("KXIPWK").readResolve();
      kxipwkReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      kxiparClickSym = (SimpleSymbol) new SimpleSymbol("KXIPAR$Click").readResolve();
      kxiparOpenScreenLocation = PairWithPosition.make(KXIP.textSym, LList.Empty, "/tmp/1546235424003_0.9532501403506897-0/youngandroidproject/../src/com/exampleuser/IPL/KXIP.yail", 315469);
      kxiparClassName = new FString("com.google.appinventor.components.runtime.Button");
      kxiparTextColor = IntNum.make(new int[] { -1, 0 });
      kxiparHeight = IntNum.make(-1012);
      kxiparBackgroundColor = IntNum.make(new int[] { -14575885, 0 });
      kxiparSym = (SimpleSymbol) new SimpleSymbol("KXIPAR").readResolve();
      kxiparReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      kxipbmClickSym = (SimpleSymbol) new SimpleSymbol("KXIPBM$Click").readResolve();
      kxipbmOpenScreenLocation = PairWithPosition.make(KXIP.textSym, LList.Empty, "/tmp/1546235424003_0.9532501403506897-0/youngandroidproject/../src/com/exampleuser/IPL/KXIP.yail", 221261);
      kxipbmClassName = new FString("com.google.appinventor.components.runtime.Button");
      kxipbmTextColor = IntNum.make(new int[] { -1, 0 });
      textColorSym = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      capTextSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      rowSym = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      widthValue = IntNum.make(-1080);
      widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      heightValue = IntNum.make(-1012);
      heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      three = IntNum.make(3);
      fontTypefaceSym = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
      fontSizeValue = IntNum.make(25);
      fontSizeSym = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      fontBoldSym = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      zero = IntNum.make(0);
      columnSym = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      kxipbmBackgroundColor = IntNum.make(new int[] { -14575885, 0 });
      kxipbmSym = (SimpleSymbol) new SimpleSymbol("KXIPBM").readResolve();
      kxipbmReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      tableClassName = new FString("com.google.appinventor.components.runtime.TableArrangement");
      five = IntNum.make(5);
      rowsSym = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
      one = IntNum.make(1);
      columnsSym = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
      tableArrangement1Sym = (SimpleSymbol) new SimpleSymbol("Table_Arrangement1").readResolve();
      tableReplClassName = new FString("com.google.appinventor.components.runtime.TableArrangement");
      initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      kxipInitializeSym = (SimpleSymbol) new SimpleSymbol("KXIP$Initialize").readResolve();
      loadAdSym = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      adMobBanner1Sym = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
      titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      sizingSym = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      formBackgroundColor = IntNum.make(new int[] { -12627531, 0 });
      backgroundColorSym = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      actionBarSym = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formSym = (SimpleSymbol) new SimpleSymbol("KXIP").readResolve();
    } catch (Throwable t) {
      // Static fields are final, so a failure here is rethrown rather than leaving them unset.
      throw rethrow(t);
    }
  }

  static final SimpleSymbol androidLogFormSym;

  /**
   * Runs the module body with the thread's CallContext. The consumer is swapped to VoidConsumer
   * first, so values written by run(CallContext) in its repl branches are discarded. The original
   * consumer and any throwable are then handed to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    final CallContext instance = CallContext.getInstance();
    final Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable thrown = null;
    try {
      this.run(instance);
    } catch (Throwable t) {
      thrown = t;
    }
    ModuleBody.runCleanup(instance, thrown, consumer);
  }
  static final SimpleSymbol formSym;
  static final SimpleSymbol adMobInterstitial1AdLoadedSym;
  static final SimpleSymbol personalizedSym;
  static final FString interstitialReplClassName;
  static final FString interstitialClassName;
  static final SimpleSymbol adLoadedSym;
  static final SimpleSymbol adMobBanner1AdLoadedSym;
  static final SimpleSymbol visibleSym;
  static final FString bannerClassName;
  static final SimpleSymbol testModeSym;
  static final SimpleSymbol adUnitIdSym;
  static final FString bannerReplClassName;
  static final SimpleSymbol backClickSym;
  static final SimpleSymbol textSym;
  static final PairWithPosition backOpenScreenLocation;
  static final SimpleSymbol adMobInterstitial1Sym;
  static final FString backClassName;
  static final IntNum backTextColor;
  static final IntNum backRow;
  static final IntNum backHeight;
  static final IntNum backFontSize;
  static final IntNum backBackgroundColor;
  static final SimpleSymbol backSym;
  static final FString backReplClassName;
  static final SimpleSymbol kxipblClickSym;
  static final PairWithPosition kxipblOpenScreenLocation;
  static final FString kxipblClassName;
  static final IntNum kxipblTextColor;
  static final IntNum kxipblHeight;
  static final SimpleSymbol backgroundColorSym;
  static final IntNum kxipblBackgroundColor;
  static final SimpleSymbol kxipblSym;
  static final FString kxipblReplClassName;
  static final SimpleSymbol kxipwkClickSym;
  static final PairWithPosition kxipwkOpenScreenLocation;
  static final FString kxipwkClassName;
  static final IntNum kxipwkTextColor;
  static final IntNum kxipwkRow;
  static final IntNum kxipwkHeight;
  static final IntNum kxipwkBackgroundColor;
  static final SimpleSymbol kxipwkSym;
  static final FString kxipwkReplClassName;
  static final SimpleSymbol kxiparClickSym;
  static final PairWithPosition kxiparOpenScreenLocation;
  static final FString kxiparClassName;
  static final IntNum kxiparTextColor;
  static final IntNum kxiparHeight;
  static final IntNum kxiparBackgroundColor;
  static final SimpleSymbol kxiparSym;
  static final FString kxiparReplClassName;
  static final SimpleSymbol clickSym;
  static final SimpleSymbol kxipbmClickSym;
  static final PairWithPosition kxipbmOpenScreenLocation;
  static final FString kxipbmClassName;
  static final IntNum kxipbmTextColor;
  static final SimpleSymbol textColorSym;
  static final SimpleSymbol capTextSym;
  static final SimpleSymbol rowSym;
  static final IntNum widthValue;
  static final SimpleSymbol widthSym;
  static final IntNum heightValue;
  static final SimpleSymbol heightSym;
  static final IntNum three;
  static final SimpleSymbol fontTypefaceSym;
  static final IntNum fontSizeValue;
  static final SimpleSymbol fontSizeSym;
  static final SimpleSymbol fontBoldSym;
  static final IntNum zero;
  static final SimpleSymbol columnSym;
  static final IntNum kxipbmBackgroundColor;
  static final SimpleSymbol kxipbmSym;
  static final FString kxipbmReplClassName;
  static final FString tableClassName;
  static final IntNum five;
  static final SimpleSymbol rowsSym;
  static final IntNum one;
  static final SimpleSymbol columnsSym;
  static final SimpleSymbol tableArrangement1Sym;
  static final FString tableReplClassName;
  static final SimpleSymbol initializeSym;
  static final SimpleSymbol kxipInitializeSym;
  public final ModuleMethod KXIP$Initialize;
  public final ModuleMethod KXIPBM$Click;
  public final ModuleMethod KXIPAR$Click;
  public final ModuleMethod KXIPWK$Click;
  public final ModuleMethod KXIPBL$Click;
  public final ModuleMethod BACK$Click;
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  public final ModuleMethod AdMob_Interstitial1$AdLoaded;
  static final SimpleSymbol loadAdSym;
  static final SimpleSymbol adMobBanner1Sym;
  static final SimpleSymbol titleSym;
  static final SimpleSymbol sizingSym;
  static final SimpleSymbol numberSym;
  static final IntNum formBackgroundColor;
  static final SimpleSymbol appNameSym;
  static final SimpleSymbol booleanSym;
  static final SimpleSymbol actionBarSym;
  static final SimpleSymbol nullValueSym;
  static final SimpleSymbol getMessageSym;

  /**
   * Declares the screen. Every step checks runtime.$Stthis$Mnis$Mnthe$Mnrepl$St; any value other
   * than Boolean.FALSE counts as the repl. In the repl each component, handler and event is
   * applied immediately through the runtime. Otherwise each is queued for $define. Declarations
   * come in a fixed order: the form, then the table, then its five buttons, then the two ads. That
   * order becomes the creation order.
   */
  public final void run(final CallContext callContext) throws Throwable {
    final Consumer consumer = callContext.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();

    this.$Stdebug$Mnform$St = Boolean.FALSE;

    // Environments for the form's components and for its global variables
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(KXIP.formSym));
    // With formSym "KXIP" the environments are named "KXIP" and "KXIP-global-vars".
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(KXIP.formSym), "-global-vars").toString());
    // Stays null until $define publishes the instance after this method returns.
    KXIP.KXIP = null;
    this.form$Mnname$Mnsymbol = KXIP.formSym;

    // Initialize all the instance variables we use to keep track of things as we set up the form.

    this.events$Mnto$Mnregister = LList.Empty;
    // Resetting the queues means each call of run starts from empty lists rather than appending to
    // earlier declarations.
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;

    ((Runnable) require.find("com.google.youngandroid.runtime")).run();

    // In the repl the form's properties are set right away;
    // otherwise they are set after the form has been created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(KXIP.formSym, KXIP.actionBarSym, Boolean.TRUE, KXIP.booleanSym);
      runtime.setAndCoerceProperty$Ex(KXIP.formSym, KXIP.appNameSym, "IPL", KXIP.textSym);
      runtime.setAndCoerceProperty$Ex(KXIP.formSym, KXIP.backgroundColorSym, KXIP.formBackgroundColor, KXIP.numberSym);
      runtime.setAndCoerceProperty$Ex(KXIP.formSym, KXIP.sizingSym, "Responsive", KXIP.textSym);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(KXIP.formSym, KXIP.titleSym, "Kings XI Punjab Team:", KXIP.textSym), consumer);
    } else {
      // The Promise delays setFormProperties until $define forces it, after the form has bound
      // itself.
      addToFormDoAfterCreation(new Promise(KXIP.setFormPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the repl, handlers go into the runtime's current form environment rather than this
      // instance's.
      runtime.addToCurrentFormEnvironment(KXIP.kxipInitializeSym, this.KXIP$Initialize);
    } else {
      this.addToFormEnvironment(KXIP.kxipInitializeSym, this.KXIP$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The repl registers delegation on the runtime's current form object, cast to
      // HandlesEventDispatching.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "KXIP", "Initialize");
    } else {
      this.addToEvents(KXIP.formSym, KXIP.initializeSym);
    }
    // Each field is nulled here and filled by $define, or stays null in the repl.
    this.Table_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The table's container is the form symbol, so it must be created before the buttons that
      // name Table_Arrangement1 as their container.
      Values.writeValues(runtime.addComponentWithinRepl(KXIP.formSym, KXIP.tableReplClassName, KXIP.tableArrangement1Sym, KXIP.setTableArrangementPropsReplThunk), consumer);
    } else {
      this.addToComponents(KXIP.formSym, KXIP.tableClassName, KXIP.tableArrangement1Sym, KXIP.setTableArrangementPropsThunk);
    }
    this.KXIPBM = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The buttons are children of Table_Arrangement1; their row and column come from their
      // property thunks.
      Values.writeValues(runtime.addComponentWithinRepl(KXIP.tableArrangement1Sym, KXIP.kxipbmReplClassName, KXIP.kxipbmSym, KXIP.setKxipbmPropsReplThunk), consumer);
    } else {
      this.addToComponents(KXIP.tableArrangement1Sym, KXIP.kxipbmClassName, KXIP.kxipbmSym, KXIP.setKxipbmPropsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(KXIP.kxipbmClickSym, this.KXIPBM$Click);
    } else {
      this.addToFormEnvironment(KXIP.kxipbmClickSym, this.KXIPBM$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "KXIPBM", "Click");
    } else {
      this.addToEvents(KXIP.kxipbmSym, KXIP.clickSym);
    }
    this.KXIPAR = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(KXIP.tableArrangement1Sym, KXIP.kxiparReplClassName, KXIP.kxiparSym, KXIP.setKxiparPropsReplThunk), consumer);
    } else {
      this.addToComponents(KXIP.tableArrangement1Sym, KXIP.kxiparClassName, KXIP.kxiparSym, KXIP.setKxiparPropsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(KXIP.kxiparClickSym, this.KXIPAR$Click);
    } else {
      this.addToFormEnvironment(KXIP.kxiparClickSym, this.KXIPAR$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "KXIPAR", "Click");
    } else {
      this.addToEvents(KXIP.kxiparSym, KXIP.clickSym);
    }
    this.KXIPWK = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(KXIP.tableArrangement1Sym, KXIP.kxipwkReplClassName, KXIP.kxipwkSym, KXIP.setKxipwkPropsReplThunk), consumer);
    } else {
      this.addToComponents(KXIP.tableArrangement1Sym, KXIP.kxipwkClassName, KXIP.kxipwkSym, KXIP.setKxipwkPropsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(KXIP.kxipwkClickSym, this.KXIPWK$Click);
    } else {
      this.addToFormEnvironment(KXIP.kxipwkClickSym, this.KXIPWK$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "KXIPWK", "Click");
    } else {
      this.addToEvents(KXIP.kxipwkSym, KXIP.clickSym);
    }
    this.KXIPBL = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(KXIP.tableArrangement1Sym, KXIP.kxipblReplClassName, KXIP.kxipblSym, KXIP.setKxipblPropsReplThunk), consumer);
    } else {
      this.addToComponents(KXIP.tableArrangement1Sym, KXIP.kxipblClassName, KXIP.kxipblSym, KXIP.setKxipblPropsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(KXIP.kxipblClickSym, this.KXIPBL$Click);
    } else {
      this.addToFormEnvironment(KXIP.kxipblClickSym, this.KXIPBL$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "KXIPBL", "Click");
    } else {
      this.addToEvents(KXIP.kxipblSym, KXIP.clickSym);
    }
    this.BACK = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(KXIP.tableArrangement1Sym, KXIP.backReplClassName, KXIP.backSym, KXIP.setBackPropsReplThunk), consumer);
    } else {
      this.addToComponents(KXIP.tableArrangement1Sym, KXIP.backClassName, KXIP.backSym, KXIP.setBackPropsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(KXIP.backClickSym, this.BACK$Click);
    } else {
      this.addToFormEnvironment(KXIP.backClickSym, this.BACK$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BACK", "Click");
    } else {
      this.addToEvents(KXIP.backSym, KXIP.clickSym);
    }
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Both ad components are children of the form itself, not of the table.
      Values.writeValues(runtime.addComponentWithinRepl(KXIP.formSym, KXIP.bannerReplClassName, KXIP.adMobBanner1Sym, KXIP.setBannerPropsReplThunk), consumer);
    } else {
      this.addToComponents(KXIP.formSym, KXIP.bannerClassName, KXIP.adMobBanner1Sym, KXIP.setBannerPropsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(KXIP.adMobBanner1AdLoadedSym, this.AdMob_Banner1$AdLoaded);
    } else {
      this.addToFormEnvironment(KXIP.adMobBanner1AdLoadedSym, this.AdMob_Banner1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    } else {
      this.addToEvents(KXIP.adMobBanner1Sym, KXIP.adLoadedSym);
    }
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(KXIP.formSym, KXIP.interstitialReplClassName, KXIP.adMobInterstitial1Sym, KXIP.setInterstitialPropsReplThunk), consumer);
    } else {
      this.addToComponents(KXIP.formSym, KXIP.interstitialClassName, KXIP.adMobInterstitial1Sym, KXIP.setInterstitialPropsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(KXIP.adMobInterstitial1AdLoadedSym, this.AdMob_Interstitial1$AdLoaded);
    } else {
      this.addToFormEnvironment(KXIP.adMobInterstitial1AdLoadedSym, this.AdMob_Interstitial1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Interstitial1", "AdLoaded");
    } else {
      this.addToEvents(KXIP.adMobInterstitial1Sym, KXIP.adLoadedSym);
    }
    // Called last, after every declaration is either applied or queued.
    runtime.initRuntime();
  }

  // -- Thunks for setting properties
  static Object setFormProperties() throws Throwable {

    // The value returned by a property thunk is the result of its last setAndCoerceProperty$Ex
    // call; the earlier results are dropped.
    runtime.setAndCoerceProperty$Ex(KXIP.formSym, KXIP.actionBarSym, Boolean.TRUE, KXIP.booleanSym);
    runtime.setAndCoerceProperty$Ex(KXIP.formSym, KXIP.appNameSym, "IPL", KXIP.textSym);
    runtime.setAndCoerceProperty$Ex(KXIP.formSym, KXIP.backgroundColorSym, KXIP.formBackgroundColor, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.formSym, KXIP.sizingSym, "Responsive", KXIP.textSym);
    return runtime.setAndCoerceProperty$Ex(KXIP.formSym, KXIP.titleSym, "Kings XI Punjab Team:", KXIP.textSym);
  }

  /**
   * Handler bound under KXIP$Initialize for the form's Initialize event. It makes this form
   * current for the runtime, then calls LoadAd on the banner with no arguments.
   */
  public Object KXIP$Initialize() throws Throwable {
    runtime.setThisForm();

    return runtime.callComponentMethod(KXIP.adMobBanner1Sym, KXIP.loadAdSym, LList.Empty, LList.Empty);
  }

  // -- Thunks for setting properties
  static Object setTableArrangementPropsRepl() throws Throwable {

    runtime.setAndCoerceProperty$Ex(KXIP.tableArrangement1Sym, KXIP.columnsSym, KXIP.one, KXIP.numberSym);
    // One column by five rows gives the grid used by the buttons. All are in column 0: KXIPBM in
    // row 0, KXIPAR in row 1, KXIPWK in row 2, KXIPBL in row 3 and BACK in row 4.
    return runtime.setAndCoerceProperty$Ex(KXIP.tableArrangement1Sym, KXIP.rowsSym, KXIP.five, KXIP.numberSym);
  }

  // -- Thunks for setting properties
  static Object setTableArrangementProps() throws Throwable {

    runtime.setAndCoerceProperty$Ex(KXIP.tableArrangement1Sym, KXIP.columnsSym, KXIP.one, KXIP.numberSym);
    return runtime.setAndCoerceProperty$Ex(KXIP.tableArrangement1Sym, KXIP.rowsSym, KXIP.five, KXIP.numberSym);
  }

  // -- Thunks for setting properties
  static Object setKxipbmPropsRepl() throws Throwable {

    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.backgroundColorSym, KXIP.kxipbmBackgroundColor, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.columnSym, KXIP.zero, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.fontBoldSym, Boolean.TRUE, KXIP.booleanSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.fontSizeSym, KXIP.fontSizeValue, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.fontTypefaceSym, KXIP.three, KXIP.numberSym);
    // KXIPBM alone uses the shared heightValue and sets a Width. The other buttons use their own
    // height constants and set no width.
    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.heightSym, KXIP.heightValue, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.widthSym, KXIP.widthValue, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.rowSym, KXIP.zero, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.capTextSym, "BATSMEN", KXIP.textSym);
    return runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.textColorSym, KXIP.kxipbmTextColor, KXIP.numberSym);
  }

  // -- Thunks for setting properties
  static Object setKxipbmProps() throws Throwable {

    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.backgroundColorSym, KXIP.kxipbmBackgroundColor, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.columnSym, KXIP.zero, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.fontBoldSym, Boolean.TRUE, KXIP.booleanSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.fontSizeSym, KXIP.fontSizeValue, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.fontTypefaceSym, KXIP.three, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.heightSym, KXIP.heightValue, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.widthSym, KXIP.widthValue, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.rowSym, KXIP.zero, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.capTextSym, "BATSMEN", KXIP.textSym);
    return runtime.setAndCoerceProperty$Ex(KXIP.kxipbmSym, KXIP.textColorSym, KXIP.kxipbmTextColor, KXIP.numberSym);
  }

  /**
   * Click handler: makes this form current, then opens the screen named "KXIPBM" through the
   * runtime's open-another-screen primitive. The location object is passed along for error
   * reporting.
   */
  public Object KXIPBM$Click() throws Throwable {
    runtime.setThisForm();

    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("KXIPBM"), KXIP.kxipbmOpenScreenLocation, "open another screen");
  }

  // -- Thunks for setting properties
  static Object setKxiparPropsRepl() throws Throwable {

    runtime.setAndCoerceProperty$Ex(KXIP.kxiparSym, KXIP.backgroundColorSym, KXIP.kxiparBackgroundColor, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxiparSym, KXIP.columnSym, KXIP.zero, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxiparSym, KXIP.fontBoldSym, Boolean.TRUE, KXIP.booleanSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxiparSym, KXIP.fontSizeSym, KXIP.fontSizeValue, KXIP.numberSym);
    // Unlike KXIPBM, KXIPAR sets no FontTypeface and no Width.
    runtime.setAndCoerceProperty$Ex(KXIP.kxiparSym, KXIP.heightSym, KXIP.kxiparHeight, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxiparSym, KXIP.rowSym, KXIP.one, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxiparSym, KXIP.capTextSym, "ALL ROUNDERS", KXIP.textSym);
    return runtime.setAndCoerceProperty$Ex(KXIP.kxiparSym, KXIP.textColorSym, KXIP.kxiparTextColor, KXIP.numberSym);
  }

  // -- Thunks for setting properties
  static Object setKxiparProps() throws Throwable {

    runtime.setAndCoerceProperty$Ex(KXIP.kxiparSym, KXIP.backgroundColorSym, KXIP.kxiparBackgroundColor, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxiparSym, KXIP.columnSym, KXIP.zero, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxiparSym, KXIP.fontBoldSym, Boolean.TRUE, KXIP.booleanSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxiparSym, KXIP.fontSizeSym, KXIP.fontSizeValue, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxiparSym, KXIP.heightSym, KXIP.kxiparHeight, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxiparSym, KXIP.rowSym, KXIP.one, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxiparSym, KXIP.capTextSym, "ALL ROUNDERS", KXIP.textSym);
    return runtime.setAndCoerceProperty$Ex(KXIP.kxiparSym, KXIP.textColorSym, KXIP.kxiparTextColor, KXIP.numberSym);
  }

  public Object KXIPAR$Click() throws Throwable {
    runtime.setThisForm();

    // Same pattern as KXIPBM$Click, opening "KXIPAR".
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("KXIPAR"), KXIP.kxiparOpenScreenLocation, "open another screen");
  }

  // -- Thunks for setting properties
  static Object setKxipwkPropsRepl() throws Throwable {

    runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.backgroundColorSym, KXIP.kxipwkBackgroundColor, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.columnSym, KXIP.zero, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.fontBoldSym, Boolean.TRUE, KXIP.booleanSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.fontSizeSym, KXIP.fontSizeValue, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.fontTypefaceSym, KXIP.three, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.heightSym, KXIP.kxipwkHeight, KXIP.numberSym);
    // kxipwkRow is 2, placing this button between KXIPAR (row 1) and KXIPBL (row 3).
    runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.rowSym, KXIP.kxipwkRow, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.capTextSym, "Wicket Keepers", KXIP.textSym);
    return runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.textColorSym, KXIP.kxipwkTextColor, KXIP.numberSym);
  }

  // -- Thunks for setting properties
  static Object setKxipwkProps() throws Throwable {

    runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.backgroundColorSym, KXIP.kxipwkBackgroundColor, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.columnSym, KXIP.zero, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.fontBoldSym, Boolean.TRUE, KXIP.booleanSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.fontSizeSym, KXIP.fontSizeValue, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.fontTypefaceSym, KXIP.three, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.heightSym, KXIP.kxipwkHeight, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.rowSym, KXIP.kxipwkRow, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.capTextSym, "Wicket Keepers", KXIP.textSym);
    return runtime.setAndCoerceProperty$Ex(KXIP.kxipwkSym, KXIP.textColorSym, KXIP.kxipwkTextColor, KXIP.numberSym);
  }

  public Object KXIPWK$Click() throws Throwable {
    runtime.setThisForm();

    // Opens the screen "KXIPWK".
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("KXIPWK"), KXIP.kxipwkOpenScreenLocation, "open another screen");
  }

  // -- Thunks for setting properties
  static Object setKxipblPropsRepl() throws Throwable {

    runtime.setAndCoerceProperty$Ex(KXIP.kxipblSym, KXIP.backgroundColorSym, KXIP.kxipblBackgroundColor, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipblSym, KXIP.columnSym, KXIP.zero, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipblSym, KXIP.fontBoldSym, Boolean.TRUE, KXIP.booleanSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipblSym, KXIP.fontSizeSym, KXIP.fontSizeValue, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipblSym, KXIP.heightSym, KXIP.kxipblHeight, KXIP.numberSym);
    // Uses the shared constant three as the row, the same constant other buttons use as a
    // FontTypeface value.
    runtime.setAndCoerceProperty$Ex(KXIP.kxipblSym, KXIP.rowSym, KXIP.three, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipblSym, KXIP.capTextSym, "BOWLERS", KXIP.textSym);
    return runtime.setAndCoerceProperty$Ex(KXIP.kxipblSym, KXIP.textColorSym, KXIP.kxipblTextColor, KXIP.numberSym);
  }

  // -- Thunks for setting properties
  static Object setKxipblProps() throws Throwable {

    runtime.setAndCoerceProperty$Ex(KXIP.kxipblSym, KXIP.backgroundColorSym, KXIP.kxipblBackgroundColor, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipblSym, KXIP.columnSym, KXIP.zero, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipblSym, KXIP.fontBoldSym, Boolean.TRUE, KXIP.booleanSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipblSym, KXIP.fontSizeSym, KXIP.fontSizeValue, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipblSym, KXIP.heightSym, KXIP.kxipblHeight, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipblSym, KXIP.rowSym, KXIP.three, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.kxipblSym, KXIP.capTextSym, "BOWLERS", KXIP.textSym);
    return runtime.setAndCoerceProperty$Ex(KXIP.kxipblSym, KXIP.textColorSym, KXIP.kxipblTextColor, KXIP.numberSym);
  }

  public Object KXIPBL$Click() throws Throwable {
    runtime.setThisForm();

    // Opens the screen "KXIPBL".
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("KXIPBL"), KXIP.kxipblOpenScreenLocation, "open another screen");
  }

  // -- Thunks for setting properties
  static Object setBackPropsRepl() throws Throwable {

    runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.backgroundColorSym, KXIP.backBackgroundColor, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.columnSym, KXIP.zero, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.fontBoldSym, Boolean.TRUE, KXIP.booleanSym);
    // BACK is the only button with its own font size constant instead of the shared fontSizeValue.
    runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.fontSizeSym, KXIP.backFontSize, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.fontTypefaceSym, KXIP.three, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.heightSym, KXIP.backHeight, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.rowSym, KXIP.backRow, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.capTextSym, "B A C K", KXIP.textSym);
    return runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.textColorSym, KXIP.backTextColor, KXIP.numberSym);
  }

  // -- Thunks for setting properties
  static Object setBackProps() throws Throwable {

    runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.backgroundColorSym, KXIP.backBackgroundColor, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.columnSym, KXIP.zero, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.fontBoldSym, Boolean.TRUE, KXIP.booleanSym);
    runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.fontSizeSym, KXIP.backFontSize, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.fontTypefaceSym, KXIP.three, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.heightSym, KXIP.backHeight, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.rowSym, KXIP.backRow, KXIP.numberSym);
    runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.capTextSym, "B A C K", KXIP.textSym);
    return runtime.setAndCoerceProperty$Ex(KXIP.backSym, KXIP.textColorSym, KXIP.backTextColor, KXIP.numberSym);
  }

  /**
   * Back handler: after setThisForm it first asks the interstitial to load an ad, then opens the
   * screen named "Teams". If LoadAd throws, the screen is not opened.
   */
  public Object BACK$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(KXIP.adMobInterstitial1Sym, KXIP.loadAdSym, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Teams"), KXIP.backOpenScreenLocation, "open another screen");
  }

  // -- Thunks for setting properties
  static Object setBannerPropsRepl() throws Throwable {

    // Sets the banner's ad unit id text and TestMode false; the result of the last call is
    // returned.
    runtime.setAndCoerceProperty$Ex(KXIP.adMobBanner1Sym, KXIP.adUnitIdSym, "YOUR_BANNER_AD_UNIT_ID", KXIP.textSym);
    return runtime.setAndCoerceProperty$Ex(KXIP.adMobBanner1Sym, KXIP.testModeSym, Boolean.FALSE, KXIP.booleanSym);
  }

  // -- Thunks for setting properties
  static Object setBannerProps() throws Throwable {

    runtime.setAndCoerceProperty$Ex(KXIP.adMobBanner1Sym, KXIP.adUnitIdSym, "YOUR_BANNER_AD_UNIT_ID", KXIP.textSym);
    return runtime.setAndCoerceProperty$Ex(KXIP.adMobBanner1Sym, KXIP.testModeSym, Boolean.FALSE, KXIP.booleanSym);
  }

  /**
   * Shows the banner once its ad has loaded; the load itself is started by KXIP$Initialize.
   */
  public Object AdMob_Banner1$AdLoaded() throws Throwable {
    runtime.setThisForm();

    return runtime.setAndCoerceProperty$Ex(KXIP.adMobBanner1Sym, KXIP.visibleSym, Boolean.TRUE, KXIP.booleanSym);
  }

  // -- Thunks for setting properties
  static Object setInterstitialPropsRepl() throws Throwable {

    // Interstitial counterpart of the banner setter, with its own ad unit id text.
    runtime.setAndCoerceProperty$Ex(KXIP.adMobInterstitial1Sym, KXIP.adUnitIdSym, "YOUR_INTERSTITIAL_AD_UNIT_ID", KXIP.textSym);
    return runtime.setAndCoerceProperty$Ex(KXIP.adMobInterstitial1Sym, KXIP.testModeSym, Boolean.FALSE, KXIP.booleanSym);
  }

  // -- Thunks for setting properties
  static Object setInterstitialProps() throws Throwable {

    runtime.setAndCoerceProperty$Ex(KXIP.adMobInterstitial1Sym, KXIP.adUnitIdSym, "YOUR_INTERSTITIAL_AD_UNIT_ID", KXIP.textSym);
    return runtime.setAndCoerceProperty$Ex(KXIP.adMobInterstitial1Sym, KXIP.testModeSym, Boolean.FALSE, KXIP.booleanSym);
  }

  /**
   * Runs when the interstitial requested in BACK$Click has loaded; it sets the interstitial's
   * Personalized property to true.
   */
  public Object AdMob_Interstitial1$AdLoaded() throws Throwable {
    runtime.setThisForm();

    return runtime.setAndCoerceProperty$Ex(KXIP.adMobInterstitial1Sym, KXIP.personalizedSym, Boolean.TRUE, KXIP.booleanSym);
  }

  // Throws any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked generic cast lets checked throwables leave without a throws clause. The
    // RuntimeException return type lets callers write `throw rethrow(t)`, which the compiler sees
    // as ending the path.
    throw (T) thrown;
  }
}
