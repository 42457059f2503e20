// Replacement for the builder's Form: a screen, an Activity holding its components in a column.
// onCreate makes it the active form, lays out its content, runs $define() and then raises its
// Initialize event.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ActivityManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import gnu.kawa.reflect.Invoke;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout layout;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** Creates the screen's components and registers its events. */
  public abstract void $define();

  /** Calls the component's Initialize, where it has one. */
  public void callInitialize(Object component) throws Throwable {
    final Method initialize = Invoke.method(component, "Initialize", new Object[0]);
    if (initialize != null) {
      Invoke.invoke(component, initialize, new Object[0]);
    }
  }

  public void ActionBar(boolean shown) {
    final ActionBar actionBar = getActionBar();
    if (actionBar == null) {
      return;
    }
    if (shown) {
      actionBar.show();
    } else {
      actionBar.hide();
    }
  }

  /** The app's name, as the label of its task. */
  public void AppName(String name) {
    setTaskDescription(new ActivityManager.TaskDescription(name));
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  /** "Responsive" lays the screen out at the device's own size, as this form always does. */
  public void Sizing(String sizing) {
  }

  public void Title(String title) {
    setTitle(title);
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView());
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }
}
