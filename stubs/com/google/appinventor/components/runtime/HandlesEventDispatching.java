// Stand-in for the app builder's runtime HandlesEventDispatching, holding only what this app uses.
package com.google.appinventor.components.runtime;

/** What handles the events that components raise: a screen. */
public interface HandlesEventDispatching {
  /** Runs the handler of componentName's event; answers whether it ran. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
