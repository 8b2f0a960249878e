// Stand-in for the app builder's runtime EventDispatcher, holding only what this app uses.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Which component names each screen handles each event of, and the dispatch of a raised event. */
public final class EventDispatcher {
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

  private EventDispatcher() {
  }

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    registry.computeIfAbsent(dispatcher, d -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    names(dispatcher, eventName).remove(componentName);
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /** Offers a component's event to the dispatcher under each name registered for it; answers whether any handled it. */
  public static boolean dispatchEvent(HandlesEventDispatching dispatcher, Component component, String eventName, Object... args) {
    boolean handled = false;
    for (String componentName : new ArrayList<>(names(dispatcher, eventName))) {
      handled |= dispatcher.dispatchEvent(component, componentName, eventName, args);
    }
    return handled;
  }

  private static Set<String> names(HandlesEventDispatching dispatcher, String eventName) {
    return registry.getOrDefault(dispatcher, new HashMap<>()).getOrDefault(eventName, new LinkedHashSet<>());
  }
}
