/*
 * Adds sliding left and right side menus to the screen through the sidebar Menu class. Appearance
 * settings live in public static fields shared by all instances. The constructor stores this
 * instance in the static component field, so the static onChange_Menu event has something to
 * dispatch on. Left_Menu, Right_Menu and their Custom_ variants record what each side should show
 * and schedule setUpMenu 700 ms later. Through the one_time flag, only the first timer to fire
 * builds the menu, so calls made together share one build. setUpMenu attaches the Menu and routes
 * content touches and item clicks back here; the open, mode and enable methods act only once that
 * Menu exists.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.sidebar.Menu.OnMenuListener;
import com.google.appinventor.components.runtime.sidebar.MenuItem;
import com.google.appinventor.components.runtime.sidebar.isReple;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@DesignerComponent(version = 1, description = "<p>Left Right Side Menu Component</p>", category = ComponentCategory.UIE, nonVisible = true, iconName = "images/sidemenu.png")
@UsesLibraries(libraries = "nineoldandroids.jar")
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.ACCESS_NETWORK_STATE")
public final class SideMenu extends AndroidNonvisibleComponent implements Component, View.OnClickListener, View.OnTouchListener {

    /**
     * Only one Menu is held for all instances. It stays null until the first delayed build, which
     * is why the methods that use it check for null first.
     */
    public static com.google.appinventor.components.runtime.sidebar.Menu resideMenu;
    public static Component component;
    public static Typeface fontCustom;
    public static boolean right_side_custom;
    public static boolean left_side_custom;
    public static float tv_title_size = 18.0F;
    public static int tv_title_panding = 10;
    public static int tv_title_color = Color.WHITE;
    public static int icon_size = 30;
    public static int icon_color = Color.WHITE;
    public static boolean material_icon = true;
    public static int left_menu_width = 200;
    public static int right_menu_width = 200;

    /**
     * Each menu-setting call sets this to true and the first delayed task that sees it true builds
     * the menu and clears it, so later tasks from the same burst of calls do nothing.
     */
    public static boolean one_time = true;
    public static boolean left_manu;
    public static boolean right_manu;
    public static boolean bg_image;
    public static boolean bg_color;
    public static boolean bg_gradient;
    public static String background_image = "";
    public static int background_color = -13408513;
    public static Drawable background_gradient;
    List<MenuItem> left_list;
    List<MenuItem> right_list;
    String[] left_tittle;
    String[] left_icon;
    String[] right_tittle;
    String[] right_icon;
    /**
     * These gate Open_Left_Menu and Open_Right_Menu. The mode methods set them together with the
     * swipe directions, so opening by call follows the same rules as opening by swipe.
     */
    public boolean menu_visible = true;
    public boolean left_visible = true;
    public boolean right_visible = true;
    public boolean menu_swich = true;
    /**
     * Set once a title list has been given for that side; onClick searches a side's item list only
     * when its flag is true.
     */
    public boolean left;
    public boolean right;
    /**
     * True when the next setUpMenu should build that side's items from the stored titles and
     * icons.
     */
    private boolean onetime_left;
    private boolean onetime_right;
    private ComponentContainer container;
    private Context context;
    private final Activity activity;

    /**
     * Forwards the Menu's open and close notices to the onOpen_Menu and onClose_Menu events.
     */
    private OnMenuListener menuListener = new OnMenuListener() {
        @Override
        public void openMenu() {
            onOpen_Menu();
        }

        @Override
        public void closeMenu() {
            onClose_Menu();
        }
    };


    public SideMenu(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        this.context = container.$context();
        this.activity = container.$context();
        // With more than one SideMenu on a screen, the last one constructed is the one
        // onChange_Menu dispatches on.
        component = this;
        menu_swich = true;
        left_side_custom = false;
        right_side_custom = false;
        // Setting the shared isRepl flag makes Custom_Fonts read the font from a file path instead
        // of the app's assets.
        if (this.form instanceof ReplForm) {
            isReple.isRepl = true;
        }
        one_time = true;
        left = false;
        right = false;
        onetime_left = false;
        onetime_right = false;
    }

    @DesignerProperty(defaultValue = "&HFFFFFFFF", editorType = "color")
    @SimpleProperty()
    public void Tittle_Color(int color) {
        tv_title_color = color;
    }

    @DesignerProperty(defaultValue = "&HFFFFFFFF", editorType = "color")
    @SimpleProperty()
    public void Icon_Color(int color) {
        icon_color = color;
    }

    @DesignerProperty(defaultValue = "18", editorType = "float")
    @SimpleProperty()
    public void Tittle_Size(float size) {
        tv_title_size = size;
    }

    @DesignerProperty(defaultValue = "30", editorType = "integer")
    @SimpleProperty()
    public void Icon_Size(int size) {
        icon_size = size;
    }

    @DesignerProperty(defaultValue = "200", editorType = "integer")
    @SimpleProperty()
    public void Left_Width(int size) {
        left_menu_width = size;
    }

    @DesignerProperty(defaultValue = "200", editorType = "integer")
    @SimpleProperty()
    public void Right_Width(int size) {
        right_menu_width = size;
    }

    @DesignerProperty(defaultValue = "10", editorType = "integer")
    @SimpleProperty()
    public void Tittle_Panding(int size) {
        tv_title_panding = size;
    }

    @DesignerProperty(defaultValue = "", editorType = "asset")
    @SimpleProperty()

    public void Custom_Fonts(String font) {
        // Any failure to load the font, such as a missing file, falls back to Typeface.DEFAULT
        // instead of throwing.
        try {
            // In the REPL form, the directory the font is read from depends on
            // isReple.appInventor, which AppInventor sets; otherwise the font comes from the
            // packaged assets.
            if (isReple.isRepl) {
                if (isReple.appInventor) {
                    fontCustom = Typeface.createFromFile(isReple.parth_appInventor + font);


                } else {
                    fontCustom = Typeface.createFromFile(isReple.parth_dordero + font);
                }

            } else {
                fontCustom = Typeface.createFromAsset(context.getAssets(), font);
            }
        } catch (final Exception e) {
            fontCustom = Typeface.DEFAULT;
        }
    }

    @SimpleProperty()
    public void setShadowVisible(final boolean shadowVisible) {
        // Before the first build there is no Menu, so the setting is dropped rather than kept for
        // later.
        if (resideMenu != null) {
            resideMenu.setShadowVisible(shadowVisible);
        }
    }

    @SimpleFunction()
    public void Left_Menu(final YailList Tittles, final YailList Icons) {
        // Setting one_time again re-arms the delayed build, so a later call rebuilds the whole
        // menu 700 ms after it is made.
        one_time = true;
        onetime_left = true;
        left_tittle = Tittles.toStringArray();
        // The title and icon lists are matched up by index in setUpMenu, so the icons are cut or
        // padded to one per title; a title with no icon gets none.
        left_icon = Arrays.copyOf(Icons.toStringArray(), left_tittle.length);
        left = true;
        // A Handler made with no arguments binds to the calling thread's Looper, so this has to
        // run on the UI thread. The 700 ms delay gives other menu calls in the same event time to
        // store their data before the single build.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (one_time) {
                    setUpMenu();
                    one_time = false;
                }
            }
        }, 700);

    }

    @SimpleFunction()
    public void Custom_Left_Menu(AndroidViewComponent c) {
        one_time = true;
        left_side_custom = true;
        // Turning off the left list flag stops setUpMenu from building the left item list when a
        // custom view is used.
        onetime_left = false;
        // A view can have only one parent, so it is removed from its current arrangement before it
        // is handed to the sidebar Menu.
        if (c.getView().getParent() != null) {
            ((ViewGroup) c.getView().getParent()).removeView(c.getView());
        }
        com.google.appinventor.components.runtime.sidebar.Menu.Custom_Left(c.getView());
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (one_time) {
                    setUpMenu();
                    one_time = false;
                }
            }
        }, 700);

    }

    @SimpleFunction()
    public void Right_Menu(final YailList Tittles, final YailList Icons) {
        one_time = true;
        onetime_right = true;
        right_tittle = Tittles.toStringArray();
        // Titles and icons are matched as in Left_Menu: titles [A, B] with icons [x] give
        // right_icon [x, null].
        right_icon = Arrays.copyOf(Icons.toStringArray(), right_tittle.length);
        right = true;
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (one_time) {
                    setUpMenu();
                    one_time = false;
                }
            }
        }, 700);

    }

    @SimpleFunction()
    public void Custom_Right_Menu(AndroidViewComponent c) {
        one_time = true;
        right_side_custom = true;
        onetime_right = false;
        if (c.getView().getParent() != null) {
            ((ViewGroup) c.getView().getParent()).removeView(c.getView());
        }
        com.google.appinventor.components.runtime.sidebar.Menu.Custom_Right(c.getView());
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (one_time) {
                    setUpMenu();
                    one_time = false;
                }
            }
        }, 700);
    }

    public void AppInventor(boolean bol) {
        // Only matters in the REPL form, where it makes Custom_Fonts read from the
        // isReple.parth_appInventor directory.
        isReple.appInventor = true;
    }


    @DesignerProperty(defaultValue = "True", editorType = "boolean")
    @SimpleProperty()
    public void Material_Icon(boolean materialicon) {
        material_icon = materialicon;
    }

    @SimpleFunction()
    public void Open_Left_Menu() {
        if (resideMenu != null) {
            if (menu_visible && left_visible) {
                // 0 selects the left side and 1 the right, the same numbering setMenuItems and
                // setSwipeDirectionDisable use in this class.
                resideMenu.openMenu(0);
            }
        }
    }

    @SimpleFunction()
    public void Open_Right_Menu() {
        if (resideMenu != null) {
            if (menu_visible && right_visible) {
                resideMenu.openMenu(1);
            }
        }
    }

    @SimpleEvent()
    public void onClick_Left_Item(int position) {
        EventDispatcher.dispatchEvent(this, "onClick_Left_Item", position);
    }

    @SimpleEvent()
    public void onClick_Right_Item(int position) {
        EventDispatcher.dispatchEvent(this, "onClick_Right_Item", position);
    }

    @SimpleEvent()
    public void onOpen_Menu() {
        EventDispatcher.dispatchEvent(this, "onOpen_Menu");
    }

    /**
     * Being static, it can be called without an instance; it dispatches on the SideMenu held in
     * component.
     */
    @SimpleEvent()
    public static void onChange_Menu() {
        EventDispatcher.dispatchEvent(component, "onChange_Menu");
    }

    @SimpleEvent()
    public void onClose_Menu() {
        EventDispatcher.dispatchEvent(this, "onClose_Menu");
    }

    private void setUpMenu() {
        // Each build creates and attaches a new Menu and replaces the static reference, so the
        // other methods act on the most recent build.
        resideMenu = new com.google.appinventor.components.runtime.sidebar.Menu(context);
        resideMenu.attachToActivity(activity);
        // Touches on the activity's content view go to onTouch, which hands them to the Menu
        // through dispatchTouchEvent.
        activity.findViewById(android.R.id.content).setOnTouchListener(this);


        resideMenu.setMenuListener(menuListener);
        resideMenu.setUse3D(true);

        // Only one background is applied, checked in the order image, color, gradient; with no
        // flag set, background_color is used.
        if (bg_image) {
            resideMenu.setBackground_Image(isReple.mode(context, background_image));
        } else if (bg_color) {
            resideMenu.setBackground_Color(background_color);
        } else if (bg_gradient) {
            resideMenu.setBackground_Gradient(background_gradient);
        } else {
            resideMenu.setBackground_Color(background_color);
        }
        resideMenu.setScaleValue(0.6f);
        // The loop reads left_icon[i] for every title, which relies on Left_Menu having padded the
        // icons to the title count. An empty title list adds no items and never calls setMenuItems
        // for this side.
        if (onetime_left) {
            left_list = new ArrayList<MenuItem>();
            for (int i = 0; i < left_tittle.length; i++) {
                left_list.add(i, new MenuItem(context, left_icon[i], isReple.mode(context, left_icon[i]), left_tittle[i]));
                left_list.get(i).setOnClickListener(this);
                resideMenu.setMenuItems(left_list, 0);
            }
        }
        if (onetime_right) {
            right_list = new ArrayList<MenuItem>();
            for (int i = 0; i < right_tittle.length; i++) {
                right_list.add(i, new MenuItem(context, right_icon[i], isReple.mode(context, right_icon[i]), right_tittle[i]));
                right_list.get(i).setOnClickListener(this);
                resideMenu.setMenuItems(right_list, 1);
            }
        }
    }

    @SimpleFunction()
    public boolean Left_Menu_Open() {
        return left_manu;
    }

    @SimpleFunction()
    public boolean Right_Menu_Open() {
        return right_manu;
    }

    @SimpleFunction()
    public boolean isOpened() {
        // Reports false before the first build instead of failing on the null Menu.
        return resideMenu != null ? resideMenu.isOpened() : false;
    }

    @SimpleFunction()
    public void Close_Menu() {
        if (resideMenu != null) {
            resideMenu.closeMenu();
        }
    }

    @Override

    public void onClick(View view) {

        // Items are matched by reference, so i is the item's 0-based position in the list given to
        // Left_Menu; a click on the first title raises onClick_Left_Item with 0.
        if (left) {
            for (int i = 0; i < left_list.size(); i++) {
                if (view == left_list.get(i)) {
                    onClick_Left_Item(i);
                }
            }
        }
        if (right) {
            for (int i = 0; i < right_list.size(); i++) {
                if (view == right_list.get(i)) {
                    onClick_Right_Item(i);
                }

            }
        }
        // Every item click closes the menu after its event has been dispatched.
        resideMenu.closeMenu();

    }


    @SimpleFunction()
    public void Menu_Disable() {
        if (resideMenu != null) {

            menu_swich = true;
            // The disabled directions are cleared first and then both 0 and 1 are added, which
            // blocks swiping either side. Clearing the visibility flags also stops Open_Left_Menu
            // and Open_Right_Menu.
            resideMenu.setSwipeDirectionDisable_Clear();
            resideMenu.setSwipeDirectionDisable(0);
            resideMenu.setSwipeDirectionDisable(1);
            menu_visible = false;
            left_visible = false;
            right_visible = false;
        }
    }

    @SimpleFunction()
    public void Left_Mode() {
        if (resideMenu != null) {
            // Disabling only direction 1 leaves left swipes working, and right_visible false also
            // stops Open_Right_Menu.
            resideMenu.setSwipeDirectionDisable_Clear();
            resideMenu.setSwipeDirectionDisable(1);
            menu_visible = true;
            left_visible = true;
            right_visible = false;
        }
    }

    @SimpleFunction()
    public void Right_Mode() {
        if (resideMenu != null) {
            resideMenu.setSwipeDirectionDisable_Clear();
            resideMenu.setSwipeDirectionDisable(0);
            menu_visible = true;
            left_visible = false;
            right_visible = true;
        }
    }

    @SimpleFunction()
    public void Menu_Enable() {
        if (resideMenu != null) {
            // Clearing the disabled directions allows swiping on both sides again.
            resideMenu.setSwipeDirectionDisable_Clear();
            menu_visible = true;
            left_visible = true;
            right_visible = true;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (resideMenu != null) {
            // The Menu's result is returned, so the Menu decides whether the content view consumes
            // the touch.
            return resideMenu.dispatchTouchEvent(event);
        }
        return false;

    }
}
