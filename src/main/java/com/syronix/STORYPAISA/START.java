/*
 * Builds the app's single screen, a Form, from the SCREEN table and routes its events. $define
 * gives every procedure a numbered ModuleMethod over START$frame and queues the components and
 * events. It then constructs each component by reflection, binds it by name and applies its
 * property thunks, registers the events and applies the screen's own thunks last. Names resolve
 * through formEnvironment: setProperty and dispatchEvent both look things up there, so a name must
 * be bound before a thunk or event uses it. The handlers load both banners at start, reveal each
 * banner when its ad loads and copy a tapped button's text into Label2.
 */
package com.syronix.STORYPAISA;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's one screen. Its procedures are called by selector through START$frame; $define creates
 * its components and joins their events.
 */
public class START extends Form
{
  /**
   * What the screen holds, in selector order from 15 on: container, type, name, how many property
   * thunks, then its events. The form's thunks skip selector 16 ($define).
   */
  static final Object[][] SCREEN = {
    {null, START.class, "START", 6, "Initialize", "ErrorOccurred"},
    {"START", AdMobBanner.class, "AdMob_Banner1", 4, "AdLoaded"},
    {"START", Label.class, "Label1", 6},
    {"START", Button.class, "Button1", 4, "Click"},
    {"START", Button.class, "Button2", 4, "Click"},
    {"START", Button.class, "Button3", 4, "Click"},
    {"START", Button.class, "Button4", 4, "Click"},
    {"START", Button.class, "Button5", 4, "Click"},
    {"START", Button.class, "Button6", 4, "Click"},
    {"START", Button.class, "Button7", 4, "Click"},
    {"START", Button.class, "Button8", 4, "Click"},
    {"START", Button.class, "Button9", 4, "Click"},
    {"START", Button.class, "Button10", 4, "Click"},
    {"START", Button.class, "Button11", 4, "Click"},
    {"START", AdMobBanner.class, "AdMob_Banner2", 4, "AdLoaded"},
    {"START", Label.class, "Label2", 6}};

  /**
   * Each is created in $define as a ModuleMethod over one shared START$frame, with a fixed
   * selector and argument count, so all stay null until $define has run.
   */
  public ModuleMethod android$Mnlog$Mnform;
  public ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public ModuleMethod add$Mnto$Mnevents;
  public ModuleMethod add$Mnto$Mncomponents;
  public ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public ModuleMethod send$Mnerror;
  public ModuleMethod process$Mnexception;
  public ModuleMethod dispatchEvent;
  public ModuleMethod lookup$Mnhandler;
  public ModuleMethod $define;

  /**
   * $define fills these through START.class.getField with the name from SCREEN, so each field name
   * must match its SCREEN entry exactly or $define stops with NoSuchFieldException.
   */
  public AdMobBanner AdMob_Banner1;
  public AdMobBanner AdMob_Banner2;
  public Label Label1;
  public Label Label2;
  public Button Button1, Button2, Button3, Button4, Button5, Button6, Button7, Button8, Button9, Button10, Button11;

  /**
   * Maps "START" to this screen, each component name to its object and each "Component$Event" name
   * to its handler procedure; a later binding under the same Symbol replaces the earlier one.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Queues filled by the addTo methods and drained in order by $define, which builds nothing until
   * it reaches them.
   */
  final ArrayList<Object[]> components = new ArrayList<>();
  final ArrayList<Object[]> events = new ArrayList<>();
  final ArrayList<Object[]> globalVars = new ArrayList<>();
  /**
   * Holds the thunks of SCREEN's first row, the screen itself, which run only after every
   * component exists and every event is registered.
   */
  final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * The phases must run in this order because later phases look things up by name: numbering
   * first, then components made and configured in SCREEN order, then event registration, global
   * values and finally the screen's own thunks.
   */
  public void $define() throws Throwable
  {
    // Every ModuleMethod below shares this frame, which holds the screen in $main; only the
    // selector number tells them apart.
    START$frame frame = new START$frame();
    frame.$main = this;
    // Selectors 1 to 14 go to the plumbing procedures, and the last argument is how many arguments
    // each takes.
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form", 1);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment", 2);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment", 1);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment", 1);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment", 2);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events", 2);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components", 4);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars", 2);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation", 1);
    send$Mnerror = new ModuleMethod(frame, 11, "send-error", 1);
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 1);
    dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent", 4);
    lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler", 2);
    // $define takes 16, which is why the numbering below starts at 15 and steps over 16.
    $define = new ModuleMethod(frame, 16, "$define", 0);
    // Bound before the loop because each child's container is looked up by the name "START" when
    // the child is constructed.
    addToFormEnvironment(Symbol.valueOf("START"), this);
    // A single counter runs across all rows for both thunks and handlers: START's six thunks get
    // 15 and 17 to 21, its Initialize and ErrorOccurred handlers get 22 and 23, and
    // AdMob_Banner1's thunks start at 24.
    int selector = 15;
    for (Object[] part : SCREEN)
    {
      ModuleMethod[] thunks = new ModuleMethod[(Integer)part[3]];
      for (int i = 0; i < thunks.length; i++)
      {
        if (selector == 16)
        {
          selector++;
        }
        thunks[i] = new ModuleMethod(frame, selector++, (String)part[2], 0);
        // A row with no container is the screen, so its thunks wait in formDoAfterCreation instead
        // of going into a component entry.
        if (part[0] == null)
        {
          addToFormDoAfterCreation(thunks[i]);
        }
      }
      if (part[0] != null)
      {
        addToComponents(part[0], part[1], part[2], thunks);
      }
      // Entries from index 4 on are event names; each becomes a procedure bound as, e.g.,
      // "Button1$Click" and an event queued for registration.
      for (int i = 4; i < part.length; i++)
      {
        String procedure = part[2] + "$" + part[i];
        // ErrorOccurred takes four arguments, matching START$ErrorOccurred's component, function
        // name, error number and message; every other event here takes none.
        addToFormEnvironment(Symbol.valueOf(procedure), new ModuleMethod(frame, selector++, procedure, part[i].equals("ErrorOccurred") ? 4 : 0));
        addToEvents(part[2], part[i]);
      }
    }
    for (Object[] component : components)
    {
      // The component is built through its public constructor taking a Form, with the container
      // found by name; a type without such a constructor makes this line throw.
      Object made = ((Class<?>)component[1]).getConstructor(Form.class).newInstance(lookupInFormEnvironment(Symbol.valueOf(component[0].toString())));
      addToFormEnvironment(Symbol.valueOf(component[2].toString()), made);
      // The component is bound both here and in the field before its thunks run, because each
      // thunk finds its component by name through setProperty.
      START.class.getField(component[2].toString()).set(this, made);
      for (Object thunk : (Object[])component[3])
      {
        ((ModuleMethod)thunk).apply0();
      }
    }
    // Events are registered only after every component exists, with this screen as the delegate
    // that takes them.
    for (Object[] event : events)
    {
      EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
    }
    for (Object[] globalVar : globalVars)
    {
      addToGlobalVarEnvironment((Symbol)globalVar[0], ((ModuleMethod)globalVar[1]).apply0());
    }
    // The screen's own thunks run last, after every child is configured and every event
    // registered.
    for (Object thunk : formDoAfterCreation)
    {
      ((ModuleMethod)thunk).apply0();
    }
  }

  public void androidLogForm(Object message)
  {
    Log.i("START", String.valueOf(message));
  }

  /**
   * A duplicate name overwrites the earlier binding; STARTTest swaps Button1's Click handler this
   * way.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // An unbound name gives Boolean.FALSE, not null, so setProperty on such a name searches
    // Boolean's methods and, for the property names used here, ends in NoSuchMethodException.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // getOrDefault returns the default only for a missing key, so a name bound to null yields
    // null.
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    // True for any binding, including null or Boolean.FALSE, which lookupInFormEnvironment alone
    // cannot tell apart from an unbound name.
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  /**
   * This adder and the three below only append to their lists, keeping duplicates; $define is what
   * acts on the entries.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object propertyThunks)
  {
    components.add(new Object[] {containerName, componentType, componentName, propertyThunks});
  }

  public void addToGlobalVars(Object name, Object valueThunk)
  {
    globalVars.add(new Object[] {name, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  /**
   * Shows the message as a long toast; a null message appears as "null".
   */
  public void sendError(Object error)
  {
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  /**
   * The argument must be a Throwable or the cast throws; its stack trace goes to the error log and
   * its message to a toast.
   */
  public void processException(Object exception)
  {
    Log.e("START", "exception", (Throwable)exception);
    sendError(((Throwable)exception).getMessage());
  }

  /**
   * Returns true only when the handler ran without throwing; false means the name did not match
   * the component, or the handler was missing or failed.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // The name must resolve to this very object: Button1 dispatched as "Button2" finds a different
    // Button and returns false before any handler runs.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
    {
      return false;
    }
    // If no handler is bound, the lookup yields Boolean.FALSE and the ModuleMethod cast throws,
    // which the catch handles like a failing handler.
    try
    {
      ((ModuleMethod)lookupHandler(componentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable e)
    {
      // The message is logged at info level first; processException then logs the full trace and
      // toasts the same message.
      androidLogForm(e.getMessage());
      processException(e);
      return false;
    }
  }

  /**
   * Joins the two names with "$", so "Button1" and "Click" resolve the procedure bound as
   * Button1$Click.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /** Sets a designer property of the running screen's component of that name. */
  static Object setProperty(String componentName, String propertyName, Object value)
  {
    // Acts on whichever screen is active at call time, which must be a START, and on a component
    // that must already be bound under that name.
    Object component = ((START)getActiveForm()).lookupInFormEnvironment(Symbol.valueOf(componentName));
    try
    {
      for (Method method : component.getClass().getMethods())
      {
        // Requiring exactly one parameter picks the setter over a same-named getter, e.g.
        // Text(String) rather than Text(); among several one-argument overloads, whichever
        // getMethods lists first wins, in an order that is not specified.
        if (method.getName().equals(propertyName) && method.getParameterCount() == 1)
        {
          method.invoke(component, value);
          return Values.empty;
        }
      }
      // A missing property is reported as component.property, e.g. "Label1.Foo", and comes out
      // wrapped in a RuntimeException, just as a setter that throws does.
      throw new NoSuchMethodException(componentName + "." + propertyName);
    }
    catch (ReflectiveOperationException e)
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * Both banners start hidden by their Visible settings, so loading them is what later lets
   * AdLoaded reveal each one.
   */
  public Object START$Initialize()
  {
    AdMob_Banner1.LoadAd();
    AdMob_Banner2.LoadAd();
    return Values.empty;
  }

  /**
   * The message becomes Label2's text; the other three arguments are taken only to fit the
   * four-argument procedure.
   */
  public Object START$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message)
  {
    Label2.Text(String.valueOf(message));
    return Values.empty;
  }

  /**
   * Each banner reveals only itself, so if one banner fails to load, the other can still appear.
   */
  public Object AdMob_Banner1$AdLoaded()
  {
    AdMob_Banner1.Visible(true);
    return Values.empty;
  }

  public Object AdMob_Banner2$AdLoaded()
  {
    AdMob_Banner2.Visible(true);
    return Values.empty;
  }

  /**
   * This handler and the ten after it copy the tapped button's own text into Label2; tapping
   * Button3, for example, shows "Story 3".
   */
  public Object Button1$Click()
  {
    Label2.Text(Button1.Text());
    return Values.empty;
  }

  public Object Button2$Click()
  {
    Label2.Text(Button2.Text());
    return Values.empty;
  }

  public Object Button3$Click()
  {
    Label2.Text(Button3.Text());
    return Values.empty;
  }

  public Object Button4$Click()
  {
    Label2.Text(Button4.Text());
    return Values.empty;
  }

  public Object Button5$Click()
  {
    Label2.Text(Button5.Text());
    return Values.empty;
  }

  public Object Button6$Click()
  {
    Label2.Text(Button6.Text());
    return Values.empty;
  }

  public Object Button7$Click()
  {
    Label2.Text(Button7.Text());
    return Values.empty;
  }

  public Object Button8$Click()
  {
    Label2.Text(Button8.Text());
    return Values.empty;
  }

  public Object Button9$Click()
  {
    Label2.Text(Button9.Text());
    return Values.empty;
  }

  public Object Button10$Click()
  {
    Label2.Text(Button10.Text());
    return Values.empty;
  }

  public Object Button11$Click()
  {
    Label2.Text(Button11.Text());
    return Values.empty;
  }

  /**
   * Each lambda below sets one property of one component through setProperty, so it works only
   * while a START is active and that component is bound.
   */
  static Object lambda2()
  {
    return setProperty("START", "Title", "STORYPAISA");
  }

  static Object lambda3()
  {
    // Going by Form.AlignHorizontal's numbering, 3 centres the column's contents horizontally.
    return setProperty("START", "AlignHorizontal", 3);
  }

  static Object lambda4()
  {
    // Colours are ARGB ints, and 0xFFFFFFFF is opaque white.
    return setProperty("START", "BackgroundColor", 0xFFFFFFFF);
  }

  static Object lambda5()
  {
    return setProperty("START", "PrimaryColor", 0xFF3F51B5);
  }

  static Object lambda6()
  {
    return setProperty("START", "ScreenOrientation", "portrait");
  }

  static Object lambda7()
  {
    return setProperty("START", "ShowStatusBar", false);
  }

  static Object lambda8()
  {
    return setProperty("AdMob_Banner1", "AdUnitID", "ca-app-pub-3940256099942544/6300978111");
  }

  static Object lambda9()
  {
    return setProperty("AdMob_Banner1", "Height", 50);
  }

  static Object lambda10()
  {
    // The banner starts hidden, and AdMob_Banner1$AdLoaded makes it visible.
    return setProperty("AdMob_Banner1", "Visible", false);
  }

  static Object lambda11()
  {
    // Going by the Width convention, -2 asks for the container's full width and -1 would fit the
    // content.
    return setProperty("AdMob_Banner1", "Width", -2);
  }

  static Object lambda12()
  {
    return setProperty("Label1", "Text", "STORYPAISA");
  }

  static Object lambda13()
  {
    return setProperty("Label1", "FontSize", 24);
  }

  static Object lambda14()
  {
    return setProperty("Label1", "FontBold", true);
  }

  static Object lambda15()
  {
    return setProperty("Label1", "TextColor", 0xFF3F51B5);
  }

  static Object lambda16()
  {
    return setProperty("Label1", "TextAlignment", 1);
  }

  static Object lambda17()
  {
    return setProperty("Label1", "Width", -2);
  }

  static Object lambda18()
  {
    return setProperty("Button1", "Text", "Story 1");
  }

  static Object lambda19()
  {
    return setProperty("Button1", "FontSize", 18);
  }

  static Object lambda20()
  {
    return setProperty("Button1", "FontBold", true);
  }

  static Object lambda21()
  {
    return setProperty("Button1", "Width", -2);
  }

  static Object lambda22()
  {
    return setProperty("Button2", "Text", "Story 2");
  }

  static Object lambda23()
  {
    return setProperty("Button2", "FontSize", 18);
  }

  static Object lambda24()
  {
    return setProperty("Button2", "FontBold", true);
  }

  static Object lambda25()
  {
    return setProperty("Button2", "Width", -2);
  }

  static Object lambda26()
  {
    return setProperty("Button3", "Text", "Story 3");
  }

  static Object lambda27()
  {
    return setProperty("Button3", "FontSize", 18);
  }

  static Object lambda28()
  {
    return setProperty("Button3", "FontBold", true);
  }

  static Object lambda29()
  {
    return setProperty("Button3", "Width", -2);
  }

  static Object lambda30()
  {
    return setProperty("Button4", "Text", "Story 4");
  }

  static Object lambda31()
  {
    return setProperty("Button4", "FontSize", 18);
  }

  static Object lambda32()
  {
    return setProperty("Button4", "FontBold", true);
  }

  static Object lambda33()
  {
    return setProperty("Button4", "Width", -2);
  }

  static Object lambda34()
  {
    return setProperty("Button5", "Text", "Story 5");
  }

  static Object lambda35()
  {
    return setProperty("Button5", "FontSize", 18);
  }

  static Object lambda36()
  {
    return setProperty("Button5", "FontBold", true);
  }

  static Object lambda37()
  {
    return setProperty("Button5", "Width", -2);
  }

  static Object lambda38()
  {
    return setProperty("Button6", "Text", "Story 6");
  }

  static Object lambda39()
  {
    return setProperty("Button6", "FontSize", 18);
  }

  static Object lambda40()
  {
    return setProperty("Button6", "FontBold", true);
  }

  static Object lambda41()
  {
    return setProperty("Button6", "Width", -2);
  }

  static Object lambda42()
  {
    return setProperty("Button7", "Text", "Story 7");
  }

  static Object lambda43()
  {
    return setProperty("Button7", "FontSize", 18);
  }

  static Object lambda44()
  {
    return setProperty("Button7", "FontBold", true);
  }

  static Object lambda45()
  {
    return setProperty("Button7", "Width", -2);
  }

  static Object lambda46()
  {
    return setProperty("Button8", "Text", "Story 8");
  }

  static Object lambda47()
  {
    return setProperty("Button8", "FontSize", 18);
  }

  static Object lambda48()
  {
    return setProperty("Button8", "FontBold", true);
  }

  static Object lambda49()
  {
    return setProperty("Button8", "Width", -2);
  }

  static Object lambda50()
  {
    return setProperty("Button9", "Text", "Story 9");
  }

  static Object lambda51()
  {
    return setProperty("Button9", "FontSize", 18);
  }

  static Object lambda52()
  {
    return setProperty("Button9", "FontBold", true);
  }

  static Object lambda53()
  {
    return setProperty("Button9", "Width", -2);
  }

  static Object lambda54()
  {
    return setProperty("Button10", "Text", "Story 10");
  }

  static Object lambda55()
  {
    return setProperty("Button10", "FontSize", 18);
  }

  static Object lambda56()
  {
    return setProperty("Button10", "FontBold", true);
  }

  static Object lambda57()
  {
    return setProperty("Button10", "Width", -2);
  }

  static Object lambda58()
  {
    return setProperty("Button11", "Text", "Story 11");
  }

  static Object lambda59()
  {
    return setProperty("Button11", "FontSize", 18);
  }

  static Object lambda60()
  {
    return setProperty("Button11", "FontBold", true);
  }

  static Object lambda61()
  {
    return setProperty("Button11", "Width", -2);
  }

  static Object lambda62()
  {
    // The second banner repeats the first banner's four settings, so both load and appear the same
    // way.
    return setProperty("AdMob_Banner2", "AdUnitID", "ca-app-pub-3940256099942544/6300978111");
  }

  static Object lambda63()
  {
    return setProperty("AdMob_Banner2", "Height", 50);
  }

  static Object lambda64()
  {
    return setProperty("AdMob_Banner2", "Visible", false);
  }

  static Object lambda65()
  {
    return setProperty("AdMob_Banner2", "Width", -2);
  }

  /**
   * Label2 shows this starting text until a button is tapped or an error is reported.
   */
  static Object lambda66()
  {
    return setProperty("Label2", "Text", "Choose a story");
  }

  static Object lambda67()
  {
    return setProperty("Label2", "FontSize", 16);
  }

  static Object lambda68()
  {
    return setProperty("Label2", "FontBold", false);
  }

  static Object lambda69()
  {
    // 0xFF000000 is opaque black.
    return setProperty("Label2", "TextColor", 0xFF000000);
  }

  static Object lambda70()
  {
    return setProperty("Label2", "TextAlignment", 1);
  }

  static Object lambda71()
  {
    return setProperty("Label2", "Width", -2);
  }
}
