// Stand-in for App Inventor's ad banner: nothing is contacted; a banner "loads" a blank
// placeholder.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.view.View;

public class AdMobBanner extends AndroidViewComponent
{
  private String adUnitId = "";

  public AdMobBanner(Form container)
  {
    super(container, new View(container));
  }

  public void AdUnitID(String adUnitId)
  {
    this.adUnitId = adUnitId;
  }

  public void LoadAd()
  {
    if (adUnitId.isEmpty())
    {
      container.dispatchErrorOccurredEvent(this, "LoadAd", 0, "LoadAd: AdUnitID is empty");
      return;
    }
    view.setBackgroundColor(Color.LTGRAY);
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}
