// Replacement for the builder's RetValManager: queues error texts for the live-development
// connection, which this app does not have, so nothing sends them.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

public final class RetValManager {
  private static final List<String> pending = new ArrayList<>();

  private RetValManager() {
  }

  public static synchronized void sendError(String error) {
    pending.add(error);
  }
}
