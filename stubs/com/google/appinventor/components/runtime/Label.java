// Stand-in for App Inventor's component runtime: a line of text.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Passes text, size, boldness, colour and alignment straight to one TextView; alignment indexes a
 * three-entry gravity table.
 */
public class Label extends AndroidViewComponent
{
  protected final TextView text;

  public Label(Form container)
  {
    this(container, new TextView(container));
  }

  protected Label(Form container, TextView text)
  {
    super(container, text);
    this.text = text;
  }

  public String Text()
  {
    return text.getText().toString();
  }

  public void Text(String text)
  {
    this.text.setText(text);
  }

  public void FontSize(float size)
  {
    text.setTextSize(size);
  }

  public void FontBold(boolean bold)
  {
    text.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
  }

  public void TextColor(int color)
  {
    text.setTextColor(color);
  }

  /** 0 left, 1 centre, 2 right. */
  public void TextAlignment(int alignment)
  {
    text.setGravity(new int[] {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT}[alignment]);
  }
}
