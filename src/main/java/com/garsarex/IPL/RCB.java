/*
 * Builds an App Inventor screen that holds a one-column table with four buttons that open other
 * screens and a BACK button, plus a banner ad and an interstitial ad, and routes their events to
 * handler methods. The constructor creates ModuleMethod handles whose selector numbers RCBFrame
 * maps back to methods here. $define first calls run, which resets this instance's environments
 * and records components, events and property thunks in cons lists. $define then reverses those
 * lists, creates each component inside its container, applies its property thunk and calls
 * Initialize on it. At run time dispatchEvent checks that the firing component is still the one
 * bound under its name, then calls the handler that lookupHandler finds in the form environment.
 * In the REPL, run applies components, handlers and properties at once instead of recording them.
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

/**
 * The screen class itself. As a Form it is the screen, and as a Runnable its run method performs
 * the setup that $define depends on. The static thunk fields are shared by all instances, while
 * the environments and pending lists below belong to each instance.
 */
public class RCB extends Form implements Runnable {
  /**
   * Set to null at the start of run(CallContext) and to this in $define once run has returned. It
   * is null while setup is in progress and afterwards refers to the instance that ran $define most
   * recently.
   */
  public static RCB RCB;

  /**
   * Zero-argument procedures over RCBFrame selectors, filled in by the constructor. They stay null
   * until an RCB has been constructed, so run must not execute before the constructor. The Repl
   * variants are passed to addComponentWithinRepl and the plain ones are recorded with
   * addToComponents for $define. nullValueThunk supplies the value of the *the-null-value* global,
   * and formPropertiesThunk is wrapped in a Promise for the form's own properties.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod tableArrangementReplThunk = null;
  static ModuleMethod tableArrangementThunk = null;
  static ModuleMethod rcbbmReplThunk = null;
  static ModuleMethod rcbbmThunk = null;
  static ModuleMethod rcbarReplThunk = null;
  static ModuleMethod rcbarThunk = null;
  static ModuleMethod rcbwkReplThunk = null;
  static ModuleMethod rcbwkThunk = null;
  static ModuleMethod rcbblReplThunk = null;
  static ModuleMethod rcbblThunk = null;
  static ModuleMethod backReplThunk = null;
  static ModuleMethod backThunk = null;
  static ModuleMethod bannerReplThunk = null;
  static ModuleMethod bannerThunk = null;
  static ModuleMethod interstitialReplThunk = null;
  static ModuleMethod interstitialThunk = null;

  /**
   * Symbols and literal values built once by the static initializer below. Property names,
   * coercion type tags (text, number, boolean), component names and handler names are all passed
   * to the runtime as these symbols, so a spelling change here changes which property or binding
   * is reached.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol interstitialAdLoadedSymbol;
  static final SimpleSymbol personalizedSymbol;
  /**
   * Fully qualified component class names in plain and Repl pairs. The plain name goes into the
   * component descriptor and is later handed to Invoke.make in $define. The Repl name goes to
   * addComponentWithinRepl.
   */
  static final FString interstitialType;
  static final FString interstitialTypeRepl;
  static final SimpleSymbol adLoadedSymbol;
  static final SimpleSymbol bannerAdLoadedSymbol;
  static final SimpleSymbol visibleSymbol;
  static final FString bannerType;
  static final SimpleSymbol testModeSymbol;
  static final SimpleSymbol adUnitIdSymbol;
  static final FString bannerTypeRepl;
  static final SimpleSymbol backClickSymbol;
  static final SimpleSymbol textType;
  /**
   * Each of these is a one-element list holding the text type symbol, tagged with a source
   * position. A click handler passes it to callYailPrimitive beside its single screen-name
   * argument.
   */
  static final PairWithPosition backClickPosition;
  static final SimpleSymbol adMobInterstitial1Symbol;
  static final FString backType;
  static final IntNum textColorBack;
  static final IntNum four;
  static final IntNum fifteen;
  static final IntNum backgroundBack;
  static final SimpleSymbol backSymbol;
  static final FString backTypeRepl;
  static final SimpleSymbol rcbblClickSymbol;
  static final PairWithPosition rcbblClickPosition;
  static final FString rcbblType;
  static final IntNum textColorRcbbl;
  static final IntNum negative1012Rcbbl;
  static final IntNum backgroundRcbbl;
  static final SimpleSymbol rcbblSymbol;
  static final FString rcbblTypeRepl;
  static final SimpleSymbol rcbwkClickSymbol;
  static final PairWithPosition rcbwkClickPosition;
  static final FString rcbwkType;
  static final IntNum textColorRcbwk;
  static final IntNum two;
  static final IntNum negative1012Rcbwk;
  static final IntNum backgroundRcbwk;
  static final SimpleSymbol rcbwkSymbol;
  static final FString rcbwkTypeRepl;
  static final SimpleSymbol rcbarClickSymbol;
  static final PairWithPosition rcbarClickPosition;
  static final FString rcbarType;
  static final IntNum textColorRcbar;
  static final IntNum negative1012Rcbar;
  static final IntNum backgroundRcbar;
  static final SimpleSymbol rcbarSymbol;
  static final FString rcbarTypeRepl;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol rcbbmClickSymbol;
  static final PairWithPosition rcbbmClickPosition;
  static final FString rcbbmType;
  static final IntNum textColorRcbbm;
  static final SimpleSymbol textColorSymbol;
  static final SimpleSymbol textSymbol;
  static final SimpleSymbol rowSymbol;
  static final IntNum negative1080;
  static final SimpleSymbol widthSymbol;
  static final IntNum negative1012;
  static final SimpleSymbol heightSymbol;
  static final IntNum three;
  static final SimpleSymbol fontTypefaceSymbol;
  static final IntNum twentyFive;
  static final SimpleSymbol fontSizeSymbol;
  static final SimpleSymbol fontBoldSymbol;
  static final IntNum zero;
  static final SimpleSymbol columnSymbol;
  static final IntNum backgroundRcbbm;
  static final SimpleSymbol rcbbmSymbol;
  static final FString rcbbmTypeRepl;
  static final FString tableArrangementType;
  static final IntNum five;
  static final SimpleSymbol rowsSymbol;
  static final IntNum one;
  static final SimpleSymbol columnsSymbol;
  static final SimpleSymbol tableArrangement1Symbol;
  static final FString tableArrangementTypeRepl;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol rcbInitializeSymbol;
  static final SimpleSymbol loadAdSymbol;
  static final SimpleSymbol adMobBanner1Symbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol sizingSymbol;
  static final SimpleSymbol numberType;
  static final IntNum formBackgroundColor;
  static final SimpleSymbol backgroundColorSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol booleanType;
  static final SimpleSymbol actionBarSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol rcbSymbol;

  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are reset to null in run and filled in $define through SlotSet, which looks
   * them up by the component's symbol name. Each field name must therefore equal the symbol used
   * for that component, for example RCBBM, or creation fails.
   */
  public ThunkableAdMobBanner AdMob_Banner1;
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public Button BACK;
  public Button RCBAR;
  public Button RCBBL;
  public Button RCBBM;
  public Button RCBWK;
  public TableArrangement Table_Arrangement1;
  /**
   * Pending setup lists. run empties them and the addTo* methods grow them by cons, so each holds
   * its entries newest first. $define reverses the component, global-variable and after-creation
   * lists so they are processed in registration order. Components are (container type name
   * initThunk) lists, events are (component . event) pairs, globals are (var valueThunk) lists,
   * and after-creation entries are thunks or promises.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Environments created in run. The form environment maps the form name, component names and
   * handler names such as RCBBM$Click to their objects. The global one holds the values produced
   * by the global-variable thunks.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure handles that let Scheme code reach this form's helpers and handlers. Each wraps the
   * shared RCBFrame with a selector number, which RCBFrame's match and apply switches route back
   * to the corresponding method here.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod RCB$Initialize;
  public final ModuleMethod RCBBM$Click;
  public final ModuleMethod RCBAR$Click;
  public final ModuleMethod RCBWK$Click;
  public final ModuleMethod RCBBL$Click;
  public final ModuleMethod BACK$Click;
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  public final ModuleMethod AdMob_Interstitial1$AdLoaded;

  /**
   * Sets the screen's own properties by symbol, each value coerced to the given type tag, and
   * returns the result of the last setting. Outside the REPL, run records formPropertiesThunk,
   * which calls this method, as a Promise that $define forces. In the REPL, run performs the same
   * five settings inline.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(rcbSymbol, actionBarSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(rcbSymbol, appNameSymbol, "IPL", textType);
    runtime.setAndCoerceProperty$Ex(rcbSymbol, backgroundColorSymbol, formBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(rcbSymbol, sizingSymbol, "Responsive", textType);
    return runtime.setAndCoerceProperty$Ex(rcbSymbol, titleSymbol, "RCB's Team:", textType);
  }

  /**
   * Gives Table_Arrangement1 one column and five rows. That matches the five buttons, which their
   * thunks place at Column 0, Rows 0 through 4. This Repl variant sets the same values as the
   * plain one and is reached through addComponentWithinRepl.
   */
  static Object setTableArrangementPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, columnsSymbol, one, numberType);
    return runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, rowsSymbol, five, numberType);
  }

  /**
   * Plain variant, recorded through tableArrangementThunk and applied by the second component pass
   * of $define.
   */
  static Object setTableArrangementProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, columnsSymbol, one, numberType);
    return runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, rowsSymbol, five, numberType);
  }

  /**
   * Styles RCBBM and places it in cell column 0, row 0 of the table, with bold size-25 text
   * reading BATSMEN. It is the only button here that is given a Width as well as a Height.
   */
  static Object setRcbbmPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, backgroundColorSymbol, backgroundRcbbm, numberType);
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, columnSymbol, zero, numberType);
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, fontBoldSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, fontSizeSymbol, twentyFive, numberType);
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, fontTypefaceSymbol, three, numberType);
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, heightSymbol, negative1012, numberType);
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, widthSymbol, negative1080, numberType);
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, rowSymbol, zero, numberType);
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, textSymbol, "BATSMEN", textType);
    return runtime.setAndCoerceProperty$Ex(rcbbmSymbol, textColorSymbol, textColorRcbbm, numberType);
  }

  /**
   * Same settings as setRcbbmPropertiesRepl. It is recorded through rcbbmThunk and runs only after
   * every component has been created.
   */
  static Object setRcbbmProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, backgroundColorSymbol, backgroundRcbbm, numberType);
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, columnSymbol, zero, numberType);
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, fontBoldSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, fontSizeSymbol, twentyFive, numberType);
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, fontTypefaceSymbol, three, numberType);
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, heightSymbol, negative1012, numberType);
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, widthSymbol, negative1080, numberType);
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, rowSymbol, zero, numberType);
    runtime.setAndCoerceProperty$Ex(rcbbmSymbol, textSymbol, "BATSMEN", textType);
    return runtime.setAndCoerceProperty$Ex(rcbbmSymbol, textColorSymbol, textColorRcbbm, numberType);
  }

  /**
   * Places RCBAR in row 1 with the ALL ROUNDERS label. Its Height is a separate IntNum constant
   * holding the same -1012 used for RCBBM.
   */
  static Object setRcbarPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(rcbarSymbol, backgroundColorSymbol, backgroundRcbar, numberType);
    runtime.setAndCoerceProperty$Ex(rcbarSymbol, columnSymbol, zero, numberType);
    runtime.setAndCoerceProperty$Ex(rcbarSymbol, fontBoldSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(rcbarSymbol, fontSizeSymbol, twentyFive, numberType);
    runtime.setAndCoerceProperty$Ex(rcbarSymbol, fontTypefaceSymbol, three, numberType);
    runtime.setAndCoerceProperty$Ex(rcbarSymbol, heightSymbol, negative1012Rcbar, numberType);
    runtime.setAndCoerceProperty$Ex(rcbarSymbol, rowSymbol, one, numberType);
    runtime.setAndCoerceProperty$Ex(rcbarSymbol, textSymbol, "ALL ROUNDERS", textType);
    return runtime.setAndCoerceProperty$Ex(rcbarSymbol, textColorSymbol, textColorRcbar, numberType);
  }

  /**
   * Plain counterpart recorded through rcbarThunk for the second component pass of $define.
   */
  static Object setRcbarProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(rcbarSymbol, backgroundColorSymbol, backgroundRcbar, numberType);
    runtime.setAndCoerceProperty$Ex(rcbarSymbol, columnSymbol, zero, numberType);
    runtime.setAndCoerceProperty$Ex(rcbarSymbol, fontBoldSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(rcbarSymbol, fontSizeSymbol, twentyFive, numberType);
    runtime.setAndCoerceProperty$Ex(rcbarSymbol, fontTypefaceSymbol, three, numberType);
    runtime.setAndCoerceProperty$Ex(rcbarSymbol, heightSymbol, negative1012Rcbar, numberType);
    runtime.setAndCoerceProperty$Ex(rcbarSymbol, rowSymbol, one, numberType);
    runtime.setAndCoerceProperty$Ex(rcbarSymbol, textSymbol, "ALL ROUNDERS", textType);
    return runtime.setAndCoerceProperty$Ex(rcbarSymbol, textColorSymbol, textColorRcbar, numberType);
  }

  /**
   * Places RCBWK in row 2 with the label Wicket Keepers and uses the same font settings as the
   * other buttons.
   */
  static Object setRcbwkPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(rcbwkSymbol, backgroundColorSymbol, backgroundRcbwk, numberType);
    runtime.setAndCoerceProperty$Ex(rcbwkSymbol, columnSymbol, zero, numberType);
    runtime.setAndCoerceProperty$Ex(rcbwkSymbol, fontBoldSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(rcbwkSymbol, fontSizeSymbol, twentyFive, numberType);
    runtime.setAndCoerceProperty$Ex(rcbwkSymbol, fontTypefaceSymbol, three, numberType);
    runtime.setAndCoerceProperty$Ex(rcbwkSymbol, heightSymbol, negative1012Rcbwk, numberType);
    runtime.setAndCoerceProperty$Ex(rcbwkSymbol, rowSymbol, two, numberType);
    runtime.setAndCoerceProperty$Ex(rcbwkSymbol, textSymbol, "Wicket Keepers", textType);
    return runtime.setAndCoerceProperty$Ex(rcbwkSymbol, textColorSymbol, textColorRcbwk, numberType);
  }

  /**
   * Plain counterpart recorded through rcbwkThunk.
   */
  static Object setRcbwkProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(rcbwkSymbol, backgroundColorSymbol, backgroundRcbwk, numberType);
    runtime.setAndCoerceProperty$Ex(rcbwkSymbol, columnSymbol, zero, numberType);
    runtime.setAndCoerceProperty$Ex(rcbwkSymbol, fontBoldSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(rcbwkSymbol, fontSizeSymbol, twentyFive, numberType);
    runtime.setAndCoerceProperty$Ex(rcbwkSymbol, fontTypefaceSymbol, three, numberType);
    runtime.setAndCoerceProperty$Ex(rcbwkSymbol, heightSymbol, negative1012Rcbwk, numberType);
    runtime.setAndCoerceProperty$Ex(rcbwkSymbol, rowSymbol, two, numberType);
    runtime.setAndCoerceProperty$Ex(rcbwkSymbol, textSymbol, "Wicket Keepers", textType);
    return runtime.setAndCoerceProperty$Ex(rcbwkSymbol, textColorSymbol, textColorRcbwk, numberType);
  }

  /**
   * Places RCBBL in row 3 with the BOWLERS label. No FontTypeface is set in this thunk.
   */
  static Object setRcbblPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(rcbblSymbol, backgroundColorSymbol, backgroundRcbbl, numberType);
    runtime.setAndCoerceProperty$Ex(rcbblSymbol, columnSymbol, zero, numberType);
    runtime.setAndCoerceProperty$Ex(rcbblSymbol, fontBoldSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(rcbblSymbol, fontSizeSymbol, twentyFive, numberType);
    runtime.setAndCoerceProperty$Ex(rcbblSymbol, heightSymbol, negative1012Rcbbl, numberType);
    runtime.setAndCoerceProperty$Ex(rcbblSymbol, rowSymbol, three, numberType);
    runtime.setAndCoerceProperty$Ex(rcbblSymbol, textSymbol, "BOWLERS", textType);
    return runtime.setAndCoerceProperty$Ex(rcbblSymbol, textColorSymbol, textColorRcbbl, numberType);
  }

  /**
   * Plain counterpart recorded through rcbblThunk.
   */
  static Object setRcbblProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(rcbblSymbol, backgroundColorSymbol, backgroundRcbbl, numberType);
    runtime.setAndCoerceProperty$Ex(rcbblSymbol, columnSymbol, zero, numberType);
    runtime.setAndCoerceProperty$Ex(rcbblSymbol, fontBoldSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(rcbblSymbol, fontSizeSymbol, twentyFive, numberType);
    runtime.setAndCoerceProperty$Ex(rcbblSymbol, heightSymbol, negative1012Rcbbl, numberType);
    runtime.setAndCoerceProperty$Ex(rcbblSymbol, rowSymbol, three, numberType);
    runtime.setAndCoerceProperty$Ex(rcbblSymbol, textSymbol, "BOWLERS", textType);
    return runtime.setAndCoerceProperty$Ex(rcbblSymbol, textColorSymbol, textColorRcbbl, numberType);
  }

  /**
   * Places BACK in the last table row, 4, with a smaller font size of 15 and a spaced-out label.
   * No Height is set for it.
   */
  static Object setBackPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(backSymbol, backgroundColorSymbol, backgroundBack, numberType);
    runtime.setAndCoerceProperty$Ex(backSymbol, columnSymbol, zero, numberType);
    runtime.setAndCoerceProperty$Ex(backSymbol, fontBoldSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(backSymbol, fontSizeSymbol, fifteen, numberType);
    runtime.setAndCoerceProperty$Ex(backSymbol, fontTypefaceSymbol, three, numberType);
    runtime.setAndCoerceProperty$Ex(backSymbol, rowSymbol, four, numberType);
    runtime.setAndCoerceProperty$Ex(backSymbol, textSymbol, "B A C K", textType);
    return runtime.setAndCoerceProperty$Ex(backSymbol, textColorSymbol, textColorBack, numberType);
  }

  /**
   * Plain counterpart recorded through backThunk.
   */
  static Object setBackProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(backSymbol, backgroundColorSymbol, backgroundBack, numberType);
    runtime.setAndCoerceProperty$Ex(backSymbol, columnSymbol, zero, numberType);
    runtime.setAndCoerceProperty$Ex(backSymbol, fontBoldSymbol, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(backSymbol, fontSizeSymbol, fifteen, numberType);
    runtime.setAndCoerceProperty$Ex(backSymbol, fontTypefaceSymbol, three, numberType);
    runtime.setAndCoerceProperty$Ex(backSymbol, rowSymbol, four, numberType);
    runtime.setAndCoerceProperty$Ex(backSymbol, textSymbol, "B A C K", textType);
    return runtime.setAndCoerceProperty$Ex(backSymbol, textColorSymbol, textColorBack, numberType);
  }

  /**
   * Sets the banner's ad unit id and turns TestMode off. AdMob_Banner1$AdLoaded later sets Visible
   * to true when an ad arrives.
   */
  static Object setBannerPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "YOUR_BANNER_AD_UNIT_ID", textType);
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, testModeSymbol, Boolean.FALSE, booleanType);
  }

  static Object setBannerProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "YOUR_BANNER_AD_UNIT_ID", textType);
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, testModeSymbol, Boolean.FALSE, booleanType);
  }

  /**
   * Sets the interstitial's ad unit id and turns TestMode off. Loading is requested from
   * BACK$Click.
   */
  static Object setInterstitialPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_INTERSTITIAL_AD_UNIT_ID", textType);
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, testModeSymbol, Boolean.FALSE, booleanType);
  }

  static Object setInterstitialProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_INTERSTITIAL_AD_UNIT_ID", textType);
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, testModeSymbol, Boolean.FALSE, booleanType);
  }

  /**
   * Completes setup in a fixed order. It runs the body, binds this form, registers events and
   * creates the global variables. It then forces the after-creation thunks and makes three passes
   * over the component descriptors. A YailRuntimeError in the later steps skips the steps still
   * remaining and is reported through processException. Any other throwable is rethrown without
   * wrapping.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // run fills the environments and lists that every later step reads. If it throws, the
        // exception is logged and shown, and the steps below still process whatever run recorded
        // before it failed.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form is bound under its own symbol before any component is created. Table_Arrangement1
      // and both ad components name RCB as their container, and the first component pass resolves
      // containers through lookupInFormEnvironment.
      RCB = this;
      addToFormEnvironment(rcbSymbol, this);
      // Events are registered in stored order, newest first, because this list is not reversed.
      // Each entry is a (component . event) pair, such as (RCBBM . Click), and is converted to
      // strings for the dispatcher.
      for (Object entries = events$Mnto$Mnregister; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
        Pair eventPair;
        try {
          eventPair = (Pair) entries;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, entries);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        String eventNameString = eventName == null ? null : eventName.toString();
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
      }
      try {
        // run records no globals of its own, so after this call the list holds only this entry.
        // The loop below then binds *the-null-value* to the result of nullValueThunk, which is
        // null.
        addToGlobalVars(theNullValueSymbol, nullValueThunk);
        for (Object entries = lists.reverse(global$Mnvars$Mnto$Mncreate); entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
          Pair varPair;
          try {
            varPair = (Pair) entries;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, entries);
          }
          Object varAndValue = varPair.getCar();
          Object var = lists.car.apply1(varAndValue);
          // Each entry is (var valueThunk). The thunk is applied now, and its result rather than
          // the thunk is stored in the global environment.
          Object valueThunk = lists.cadr.apply1(varAndValue);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        // Forced in registration order. Outside the REPL the single entry is the Promise around
        // formPropertiesThunk recorded by run, so ActionBar, AppName, BackgroundColor, Sizing and
        // Title are set before any component exists.
        for (Object entries = lists.reverse(form$Mndo$Mnafter$Mncreation); entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
          Pair thunkPair;
          try {
            thunkPair = (Pair) entries;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, entries);
          }
          misc.force(thunkPair.getCar());
        }
        // Reversed once and reused by all three passes, so each walks components in the order run
        // declared them: Table_Arrangement1, RCBBM, RCBAR, RCBWK, RCBBL, BACK, AdMob_Banner1,
        // AdMob_Interstitial1. Because of this order, the table exists before the buttons that
        // name it as their container.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        for (Object entries = componentDescriptors; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
          Pair componentPair;
          try {
            componentPair = (Pair) entries;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, entries);
          }
          Object componentInfo = componentPair.getCar();
          // A descriptor is (container type name initThunk), so caddr is the component name, cadr
          // the class name and car the container. The cadddr result is computed but not used in
          // this pass.
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound. For an unbound name the one-argument lookup
          // returns Boolean.FALSE, and that value would be passed to Invoke.make as the container.
          Object container = lookupInFormEnvironment(containerSymbol);
          // Instantiates the named class with the container as its constructor argument, for
          // example a Button inside Table_Arrangement1.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the object in the public field of the same name, then binds it in the form
          // environment. dispatchEvent and the runtime can then find it by symbol.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        // Second pass. Property thunks run only after every component exists, and an initThunk of
        // Boolean.FALSE means there is nothing to apply for that component.
        for (Object entries = componentDescriptors; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
          Pair componentPair;
          try {
            componentPair = (Pair) entries;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, entries);
          }
          Object componentInfo = componentPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk);
        }
        // Third pass. Initialize is called on each component, read back through its field, once
        // all properties of every component have been applied.
        for (Object entries = componentDescriptors; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
          Pair componentPair;
          try {
            componentPair = (Pair) entries;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, entries);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError yailError) {
        processException(yailError);
      }
    } catch (Throwable thrown) {
      // Checked and unchecked throwables alike leave $define unchanged, through rethrow.
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol, for example RCBBM and Click give
   * RCBBMClick. Names are collected by prepending and then reversed in place, so they are appended
   * in argument order. A non-symbol argument raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    // Scheme.apply spreads the list of names as the arguments of string-append. The result must be
    // a CharSequence before string->symbol can take it.
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Body of nullValueThunk. $define binds the global *the-null-value* to this null.
   */
  static Object returnNull() {
    return null;
  }

  /**
   * Registers this module and wires every procedure handle to one shared RCBFrame whose form field
   * points back here. Selector numbers in RCBFrame's switches therefore resolve to this instance's
   * methods. The numbers must stay in step with those switches; for example selector 23 is
   * dispatched to RCBBM$Click and selector 16 to $define.
   */
  public RCB() {
    ModuleInfo.register(this);
    RCBFrame frame = new RCBFrame();
    frame.form = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
    // Selector 15 wraps returnNull. The resulting handle is the value thunk that $define applies
    // for the null global.
    ModuleMethod nullThunk = new ModuleMethod(frame, 15, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime5360909992198779917.scm:553");
    nullValueThunk = nullThunk;
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    // The static thunk fields are reassigned by every new RCB, so they refer to the frame of the
    // latest instance constructed.
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    this.RCB$Initialize = new ModuleMethod(frame, 18, rcbInitializeSymbol, 0);
    tableArrangementReplThunk = new ModuleMethod(frame, 19, null, 0);
    tableArrangementThunk = new ModuleMethod(frame, 20, null, 0);
    rcbbmReplThunk = new ModuleMethod(frame, 21, null, 0);
    rcbbmThunk = new ModuleMethod(frame, 22, null, 0);
    this.RCBBM$Click = new ModuleMethod(frame, 23, rcbbmClickSymbol, 0);
    rcbarReplThunk = new ModuleMethod(frame, 24, null, 0);
    rcbarThunk = new ModuleMethod(frame, 25, null, 0);
    this.RCBAR$Click = new ModuleMethod(frame, 26, rcbarClickSymbol, 0);
    rcbwkReplThunk = new ModuleMethod(frame, 27, null, 0);
    rcbwkThunk = new ModuleMethod(frame, 28, null, 0);
    this.RCBWK$Click = new ModuleMethod(frame, 29, rcbwkClickSymbol, 0);
    rcbblReplThunk = new ModuleMethod(frame, 30, null, 0);
    rcbblThunk = new ModuleMethod(frame, 31, null, 0);
    this.RCBBL$Click = new ModuleMethod(frame, 32, rcbblClickSymbol, 0);
    backReplThunk = new ModuleMethod(frame, 33, null, 0);
    backThunk = new ModuleMethod(frame, 34, null, 0);
    this.BACK$Click = new ModuleMethod(frame, 35, backClickSymbol, 0);
    bannerReplThunk = new ModuleMethod(frame, 36, null, 0);
    bannerThunk = new ModuleMethod(frame, 37, null, 0);
    this.AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 38, bannerAdLoadedSymbol, 0);
    interstitialReplThunk = new ModuleMethod(frame, 39, null, 0);
    interstitialThunk = new ModuleMethod(frame, 40, null, 0);
    this.AdMob_Interstitial1$AdLoaded = new ModuleMethod(frame, 41, interstitialAdLoadedSymbol, 0);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Binds name to object in the form environment. A later put for the same symbol replaces the
   * earlier value. The message is built with Format's ~A directive, which prints each argument in
   * display form.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, form$Mnenvironment, object}));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Reached from Scheme through selector 3 with two arguments, where the caller supplies its own
   * default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Falls back to the default when the environment is missing or the name is unbound.
    boolean bound = form$Mnenvironment != null && form$Mnenvironment.isBound(name);
    if (bound)
      return form$Mnenvironment.get(name);
    return defaultValue;
  }

  /**
   * Defaults to Boolean.FALSE, so a caller cannot tell an unbound name from one bound to false.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Reads form$Mnenvironment without the null check done by lookupInFormEnvironment, so run must
   * already have created the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Counterpart of addToFormEnvironment for the global-variable environment. $define uses it to
   * store each evaluated global.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, global$Mnvar$Mnenvironment, object}));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends a (component . event) pair, which $define later registers with the EventDispatcher.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element descriptor. initThunk may be Boolean.FALSE, which the second component
   * pass of $define skips.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  /**
   * Prepends (var valueThunk). $define applies the thunk later and keeps only its result.
   */
  public void addToGlobalVars(Object var, Object valueThunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a thunk or Promise, which $define forces after the global variables are created and
   * before any component is made.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form to RetValManager. A null error is sent as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error alert for whatever object it is given. The message comes from calling
   * the object's getMessage through Kawa's named-part lookup. The title is the YailRuntimeError
   * error type when the object is one, and Runtime Error otherwise.
   */
  public void processException(Object ex) {
    try {
      // getNamedPart returns a getMessage procedure bound to ex, and applying it with no arguments
      // yields the message, which may be null.
      Object getMessage = GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol);
      Object message = Scheme.applyToArgs.apply1(getMessage);
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Runs the handler only when the registered name is still bound to this very component. If the
   * name is bound to another object, false is returned and the registration is kept. If the name
   * is unbound, the event is unregistered so it is no longer delegated here. Handler exceptions
   * are logged, printed and shown, and the result stays false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity comparison, so an object that merely equals the bound one does not match.
      boolean sameComponent = lookupInFormEnvironment(registeredObject) == componentObject;
      if (sameComponent) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments become a Scheme list for the handler. The handlers defined in this
          // class take no arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Builds the full event name from the component and event names and looks it up as a symbol,
   * returning Boolean.FALSE when nothing is bound. run binds handlers under symbols such as
   * RCBBM$Click and AdMob_Banner1$AdLoaded, so this name must match them for dispatch to reach a
   * handler.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Click handler bound as RCBBM$Click. It makes this the current form, then opens the screen
   * named RCBBM through the runtime primitive.
   */
  public Object RCBBM$Click()
          throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("RCBBM"), rcbbmClickPosition, "open another screen");
  }

  /**
   * Same pattern as RCBBM$Click, opening the screen named RCBAR.
   */
  public Object RCBAR$Click()
          throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("RCBAR"), rcbarClickPosition, "open another screen");
  }

  /**
   * Same pattern, opening the screen named RCBWK.
   */
  public Object RCBWK$Click()
          throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("RCBWK"), rcbwkClickPosition, "open another screen");
  }

  /**
   * Same pattern, opening the screen named RCBBL.
   */
  public Object RCBBL$Click()
          throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("RCBBL"), rcbblClickPosition, "open another screen");
  }

  /**
   * Starts an interstitial ad load, then opens the Teams screen.
   */
  public Object BACK$Click()
          throws Throwable {
    runtime.setThisForm();
    // LoadAd takes no arguments, so both the argument list and its type list are empty.
    runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Teams"), backClickPosition, "open another screen");
  }

  /**
   * Handler bound as RCB$Initialize and registered for the form's Initialize event. It starts
   * loading the banner ad.
   */
  public Object RCB$Initialize()
          throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(adMobBanner1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
  }

  /**
   * Runs when the banner reports a loaded ad and makes the banner visible.
   */
  public Object AdMob_Banner1$AdLoaded()
          throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, visibleSymbol, Boolean.TRUE, booleanType);
  }

  /**
   * Runs when the interstitial reports a loaded ad and sets its Personalized property to true.
   */
  public Object AdMob_Interstitial1$AdLoaded()
          throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, personalizedSymbol, Boolean.TRUE, booleanType);
  }

  /**
   * Runnable entry point, called from $define. It runs the body with the context's output set to
   * VoidConsumer, so the values run(CallContext) writes are discarded. It then passes the saved
   * consumer and any throwable to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable thrown = null;
    try {
      run(context);
    } catch (Throwable e) {
      thrown = e;
    }
    ModuleBody.runCleanup(context, thrown, consumer);
  }

  /**
   * Resets all per-instance state, then declares the screen. In the REPL each component, handler
   * and event is applied to the current form at once. Otherwise components go to
   * components$Mnto$Mncreate, handlers are bound in this form's environment, events go to
   * events$Mnto$Mnregister and the form properties go into a Promise, all used later by $define.
   */
  public final void run(CallContext context)
          throws Throwable {
    // Captures the consumer installed by the caller, which is VoidConsumer when entered through
    // run(). REPL results are written to it below.
    Consumer consumer = context.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the form symbol, giving RCB and RCB-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(rcbSymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(rcbSymbol), "-global-vars");

    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and set again in $define after this method returns.
    RCB = null;
    form$Mnname$Mnsymbol = rcbSymbol;
    // Emptying the lists means that running the body again starts from empty lists rather than
    // appending to entries left from a previous run.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL everything is applied at once; otherwise it is queued until $define runs.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(rcbSymbol, actionBarSymbol, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(rcbSymbol, appNameSymbol, "IPL", textType);
      runtime.setAndCoerceProperty$Ex(rcbSymbol, backgroundColorSymbol, formBackgroundColor, numberType);
      runtime.setAndCoerceProperty$Ex(rcbSymbol, sizingSymbol, "Responsive", textType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(rcbSymbol, titleSymbol, "RCB's Team:", textType), consumer);
    } else {
      // Wrapped in a Promise so that misc.force in $define evaluates formPropertiesThunk.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the handler is bound in the runtime's current form environment instead of this
      // instance's.
      runtime.addToCurrentFormEnvironment(rcbInitializeSymbol, RCB$Initialize);
    } else {
      addToFormEnvironment(rcbInitializeSymbol, RCB$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The string names used in REPL registration match the symbols used in the other branch, so
      // dispatchEvent resolves the same handler either way.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "RCB", "Initialize");
    } else {
      addToEvents(rcbSymbol, initializeSymbol);
    }
    // Each component field is nulled before its declaration. Outside the REPL it receives its
    // object in the first component pass of $define.
    Table_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(rcbSymbol, tableArrangementTypeRepl, tableArrangement1Symbol, tableArrangementReplThunk), consumer);
    } else {
      // Table_Arrangement1 is declared first, with RCB as its container. After reversal it is
      // created before the buttons that name it as their container.
      addToComponents(rcbSymbol, tableArrangementType, tableArrangement1Symbol, tableArrangementThunk);
    }
    RCBBM = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, rcbbmTypeRepl, rcbbmSymbol, rcbbmReplThunk), consumer);
    } else {
      // The buttons name Table_Arrangement1 as their container, and the Row and Column values in
      // their thunks place them in its grid.
      addToComponents(tableArrangement1Symbol, rcbbmType, rcbbmSymbol, rcbbmThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(rcbbmClickSymbol, RCBBM$Click);
    } else {
      addToFormEnvironment(rcbbmClickSymbol, RCBBM$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "RCBBM", "Click");
    } else {
      addToEvents(rcbbmSymbol, clickSymbol);
    }
    RCBAR = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, rcbarTypeRepl, rcbarSymbol, rcbarReplThunk), consumer);
    } else {
      addToComponents(tableArrangement1Symbol, rcbarType, rcbarSymbol, rcbarThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(rcbarClickSymbol, RCBAR$Click);
    } else {
      addToFormEnvironment(rcbarClickSymbol, RCBAR$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "RCBAR", "Click");
    } else {
      addToEvents(rcbarSymbol, clickSymbol);
    }
    RCBWK = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, rcbwkTypeRepl, rcbwkSymbol, rcbwkReplThunk), consumer);
    } else {
      addToComponents(tableArrangement1Symbol, rcbwkType, rcbwkSymbol, rcbwkThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(rcbwkClickSymbol, RCBWK$Click);
    } else {
      addToFormEnvironment(rcbwkClickSymbol, RCBWK$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "RCBWK", "Click");
    } else {
      addToEvents(rcbwkSymbol, clickSymbol);
    }
    RCBBL = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, rcbblTypeRepl, rcbblSymbol, rcbblReplThunk), consumer);
    } else {
      addToComponents(tableArrangement1Symbol, rcbblType, rcbblSymbol, rcbblThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(rcbblClickSymbol, RCBBL$Click);
    } else {
      addToFormEnvironment(rcbblClickSymbol, RCBBL$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "RCBBL", "Click");
    } else {
      addToEvents(rcbblSymbol, clickSymbol);
    }
    BACK = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, backTypeRepl, backSymbol, backReplThunk), consumer);
    } else {
      addToComponents(tableArrangement1Symbol, backType, backSymbol, backThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backClickSymbol, BACK$Click);
    } else {
      addToFormEnvironment(backClickSymbol, BACK$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BACK", "Click");
    } else {
      addToEvents(backSymbol, clickSymbol);
    }
    AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(rcbSymbol, bannerTypeRepl, adMobBanner1Symbol, bannerReplThunk), consumer);
    } else {
      // The ad components are children of the form itself, not of the table.
      addToComponents(rcbSymbol, bannerType, adMobBanner1Symbol, bannerThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(bannerAdLoadedSymbol, AdMob_Banner1$AdLoaded);
    } else {
      addToFormEnvironment(bannerAdLoadedSymbol, AdMob_Banner1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    } else {
      // Both ad components register the AdLoaded event, and their handlers are bound as
      // AdMob_Banner1$AdLoaded and AdMob_Interstitial1$AdLoaded.
      addToEvents(adMobBanner1Symbol, adLoadedSymbol);
    }
    AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(rcbSymbol, interstitialTypeRepl, adMobInterstitial1Symbol, interstitialReplThunk), consumer);
    } else {
      addToComponents(rcbSymbol, interstitialType, adMobInterstitial1Symbol, interstitialThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(interstitialAdLoadedSymbol, AdMob_Interstitial1$AdLoaded);
    } else {
      addToFormEnvironment(interstitialAdLoadedSymbol, AdMob_Interstitial1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Interstitial1", "AdLoaded");
    } else {
      addToEvents(adMobInterstitial1Symbol, adLoadedSymbol);
    }
    // Called last, once every component, handler and event of this screen has been declared or
    // applied.
    runtime.initRuntime();
  }

  static {
    // Runs when the class loads, before any constructor or run, because the instance code reads
    // these constants. A failure here is rethrown without being wrapped.
    try {
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      interstitialAdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1$AdLoaded").readResolve();
      personalizedSymbol = (SimpleSymbol) new SimpleSymbol("Personalized").readResolve();
      interstitialType = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      interstitialTypeRepl = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      adLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      bannerAdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      visibleSymbol = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      bannerType = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      testModeSymbol = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
      adUnitIdSymbol = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      bannerTypeRepl = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      backClickSymbol = (SimpleSymbol) new SimpleSymbol("BACK$Click").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      backClickPosition = PairWithPosition.make(textType, LList.Empty, "/tmp/1546235424003_0.9532501403506897-0/youngandroidproject/../src/com/garsarex/IPL/RCB.yail", 614553);
      adMobInterstitial1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
      backType = new FString("com.google.appinventor.components.runtime.Button");
      textColorBack = IntNum.make(new int[]{-1, 0});
      four = IntNum.make(4);
      fifteen = IntNum.make(15);
      backgroundBack = IntNum.make(new int[]{-14575885, 0});
      backSymbol = (SimpleSymbol) new SimpleSymbol("BACK").readResolve();
      backTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      rcbblClickSymbol = (SimpleSymbol) new SimpleSymbol("RCBBL$Click").readResolve();
      rcbblClickPosition = PairWithPosition.make(textType, LList.Empty, "/tmp/1546235424003_0.9532501403506897-0/youngandroidproject/../src/com/garsarex/IPL/RCB.yail", 520268);
      rcbblType = new FString("com.google.appinventor.components.runtime.Button");
      textColorRcbbl = IntNum.make(new int[]{-1, 0});
      negative1012Rcbbl = IntNum.make(-1012);
      backgroundRcbbl = IntNum.make(new int[]{-14575885, 0});
      rcbblSymbol = (SimpleSymbol) new SimpleSymbol("RCBBL").readResolve();
      rcbblTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      rcbwkClickSymbol = (SimpleSymbol) new SimpleSymbol("RCBWK$Click").readResolve();
      rcbwkClickPosition = PairWithPosition.make(textType, LList.Empty, "/tmp/1546235424003_0.9532501403506897-0/youngandroidproject/../src/com/garsarex/IPL/RCB.yail", 426060);
      rcbwkType = new FString("com.google.appinventor.components.runtime.Button");
      textColorRcbwk = IntNum.make(new int[]{-1, 0});
      two = IntNum.make(2);
      negative1012Rcbwk = IntNum.make(-1012);
      backgroundRcbwk = IntNum.make(new int[]{-14575885, 0});
      rcbwkSymbol = (SimpleSymbol) new SimpleSymbol("RCBWK").readResolve();
      rcbwkTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      rcbarClickSymbol = (SimpleSymbol) new SimpleSymbol("RCBAR$Click").readResolve();
      rcbarClickPosition = PairWithPosition.make(textType, LList.Empty, "/tmp/1546235424003_0.9532501403506897-0/youngandroidproject/../src/com/garsarex/IPL/RCB.yail", 323660);
      rcbarType = new FString("com.google.appinventor.components.runtime.Button");
      textColorRcbar = IntNum.make(new int[]{-1, 0});
      negative1012Rcbar = IntNum.make(-1012);
      backgroundRcbar = IntNum.make(new int[]{-14575885, 0});
      rcbarSymbol = (SimpleSymbol) new SimpleSymbol("RCBAR").readResolve();
      rcbarTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      rcbbmClickSymbol = (SimpleSymbol) new SimpleSymbol("RCBBM$Click").readResolve();
      rcbbmClickPosition = PairWithPosition.make(textType, LList.Empty, "/tmp/1546235424003_0.9532501403506897-0/youngandroidproject/../src/com/garsarex/IPL/RCB.yail", 221260);
      rcbbmType = new FString("com.google.appinventor.components.runtime.Button");
      textColorRcbbm = IntNum.make(new int[]{-1, 0});
      textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      textSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      rowSymbol = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      negative1080 = IntNum.make(-1080);
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      negative1012 = IntNum.make(-1012);
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      three = IntNum.make(3);
      fontTypefaceSymbol = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
      twentyFive = IntNum.make(25);
      fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      zero = IntNum.make(0);
      columnSymbol = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      backgroundRcbbm = IntNum.make(new int[]{-14575885, 0});
      rcbbmSymbol = (SimpleSymbol) new SimpleSymbol("RCBBM").readResolve();
      rcbbmTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      tableArrangementType = new FString("com.google.appinventor.components.runtime.TableArrangement");
      five = IntNum.make(5);
      rowsSymbol = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
      one = IntNum.make(1);
      columnsSymbol = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
      tableArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("Table_Arrangement1").readResolve();
      tableArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.TableArrangement");
      initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      rcbInitializeSymbol = (SimpleSymbol) new SimpleSymbol("RCB$Initialize").readResolve();
      loadAdSymbol = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      adMobBanner1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      formBackgroundColor = IntNum.make(new int[]{-12627531, 0});
      backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      actionBarSymbol = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      rcbSymbol = (SimpleSymbol) new SimpleSymbol("RCB").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
          throws T {
    // The cast to T is erased, so the throwable leaves as it is, whatever its type, and the method
    // never returns normally. The RuntimeException return type lets callers write throw
    // rethrow(t), so the compiler treats the path as ending there.
    throw (T) thrown;
  }
}
