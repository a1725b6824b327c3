/*
 * Shows a two-sided menu behind the activity's content view and moves that content aside to reveal
 * one side. attachToActivity must run first: it takes the root's first child as the content,
 * inserts the menu beneath it and hosts the custom views that SideMenu enables. openMenu and
 * closeMenu then change the content's scale, offset, rotation and elevation, record the open side
 * and push it to SideMenu's flags. Swipes longer than 50 dp drive the same two calls.
 */
package com.google.appinventor.components.runtime.sidebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.appinventor.components.runtime.SideMenu;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The side menu: a layer behind the activity's content with a panel on each side (0 left, 1 right).
 * Opening a side shrinks the content and moves it aside to show that panel; a swipe opens or closes
 * a side unless that direction is switched off.
 */
public class Menu extends FrameLayout {
  public interface OnMenuListener {
    void openMenu();

    void closeMenu();
  }

  /**
   * Static, so a view set before any menu exists is picked up by a later menu's attachToActivity.
   */
  private static View customLeft;
  private static View customRight;
  /**
   * Index 0 is the left panel and 1 the right; openMenu and setMenuItems index by side, so side
   * must be 0 or 1.
   */
  private final LinearLayout[] panels = new LinearLayout[2];
  /**
   * Sides whose swipe is ignored, using the same side numbers.
   */
  private final Set<Integer> disabledSwipes = new HashSet<>();
  private View content;
  private OnMenuListener listener;
  private boolean use3D;
  private boolean shadowVisible = true;
  private float scaleValue = 0.5f;
  /**
   * -1 while closed, otherwise the open side; isOpened and stateChanged read it.
   */
  private int openSide = -1;
  /**
   * X of the last ACTION_DOWN, kept for the ACTION_UP that ends the gesture.
   */
  private float downX;

  public Menu(Context context) {
    super(context);
    setVisibility(GONE);
    for (int side = 0; side < 2; side++) {
      panels[side] = new LinearLayout(context);
      panels[side].setOrientation(LinearLayout.VERTICAL);
      int width = side == 0 ? SideMenu.left_menu_width : SideMenu.right_menu_width;
      ScrollView scroll = new ScrollView(context);
      scroll.addView(panels[side]);
      // Panel widths are density-independent and scaled to pixels: a width of 200 at density 2.0
      // gives 400 px.
      addView(scroll, new LayoutParams(Math.round(width * getResources().getDisplayMetrics().density),
          ViewGroup.LayoutParams.MATCH_PARENT, side == 0 ? Gravity.START : Gravity.END));
    }
    // A click on the menu layer itself closes the menu.
    setOnClickListener(view -> closeMenu());
  }

  /** A view of the app's own to show as the left menu. */
  public static void Custom_Left(View view) {
    customLeft = view;
  }

  public static void Custom_Right(View view) {
    customRight = view;
  }

  public void attachToActivity(Activity activity) {
    ViewGroup root = activity.findViewById(android.R.id.content);
    // A menu built again replaces the one attached before.
    for (int i = root.getChildCount() - 1; i >= 0; i--) {
      if (root.getChildAt(i) instanceof Menu) {
        root.removeViewAt(i);
      }
    }
    // Read after old menus are removed and before this one is added, so index 0 is the activity's
    // own view; the content must already be set, or there is no child here.
    content = root.getChildAt(0);
    if (content.getBackground() == null) {
      // The window's background stays behind the menu, so the content carries its own.
      TypedArray theme = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
      content.setBackgroundColor(theme.getColor(0, Color.WHITE));
      theme.recycle();
    }
    // Index 0 puts the menu under the content, so it shows only where the content is shrunk or
    // moved away.
    root.addView(this, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    if (SideMenu.left_side_custom && customLeft != null) {
      host(0, customLeft);
    }
    if (SideMenu.right_side_custom && customRight != null) {
      host(1, customRight);
    }
  }

  /** Moves the view into that side's panel, out of an earlier menu's. */
  private void host(int side, View view) {
    if (view.getParent() != null) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    panels[side].addView(view);
  }

  public void setMenuListener(OnMenuListener listener) {
    this.listener = listener;
  }

  public void setUse3D(boolean use3D) {
    this.use3D = use3D;
  }

  public void setShadowVisible(boolean visible) {
    shadowVisible = visible;
  }

  public void setScaleValue(float scale) {
    scaleValue = scale;
  }

  public void setBackground_Image(Drawable image) {
    setBackground(image);
  }

  public void setBackground_Color(int color) {
    setBackgroundColor(color);
  }

  public void setBackground_Gradient(Drawable gradient) {
    setBackground(gradient);
  }

  public void setMenuItems(List<MenuItem> items, int side) {
    panels[side].removeAllViews();
    for (MenuItem item : items) {
      panels[side].addView(item);
    }
  }

  public void setSwipeDirectionDisable(int side) {
    disabledSwipes.add(side);
  }

  public void setSwipeDirectionDisable_Clear() {
    disabledSwipes.clear();
  }

  public boolean isOpened() {
    return openSide >= 0;
  }

  public void openMenu(int side) {
    // Reopening the side that is already open does nothing, so the listener is not told twice.
    if (openSide == side) {
      return;
    }
    openSide = side;
    panels[side].setVisibility(VISIBLE);
    // Only one panel shows at a time.
    panels[1 - side].setVisibility(GONE);
    setVisibility(VISIBLE);
    if (content != null) {
      content.setScaleX(scaleValue);
      content.setScaleY(scaleValue);
      // The content shifts by 45 percent of the parent's width: on a root 1080 px wide, the left
      // side moves it 486 px right and the right side 486 px left.
      content.setTranslationX((side == 0 ? 0.45f : -0.45f) * ((View) getParent()).getWidth());
      content.setRotationY(use3D ? (side == 0 ? -10 : 10) : 0);
      content.setElevation(shadowVisible ? 24 : 0);
    }
    stateChanged();
    if (listener != null) {
      listener.openMenu();
    }
  }

  public void closeMenu() {
    if (openSide < 0) {
      return;
    }
    // Undoes every transform that openMenu set.
    openSide = -1;
    setVisibility(GONE);
    if (content != null) {
      content.setScaleX(1);
      content.setScaleY(1);
      content.setTranslationX(0);
      content.setRotationY(0);
      content.setElevation(0);
    }
    stateChanged();
    if (listener != null) {
      listener.closeMenu();
    }
  }

  private void stateChanged() {
    // Both flags are false while the menu is closed.
    SideMenu.left_manu = openSide == 0;
    SideMenu.right_manu = openSide == 1;
    SideMenu.onChange_Menu();
  }

  /** A swipe to the right opens the left side or closes the right; a swipe to the left the reverse. */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      downX = event.getX();
    } else if (event.getAction() == MotionEvent.ACTION_UP) {
      float distance = event.getX() - downX;
      // Rightward movement picks side 0; zero or leftward movement picks side 1.
      int side = distance > 0 ? 0 : 1;
      // A swipe must exceed 50 dp, which is 100 px at density 2.0, and its side must not be
      // disabled.
      if (Math.abs(distance) > getResources().getDisplayMetrics().density * 50 && !disabledSwipes.contains(side)) {
        // A swipe toward the open panel closes it; otherwise that side opens, which does nothing
        // if it is already open.
        if (openSide == 1 - side) {
          closeMenu();
        } else {
          openMenu(side);
        }
        return true;
      }
    }
    // While closed, only the down event is claimed, so the rest of the gesture comes here without
    // reaching the children; while open, events pass to the children as usual.
    return isOpened() ? super.dispatchTouchEvent(event) : event.getAction() == MotionEvent.ACTION_DOWN;
  }
}
