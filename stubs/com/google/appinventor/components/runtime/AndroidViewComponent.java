// Stand-in for App Inventor's component runtime: a component shown by a view in its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component
{
  protected final Form container;
  protected final View view;

  protected AndroidViewComponent(Form container, View view)
  {
    this.container = container;
    this.view = view;
    container.column.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public View getView()
  {
    return view;
  }

  public void Visible(boolean visible)
  {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** In pixels; -1 fits the content, -2 fills the container. */
  public void Width(int width)
  {
    view.getLayoutParams().width = size(width);
    view.requestLayout();
  }

  public void Height(int height)
  {
    view.getLayoutParams().height = size(height);
    view.requestLayout();
  }

  private static int size(int size)
  {
    return size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
  }
}
