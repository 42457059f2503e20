// Replacement for the builder's ComponentContainer: what a component is created in.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  Form $form();

  /** Shows a component that was created in this container. */
  void $add(AndroidViewComponent component);
}
