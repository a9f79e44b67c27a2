// Stand-in for App Inventor's component runtime: hands a component's event to who registered it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher
{
  /** Each registration: the delegate, the component's name and the event's name. */
  private static final List<Object[]> registrations = new ArrayList<>();

  public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName)
  {
    registrations.add(new Object[] {delegate, componentName, eventName});
  }

  /** Hands the event to each registration of it until one answers true. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    for (Object[] registration : registrations)
    {
      if (registration[2].equals(eventName)
          && ((HandlesEventDispatching)registration[0]).dispatchEvent(component, (String)registration[1], eventName, args))
      {
        return true;
      }
    }
    return false;
  }
}
