/*
 * Checks, for the KXIP and RCB screens alike, how Robolectric lays out the team screen, what its
 * buttons and ad components do when tapped, and how the form dispatches events, reports errors,
 * coerces property values and checks procedure arguments. The parameterized runner builds one
 * instance per row of screens(), and start runs before each test, so every test gets a fresh form.
 * The helpers reach the form's public fields by reflection. These fields hold components, event
 * handlers and Kawa procedures, whose names spell each hyphen as $Mn. bind adds a name to the form
 * environment.
 */
package com.garsarex.IPL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each team screen as Robolectric, the app's Android host, starts it, and as its user taps it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class TeamScreenTest {
  /**
   * Expected button texts by row, top to bottom; the last is spaced out, unlike its component name
   * BACK.
   */
  private static final String[] TEXTS = { "BATSMEN", "ALL ROUNDERS", "Wicket Keepers", "BOWLERS", "B A C K" };

  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static List<Object[]> screens() {
    // Each row gives a screen's class name and its expected title; {0} names each run after the
    // class.
    return Arrays.asList(new Object[][] { { "KXIP", "Kings XI Punjab Team:" }, { "RCB", "RCB's Team:" } });
  }

  private final String name;
  private final String title;
  private final String[] buttons;
  private Form form;

  public TeamScreenTest(String name, String title) {
    this.name = name;
    this.title = title;
    // The four player buttons, in table-row order, carry the screen's prefix, while BACK has the
    // same name on both screens.
    this.buttons = new String[] { name + "BM", name + "AR", name + "WK", name + "BL", "BACK" };
  }

  @Before
  public void start() throws Exception {
    form = (Form) Robolectric.buildActivity(Class.forName("com.garsarex.IPL." + name).asSubclass(Activity.class)).setup().get();
  }

  @Test
  public void showsTheTeamTable() throws Throwable {
    assertEquals(title, form.getTitle().toString());
    // The content view's first child is the form's vertical layout, which carries the background
    // colour set on the screen.
    final ViewGroup content = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(0xFF3F51B5, ((ColorDrawable) content.getBackground()).getColor());
    final TableLayout table = (TableLayout) component("Table_Arrangement1").getView();
    // The table must be the first view in that layout, so a component added ahead of it would fail
    // this check.
    assertSame(table, content.getChildAt(0));
    assertEquals(5, table.getChildCount());
    final DisplayMetrics screen = form.getResources().getDisplayMetrics();
    for (int row = 0; row < 5; row++) {
      final android.widget.Button view = view(buttons[row]);
      assertSame(view, ((TableRow) table.getChildAt(row)).getChildAt(0));
      assertEquals(TEXTS[row], view.getText().toString());
      assertEquals(0xFF2196F3, ((ColorDrawable) view.getBackground()).getColor());
      assertEquals(Color.WHITE, view.getCurrentTextColor());
      assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
      // Sizes are compared in pixels, to within 0.01: 25 sp for the player buttons and 15 sp for
      // BACK, scaled by the screen's density.
      assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, row == 4 ? 15 : 25, screen), view.getTextSize(), 0.01);
    }
    assertEquals(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD), view(buttons[0]).getTypeface());
    // Height and width are whole-pixel percentages of the screen, truncated by integer division;
    // for example, 12% of a 1920-pixel height is 230.
    assertEquals(screen.heightPixels * 12 / 100, view(buttons[0]).getLayoutParams().height);
    assertEquals(screen.widthPixels * 80 / 100, view(buttons[0]).getLayoutParams().width);
    // Each listed component must be a public field of the form and also be bound under the same
    // name in its environment, as the same object.
    for (String component : Arrays.asList("Table_Arrangement1", buttons[0], buttons[4], "AdMob_Banner1", "AdMob_Interstitial1")) {
      assertNotNull(field(component));
      assertSame(field(component), procedure("lookup$Mnin$Mnform$Mnenvironment").apply1(symbol(component)));
    }
  }

  @Test
  public void theBannerShowsOnStart() throws Exception {
    assertEquals(View.VISIBLE, component("AdMob_Banner1").getView().getVisibility());
  }

  @Test
  public void eachPlayerButtonOpensItsList() throws Exception {
    // Each tap must start the screen class named like the button; for example, the batsmen button
    // of KXIP starts KXIPBM.
    for (int i = 0; i < 4; i++) {
      view(buttons[i]).performClick();
      assertEquals("com.garsarex.IPL." + buttons[i], started());
    }
  }

  @Test
  public void backLoadsTheInterstitialAndOpensTeams() throws Exception {
    // The flag is false at start and true after the tap, which shows that BACK's handler reached
    // the interstitial; Teams must then be the started screen.
    final ThunkableAdMobInterstitial interstitial = (ThunkableAdMobInterstitial) field("AdMob_Interstitial1");
    assertFalse(interstitial.Personalized());
    view("BACK").performClick();
    assertTrue(interstitial.Personalized());
    assertEquals("com.garsarex.IPL.Teams", started());
  }

  @Test
  public void eventsReachOnlyTheHandlerOfTheComponentBoundUnderTheirName() throws Throwable {
    final AndroidViewComponent batsmen = component(buttons[0]);
    // Dispatching under the batsmen name with a different component returns false and starts
    // nothing.
    assertFalse(form.dispatchEvent(component(buttons[1]), buttons[0], "Click", new Object[0]));
    assertNull(started());
    // A name the form has not bound is unregistered, so binding it later does not bring it back.
    EventDispatcher.registerEventForDelegation(form, "Ghost", "Click");
    view(buttons[0]).performClick();
    assertEquals("com.garsarex.IPL." + buttons[0], started());
    bind("Ghost", batsmen);
    bind("Ghost$Click", field(buttons[2] + "$Click"));
    // After those bindings a tap still starts its own screen exactly once: the next started()
    // finds the queue empty.
    view(buttons[0]).performClick();
    assertEquals("com.garsarex.IPL." + buttons[0], started());
    assertNull(started());
    // A handler bound as name$Scored is found by direct dispatch; this one takes the two arguments
    // and binds runs to 42 in the form's global environment, which is read back below.
    bind(buttons[0] + "$Scored", procedure("add$Mnto$Mnglobal$Mnvar$Mnenvironment"));
    assertTrue(form.dispatchEvent(batsmen, buttons[0], "Scored", new Object[] { symbol("runs"), 42 }));
    assertEquals(42, ((Environment) field("global$Mnvar$Mnenvironment")).get(symbol("runs")));
  }

  @Test
  public void errorsAreShownWithTheirTypeAndEndTheScreen() throws Throwable {
    // A Click handler that needs arguments makes the dispatch fail; the failure is shown as a
    // Runtime Error alert carrying Kawa's message, and dispatchEvent returns false.
    bind(buttons[0] + "$Click", procedure("lookup$Mnin$Mnform$Mnenvironment"));
    assertFalse(form.dispatchEvent(component(buttons[0]), buttons[0], "Click", new Object[0]));
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    assertEquals("Wrong number of arguments (0) to lookup-in-form-environment", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    // BACK's handler then calls a component method on a plain string, which has none, so an
    // Invalid Method alert shows and Teams is never started.
    bind("AdMob_Interstitial1", "no ad");
    view("BACK").performClick();
    assertNull(started());
    final AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Invalid Method", shadowOf(alert).getTitle());
    // The alert's one button finishes the activity; idling the main looper runs the click's queued
    // work so that isFinishing turns true.
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
  }

  @Test
  public void propertiesTakeOnlyValuesOfTheirType() throws Throwable {
    // The text "30" is coerced to the number 30.0 and set as FontSize, so the text becomes 30 sp
    // in pixels.
    runtime.setAndCoerceProperty$Ex(symbol("BACK"), symbol("FontSize"), "30", symbol("number"));
    assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, form.getResources().getDisplayMetrics()), view("BACK").getTextSize(), 0.01);
    // Only Boolean values pass as boolean, so the text yes is a Bad Value; an unbound component
    // name fails as Missing Component before any coercion.
    final YailRuntimeError error = assertThrows(YailRuntimeError.class,
        () -> runtime.setAndCoerceProperty$Ex(symbol("BACK"), symbol("FontBold"), "yes", symbol("boolean")));
    assertEquals("Bad Value", error.getErrorType());
    assertEquals("Missing Component", assertThrows(YailRuntimeError.class,
        () -> runtime.setAndCoerceProperty$Ex(symbol("Nobody"), symbol("Text"), "x", symbol("text"))).getErrorType());
  }

  @Test
  public void formProceduresCheckTheirArgumentsInTheFrame() throws Throwable {
    final Procedure lookup = procedure("lookup$Mnin$Mnform$Mnenvironment");
    // An unbound name looks up as false, or as the default given in the second argument; once 7 is
    // bound, 7 wins over the default.
    assertEquals(Boolean.FALSE, lookup.apply1(symbol("Nobody")));
    assertEquals("none", lookup.apply2(symbol("Nobody"), "none"));
    assertEquals(Boolean.FALSE, procedure("is$Mnbound$Mnin$Mnform$Mnenvironment").apply1(symbol("Nobody")));
    bind("Nobody", 7);
    assertEquals(7, lookup.apply2(symbol("Nobody"), "none"));
    // The handler lookup maps a component name and event to the same object as the form's
    // name$Click field.
    assertSame(field(buttons[3] + "$Click"), procedure("lookup$Mnhandler").apply2(buttons[3], "Click"));
    procedure(buttons[3] + "$Click").apply0();
    assertEquals("com.garsarex.IPL." + buttons[3], started());
    // dispatchEvent is also a procedure field; with the handler bound it returns TRUE and starts
    // the batsmen screen.
    assertEquals(Boolean.TRUE, procedure("dispatchEvent").apply4(component(buttons[0]), buttons[0], "Click", new Object[0]));
    assertEquals("com.garsarex.IPL." + buttons[0], started());
    procedure("process$Mnexception").apply1(new IllegalStateException("no list"));
    assertEquals("no list", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    // A string where a symbol is needed raises WrongType, naming the procedure and argument 1; the
    // procedure takes at most two arguments, so three are rejected.
    final WrongType wrong = assertThrows(WrongType.class, () -> lookup.apply1("Nobody"));
    assertEquals("lookup-in-form-environment", wrong.procname);
    assertEquals(1, wrong.number);
    assertThrows(IllegalArgumentException.class, () -> lookup.apply3(symbol("Nobody"), 1, 2));
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Exception {
    // The cast to Object passes the array as the single varargs argument instead of spreading it
    // across parameters.
    final Method symbolAppend = form.getClass().getMethod("symbolAppend", Object[].class);
    // Kawa interns simple symbols, so the joined ab is the same object as symbol("ab").
    assertSame(symbol("ab"), symbolAppend.invoke(null, (Object) new Object[] { symbol("a"), symbol("b") }));
    final InvocationTargetException thrown = assertThrows(InvocationTargetException.class,
        () -> symbolAppend.invoke(null, (Object) new Object[] { symbol("a"), "b" }));
    // A part that is not a symbol fails inside symbol->string; reflection wraps that error in
    // InvocationTargetException.
    assertEquals("symbol->string", ((WrongType) thrown.getCause()).procname);
  }

  /**
   * Each helper reads a public field by name, so a missing name throws NoSuchFieldException and a
   * wrong type throws ClassCastException.
   */
  private Object field(String name) throws Exception {
    return form.getClass().getField(name).get(form);
  }

  private Procedure procedure(String name) throws Exception {
    return (Procedure) field(name);
  }

  private AndroidViewComponent component(String name) throws Exception {
    return (AndroidViewComponent) field(name);
  }

  private android.widget.Button view(String name) throws Exception {
    return (android.widget.Button) component(name).getView();
  }

  private void bind(String name, Object value) throws Throwable {
    procedure("add$Mnto$Mnform$Mnenvironment").apply2(symbol(name), value);
  }

  /**
   * Takes the next started intent off Robolectric's queue, so each started screen is seen once;
   * returns null when none is left.
   */
  private String started() {
    final Intent intent = shadowOf(form).getNextStartedActivity();
    return intent == null ? null : intent.getComponent().getClassName();
  }

  private static SimpleSymbol symbol(String name) {
    return SimpleSymbol.valueOf(name);
  }
}
