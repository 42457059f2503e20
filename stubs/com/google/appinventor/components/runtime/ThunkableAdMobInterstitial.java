// Stand-in for an ad service's interstitial, which is not rebuilt here: no network and no ad. It
// keeps the properties set on it, and its LoadAd raises AdLoaded at once, as if a blank ad had
// loaded.
package com.google.appinventor.components.runtime;

public class ThunkableAdMobInterstitial implements Component {
  private final Form form;
  private String adUnitId;
  private boolean testMode;
  private boolean personalized;

  public ThunkableAdMobInterstitial(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void TestMode(boolean testMode) {
    this.testMode = testMode;
  }

  public boolean Personalized() {
    return personalized;
  }

  public void Personalized(boolean personalized) {
    this.personalized = personalized;
  }

  public void LoadAd() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}
