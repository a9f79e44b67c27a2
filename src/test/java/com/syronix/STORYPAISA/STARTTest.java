/*
 * Checks START as a launched activity. The tests confirm that the screen shows what its settings
 * give, that launch leaves both banners visible, and that taps and banner errors reach Label2.
 * Further tests exercise the form environment, handler lookup, the identity check in
 * dispatchEvent, the exception path and the argument checks of the frame's match methods. Each
 * test starts from a fresh launch, so Label2 begins as "Choose a story".
 */
package com.syronix.STORYPAISA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, and the rules they rest on, through START as Robolectric launches it. */
@RunWith(RobolectricTestRunner.class)
public class STARTTest
{
  private START start;

  @Before
  public void launch() throws Exception
  {
    start = StartExample.launch();
  }

  private static String text(View view)
  {
    return ((TextView)view).getText().toString();
  }

  @Test
  public void launchShowsTheScreen()
  {
    assertEquals(START.class.getName(), StartExample.launchIntent().getComponent().getClassName());
    assertEquals("STORYPAISA", start.getTitle());
    List<View> shown = StartExample.shown(start);
    // The screen holds two banners, two labels and eleven buttons in SCREEN order: a banner at 0,
    // Label1 at 1, Button k at k+1, the second banner at 13 and Label2 at 14.
    assertEquals(15, shown.size());
    assertEquals("STORYPAISA", text(shown.get(1)));
    for (int k = 1; k <= 11; k++)
    {
      assertEquals("Story " + k, text(shown.get(k + 1)));
    }
    assertEquals("Choose a story", text(shown.get(14)));
  }

  @Test
  public void initializeLoadsBothBannersAndAdLoadedShowsThem()
  {
    // Both banners were set hidden, so seeing them visible proves that Initialize loaded them and
    // each AdLoaded handler ran during launch.
    assertEquals(View.VISIBLE, start.AdMob_Banner1.getView().getVisibility());
    assertEquals(View.VISIBLE, start.AdMob_Banner2.getView().getVisibility());
  }

  @Test
  public void aTappedButtonShowsItsStoryInLabel2()
  {
    start.Button3.getView().performClick();
    assertEquals("Story 3", start.Label2.Text());
    start.Button11.getView().performClick();
    assertEquals("Story 11", start.Label2.Text());
  }

  @Test
  public void aBannerWithNoAdUnitReportsErrorOccurredAndStaysHidden()
  {
    // The banner is hidden first so the last check means something: an empty ad unit must raise
    // ErrorOccurred, whose handler writes the message into Label2, and must not fire AdLoaded.
    start.AdMob_Banner1.Visible(false);
    start.AdMob_Banner1.AdUnitID("");
    start.AdMob_Banner1.LoadAd();
    assertEquals("LoadAd: AdUnitID is empty", start.Label2.Text());
    assertEquals(View.GONE, start.AdMob_Banner1.getView().getVisibility());
  }

  @Test
  public void formEnvironment() throws Throwable
  {
    Symbol name = Symbol.valueOf("story");
    start.add$Mnto$Mnform$Mnenvironment.apply2(name, "told");
    assertEquals("told", start.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
    assertEquals("told", start.lookup$Mnin$Mnform$Mnenvironment.apply2(name, "default"));
    assertEquals(Boolean.TRUE, start.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
    Symbol unbound = Symbol.valueOf("untold");
    // An unbound name gives FALSE, or the default passed in, and is reported as unbound.
    assertEquals(Boolean.FALSE, start.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
    assertEquals("default", start.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "default"));
    assertEquals(Boolean.FALSE, start.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
    try
    {
      // A String where a Symbol is expected is rejected with WrongType before the lookup runs.
      start.lookup$Mnin$Mnform$Mnenvironment.apply1("story");
      throw new AssertionError("no WrongType");
    }
    catch (WrongType e)
    {
      assertEquals("lookup-in-form-environment: argument 1 has the wrong type: story", e.getMessage());
    }
  }

  @Test
  public void globalVarEnvironment() throws Throwable
  {
    start.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(Symbol.valueOf("count"), 3);
    assertEquals(3, start.globalVarEnvironment.get(Symbol.valueOf("count")));
  }

  @Test
  public void dispatchEventRunsOnlyTheHandlerOfThatComponent() throws Throwable
  {
    // 39 follows from $define's counter: 15 and 17 to 23 go to the screen, 24 to 28 to
    // AdMob_Banner1, 29 to 34 to Label1, 35 to 38 to Button1's thunks, and 39 to its Click.
    assertEquals(39, ((gnu.expr.ModuleMethod)start.lookup$Mnhandler.apply2("Button1", "Click")).selector);
    // Button12 is unbound and Button2 is another object, so both fail the identity check; the
    // unchanged Label2 shows that no handler ran.
    assertEquals(Boolean.FALSE, start.dispatchEvent.apply4(start.Button1, "Button12", "Click", new Object[0]));
    assertEquals(Boolean.FALSE, start.dispatchEvent.apply4(start.Button1, "Button2", "Click", new Object[0]));
    assertEquals("Choose a story", start.Label2.Text());
    assertEquals(Boolean.TRUE, start.dispatchEvent.apply4(start.Button1, "Button1", "Click", new Object[0]));
    assertEquals("Story 1", start.Label2.Text());
  }

  @Test
  public void aHandlerThatThrowsIsLoggedAndShown() throws Throwable
  {
    // process-exception needs one argument, so calling it with none throws; dispatchEvent must
    // then log that message at info level, toast it and return false.
    start.addToFormEnvironment(Symbol.valueOf("Button1$Click"), start.process$Mnexception);
    ShadowLog.clear();
    assertEquals(Boolean.FALSE, start.dispatchEvent.apply4(start.Button1, "Button1", "Click", new Object[0]));
    String message = "process-exception: no such call with 0 arguments";
    assertTrue(ShadowLog.getLogsForTag("START").stream().anyMatch(log -> log.type == Log.INFO && log.msg.equals(message)));
    assertEquals(message, ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void frameMatchesChecksArgumentsBeforeStoringThem() throws Throwable
  {
    CallContext context = new CallContext();
    // A successful match0 stores the procedure and sets pc to 0, from the -1 set here.
    context.pc = -1;
    assertEquals(0, start.$define.module.match0(start.$define, context));
    assertSame(start.$define, context.proc);
    assertEquals(0, context.pc);

    context = new CallContext();
    // A wrong argument type returns a negative code and stores nothing; in the calls below, moving
    // the bad argument from first to fourth raises the code by one each time.
    assertEquals(-786431, start.lookup$Mnin$Mnform$Mnenvironment.module.match1(start.lookup$Mnin$Mnform$Mnenvironment, "story", context));
    assertEquals(-786431, start.lookup$Mnin$Mnform$Mnenvironment.module.match2(start.lookup$Mnin$Mnform$Mnenvironment, "story", "default", context));
    assertNull(context.proc);
    assertNull(context.value1);

    gnu.expr.ModuleMethod dispatch = start.dispatchEvent;
    assertEquals(-786431, dispatch.module.match4(dispatch, "Button1", "Button1", "Click", new Object[0], context));
    assertEquals(-786430, dispatch.module.match4(dispatch, start.Button1, start.Button1, "Click", new Object[0], context));
    assertEquals(-786429, dispatch.module.match4(dispatch, start.Button1, "Button1", 1, new Object[0], context));
    assertEquals(-786428, dispatch.module.match4(dispatch, start.Button1, "Button1", "Click", "args", context));
    assertEquals(0, dispatch.module.match4(dispatch, start.Button1, "Button1", "Click", new Object[0], context));
    // pc counts the four stored arguments, which apply4 then receives to run the dispatch.
    assertEquals(4, context.pc);
    assertEquals(Boolean.TRUE, dispatch.module.apply4(dispatch, context.value1, context.value2, context.value3, context.value4));
    assertEquals(0, start.process$Mnexception.module.match1(start.process$Mnexception, new RuntimeException("story"), context));
  }
}
