// Stand-in for App Inventor's EventDispatcher (subset): which component events each form handles,
// and their delivery to the component's form.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  /** Per form, per event name, the component names it has handlers for. */
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new HashMap<>();

  public static synchronized void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registry.computeIfAbsent(form, key -> new HashMap<>()).computeIfAbsent(eventName, key -> new LinkedHashSet<>()).add(componentName);
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    Set<String> names = registry.getOrDefault(form, Map.of()).get(eventName);
    if (names != null) {
      names.remove(componentName);
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /** True when a handler registered under one of the form's names ran for the component. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    HandlesEventDispatching form = formOf(component);
    if (form == null) {
      return false;
    }
    Set<String> names;
    synchronized (EventDispatcher.class) {
      names = registry.getOrDefault(form, Map.of()).getOrDefault(eventName, Set.of());
    }
    boolean handled = false;
    for (String componentName : new ArrayList<>(names)) {
      handled |= form.dispatchEvent(component, componentName, eventName, args);
    }
    form.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }

  private static HandlesEventDispatching formOf(Component component) {
    if (component instanceof HandlesEventDispatching) {
      return (HandlesEventDispatching) component;
    } else if (component instanceof AndroidNonvisibleComponent) {
      return ((AndroidNonvisibleComponent) component).form;
    } else if (component instanceof AndroidViewComponent) {
      return ((AndroidViewComponent) component).container.$form();
    }
    return null;
  }
}
