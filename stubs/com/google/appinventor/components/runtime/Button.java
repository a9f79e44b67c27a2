// Stand-in for App Inventor's component runtime: a button, with the text properties of a Label;
// a tap dispatches Click.
package com.google.appinventor.components.runtime;

public class Button extends Label
{
  public Button(Form container)
  {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(tapped -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
