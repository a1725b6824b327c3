/*
 * Builds one horizontal side-menu row, an icon view followed by a title text, styled when the row
 * is built from SideMenu's static settings: padding, icon size and tint, text size, colour and
 * font.
 */
package com.google.appinventor.components.runtime.sidebar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.SideMenu;

/** One row of the side menu: its icon and title, styled from SideMenu's settings. */
public class MenuItem extends LinearLayout {
  public MenuItem(Context context, String iconName, Drawable icon, String title) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    // One padding value, converted to pixels, is used on all four sides of the row and as the gap
    // between the icon and the title.
    int padding = dp(SideMenu.tv_title_panding);
    setPadding(padding, padding, padding, padding);
    ImageView image = new ImageView(context);
    image.setContentDescription(iconName);
    image.setImageDrawable(icon);
    // The icon is tinted only when there is one and material_icon is set; SRC_IN keeps the icon's
    // shape and fills it with icon_color.
    if (icon != null && SideMenu.material_icon) {
      image.setColorFilter(SideMenu.icon_color, PorterDuff.Mode.SRC_IN);
    }
    addView(image, new LayoutParams(dp(SideMenu.icon_size), dp(SideMenu.icon_size)));
    TextView text = new TextView(context);
    text.setText(title);
    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, SideMenu.tv_title_size);
    text.setTextColor(SideMenu.tv_title_color);
    text.setPadding(padding, 0, 0, 0);
    if (SideMenu.fontCustom != null) {
      text.setTypeface(SideMenu.fontCustom);
    }
    addView(text);
  }

  /**
   * Converts dp to pixels, rounded: for example, 24 dp at density 2.0 gives 48 px.
   */
  private int dp(int size) {
    return Math.round(size * getResources().getDisplayMetrics().density);
  }
}
