/*
 * Checks the runtime rules beneath the generated screens, each test launching a screen with
 * ScreensTest.launch. Properties are set by component and property name through
 * runtime.setAndCoerceProperty$Ex, which converts the value to the named type or throws
 * YailRuntimeError when it cannot. Sizes go through a component's Width setter. Events go through
 * EventDispatcher.dispatchEvent, whose boolean result tells whether a handler took the event.
 */
package com.dordero.toqeertaqi8.SimTracker_copy;

import static com.dordero.toqeertaqi8.SimTracker_copy.ScreensTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.lists.FString;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules that the screens' jobs rest on: property coercion, sizes and event delegation. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
  /**
   * readResolve returns the interned symbol for the name, so the result is the same instance the
   * runtime uses for that name rather than a fresh one.
   */
  private static SimpleSymbol sym(String name) {
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  @Test
  public void propertiesAreCoercedToTheirTypes() throws Throwable {
    LicenseInfo info = launch(LicenseInfo.class);
    runtime.setAndCoerceProperty$Ex(sym("LicenseInfo"), sym("Title"), new FString("Licences"), sym("text"));
    assertEquals("Licences", info.getTitle().toString());
    // The IntNum goes through number coercion and ends up as the content view's background colour,
    // compared as a full ARGB value.
    runtime.setAndCoerceProperty$Ex(sym("LicenseInfo"), sym("BackgroundColor"), IntNum.make(new int[] {-7662634, 0}), sym("number"));
    assertEquals(0xFF8B13D6, ((ColorDrawable) info.findViewById(android.R.id.content).getBackground()).getColor());
    // The string "12" is coerced to a number, and Height takes it in dp, so the layout height is
    // 12 times the density, rounded: for example, 24 px at density 2.0.
    runtime.setAndCoerceProperty$Ex(sym("Spacer1"), sym("Height"), "12", sym("number"));
    float density = info.getResources().getDisplayMetrics().density;
    assertEquals(Math.round(12 * density), info.Spacer1.getView().getLayoutParams().height);

    PunjabLicense punjab = launch(PunjabLicense.class);
    runtime.setAndCoerceProperty$Ex(sym("WebViewer1"), sym("ZoomEnabled"), Boolean.TRUE, sym("boolean"));
    assertTrue(((WebView) punjab.WebViewer1.getView()).getSettings().supportZoom());
    // Values that cannot be coerced to the requested type raise YailRuntimeError: "yes" is not a
    // boolean, and "red" is not a number.
    assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(sym("WebViewer1"), sym("ZoomEnabled"), "yes", sym("boolean")));
    assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(sym("PunjabLicense"), sym("BackgroundColor"), "red", sym("number")));
  }

  @Test
  public void sizesAreAutomaticFillParentOrPercentOfTheScreen() {
    LicenseInfo info = launch(LicenseInfo.class);
    int width = info.getResources().getDisplayMetrics().widthPixels;
    // The component codes run opposite to Android's own: Width -1 gives WRAP_CONTENT (-2), and
    // Width -2 gives MATCH_PARENT (-1).
    info.Spacer1.Width(-1);
    assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, info.Spacer1.getView().getLayoutParams().width);
    info.Spacer1.Width(-2);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, info.Spacer1.getView().getLayoutParams().width);
    // -1050 gives half the screen width, as the expected widthPixels / 2 shows; for example, a
    // 1080 px screen gives 540.
    info.Spacer1.Width(-1050);
    assertEquals(width / 2, info.Spacer1.getView().getLayoutParams().width);
  }

  @Test
  public void eventsReachOnlyTheComponentRegisteredUnderTheName() {
    LicenseInfo info = launch(LicenseInfo.class);
    // A Button made here is not registered under any name on the form, so dispatch returns false
    // and nothing is started, while the registered Button1's Click returns true.
    Button stranger = new Button(info);
    assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
    assertNull(shadowOf(info).getNextStartedActivity());
    assertTrue(EventDispatcher.dispatchEvent(info.Button1, "Click"));
  }

  @Test
  public void anUnboundNameLosesItsDelegation() {
    LicenseInfo info = launch(LicenseInfo.class);
    List<Object> calls = new ArrayList<>();
    // Registering Ghost for delegation does not stop Button1's own Click from being handled.
    EventDispatcher.registerEventForDelegation(info, "Ghost", "Click");
    assertTrue(EventDispatcher.dispatchEvent(info.Button1, "Click"));
    // Binding Ghost to Button1 and defining Ghost$Click afterwards still leaves the procedure
    // uncalled, as the empty list asserts.
    info.addToFormEnvironment(sym("Ghost"), info.Button1);
    info.addToFormEnvironment(sym("Ghost$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return calls.add("Ghost");
      }
    });
    EventDispatcher.dispatchEvent(info.Button1, "Click");
    assertEquals(List.of(), calls);
  }

  @Test
  public void aMissingHandlerIsReportedInAnAlert() {
    LicenseInfo info = launch(LicenseInfo.class);
    // Delegation is registered for LongClick with no handler defined, so dispatch returns false
    // and a "Runtime Error" alert is shown.
    EventDispatcher.registerEventForDelegation(info, "Button1", "LongClick");
    assertFalse(EventDispatcher.dispatchEvent(info.Button1, "LongClick"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    // The neutral button is pressed, and the main looper is idled so that the queued work runs
    // before isFinishing is checked.
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(info.isFinishing());
  }
}
