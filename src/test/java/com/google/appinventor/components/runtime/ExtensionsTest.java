/*
 * Robolectric tests that drive each extension component held by ExampleScreen and check the event
 * strings it records. The ad SDK stubs deliver their callbacks by posting to the main looper. For
 * that reason, events() first idles the looper, then hands back and clears whatever was recorded,
 * so all calls made between two events() calls are checked as one batch. launch gives each test a
 * fresh screen with an empty list. field reads a component's private state by reflection where no
 * getter shows it.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.google.appinventor.components.runtime.sidebar.MenuItem;
import com.google.appinventor.components.runtime.util.YailList;
import com.google.appinventor.components.runtime.youtubeplayer.player.YouTubePlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The nine extension components' jobs, each through the component as the example screen makes it. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionsTest {
  private ExampleScreen screen;

  @Before
  public void launch() {
    // setup takes the activity through its create, start and resume steps before the test body
    // runs.
    screen = Robolectric.buildActivity(ExampleScreen.class).setup().get();
    // Events raised while the screen was being set up would otherwise appear in the first batch a
    // test checks.
    screen.events.clear();
  }

  /** The events raised since the last call, after the main thread has caught up. */
  private List<String> events() {
    // Posted callbacks run only when the paused main looper is idled; idleFor also runs tasks
    // delayed by up to one second of fake time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // The copy is taken before the clear, so the returned list keeps this batch.
    List<String> events = List.copyOf(screen.events);
    screen.events.clear();
    return events;
  }

  private static Object field(Object owner, String name) throws ReflectiveOperationException {
    // getDeclaredField looks only at the owner's exact class, not its superclasses, and throws
    // NoSuchFieldException when the name is absent there.
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }

  @Test
  public void adColonyInterstitialFillsItsConfiguredZone() {
    AdColonyInterstitialAd ad = screen.AdColonyInterstitialAd1;
    ad.APP_ID("app1");
    ad.ZONE_ID("zone1");
    ad.USER_ID("user");
    ad.KeepScreenOn(true);
    ad.USER_AGE(30);
    ad.CreateInterstitialAd();
    // This display comes before the posted fill has run, so nothing is shown and the batch holds
    // only RequestFilled.
    ad.DisplayInterstitialAd();
    assertEquals(List.of("AdColonyInterstitialAd1.RequestFilled[]"), events());
    ad.DisplayInterstitialAd();
    // The filled ad opens and expires, and a new RequestFilled follows in the same batch.
    assertEquals(List.of("AdColonyInterstitialAd1.AdOpened[]", "AdColonyInterstitialAd1.AdExpiring[]", "AdColonyInterstitialAd1.RequestFilled[]"), events());
    // The expected events show that the ad already filled for zone1 still shows once, while both
    // requests after the zone change go unfilled.
    ad.ZONE_ID("zone2");
    ad.DisplayInterstitialAd();
    ad.DisplayInterstitialAd();
    assertEquals(List.of("AdColonyInterstitialAd1.AdOpened[]", "AdColonyInterstitialAd1.AdExpiring[]", "AdColonyInterstitialAd1.RequestNotFilled[]", "AdColonyInterstitialAd1.RequestNotFilled[]"), events());
  }

  @Test
  public void adColonyRewardedRewardsAShownAd() {
    AdColonyRewardedAd ad = screen.AdColonyRewardedAd1;
    ad.APP_ID("app1");
    ad.ZONE_ID("zone1");
    ad.CreateInterstitialAd();
    ad.DisplayInterstitialAd();
    assertEquals(List.of("AdColonyRewardedAd1.RequestFilled[]"), events());
    ad.DisplayInterstitialAd();
    // OnReward falls between AdOpened and AdExpiring, the order in which the stub's show posts
    // onOpened, the reward listener and onExpiring.
    assertEquals(List.of("AdColonyRewardedAd1.AdOpened[]", "AdColonyRewardedAd1.OnReward[]", "AdColonyRewardedAd1.AdExpiring[]", "AdColonyRewardedAd1.RequestFilled[]"), events());
  }

  @Test
  public void appLovinLoadsShowsAndHidesAnAd() throws Exception {
    AppLovinInterstitial ad = screen.AppLovinInterstitial1;
    // A display before any key is set and before any load records nothing: the next batch holds
    // only SDKDetermined.
    ad.DisplayInterstitialAd();
    ad.SDK_KEY("key1");
    assertEquals(List.of("AppLovinInterstitial1.SDKDetermined[]"), events());
    ad.TestMode(true);
    ad.MuteMode(true);
    // The SDK lives in a private field, so reflection is the only way to check that TestMode and
    // MuteMode reach its settings.
    AppLovinSdk sdk = (AppLovinSdk) field(ad, "appLovinSdk");
    assertTrue(ad.TestMode() && sdk.getSettings().isTestAdsEnabled());
    assertTrue(ad.MuteMode() && sdk.getSettings().isMuted());
    ad.UserConsent(true);
    ad.AgeRestricted(true);
    assertTrue(AppLovinPrivacySettings.hasUserConsent(screen) && AppLovinPrivacySettings.isAgeRestrictedUser(screen));
    ad.CreateInterstitialAd();
    assertEquals(List.of("AppLovinInterstitial1.AdLoaded[]"), events());
    ad.DisplayInterstitialAd();
    ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
    // Dismissing the dialog fires its dismiss listener, which is what raises AdHidden.
    ad.DismissInterstitialAd();
    assertEquals(List.of("AppLovinInterstitial1.AdDisplayed[]", "AppLovinInterstitial1.AdClicked[]", "AppLovinInterstitial1.AdHidden[]"), events());
    ad.SDK_KEY("");
    ad.CreateInterstitialAd();
    // With an empty key, SDKDetermined is raised again and the load fails with code -300, which is
    // the stub's NO_SDK_KEY value.
    assertEquals(List.of("AppLovinInterstitial1.SDKDetermined[]", "AppLovinInterstitial1.AdFailedToLoad[-300]"), events());
  }

  @Test
  public void unityInterstitialShowsWhenReady() {
    UnityInterstitialAd ad = screen.UnityInterstitialAd1;
    ad.TestMode(false);
    ad.CreateInterstitialAd();
    ad.GameID("");
    ad.DisplayInterstitialAd();
    // The failed display is recorded ahead of the load error, and the error message ends with the
    // empty id.
    assertEquals(List.of("UnityInterstitialAd1.WhenAdFailedToDisplay[Ad Failed to Display]", "UnityInterstitialAd1.AdLoadError[Invalid game id: ]"), events());
    ad.GameID("1234567");
    // contains rather than equals, because the batch after the id change may hold other events
    // besides the ready one.
    assertTrue(events().contains("UnityInterstitialAd1.WhenAdIsReady[interstitial]"));
    ad.DisplayInterstitialAd();
    // With TestMode false, the finish event's second argument is true; after TestMode(true) below,
    // it is false.
    assertEquals(List.of("UnityInterstitialAd1.WhenAdIsStarted[interstitial]", "UnityInterstitialAd1.WhenAdIsFinished[interstitial, true]"), events());
    ad.TestMode(true);
    ad.GameID("1234567");
    // Clears the events raised by setting the id again, so that get(1) below is the finish event.
    events();
    ad.DisplayInterstitialAd();
    assertEquals("UnityInterstitialAd1.WhenAdIsFinished[interstitial, false]", events().get(1));
    // Designer properties come before the blocks make the listener.
    UnityInterstitialAd designed = new UnityInterstitialAd(screen);
    designed.GameID("1234567");
    designed.TestMode(true);
    designed.CreateInterstitialAd();
    events();
    designed.DisplayInterstitialAd();
    // designed sits in no field of the screen, so its events carry the bare class name.
    assertEquals(List.of("UnityInterstitialAd.WhenAdIsStarted[interstitial]", "UnityInterstitialAd.WhenAdIsFinished[interstitial, false]"), events());
  }

  @Test
  public void unityRewardedVideoShowsWhenReady() {
    UnityRewardedVideoAd ad = screen.UnityRewardedVideoAd1;
    ad.TestMode(false);
    ad.CreateRewardedAd();
    ad.GameID("x");
    ad.DisplayRewardedAd();
    // The load error message echoes the rejected id, x here.
    assertEquals(List.of("UnityRewardedVideoAd1.AdFailedToDisplay[Ad Failed to Display]", "UnityRewardedVideoAd1.AdLoadError[Invalid game id: x]"), events());
    ad.GameID("1234567");
    assertTrue(events().contains("UnityRewardedVideoAd1.AdIsReady[rewarded]"));
    ad.DisplayRewardedAd();
    assertEquals(List.of("UnityRewardedVideoAd1.AdIsStarted[rewarded]", "UnityRewardedVideoAd1.AdIsFinished[rewarded, true]"), events());
    UnityRewardedVideoAd designed = new UnityRewardedVideoAd(screen);
    designed.GameID("1234567");
    designed.CreateRewardedAd();
    // Setting GameID before CreateRewardedAd still leads to a ready event.
    assertTrue(events().contains("UnityRewardedVideoAd.AdIsReady[rewarded]"));
  }

  @Test
  public void paytmAnswersUnpaid() {
    Paytm paytm = screen.Paytm1;
    paytm.InitializePayment("MID1", "ORDER7", "WAP", "CUST1", "999", "a@b.c", "10.00", "WEBSTAGING", "Retail", "SUM");
    paytm.StartPayment(true);
    String response = events().get(0);
    assertTrue(response, response.startsWith("Paytm1.TransactionResponse["));
    // The answer is one TransactionResponse whose text carries a failure status and echoes the
    // order id and amount given to InitializePayment.
    assertTrue(response, response.contains("STATUS=TXN_FAILURE") && response.contains("ORDERID=ORDER7") && response.contains("TXNAMOUNT=10.00"));
    paytm.InitializePayment("MID1", "ORDER8", "WAP", "CUST1", "999", "a@b.c", "10.00", "WEBSTAGING", "Retail", "");
    paytm.StartPayment(false);
    // With the last InitializePayment argument empty, the start is rejected with
    // AuthenticationFailed instead of a transaction response.
    assertEquals(List.of("Paytm1.AuthenticationFailed[Merchant id and checksum are required]"), events());
  }

  @Test
  public void pdfViewerOpensTheFileThroughTheProvider() {
    screen.PDFViewer1.PDFViewer("Demo.PDF");
    // Robolectric records the started intent instead of launching anything, and
    // getNextStartedActivity hands it back.
    Intent view = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("application/pdf", view.getType());
    assertEquals("com.dordero.toqeertaqi8.SimTracker_copy.provider", view.getData().getAuthority());
    // The name is lowercased and placed under a Download folder: Demo.PDF ends as
    // /Download/demo.pdf.
    assertTrue(view.getData().getPath().endsWith("/Download/demo.pdf"));
    screen.PDFViewer1.PDF_View("Docs/Guide.pdf");
    // A path with a folder is lowercased too: Docs/Guide.pdf ends as /docs/guide.pdf.
    assertTrue(shadowOf(screen).getNextStartedActivity().getData().getPath().endsWith("/docs/guide.pdf"));
  }

  @Test
  public void sideMenuOpensReportsItemsAndCloses() {
    SideMenu menu = screen.SideMenu1;
    menu.Tittle_Size(22);
    menu.Tittle_Color(0xFF112233);
    menu.Custom_Fonts("missing.ttf");
    // A font file that cannot be found leaves the static fontCustom at Typeface.DEFAULT.
    assertSame(Typeface.DEFAULT, SideMenu.fontCustom);
    menu.Left_Menu(YailList.makeList(List.of("Home", "Exit")), YailList.makeList(List.of("home.png", "exit.png")));
    // Building the menu raises no event; only opening and closing it do.
    assertEquals(List.of(), events());
    assertTrue(SideMenu.resideMenu.getParent() != null);
    menu.Open_Left_Menu();
    assertTrue(menu.isOpened() && menu.Left_Menu_Open() && !menu.Right_Menu_Open());
    // Opening raises onChange_Menu first, then onOpen_Menu.
    assertEquals(List.of("SideMenu1.onChange_Menu[]", "SideMenu1.onOpen_Menu[]"), events());
    MenuItem exit = menu.left_list.get(1);
    // Each MenuItem keeps its title TextView as its second child, colored by Tittle_Color.
    TextView title = (TextView) exit.getChildAt(1);
    assertEquals("Exit", title.getText().toString());
    assertEquals(0xFF112233, title.getCurrentTextColor());
    exit.performClick();
    assertFalse(menu.isOpened() || menu.Left_Menu_Open());
    // Clicking an item reports its index and then closes the menu, which raises onChange_Menu and
    // onClose_Menu.
    assertEquals(List.of("SideMenu1.onClick_Left_Item[1]", "SideMenu1.onChange_Menu[]", "SideMenu1.onClose_Menu[]"), events());

    menu.Menu_Disable();
    menu.Open_Left_Menu();
    // After Menu_Disable, Open_Left_Menu leaves the menu closed.
    assertFalse(menu.isOpened());
    menu.Left_Mode();
    menu.Open_Right_Menu();
    assertFalse(menu.isOpened());
    assertFalse(swipe(menu, 300, 10));
    // In left mode, the leftward swipe from 300 to 10 keeps the menu closed, while the rightward
    // swipe from 10 to 300 opens it on the left side.
    assertTrue(swipe(menu, 10, 300));
    assertTrue(menu.Left_Menu_Open());
    menu.Close_Menu();
    menu.Menu_Enable();
    menu.Open_Right_Menu();
    // After Menu_Enable, Open_Right_Menu opens the right side.
    assertTrue(menu.Right_Menu_Open());
    // Built again for the right side, with fewer icons than titles, the menu keeps the left items.
    menu.Close_Menu();
    menu.Right_Menu(YailList.makeList(List.of("Back", "Exit")), YailList.makeList(List.of("back.png")));
    events();
    menu.Open_Left_Menu();
    assertTrue(menu.left_list.get(1).isShown());
    // right_list gets one item per title (two here), even though only one icon was given.
    assertEquals(2, menu.right_list.size());
  }

  private static boolean swipe(SideMenu menu, float fromX, float toX) {
    long now = SystemClock.uptimeMillis();
    // The view argument is null, so onTouch has to decide from the MotionEvent alone; down and up
    // share y 100 and are 100 ms apart.
    menu.onTouch(null, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
    menu.onTouch(null, MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    // The result is read right after the up event, with no looper idle in between.
    return menu.isOpened();
  }

  @Test
  public void sideMenuHostsACustomView() {
    screen.SideMenu1.Custom_Left_Menu(screen.MenuArrangement);
    events();
    screen.SideMenu1.Open_Left_Menu();
    assertTrue(screen.SideMenu1.isOpened());
    // The custom arrangement's view is placed inside a panel, whose visibility shows the menu is
    // open.
    ViewGroup panel = (ViewGroup) screen.MenuArrangement.getView().getParent();
    assertTrue(panel.isShown());
    // Built again, the menu takes the custom view along and still moves the screen's content.
    screen.SideMenu1.Close_Menu();
    screen.SideMenu1.Right_Menu(YailList.makeList(List.of("Home")), YailList.makeList(List.of("home.png")));
    events();
    screen.SideMenu1.Open_Left_Menu();
    assertTrue(screen.MenuArrangement.getView().isShown());
    ViewGroup root = screen.findViewById(android.R.id.content);
    assertEquals(2, root.getChildCount());
    // The content root holds two children, and the second is scaled below 1 while the menu is
    // open.
    assertTrue(root.getChildAt(1).getScaleX() < 1);
    // Set up together, the right items stay beside the custom left view.
    screen.SideMenu1.Close_Menu();
    screen.SideMenu1.Right_Menu(YailList.makeList(List.of("Home", "Exit")), YailList.makeList(List.of("home.png", "exit.png")));
    // Right_Menu comes first here, then Custom_Left_Menu; the right items must survive the custom
    // view being added after them.
    screen.SideMenu1.Custom_Left_Menu(screen.MenuArrangement);
    events();
    screen.SideMenu1.Open_Right_Menu();
    assertTrue(screen.SideMenu1.right_list.get(1).isShown());
  }

  @Test
  public void youTubePlayerLoadsPlaysAndGoesFullScreen() throws Exception {
    YouTube_Player player = screen.YouTube_Player1;
    player.LoadVideo(screen.VideoArrangement, "dQw4w9WgXcQ", false, true);
    ViewGroup arrangement = (ViewGroup) screen.VideoArrangement.getView();
    // LoadVideo puts the player view as the arrangement's first child.
    assertSame(player.youTubePlayerView, arrangement.getChildAt(0));
    events();
    // The ready player is stored in a private field once its posted callback has run, which is why
    // events() idles before this read.
    YouTubePlayer ready = (YouTubePlayer) field(player, "initializedYouTubePlayer");
    assertNotNull(ready);
    assertEquals("dQw4w9WgXcQ", ready.getVideoId());
    assertEquals(0f, ready.getStartSeconds(), 0f);
    player.Pause();
    assertFalse(ready.isPlaying());
    player.Play();
    assertTrue(ready.isPlaying());
    player.youTubePlayerView.getChildAt(0).performClick();
    player.onBackPressed();
    // Clicking the player view's first child enters full screen, and onBackPressed leaves it, each
    // raising its own event.
    assertEquals(List.of("YouTube_Player1.onFullScreen[]", "YouTube_Player1.onExitFullScreen[]"), events());
    assertFalse(player.youTubePlayerView.isFullScreen());
    // A second video releases the first player.
    player.LoadVideo(screen.VideoArrangement, "9bZkp7q19f0", false, true);
    events();
    // The first player no longer plays once a second video is loaded, and the field now holds a
    // player for the new id.
    assertFalse(ready.isPlaying());
    assertEquals("9bZkp7q19f0", ((YouTubePlayer) field(player, "initializedYouTubePlayer")).getVideoId());
  }
}
