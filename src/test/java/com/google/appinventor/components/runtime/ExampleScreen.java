/*
 * Sets up the screen the tests drive. $define titles it and stores one instance of each extension
 * component, plus two horizontal arrangements, in public fields. dispatchGenericEvent records each
 * event as a string made of the raising field's name, the event name and the arguments.
 */
package com.google.appinventor.components.runtime;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The extensions' example: a screen that places the nine components, with an arrangement for the
 * video player and one for a custom side menu, and prints every event they raise.
 */
public class ExampleScreen extends Form {
  public AdColonyInterstitialAd AdColonyInterstitialAd1;
  public AdColonyRewardedAd AdColonyRewardedAd1;
  public AppLovinInterstitial AppLovinInterstitial1;
  public UnityInterstitialAd UnityInterstitialAd1;
  public UnityRewardedVideoAd UnityRewardedVideoAd1;
  public Paytm Paytm1;
  public PDFViewer PDFViewer1;
  public SideMenu SideMenu1;
  public YouTube_Player YouTube_Player1;
  public HorizontalArrangement VideoArrangement;
  public HorizontalArrangement MenuArrangement;
  public final List<String> events = new ArrayList<>();

  @Override
  public void $define() {
    Title("Extensions example");
    AdColonyInterstitialAd1 = new AdColonyInterstitialAd(this);
    AdColonyRewardedAd1 = new AdColonyRewardedAd(this);
    AppLovinInterstitial1 = new AppLovinInterstitial(this);
    UnityInterstitialAd1 = new UnityInterstitialAd(this);
    UnityRewardedVideoAd1 = new UnityRewardedVideoAd(this);
    Paytm1 = new Paytm(this);
    PDFViewer1 = new PDFViewer(this);
    SideMenu1 = new SideMenu(this);
    YouTube_Player1 = new YouTube_Player(this);
    VideoArrangement = new HorizontalArrangement(this);
    VideoArrangement.Width(-2);
    MenuArrangement = new HorizontalArrangement(this);
  }

  /** Every event comes here, handled or not: it is printed and kept. */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // Arrays.toString puts the arguments in brackets, so RequestFilled with no arguments from
    // AdColonyInterstitialAd1 becomes AdColonyInterstitialAd1.RequestFilled[], and an argument 1
    // gives [1]; the tests compare these strings exactly.
    String event = name(component) + "." + eventName + Arrays.toString(args);
    events.add(event);
    System.out.println("  event: " + event);
  }

  private String name(Component component) {
    // getFields lists only public fields, so a component is found only if it sits in one of the
    // public fields above; the match is by identity, not equals.
    for (Field field : getClass().getFields()) {
      try {
        if (field.get(this) == component) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    // A component that no field holds, such as one a test makes with new
    // UnityInterstitialAd(screen), is named by its simple class name.
    return component == this ? "ExampleScreen" : component.getClass().getSimpleName();
  }
}
