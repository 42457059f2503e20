/*
 * Runs one screen under Robolectric from a plain main method. It prints the screen's title, each
 * text cell of its table, whether its banner shows, and what each named button tap does. main
 * packs the arguments into the start.args property, one per line, because JUnitCore builds the
 * test class itself and passes it nothing; start reads them back. Each tap is judged by the next
 * started intent, or else by the latest alert that is still showing.
 */
package com.garsarex.IPL;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: Robolectric, the app's Android host here, starts the screen named by the first
 * argument (KXIP or RCB) and this prints what it shows; each further argument is the text of a
 * button to tap, after which it prints the screen that the tap asked to start, or the alert shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  public static void main(String[] args) {
    // No arguments means KXIP; start splits on newlines, so no argument may contain one.
    System.setProperty("start.args", String.join("\n", args.length == 0 ? new String[] { "KXIP" } : args));
    final Result result = JUnitCore.runClasses(Start.class);
    result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
    // The exit status is 0 only if the test passed; stack traces go to standard error.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void start() throws Exception {
    final String[] args = System.getProperty("start.args", "KXIP").split("\n");
    // setup() runs create, start and resume, so the components exist and Initialize has run before
    // anything is read.
    final Activity screen = Robolectric.buildActivity(Class.forName("com.garsarex.IPL." + args[0]).asSubclass(Activity.class)).setup().get();
    System.out.println("Screen " + args[0] + ": " + screen.getTitle());
    final TableLayout table = find(screen.getWindow().getDecorView(), TableLayout.class);
    // Each row is cast to TableRow; empty Space cells are not text views and print nothing.
    for (int row = 0; row < table.getChildCount(); row++) {
      final TableRow cells = (TableRow) table.getChildAt(row);
      for (int column = 0; column < cells.getChildCount(); column++) {
        if (cells.getChildAt(column) instanceof TextView) {
          System.out.println("  row " + row + ": " + ((TextView) cells.getChildAt(column)).getText());
        }
      }
    }
    final ThunkableAdMobBanner banner = (ThunkableAdMobBanner) screen.getClass().getField("AdMob_Banner1").get(screen);
    System.out.println("  banner: " + (banner.getView().getVisibility() == View.VISIBLE ? "shown" : "hidden"));
    for (String text : Arrays.copyOfRange(args, 1, args.length)) {
      final View button = button(table, text);
      if (button == null) {
        System.out.println("Tap " + text + ": no such button");
        continue;
      }
      button.performClick();
      // getNextStartedActivity removes the intent from Robolectric's queue, so each tap sees only
      // what it started.
      final Intent started = shadowOf(screen).getNextStartedActivity();
      // An alert from an earlier tap can still be the latest one, hence the isShowing check.
      final AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      if (started != null) {
        System.out.println("Tap " + text + ": starts screen " + started.getComponent().getClassName());
      } else if (alert != null && alert.isShowing()) {
        System.out.println("Tap " + text + ": alert " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
      } else {
        System.out.println("Tap " + text + ": nothing happens");
      }
    }
  }

  /**
   * Scans row by row, left to right, for the first cell whose whole text equals the argument
   * exactly; returns null if none does.
   */
  private static View button(TableLayout table, String text) {
    for (int row = 0; row < table.getChildCount(); row++) {
      final TableRow cells = (TableRow) table.getChildAt(row);
      for (int column = 0; column < cells.getChildCount(); column++) {
        final View cell = cells.getChildAt(column);
        if (cell instanceof TextView && ((TextView) cell).getText().toString().equals(text)) {
          return cell;
        }
      }
    }
    return null;
  }

  /**
   * Depth-first search: returns the view itself if it has the type, else the first match among its
   * children in order, else null.
   */
  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      final T found = find(((ViewGroup) view).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
