/*
 * Drives each generated screen as Robolectric sets it up, checking titles, colours, loaded pages,
 * navigation, timers, menus and Back handling. Navigation is checked through tap, which clicks a
 * component, takes the intent the click queued and builds the started screen from it, so tests
 * walk from screen to screen. launch and the screens' public component fields are shared with
 * RulesTest. Colours are read from native rendering: actionBarColor draws the window into a bitmap
 * and samples one pixel.
 */
package com.dordero.toqeertaqi8.SimTracker_copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens' jobs, each through the screen as Robolectric launches it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
  /**
   * setup runs create, start, post-create, resume and visible, so the returned screen is fully
   * started and in the foreground.
   */
  static <T extends Activity> T launch(Class<T> screen) {
    return Robolectric.buildActivity(screen).setup().get();
  }

  /** Taps the component and returns the screen that the tap started. */
  static Activity tap(Activity screen, AndroidViewComponent component) throws ClassNotFoundException {
    // getNextStartedActivity removes the intent it returns, so later taps on the same screen see
    // only their own. If the click starts nothing, next is null and the call throws
    // NullPointerException.
    component.getView().performClick();
    Intent next = shadowOf(screen).getNextStartedActivity();
    // The class is resolved from the intent's component name and built with that same intent, so
    // the started screen receives what the intent carries.
    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, next).setup().get();
  }

  static String url(WebViewer viewer) {
    // Robolectric records the exact string last passed to loadUrl.
    return shadowOf((WebView) viewer.getView()).getLastLoadedUrl();
  }

  @Test
  public void optionsLaunchesAndOpensItsScreens() throws Exception {
    // The package manager's launcher intent shows which activity the manifest marks as the
    // launcher, and the test expects it to be Options.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dordero.toqeertaqi8.SimTracker_copy");
    Options options = (Options) Robolectric.buildActivity(Options.class, launch).setup().get();
    assertEquals(Options.class.getName(), launch.getComponent().getClassName());
    assertEquals("SimTracker", options.getTitle().toString());
    // Each tap consumes its own intent, so the four taps can run one after another on the same
    // Options instance.
    assertEquals("DataBase", tap(options, options.Button1).getTitle().toString());
    assertEquals("Driving License Informations", tap(options, options.Button2).getTitle().toString());
    assertEquals("Vehicle Informations", tap(options, options.Button3).getTitle().toString());
    assertEquals("Privacy Policy", tap(options, options.Button4).getTitle().toString());
  }

  @Test
  public void databaseShowsTheSearchPageClocksAndAbout() throws Exception {
    Database database = launch(Database.class);
    assertEquals("DataBase", database.getTitle().toString());
    // The expected opaque ARGB colour is compared with a pixel sampled inside the action bar.
    assertEquals(0xFF8B13D6, actionBarColor(database));
    WebView web = (WebView) database.WebViewer1.getView();
    assertEquals("https://tracker.example/sim/search.php", shadowOf(web).getLastLoadedUrl());
    assertFalse(web.getSettings().supportZoom());
    List<String> calls = new ArrayList<>();
    // The viewer's client receives an SSL error along with a recording handler, and only cancel is
    // expected, so the load does not proceed.
    shadowOf(web).getWebViewClient().onReceivedSslError(web, new SslErrorHandler() {
      @Override
      public void proceed() {
        calls.add("proceed");
      }

      @Override
      public void cancel() {
        calls.add("cancel");
      }
    }, null);
    assertEquals(List.of("cancel"), calls);

    List<Object> timers = new ArrayList<>();
    // The generic any$Clock$Timer handler catches Timer events from every clock and records its
    // first argument, which is the clock that fired.
    database.addToFormEnvironment((SimpleSymbol) new SimpleSymbol("any$Clock$Timer").readResolve(), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return timers.add(args[0]);
      }
    });
    // Idling the main looper for 10 simulated seconds runs the clocks' posted ticks; only Clock1
    // fires in that window.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    assertEquals(List.of(database.Clock1), timers);
    // By 20 simulated seconds, three Timer events have arrived in total, and Clock2 is among them.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    assertEquals(3, timers.size());
    assertTrue(timers.contains(database.Clock2));

    // The options menu is built into a RoboMenu through the screen's own onCreateOptionsMenu, and
    // the About item is found by part of its title and clicked.
    RoboMenu menu = new RoboMenu(database);
    database.onCreateOptionsMenu(menu);
    menu.findMenuItemContaining("About").click();
    assertEquals("This Application Made By Example Studio", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  @Test
  public void licenseInfoShowsItsImageButtonsAndOpensTheirScreens() throws Exception {
    LicenseInfo info = launch(LicenseInfo.class);
    int width = info.getResources().getDisplayMetrics().widthPixels;
    int height = info.getResources().getDisplayMetrics().heightPixels;
    assertEquals("WhatsAppImage2019-12-19at7.31.40PM(6).jpeg", info.Button1.Image());
    for (AndroidViewComponent button : List.of(info.Button1, info.Button2, info.Button3, info.Button4)) {
      // Percent sizes are taken of the display with integer division: for example, a width of 1080
      // gives 1080 * 47 / 100 = 507 px.
      assertEquals(width * 47 / 100, button.getView().getLayoutParams().width);
      assertEquals(height * 9 / 100, button.getView().getLayoutParams().height);
      // Each image button is expected to have a background drawable.
      assertTrue(button.getView().getBackground() != null);
    }
    // Button5 is created after, and inside, HorizontalArrangement1.
    assertSame(info.HorizontalArrangement1.getView(), info.Button5.getView().getParent());
    // -1 here is Android's MATCH_PARENT layout value.
    assertEquals(-1, info.HorizontalArrangement1.getView().getLayoutParams().width);
    assertEquals("Punjab Driving License", tap(info, info.Button1).getTitle().toString());
    assertEquals("Islamabad Driving License", tap(info, info.Button2).getTitle().toString());
    assertEquals("Sindh Driving License", tap(info, info.Button3).getTitle().toString());
    assertEquals("KPK Driving License", tap(info, info.Button4).getTitle().toString());
    assertEquals(Options.class, tap(info, info.Button5).getClass());
  }

  @Test
  public void vehicleInfoOpensItsScreens() throws Exception {
    VehicleInfo info = launch(VehicleInfo.class);
    assertEquals(0xFFE2E2E2, ((ColorDrawable) info.findViewById(android.R.id.content).getBackground()).getColor());
    assertEquals("Punjab Vehicle Verification", tap(info, info.Button1).getTitle().toString());
    assertEquals("Islamabad Vehicle Verification", tap(info, info.Button2).getTitle().toString());
    assertEquals("Sindh Vehicle Verification", tap(info, info.Button3).getTitle().toString());
    assertEquals("KPK Vehicle Verification", tap(info, info.Button4).getTitle().toString());
    assertEquals(Options.class, tap(info, info.Button5).getClass());
  }

  @Test
  public void provinceLicenseScreensLoadTheirPagesAsGiven() {
    // The URLs are compared exactly as the screens pass them, including leading and trailing
    // spaces.
    assertEquals("https://dlims.punjab.gov.pk/verify/  ", url(launch(PunjabLicense.class).WebViewer1));
    assertEquals("https://ptpkp.gov.pk/license-authentication/ ", url(launch(KPKLicense.class).WebViewer1));
    assertEquals(" https://dls.gos.pk/online-verification.html", url(launch(SindhLicense.class).WebViewer1));
  }

  @Test
  public void addedScreensLoadTheirPages() throws Exception {
    LicenseInfo license = launch(LicenseInfo.class);
    VehicleInfo vehicle = launch(VehicleInfo.class);
    // The result of tap is cast to the expected screen class, so a button that opens the wrong
    // screen fails with ClassCastException before the URL check.
    assertEquals("https://www.islamabadtrafficpolice.gov.pk/", url(((IslamabadLicense) tap(license, license.Button2)).WebViewer1));
    assertEquals("https://mtmis.excise.punjab.gov.pk/", url(((PunjabVehicle) tap(vehicle, vehicle.Button1)).WebViewer1));
    assertEquals("https://www.islamabadexcise.gov.pk/", url(((IslamabadVehicle) tap(vehicle, vehicle.Button2)).WebViewer1));
    assertEquals("https://excise.gos.pk/vehicle/vehicle_search", url(((SindhVehicle) tap(vehicle, vehicle.Button3)).WebViewer1));
    assertEquals("https://www.kpexcise.gov.pk/mvrecords/", url(((KPKVehicle) tap(vehicle, vehicle.Button4)).WebViewer1));
  }

  @Test
  public void privacyPolicyShowsThePageAndGoesHome() throws Exception {
    Options options = launch(Options.class);
    PrivacyPolicy policy = (PrivacyPolicy) tap(options, options.Button4);
    assertEquals("https://tracker.example/privacy-policy.html", url(policy.WebViewer1));
    assertSame(policy.HorizontalArrangement1.getView(), policy.Button1.getView().getParent());
    assertEquals(Options.class, tap(policy, policy.Button1).getClass());
    // PrivacyPolicy handles Back itself: the screen does not finish and starts Options instead.
    policy.onBackPressed();
    assertFalse(policy.isFinishing());
    assertEquals(Options.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
    // Where no BackPressed handler is registered, Back leaves the screen.
    options.onBackPressed();
    assertTrue(options.isFinishing());
  }

  @Test
  public void everyScreenInitializeReachesItsHandler() {
    // For each of the six screens, the runtime's current-form variable is cleared before dispatch,
    // so assertSame proves that Initialize set it to this screen.
    for (Class<? extends Form> type : List.of(Database.class, LicenseInfo.class, VehicleInfo.class, PunjabLicense.class, KPKLicense.class, SindhLicense.class)) {
      Form screen = launch(type);
      runtime.$Stthis$Mnform$St = null;
      // The class name is the failure message, naming the screen whose handler was not reached.
      assertTrue(type.getSimpleName(), EventDispatcher.dispatchEvent(screen, "Initialize"));
      assertSame(screen, runtime.$Stthis$Mnform$St);
    }
  }

  @Test
  public void openingAScreenThatDoesNotExistIsReported() throws Throwable {
    LicenseInfo info = launch(LicenseInfo.class);
    // open another screen is called through the YAIL primitive with a text argument, as a block
    // would call it.
    runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Nowhere"), LList.list1(new SimpleSymbol("text")), "open another screen");
    // The runtime reports the missing screen in a toast and starts no activity.
    assertEquals("Screen not found: Nowhere", ShadowToast.getTextOfLatestToast());
    assertEquals(null, shadowOf(info).getNextStartedActivity());
  }

  /** The colour drawn just above the screen's content, in its action bar. */
  private static int actionBarColor(Activity screen) {
    // The decor view must already have a size from setup; with a width or height of zero,
    // createBitmap throws IllegalArgumentException.
    View root = screen.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    int[] content = new int[2];
    // getLocationInWindow fills the array with x and y, so content[1] is the content view's top
    // edge.
    screen.findViewById(android.R.id.content).getLocationInWindow(content);
    // Sampling 5 px in from the left and 5 px above the content's top lands in the bar: for
    // example, content at y 200 reads pixel (5, 195).
    return bitmap.getPixel(5, content[1] - 5);
  }
}
