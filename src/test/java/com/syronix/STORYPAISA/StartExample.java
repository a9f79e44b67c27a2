/*
 * Launches START as Android would and exposes what it shows. launchIntent asks the package manager
 * for the launcher intent, and launch builds that activity through Robolectric's full setup, so
 * onCreate has run. shown then lists the component views. STARTTest reuses launch and shown, and
 * the start test prints them and taps components by name.
 */
package com.syronix.STORYPAISA;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches START as Android would, prints what the screen shows, then taps each
 * component named in -Dclick and prints Label2's text after each tap.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample
{
  static Intent launchIntent()
  {
    return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.syronix.STORYPAISA");
  }

  static START launch() throws Exception
  {
    Intent intent = launchIntent();
    // The class name comes from the manifest's launcher entry, so launching fails here if that
    // entry does not name an Activity.
    Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return (START)Robolectric.buildActivity(activity, intent).setup().get();
  }

  /** The views of the screen's column, in order. */
  static List<View> shown(START start)
  {
    // The content view holds a ScrollView whose only child is the column, which is why
    // getChildAt(0) is called twice.
    ViewGroup column = (ViewGroup)((ViewGroup)start.findViewById(android.R.id.content)).getChildAt(0);
    column = (ViewGroup)column.getChildAt(0);
    List<View> views = new ArrayList<>();
    for (int i = 0; i < column.getChildCount(); i++)
    {
      views.add(column.getChildAt(i));
    }
    return views;
  }

  @Test
  public void start() throws Exception
  {
    START start = launch();
    System.out.println("Title: " + start.getTitle());
    for (View view : shown(start))
    {
      String shows = view instanceof TextView ? "\"" + ((TextView)view).getText() + "\"" : "(ad banner)";
      System.out.println(shows + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
    }
    // With no -Dclick the split yields one empty name, which the isEmpty check skips;
    // -Dclick=Button1,Button3 would tap those two in order.
    for (String name : System.getProperty("click", "").split(","))
    {
      if (!name.isEmpty())
      {
        ((AndroidViewComponent)start.lookupInFormEnvironment(Symbol.valueOf(name))).getView().performClick();
        System.out.println("tap " + name + ": Label2 shows \"" + start.Label2.Text() + "\"");
      }
    }
  }
}
