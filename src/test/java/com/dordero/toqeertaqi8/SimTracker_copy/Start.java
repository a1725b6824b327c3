/*
 * Keeps a stack of Robolectric activity controllers whose top is the screen the steps act on.
 * start opens the first screen, then calls perform and report for each step. perform changes the
 * screen, runs the main looper for one simulated second, pushes any screen the step started in
 * this package and pops screens that have finished. Steps are tokenized by split, and call and set
 * arguments are converted by value to each method's parameter types before invoke runs them by
 * reflection. A failing step is printed, and the run goes on with the next step.
 */
package com.dordero.toqeertaqi8.SimTracker_copy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: launches the manifest's launcher activity (or -Dscreen=class) under Robolectric,
 * then carries out -Dsteps in order, printing each screen and writing it to target/screens/.
 * Steps: a component name taps it, back, menu:Title (or a word of it), call:Component.Function(args),
 * set:Component.Property=value.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  /**
   * The top controller is the current screen; the one beneath it is paused, and it is resumed when
   * the top finishes.
   */
  private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
  /**
   * Numbers the screenshots so that file names sort in the order the shots were taken.
   */
  private int shots;
  /**
   * The number of toasts already printed; report prints only those shown since.
   */
  private int toasts;
  /**
   * The last dialog printed, kept so that a dialog still showing is reported once rather than
   * after every step.
   */
  private Dialog dialog;

  @Test
  public void start() throws Exception {
    // An empty screen property means the launcher intent of the app's own package; otherwise the
    // value is taken as an activity class name.
    String screen = System.getProperty("screen", "");
    Intent intent = screen.isEmpty()
        ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
        : new Intent().setClassName(RuntimeEnvironment.getApplication(), screen);
    System.out.println("> start");
    open(intent);
    report();
    // An empty steps property splits into no steps, so only the first screen is reported.
    for (String step : split(System.getProperty("steps", ""))) {
      System.out.println("> " + step);
      // Errors from one step are printed and the loop continues; an InvocationTargetException is
      // unwrapped to show the exception thrown inside the component.
      try {
        // perform may push or pop screens, so the top is read again for every step.
        perform(step, screens.peek().get());
      } catch (InvocationTargetException e) {
        System.out.println("  error: " + e.getCause());
      } catch (Exception e) {
        System.out.println("  error: " + e);
      }
      report();
    }
  }

  private void open(Intent intent) throws ClassNotFoundException {
    // The intent must name a component; Class.forName throws for an unknown class, and start
    // prints that as the step's error.
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    if (!screens.isEmpty()) {
      // The current screen is paused before the new one is created, and perform resumes it once
      // the new one finishes.
      screens.peek().pause();
    }
    // setup creates, starts and resumes the new screen, which then becomes the top.
    screens.push(Robolectric.buildActivity(type, intent).setup());
  }

  private void perform(String step, Activity activity) throws Exception {
    // back calls the activity's own onBackPressed, as the device Back key would.
    if (step.equals("back")) {
      activity.onBackPressed();
    } else if (step.startsWith("menu:")) {
      RoboMenu menu = new RoboMenu(activity);
      activity.onCreateOptionsMenu(menu);
      // substring(5) drops "menu:", and findMenuItemContaining matches part of a title, as in
      // menu:About.
      RoboMenuItem item = menu.findMenuItemContaining(step.substring(5));
      if (item == null) {
        System.out.println("  no menu item " + step.substring(5));
      } else {
        item.click();
      }
    } else if (step.startsWith("call:") || step.startsWith("set:")) {
      // Both forms share the parsing. For example, set:Button1.Text="Hi" gives component Button1,
      // member Text and the single argument "Hi" with its quotes, while
      // call:WebViewer1.GoToUrl("u") takes the text between the parentheses. A step missing the
      // '.', or the '=' or '(', throws StringIndexOutOfBoundsException, which start prints.
      boolean set = step.startsWith("set:");
      String rest = step.substring(set ? 4 : 5);
      int dot = rest.indexOf('.');
      int open = set ? rest.indexOf('=') : rest.indexOf('(');
      Object component = component(activity, rest.substring(0, dot));
      String member = rest.substring(dot + 1, open);
      // Call arguments may be separated by commas, which become spaces before split; a set value
      // is everything after '='.
      List<String> args = split(set ? rest.substring(open + 1) : rest.substring(open + 1, rest.length() - 1).replace(',', ' '));
      Object result = invoke(activity, component, member, args);
      if (result != null) {
        System.out.println("  result: " + result);
      }
    } else {
      Object component = component(activity, step);
      // Any other step is a component name whose view is clicked; components without a view, and
      // unknown names, are reported instead.
      if (component instanceof AndroidViewComponent) {
        ((AndroidViewComponent) component).getView().performClick();
      } else {
        System.out.println("  nothing to tap: " + step);
      }
    }
    // One simulated second lets work posted by the step run before the started intent and finished
    // screens are checked.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Intent next = shadowOf(activity).getNextStartedActivity();
    // Only intents for this app's own activities become new screens; any other intent is printed
    // with its action, data and type.
    if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
      open(next);
    } else if (next != null) {
      System.out.println("  started: " + next.getAction() + " " + next.getDataString() + " " + next.getType());
    }
    // Finished screens are popped and destroyed until a live one is on top, and that one is
    // resumed. The first screen is never popped, so report always has a screen.
    while (screens.size() > 1 && screens.peek().get().isFinishing()) {
      screens.pop().destroy();
      screens.peek().resume();
    }
  }

  private static Object component(Activity activity, String name) {
    try {
      // getField finds only public fields, inherited ones included, so components are looked up by
      // their public field name.
      return activity.getClass().getField(name).get(activity);
    } catch (ReflectiveOperationException e) {
      System.out.println("  no component " + name + " on " + activity.getClass().getSimpleName());
      return null;
    }
  }

  private static Object invoke(Activity activity, Object component, String name, List<String> args) throws Exception {
    if (component == null) {
      return null;
    }
    // The first public method with that name and argument count is used, and getMethods has no set
    // order, so overloads with the same count are not told apart. A property's getter and setter
    // differ in count, so set: reaches the one-argument setter.
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.size()) {
        Object[] values = new Object[args.size()];
        for (int i = 0; i < values.length; i++) {
          // Each argument is converted to the type of the matching parameter before the call.
          values[i] = value(activity, args.get(i), method.getParameterTypes()[i]);
        }
        return method.invoke(component, values);
      }
    }
    System.out.println("  no " + name + " with " + args.size() + " arguments");
    return null;
  }

  /** "text", a number, true/false, a ["list"], or a component's name. */
  private static Object value(Activity activity, String text, Class<?> type) {
    // Quoted text loses its first and last characters, so "Hi" in quotes gives Hi.
    if (text.startsWith("\"")) {
      return text.substring(1, text.length() - 1);
    } else if (text.startsWith("[")) {
      List<Object> items = new ArrayList<>();
      // List items are converted as strings whatever their form; for example, ["a","b"] gives a
      // list of a and b with the quotes stripped.
      for (String item : split(text.substring(1, text.length() - 1).replace(',', ' '))) {
        items.add(value(activity, item, String.class));
      }
      return YailList.makeList(items);
    } else if (type == boolean.class) {
      return Boolean.parseBoolean(text);
    } else if (type == int.class) {
      // Integer.decode takes decimal, 0x hex or leading-zero octal. A hex value above
      // Integer.MAX_VALUE, such as 0xFF000000, throws NumberFormatException, which start prints.
      return Integer.decode(text);
    } else if (type == float.class) {
      return Float.parseFloat(text);
    } else if (type == String.class) {
      return text;
    }
    // Any other parameter type is read as the name of a component on the screen, giving null when
    // there is none.
    return component(activity, text);
  }

  /** Splits at white space outside quotes, brackets and parentheses. */
  private static List<String> split(String text) {
    List<String> parts = new ArrayList<>();
    StringBuilder part = new StringBuilder();
    int depth = 0;
    boolean quoted = false;
    for (char c : text.toCharArray()) {
      // The quote test runs first, so an opening quote switches quoted on before its character is
      // appended; brackets inside quotes leave depth unchanged.
      quoted ^= c == '"';
      depth += quoted ? 0 : c == '(' || c == '[' ? 1 : c == ')' || c == ']' ? -1 : 0;
      // For example, a (b c) "d e" splits into a, (b c) and "d e"; runs of white space produce no
      // empty parts.
      if (Character.isWhitespace(c) && depth == 0 && !quoted) {
        if (part.length() > 0) {
          parts.add(part.toString());
        }
        part.setLength(0);
      } else {
        part.append(c);
      }
    }
    // The last part has no white space after it, so it is added here.
    if (part.length() > 0) {
      parts.add(part.toString());
    }
    return parts;
  }

  private void report() throws Exception {
    Activity activity = screens.peek().get();
    System.out.println("  on " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
    // getFields lists only public fields; the screen itself is skipped when a field refers back to
    // it.
    for (Field field : activity.getClass().getFields()) {
      Object value = field.get(activity);
      if (value instanceof Component && value != activity) {
        System.out.println("  " + field.getName() + " " + value.getClass().getSimpleName() + describe(value));
      }
    }
    Dialog latest = ShadowDialog.getLatestDialog();
    // A dialog is printed when it has newly become the latest and is still showing, with its text
    // gathered from its whole view tree.
    if (latest != null && latest != dialog && latest.isShowing()) {
      dialog = latest;
      System.out.println("  alert: " + text(latest.getWindow().getDecorView()));
    }
    // The counter advances once for each toast shown since the last report.
    for (; toasts < ShadowToast.shownToastCount(); toasts++) {
      System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
    }
    // Every report, both at start and after each step, ends with a screenshot.
    screenshot(activity);
  }

  private static String describe(Object component) {
    // Only view components that have a view get details; the others print only their type.
    if (!(component instanceof AndroidViewComponent) || ((AndroidViewComponent) component).getView() == null) {
      return "";
    }
    View view = ((AndroidViewComponent) component).getView();
    // The checks run in order: a WebView's URL, then a Button's image if it has one, then any
    // TextView's text. The last case covers Buttons without an image, since Android's Button is a
    // TextView.
    String what = view instanceof WebView ? " url=" + ((WebView) view).getUrl()
        : component instanceof Button && !((Button) component).Image().isEmpty() ? " image=" + ((Button) component).Image()
        : view instanceof TextView ? " text=\"" + ((TextView) view).getText() + "\"" : "";
    // Sizes are the view's laid-out pixels, which are 0 until it has been laid out.
    return what + " size=" + view.getWidth() + "x" + view.getHeight();
  }

  /** The texts of a dialog's views, in order. */
  private static String text(View view) {
    // Each TextView adds its text and a space, and groups are walked depth first, so the texts
    // come out in child order.
    if (view instanceof TextView) {
      return ((TextView) view).getText() + " ";
    }
    StringBuilder text = new StringBuilder();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        text.append(text(((ViewGroup) view).getChildAt(i)));
      }
    }
    return text.toString();
  }

  private void screenshot(Activity activity) throws Exception {
    View root = activity.getWindow().getDecorView();
    DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
    // Measuring and laying out the decor view at the full display size with EXACTLY specs gives it
    // the bitmap's size before drawing.
    root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
    Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // Names carry a two-digit counter and the screen class; for example, a first shot of Options
    // is 00-Options.png, and the counter widens after 99.
    File file = new File("target/screens", String.format("%02d-%s.png", shots++, activity.getClass().getSimpleName()));
    // mkdirs creates target/screens, relative to the working directory, on first use.
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("  screen: " + file);
  }
}
