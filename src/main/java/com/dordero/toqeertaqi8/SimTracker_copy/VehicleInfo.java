/*
 * Defines one App Inventor screen as a Kawa module: a form with five image buttons separated by
 * spacers, plus a menu. Four of the buttons each open a different vehicle screen, and the fifth
 * opens the Options screen. The constructor wraps each callable piece in a ModuleMethod with a
 * selector that VehicleInfoFrame switches on. When the module body runs, run(CallContext) either
 * sends each declaration straight to the runtime (REPL) or queues it in four pending lists, and
 * $define then replays those lists in a fixed order to register events, build components by
 * reflection, set their properties and call their Initialize. Later, dispatchEvent and
 * dispatchGenericEvent find handlers by symbol in the form environment and send any failure to
 * processException.
 */
package com.dordero.toqeertaqi8.SimTracker_copy;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Menu;
import com.google.appinventor.components.runtime.Spacer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Implements Runnable so the module body can be started through run(), which sets up the Kawa call
 * context around run(CallContext).
 */
public class VehicleInfo extends Form implements Runnable {
  /**
   * Static handle to the live form. run(CallContext) clears it to null and $define sets it to this
   * after the body has run, so it reads null between those two points.
   */
  public static VehicleInfo VehicleInfo;
  /**
   * Callable wrapper for getSimpleName; its selector in VehicleInfoFrame is 1.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  /**
   * Static zero-argument thunks. The constructor reassigns each one, and each has a selector
   * between 18 and 42 that VehicleInfoFrame maps to a static helper of this class.
   */
  static ModuleMethod nullValueThunk;
  /**
   * Each component has a Repl and a Form init thunk, and both run the same property setters;
   * run(CallContext) passes the Repl one when the runtime reports a REPL session and the Form one
   * otherwise.
   */
  static ModuleMethod button5ReplInit;
  static ModuleMethod button5FormInit;
  static ModuleMethod button4ReplInit;
  static ModuleMethod button4FormInit;
  static ModuleMethod spacer6ReplInit;
  static ModuleMethod spacer6FormInit;
  static ModuleMethod button3ReplInit;
  static ModuleMethod button3FormInit;
  static ModuleMethod button2ReplInit;
  static ModuleMethod button2FormInit;
  static ModuleMethod button1ReplInit;
  static ModuleMethod button1FormInit;
  static ModuleMethod spacer5ReplInit;
  static ModuleMethod spacer5FormInit;
  static ModuleMethod spacer1ReplInit;
  static ModuleMethod spacer1FormInit;
  static ModuleMethod formInitThunk;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Maps symbols (component names, handler names and the form's own name) to their values; lookups
   * and event dispatch read from it.
   */
  public Environment form$Mnenvironment;
  /**
   * A separate environment for global variables, named after the form name with "-global-vars"
   * appended; $define fills it from the queued globals.
   */
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Symbols under which the click handlers are bound. lookupHandler only finds a handler when the
   * name it builds for a button's Click equals one of these.
   */
  static final SimpleSymbol BUTTON5_CLICK_HANDLER;
  static final SimpleSymbol BUTTON4_CLICK_HANDLER;
  static final SimpleSymbol BUTTON3_CLICK_HANDLER;
  static final SimpleSymbol BUTTON2_CLICK_HANDLER;
  static final SimpleSymbol BUTTON1_CLICK_HANDLER;
  static final SimpleSymbol CLICK_EVENT;
  /**
   * Fully qualified component class names. In compiled mode $define hands them to Invoke.make to
   * construct the component; in REPL mode run(CallContext) passes them to the runtime.
   */
  static final FString SPACER1_TYPE_FORM;
  static final FString BUTTON1_TYPE_FORM;
  static final FString BUTTON1_TYPE_REPL;
  static final SimpleSymbol GET_SIMPLE_NAME;
  static final IntNum BUTTON1_WIDTH;
  static final IntNum BUTTON1_HEIGHT;
  static final SimpleSymbol BUTTON1_NAME_SYMBOL;
  static final IntNum SPACER1_HEIGHT;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol VEHICLE_INFO_INITIALIZE_HANDLER;
  static final SimpleSymbol INITIALIZE_EVENT;
  static final FString SPACER1_CLASS_REPL;
  static final SimpleSymbol SPACER1_SYMBOL;
  static final SimpleSymbol TITLE_PROP;
  static final SimpleSymbol THEME_PROP;
  static final IntNum PRIMARY_COLOR_DARK_VALUE;
  static final SimpleSymbol PRIMARY_COLOR_DARK_PROP;
  static final IntNum PRIMARY_COLOR_VALUE;
  static final SimpleSymbol PRIMARY_COLOR_PROP;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol BACKGROUND_COLOR_PROP;
  static final SimpleSymbol APP_NAME_PROP;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol ACTION_BAR_PROP;
  static final SimpleSymbol NULL_VALUE_SYMBOL;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol FORM_NAME;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol TEXT_TYPE;
  /**
   * Source positions handed to callYailPrimitive together with each button's open-screen call.
   */
  static final PairWithPosition BUTTON5_CLICK_SOURCE;
  static final FString BUTTON5_TYPE_FORM;
  static final IntNum BUTTON5_WIDTH;
  static final IntNum BUTTON5_HEIGHT;
  static final SimpleSymbol BUTTON5_SYMBOL;
  static final FString BUTTON5_TYPE_REPL;
  static final FString SPACER5_TYPE_FORM;
  static final SimpleSymbol SPACER5_SYMBOL;
  static final FString SPACER5_TYPE_REPL;
  static final PairWithPosition BUTTON4_CLICK_SOURCE;
  static final FString BUTTON4_TYPE_FORM;
  static final IntNum BUTTON4_WIDTH;
  static final IntNum BUTTON4_HEIGHT;
  static final SimpleSymbol BUTTON4_SYMBOL;
  static final FString BUTTON4_TYPE_REPL;
  static final FString SPACER4_TYPE_FORM;
  static final SimpleSymbol SPACER4_SYMBOL;
  static final FString SPACER4_TYPE_REPL;
  static final PairWithPosition BUTTON3_CLICK_SOURCE;
  static final FString BUTTON3_TYPE_FORM;
  static final IntNum BUTTON3_WIDTH;
  static final IntNum BUTTON3_HEIGHT;
  static final SimpleSymbol BUTTON3_SYMBOL;
  static final FString BUTTON3_TYPE_REPL;
  static final FString SPACER3_TYPE_FORM;
  static final SimpleSymbol SPACER3_SYMBOL;
  static final FString SPACER3_TYPE_REPL;
  static final PairWithPosition BUTTON2_CLICK_SOURCE;
  static final FString BUTTON2_TYPE_FORM;
  static final IntNum BUTTON2_WIDTH;
  static final IntNum BUTTON2_HEIGHT;
  static final SimpleSymbol BUTTON2_SYMBOL;
  static final FString BUTTON2_TYPE_REPL;
  static final FString SPACER2_TYPE_FORM;
  static final SimpleSymbol SPACER2_SYMBOL;
  static final FString SPACER2_TYPE_REPL;
  static final PairWithPosition BUTTON1_CLICK_SOURCE;
  static final FString SPACER6_TYPE_FORM;
  static final FString SPACER6_TYPE_REPL;
  static final SimpleSymbol SPACER6_SYMBOL;
  static final IntNum SPACER6_HEIGHT;
  static final FString MENU_TYPE_FORM;
  static final FString MENU_TYPE_REPL;
  static final SimpleSymbol MENU_SYMBOL;
  static final IntNum SPACER5_HEIGHT;
  static final SimpleSymbol IMAGE;
  static final SimpleSymbol WIDTH;
  /**
   * $define fills these component fields by reflection through SlotSet, using the component's
   * symbol, so each field name must match its symbol text exactly (Button1, Spacer1, Menu1 and so
   * on).
   */
  public Button Button1;
  public Button Button2;
  public Button Button3;
  public Button Button4;
  public Button Button5;
  public Menu Menu1;
  public Spacer Spacer1;
  public Spacer Spacer2;
  public Spacer Spacer3;
  public Spacer Spacer4;
  public Spacer Spacer5;
  public Spacer Spacer6;
  /**
   * Pending lists built by consing onto the front, so they hold items newest first. $define
   * reverses the component, global and deferred-thunk lists before using them, but registers
   * events in the stored order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Instance ModuleMethods that expose this form's methods to Scheme code; each carries the
   * selector that VehicleInfoFrame dispatches on.
   */
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod VehicleInfo$Initialize;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod Button3$Click;
  public final ModuleMethod Button4$Click;
  public final ModuleMethod Button5$Click;
  
  /**
   * Builds the screen's description. It resets all state, then for each item either applies it at
   * once through the runtime (REPL) or records it in the pending lists that $define replays.
   */
  public final void run(final CallContext context) throws Throwable {
    // REPL-mode results are written to this consumer; run() swaps in a VoidConsumer first, so
    // those results are discarded on that path.
    final Consumer result = context.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are keyed by the form name, so the global-variable environment gets a
    // distinct name by adding the "-global-vars" suffix.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(VehicleInfo.FORM_NAME));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(VehicleInfo.FORM_NAME), "-global-vars").toString());
    // Cleared on every run and set again at the end of $define, so anything that reads the static
    // handle during construction sees null.
    VehicleInfo.VehicleInfo = null;
    this.form$Mnname$Mnsymbol = VehicleInfo.FORM_NAME;
    // All four lists start empty on each run, so a repeated run rebuilds them instead of appending
    // duplicate entries.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL, the form properties are set immediately and the last result is written out.
    // Otherwise setFormProperties is wrapped in a Promise that $define forces before any component
    // is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(VehicleInfo.FORM_NAME, VehicleInfo.ACTION_BAR_PROP, Boolean.TRUE, VehicleInfo.BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(VehicleInfo.FORM_NAME, VehicleInfo.APP_NAME_PROP, "SimTracker", VehicleInfo.TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(VehicleInfo.FORM_NAME, VehicleInfo.BACKGROUND_COLOR_PROP, VehicleInfo.BACKGROUND_COLOR_VALUE, VehicleInfo.NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(VehicleInfo.FORM_NAME, VehicleInfo.PRIMARY_COLOR_PROP, VehicleInfo.PRIMARY_COLOR_VALUE, VehicleInfo.NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(VehicleInfo.FORM_NAME, VehicleInfo.PRIMARY_COLOR_DARK_PROP, VehicleInfo.PRIMARY_COLOR_DARK_VALUE, VehicleInfo.NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(VehicleInfo.FORM_NAME, VehicleInfo.THEME_PROP, "AppTheme.Light.DarkActionBar", VehicleInfo.TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(VehicleInfo.FORM_NAME, VehicleInfo.TITLE_PROP, "Vehicle Informations", VehicleInfo.TEXT_TYPE), result);
    }
    else {
      this.addToFormDoAfterCreation(new Promise(VehicleInfo.formInitThunk));
    }
    // The Initialize handler is bound under the same symbol in both modes; only the target
    // environment differs (the runtime's current one or this form's own).
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(VehicleInfo.VEHICLE_INFO_INITIALIZE_HANDLER, this.VehicleInfo$Initialize);
    }
    else {
      this.addToFormEnvironment(VehicleInfo.VEHICLE_INFO_INITIALIZE_HANDLER, this.VehicleInfo$Initialize);
    }
    // In compiled mode the (component . event) pair is only queued here; $define registers it for
    // delegation once the form exists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "VehicleInfo", "Initialize");
    }
    else {
      this.addToEvents(VehicleInfo.FORM_NAME, VehicleInfo.INITIALIZE_EVENT);
    }
    // Each component field is nulled before it is registered and stays null until $define
    // constructs the component and stores it through SlotSet.
    this.Spacer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VehicleInfo.FORM_NAME, VehicleInfo.SPACER1_CLASS_REPL, VehicleInfo.SPACER1_SYMBOL, this.spacer1ReplInit), result);
    }
    else {
      // Entries are (container, type, name, init thunk). The container is the form symbol, which
      // $define resolves to this form after binding it under its own name.
      this.addToComponents(VehicleInfo.FORM_NAME, VehicleInfo.SPACER1_TYPE_FORM, VehicleInfo.SPACER1_SYMBOL, this.spacer1FormInit);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VehicleInfo.FORM_NAME, VehicleInfo.BUTTON1_TYPE_REPL, VehicleInfo.BUTTON1_NAME_SYMBOL, this.button1ReplInit), result);
    }
    else {
      this.addToComponents(VehicleInfo.FORM_NAME, VehicleInfo.BUTTON1_TYPE_FORM, VehicleInfo.BUTTON1_NAME_SYMBOL, this.button1FormInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(VehicleInfo.BUTTON1_CLICK_HANDLER, this.Button1$Click);
    }
    else {
      this.addToFormEnvironment(VehicleInfo.BUTTON1_CLICK_HANDLER, this.Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    }
    else {
      this.addToEvents(VehicleInfo.BUTTON1_NAME_SYMBOL, VehicleInfo.CLICK_EVENT);
    }
    this.Spacer2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Spacer2 has no property setters, so Boolean.FALSE stands in for its thunk and $define
      // skips its init step; Spacer3, Spacer4 and Menu1 are registered the same way.
      Values.writeValues(runtime.addComponentWithinRepl(VehicleInfo.FORM_NAME, VehicleInfo.SPACER2_TYPE_REPL, VehicleInfo.SPACER2_SYMBOL, Boolean.FALSE), result);
    }
    else {
      this.addToComponents(VehicleInfo.FORM_NAME, VehicleInfo.SPACER2_TYPE_FORM, VehicleInfo.SPACER2_SYMBOL, Boolean.FALSE);
    }
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VehicleInfo.FORM_NAME, VehicleInfo.BUTTON2_TYPE_REPL, VehicleInfo.BUTTON2_SYMBOL, this.button2ReplInit), result);
    }
    else {
      this.addToComponents(VehicleInfo.FORM_NAME, VehicleInfo.BUTTON2_TYPE_FORM, VehicleInfo.BUTTON2_SYMBOL, this.button2FormInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(VehicleInfo.BUTTON2_CLICK_HANDLER, this.Button2$Click);
    }
    else {
      this.addToFormEnvironment(VehicleInfo.BUTTON2_CLICK_HANDLER, this.Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
    }
    else {
      this.addToEvents(VehicleInfo.BUTTON2_SYMBOL, VehicleInfo.CLICK_EVENT);
    }
    this.Spacer3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VehicleInfo.FORM_NAME, VehicleInfo.SPACER3_TYPE_REPL, VehicleInfo.SPACER3_SYMBOL, Boolean.FALSE), result);
    }
    else {
      this.addToComponents(VehicleInfo.FORM_NAME, VehicleInfo.SPACER3_TYPE_FORM, VehicleInfo.SPACER3_SYMBOL, Boolean.FALSE);
    }
    this.Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VehicleInfo.FORM_NAME, VehicleInfo.BUTTON3_TYPE_REPL, VehicleInfo.BUTTON3_SYMBOL, this.button3ReplInit), result);
    }
    else {
      this.addToComponents(VehicleInfo.FORM_NAME, VehicleInfo.BUTTON3_TYPE_FORM, VehicleInfo.BUTTON3_SYMBOL, this.button3FormInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(VehicleInfo.BUTTON3_CLICK_HANDLER, this.Button3$Click);
    }
    else {
      this.addToFormEnvironment(VehicleInfo.BUTTON3_CLICK_HANDLER, this.Button3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button3", "Click");
    }
    else {
      this.addToEvents(VehicleInfo.BUTTON3_SYMBOL, VehicleInfo.CLICK_EVENT);
    }
    this.Spacer4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VehicleInfo.FORM_NAME, VehicleInfo.SPACER4_TYPE_REPL, VehicleInfo.SPACER4_SYMBOL, Boolean.FALSE), result);
    }
    else {
      this.addToComponents(VehicleInfo.FORM_NAME, VehicleInfo.SPACER4_TYPE_FORM, VehicleInfo.SPACER4_SYMBOL, Boolean.FALSE);
    }
    this.Button4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VehicleInfo.FORM_NAME, VehicleInfo.BUTTON4_TYPE_REPL, VehicleInfo.BUTTON4_SYMBOL, this.button4ReplInit), result);
    }
    else {
      this.addToComponents(VehicleInfo.FORM_NAME, VehicleInfo.BUTTON4_TYPE_FORM, VehicleInfo.BUTTON4_SYMBOL, this.button4FormInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(VehicleInfo.BUTTON4_CLICK_HANDLER, this.Button4$Click);
    }
    else {
      this.addToFormEnvironment(VehicleInfo.BUTTON4_CLICK_HANDLER, this.Button4$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button4", "Click");
    }
    else {
      this.addToEvents(VehicleInfo.BUTTON4_SYMBOL, VehicleInfo.CLICK_EVENT);
    }
    this.Spacer5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VehicleInfo.FORM_NAME, VehicleInfo.SPACER5_TYPE_REPL, VehicleInfo.SPACER5_SYMBOL, this.spacer5ReplInit), result);
    }
    else {
      this.addToComponents(VehicleInfo.FORM_NAME, VehicleInfo.SPACER5_TYPE_FORM, VehicleInfo.SPACER5_SYMBOL, this.spacer5FormInit);
    }
    this.Button5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VehicleInfo.FORM_NAME, VehicleInfo.BUTTON5_TYPE_REPL, VehicleInfo.BUTTON5_SYMBOL, this.button5ReplInit), result);
    }
    else {
      this.addToComponents(VehicleInfo.FORM_NAME, VehicleInfo.BUTTON5_TYPE_FORM, VehicleInfo.BUTTON5_SYMBOL, this.button5FormInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(VehicleInfo.BUTTON5_CLICK_HANDLER, this.Button5$Click);
    }
    else {
      this.addToFormEnvironment(VehicleInfo.BUTTON5_CLICK_HANDLER, this.Button5$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button5", "Click");
    }
    else {
      this.addToEvents(VehicleInfo.BUTTON5_SYMBOL, VehicleInfo.CLICK_EVENT);
    }
    this.Spacer6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VehicleInfo.FORM_NAME, VehicleInfo.SPACER6_TYPE_REPL, VehicleInfo.SPACER6_SYMBOL, this.spacer6ReplInit), result);
    }
    else {
      this.addToComponents(VehicleInfo.FORM_NAME, VehicleInfo.SPACER6_TYPE_FORM, VehicleInfo.SPACER6_SYMBOL, this.spacer6FormInit);
    }
    this.Menu1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VehicleInfo.FORM_NAME, VehicleInfo.MENU_TYPE_REPL, VehicleInfo.MENU_SYMBOL, Boolean.FALSE), result);
    }
    else {
      this.addToComponents(VehicleInfo.FORM_NAME, VehicleInfo.MENU_TYPE_FORM, VehicleInfo.MENU_SYMBOL, Boolean.FALSE);
    }
    // Runs after every component and handler has been declared in either mode.
    runtime.initRuntime();
  }
  
  /**
   * Body of formInitThunk (selector 20). It sets the same seven form properties as the REPL branch
   * of run(CallContext), coercing each to its declared type, and returns the result of the last
   * one, the Title.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VehicleInfo.FORM_NAME, VehicleInfo.ACTION_BAR_PROP, Boolean.TRUE, VehicleInfo.BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(VehicleInfo.FORM_NAME, VehicleInfo.APP_NAME_PROP, "SimTracker", VehicleInfo.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(VehicleInfo.FORM_NAME, VehicleInfo.BACKGROUND_COLOR_PROP, VehicleInfo.BACKGROUND_COLOR_VALUE, VehicleInfo.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VehicleInfo.FORM_NAME, VehicleInfo.PRIMARY_COLOR_PROP, VehicleInfo.PRIMARY_COLOR_VALUE, VehicleInfo.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VehicleInfo.FORM_NAME, VehicleInfo.PRIMARY_COLOR_DARK_PROP, VehicleInfo.PRIMARY_COLOR_DARK_VALUE, VehicleInfo.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VehicleInfo.FORM_NAME, VehicleInfo.THEME_PROP, "AppTheme.Light.DarkActionBar", VehicleInfo.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.FORM_NAME, VehicleInfo.TITLE_PROP, "Vehicle Informations", VehicleInfo.TEXT_TYPE);
  }
  
  /**
   * Handler for the form's Initialize event. It makes this form current and then looks up the
   * *the-null-value* global, which $define creates through nullValueThunk.
   */
  public Object VehicleInfo$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(VehicleInfo.NULL_VALUE_SYMBOL, runtime.$Stthe$Mnnull$Mnvalue$St);
  }
  
  /**
   * Same body as spacer1FormProps; run(CallContext) passes this one only in REPL mode.
   */
  static Object spacer1ReplProps() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.SPACER1_SYMBOL, VehicleInfo.HEIGHT, VehicleInfo.SPACER1_HEIGHT, VehicleInfo.NUMBER_TYPE);
  }
  
  static Object spacer1FormProps() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.SPACER1_SYMBOL, VehicleInfo.HEIGHT, VehicleInfo.SPACER1_HEIGHT, VehicleInfo.NUMBER_TYPE);
  }
  
  /**
   * Sets Height, Image and Width on Button1 by its symbol. Button1 must already exist, which
   * $define ensures by running init thunks only after every component has been created.
   */
  static Object button1ReplProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON1_NAME_SYMBOL, VehicleInfo.HEIGHT, VehicleInfo.BUTTON1_HEIGHT, VehicleInfo.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON1_NAME_SYMBOL, VehicleInfo.IMAGE, "WhatsAppImage2019-12-19at7.31.40PM(9).jpeg", VehicleInfo.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON1_NAME_SYMBOL, VehicleInfo.WIDTH, VehicleInfo.BUTTON1_WIDTH, VehicleInfo.NUMBER_TYPE);
  }
  
  static Object button1FormProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON1_NAME_SYMBOL, VehicleInfo.HEIGHT, VehicleInfo.BUTTON1_HEIGHT, VehicleInfo.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON1_NAME_SYMBOL, VehicleInfo.IMAGE, "WhatsAppImage2019-12-19at7.31.40PM(9).jpeg", VehicleInfo.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON1_NAME_SYMBOL, VehicleInfo.WIDTH, VehicleInfo.BUTTON1_WIDTH, VehicleInfo.NUMBER_TYPE);
  }
  
  /**
   * Each click handler first makes this form current and then asks the runtime to open another
   * screen by name, passing this button's source position with the call.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("PunjabVehicle"), VehicleInfo.BUTTON1_CLICK_SOURCE, "open another screen");
  }
  
  static Object button2ReplProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON2_SYMBOL, VehicleInfo.HEIGHT, VehicleInfo.BUTTON2_HEIGHT, VehicleInfo.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON2_SYMBOL, VehicleInfo.IMAGE, "WhatsAppImage2019-12-19at7.31.40PM(11).jpeg", VehicleInfo.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON2_SYMBOL, VehicleInfo.WIDTH, VehicleInfo.BUTTON2_WIDTH, VehicleInfo.NUMBER_TYPE);
  }
  
  static Object button2FormProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON2_SYMBOL, VehicleInfo.HEIGHT, VehicleInfo.BUTTON2_HEIGHT, VehicleInfo.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON2_SYMBOL, VehicleInfo.IMAGE, "WhatsAppImage2019-12-19at7.31.40PM(11).jpeg", VehicleInfo.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON2_SYMBOL, VehicleInfo.WIDTH, VehicleInfo.BUTTON2_WIDTH, VehicleInfo.NUMBER_TYPE);
  }
  
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("IslamabadVehicle"), VehicleInfo.BUTTON2_CLICK_SOURCE, "open another screen");
  }
  
  static Object button3ReplProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON3_SYMBOL, VehicleInfo.HEIGHT, VehicleInfo.BUTTON3_HEIGHT, VehicleInfo.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON3_SYMBOL, VehicleInfo.IMAGE, "WhatsAppImage2019-12-19at7.31.40PM(8).jpeg", VehicleInfo.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON3_SYMBOL, VehicleInfo.WIDTH, VehicleInfo.BUTTON3_WIDTH, VehicleInfo.NUMBER_TYPE);
  }
  
  static Object button3FormProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON3_SYMBOL, VehicleInfo.HEIGHT, VehicleInfo.BUTTON3_HEIGHT, VehicleInfo.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON3_SYMBOL, VehicleInfo.IMAGE, "WhatsAppImage2019-12-19at7.31.40PM(8).jpeg", VehicleInfo.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON3_SYMBOL, VehicleInfo.WIDTH, VehicleInfo.BUTTON3_WIDTH, VehicleInfo.NUMBER_TYPE);
  }
  
  public Object Button3$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("SindhVehicle"), VehicleInfo.BUTTON3_CLICK_SOURCE, "open another screen");
  }
  
  static Object button4ReplProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON4_SYMBOL, VehicleInfo.HEIGHT, VehicleInfo.BUTTON4_HEIGHT, VehicleInfo.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON4_SYMBOL, VehicleInfo.IMAGE, "WhatsAppImage2019-12-19at7.31.40PM(10).jpeg", VehicleInfo.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON4_SYMBOL, VehicleInfo.WIDTH, VehicleInfo.BUTTON4_WIDTH, VehicleInfo.NUMBER_TYPE);
  }
  
  static Object button4FormProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON4_SYMBOL, VehicleInfo.HEIGHT, VehicleInfo.BUTTON4_HEIGHT, VehicleInfo.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON4_SYMBOL, VehicleInfo.IMAGE, "WhatsAppImage2019-12-19at7.31.40PM(10).jpeg", VehicleInfo.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON4_SYMBOL, VehicleInfo.WIDTH, VehicleInfo.BUTTON4_WIDTH, VehicleInfo.NUMBER_TYPE);
  }
  
  public Object Button4$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("KPKVehicle"), VehicleInfo.BUTTON4_CLICK_SOURCE, "open another screen");
  }
  
  static Object spacer5ReplProps() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.SPACER5_SYMBOL, VehicleInfo.HEIGHT, VehicleInfo.SPACER5_HEIGHT, VehicleInfo.NUMBER_TYPE);
  }
  
  static Object spacer5FormProps() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.SPACER5_SYMBOL, VehicleInfo.HEIGHT, VehicleInfo.SPACER5_HEIGHT, VehicleInfo.NUMBER_TYPE);
  }
  
  static Object button5ReplProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON5_SYMBOL, VehicleInfo.HEIGHT, VehicleInfo.BUTTON5_HEIGHT, VehicleInfo.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON5_SYMBOL, VehicleInfo.IMAGE, "WhatsAppImage2019-12-19at5.11.52PM(1).jpeg", VehicleInfo.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON5_SYMBOL, VehicleInfo.WIDTH, VehicleInfo.BUTTON5_WIDTH, VehicleInfo.NUMBER_TYPE);
  }
  
  static Object button5FormProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON5_SYMBOL, VehicleInfo.HEIGHT, VehicleInfo.BUTTON5_HEIGHT, VehicleInfo.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON5_SYMBOL, VehicleInfo.IMAGE, "WhatsAppImage2019-12-19at5.11.52PM(1).jpeg", VehicleInfo.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.BUTTON5_SYMBOL, VehicleInfo.WIDTH, VehicleInfo.BUTTON5_WIDTH, VehicleInfo.NUMBER_TYPE);
  }
  
  /**
   * Button5 opens the Options screen; Button1 to Button4 open the PunjabVehicle, IslamabadVehicle,
   * SindhVehicle and KPKVehicle screens.
   */
  public Object Button5$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Options"), VehicleInfo.BUTTON5_CLICK_SOURCE, "open another screen");
  }
  
  static Object spacer6ReplProps() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.SPACER6_SYMBOL, VehicleInfo.HEIGHT, VehicleInfo.SPACER6_HEIGHT, VehicleInfo.NUMBER_TYPE);
  }
  
  static Object spacer6FormProps() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(VehicleInfo.SPACER6_SYMBOL, VehicleInfo.HEIGHT, VehicleInfo.SPACER6_HEIGHT, VehicleInfo.NUMBER_TYPE);
  }
  
  /**
   * Used by dispatchGenericEvent to build its any$<class>$<event> symbol; the class name comes
   * without its package.
   */
  public String getSimpleName(final Object component) {
    return component.getClass().getSimpleName();
  }
  
  // Converts each symbol to a string, appends them and interns the result as a symbol.
  public static SimpleSymbol symbolAppend(final Object[] argsArray) throws Throwable {
    final LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    // Walks the argument list and pushes each symbol's text onto names, so names ends up in
    // reverse order. An element that is not a Symbol fails the cast.
    for (Object rest = symbols; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
      names = Pair.make(misc.symbol$To$String((Symbol)((Pair)rest).getCar()), names);
    }
    // Reversing restores the argument order before string-append. For example, Button1 and $Click
    // give names ("$Click" "Button1"), which reverses to ("Button1" "$Click") and yields the
    // symbol Button1$Click.
    return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }
  
  /**
   * The classic-mode setting is made first, so it is already in place when the inherited onCreate
   * runs.
   */
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    AppInventorCompatActivity.setClassicModeFromYail(false);
    super.onCreate(savedInstanceState);
  }
  
  public void androidLogForm(final Object message) {
  }
  
  /**
   * Binds or rebinds the symbol; a second put for the same symbol replaces the earlier value.
   */
  public void addToFormEnvironment(final Symbol symbol, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(symbol, value);
  }
  
  public Object lookupInFormEnvironment(final Symbol symbol) {
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  /**
   * Returns defaultValue when there is no environment or the symbol is unbound. Under the
   * one-argument overload, a symbol bound to FALSE therefore looks the same as a missing one.
   */
  public Object lookupInFormEnvironment(final Symbol symbol, final Object defaultValue) {
    final boolean hasEnvironment = this.form$Mnenvironment != null;
    return (hasEnvironment ? this.form$Mnenvironment.isBound(symbol) : hasEnvironment) ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }
  
  /**
   * dispatchEvent calls this first to tell a name that is not bound at all from one bound to some
   * other object.
   */
  public boolean isBoundInFormEnvironment(final Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }
  
  public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }
  
  /**
   * Pushes (componentName . eventName) onto the front. Duplicates are kept, so a pair added twice
   * is registered twice.
   */
  public void addToEvents(final Object componentName, final Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * Pushes a four-element list; $define reads it back with car, cadr, caddr and cadddr in this
   * same field order.
   */
  public void addToComponents(final Object container_name, final Object component_type, final Object component_name, final Object init_thunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container_name, component_type, component_name, init_thunk), this.components$Mnto$Mncreate);
  }
  
  /**
   * Pushes (var thunk); $define later calls the thunk and binds the result in the global-variable
   * environment.
   */
  public void addToGlobalVars(final Object var, final Object val_thunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val_thunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Thunks are prepended here and reversed in $define, so they are forced in the order they were
   * added.
   */
  public void addToFormDoAfterCreation(final Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * A null error is passed through as null; anything else is sent as its toString text.
   */
  public void sendError(final Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Calls the exception's getMessage through a Kawa named-part lookup, then shows a runtime error
   * alert titled with the error type. A YailRuntimeError supplies its own type; any other
   * throwable is titled Runtime Error.
   */
  public void processException(final Object ex) {
    try {
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, VehicleInfo.GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable thrown) {
      // Any failure while building the alert is rethrown unchecked, so this method needs no throws
      // clause.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Returns true only when componentName is bound in the form environment to this exact component
   * object and its handler runs without throwing; every other path returns false.
   */
  @Override
  public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
    boolean handled = true;
    final SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    // An unbound name means this screen has no such component, so delegation for that pair is
    // removed and later events of that kind stop reaching this form.
    if (this.isBoundInFormEnvironment(componentSymbol)) {
      // Identity check: a name bound to a different object is ignored without unregistering.
      if (this.lookupInFormEnvironment(componentSymbol) == component) {
        final Object handler = this.lookupHandler(componentName, eventName);
        try {
          // The event arguments become a Scheme list that the handler is applied to; a Click with
          // no arguments calls Button1$Click with an empty list.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        }
        catch (PermissionException e) {
          e.printStackTrace();
          // Only a PermissionNeeded event raised by the form itself is reported as an error.
          final boolean isForm = this == component;
          if (isForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !isForm) {
            this.PermissionDenied(component, eventName, e.getPermissionNeeded());
          }
          else {
            this.processException(e);
          }
          // A permission failure is reported as above, but the event still counts as unhandled.
          handled = false;
        }
        catch (Throwable thr) {
          // Any other failure is logged, alerted through processException and reported as
          // unhandled; it is not rethrown.
          this.androidLogForm(thr.getMessage());
          thr.printStackTrace();
          this.processException(thr);
          handled = false;
        }
      }
      else {
        handled = false;
      }
    }
    else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      handled = false;
    }
    return handled;
  }
  
  /**
   * Runs the catch-all handler for a component class and event, if one is bound. It returns
   * nothing and absorbs handler failures after reporting them.
   */
  @Override
  public void dispatchGenericEvent(final Component component, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
    boolean isForm = true;
    // Example: a Button raising Click yields the symbol any$Button$Click.
    final SimpleSymbol eventSymbol = misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(component), "$", eventName));
    final Object handler = this.lookupInFormEnvironment(eventSymbol);
    // The one-argument lookup returns FALSE when nothing is bound, and that is the only case in
    // which nothing is run.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then notAlreadyHandled as a Scheme boolean, then the
        // event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? (Boolean.TRUE) : (Boolean.FALSE), LList.makeList(args, 0))));
      }
      catch (PermissionException e) {
        e.printStackTrace();
        if (this != component) {
          isForm = false;
        }
        // Permission failures are routed as in dispatchEvent, but there is no result flag to clear
        // here.
        if (isForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !isForm) {
          this.PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
        else {
          this.processException(e);
        }
      }
      catch (Throwable thr) {
        this.androidLogForm(thr.getMessage());
        thr.printStackTrace();
        this.processException(thr);
      }
    }
  }
  
  /**
   * Builds the full event name with EventDispatcher.makeFullEventName, interns it and looks it up
   * with FALSE as the default. Null names are passed on as null.
   */
  public Object lookupHandler(final Object componentName, final Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName != null) ? componentName.toString() : null, (eventName != null) ? eventName.toString() : null)));
  }
  
  /**
   * Runs the steps below strictly in order, because each later step depends on bindings made by an
   * earlier one.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before the module body runs its Kawa calls.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception while building the lists is reported but does not stop creation; whatever
        // was queued before the failure is still processed.
        this.run();
      }
      catch (Exception ex) {
        this.androidLogForm(ex.getMessage());
        this.processException(ex);
      }
      this.VehicleInfo = this;
      // Binds the form under its own name. Every component entry names this symbol as its
      // container, so it must be bound before components are created.
      this.addToFormEnvironment(VehicleInfo.FORM_NAME, this);
      // Events are registered in list order, which is newest first because addToEvents prepends.
      for (LList eventsToRegister = this.events$Mnto$Mnregister; eventsToRegister != LList.Empty; eventsToRegister = (LList)((Pair)eventsToRegister).getCdr()) {
        final Object eventToRegister = ((Pair)eventsToRegister).getCar();
        EventDispatcher.registerEventForDelegation(this, lists.car.apply1(eventToRegister).toString(), lists.cdr.apply1(eventToRegister).toString());
      }
      try {
        // Reversed once and shared by the three passes below, so components are created,
        // configured and initialised in declaration order: Spacer1, Button1, Spacer2 and so on.
        final LList components = lists.reverse(this.components$Mnto$Mncreate);
        // The *the-null-value* global is queued here so that it exists before any init thunk runs
        // or any component is initialised below.
        this.addToGlobalVars(VehicleInfo.NULL_VALUE_SYMBOL, VehicleInfo.nullValueThunk);
        // Deferred thunks, such as the Promise wrapping setFormProperties, are forced before any
        // component exists, so the form properties are applied first.
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
          misc.force(((Pair)thunks).getCar());
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          final Object componentToCreate = ((Pair)rest).getCar();
          final Object componentName = lists.caddr.apply1(componentToCreate);
          lists.cadddr.apply1(componentToCreate);
          final Object component_type = lists.cadr.apply1(componentToCreate);
          final Symbol container_name = (Symbol)lists.car.apply1(componentToCreate);
          final Object container = this.lookupInFormEnvironment(container_name);
          // Invoke.make constructs the class named by component_type, passing the container as the
          // constructor argument.
          final Object component = Invoke.make.apply2(component_type, container);
          // Storing the component both in its field and in the form environment lets reflective
          // field access and symbol lookup find the same object.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          this.addToFormEnvironment((Symbol)componentName, component);
        }
        // Each global's thunk is called and its result bound in the global-variable environment,
        // in queued order.
        for (LList globalVarsToCreate = lists.reverse(this.global$Mnvars$Mnto$Mncreate); globalVarsToCreate != LList.Empty; globalVarsToCreate = (LList)((Pair)globalVarsToCreate).getCdr()) {
          final Object globalVar = ((Pair)globalVarsToCreate).getCar();
          final Object var = lists.car.apply1(globalVar);
          final Object valueThunk = lists.cadr.apply1(globalVar);
          this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valueThunk));
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          final Object componentToCreate = ((Pair)rest).getCar();
          lists.caddr.apply1(componentToCreate);
          final Object initThunk = lists.cadddr.apply1(componentToCreate);
          // Entries registered with Boolean.FALSE (Spacer2, Spacer3, Spacer4, Menu1) have no
          // property setters and are skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          final Object componentToCreate = ((Pair)rest).getCar();
          final Object componentName = lists.caddr.apply1(componentToCreate);
          lists.cadddr.apply1(componentToCreate);
          // Reads each component back from its field and initialises it, only after the properties
          // of every component have been set.
          final Object component = SlotGet.field.apply2(this, componentName);
          this.callInitialize(component);
        }
      }
      catch (YailRuntimeError yrte) {
        this.processException(yrte);
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Body of nullValueThunk (selector 18); its result becomes the *the-null-value* global.
   */
  static Object nullValue() {
    return null;
  }
  
  /**
   * Registers the module with Kawa and creates the frame that dispatches every ModuleMethod by
   * selector. The frame needs its back reference to this form before any instance selector can be
   * applied.
   */
  public VehicleInfo() {
    ModuleInfo.register(this);
    final VehicleInfoFrame frame = new VehicleInfoFrame();
    frame.form = this;
    // Each selector number here must match a case in VehicleInfoFrame. Selector 5 is handled with
    // one or two arguments, matching the two lookupInFormEnvironment overloads.
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, VehicleInfo.GET_SIMPLE_NAME, 4097);
    this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, VehicleInfo.ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, VehicleInfo.ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, VehicleInfo.LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, VehicleInfo.IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, VehicleInfo.ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, VehicleInfo.ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, VehicleInfo.ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, VehicleInfo.ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, VehicleInfo.ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 13, VehicleInfo.SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, VehicleInfo.DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, VehicleInfo.DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, VehicleInfo.LOOKUP_HANDLER, 8194);
    // The static thunks are reassigned on every construction, so they point at the frame of the
    // most recently built instance.
    VehicleInfo.nullValueThunk = new ModuleMethod(frame, 18, null, 0);
    VehicleInfo.nullValueThunk.setProperty("source-location", "/tmp/runtime642602539114346079.scm:622");
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    VehicleInfo.formInitThunk = new ModuleMethod(frame, 20, null, 0);
    this.VehicleInfo$Initialize = new ModuleMethod(frame, 21, VehicleInfo.VEHICLE_INFO_INITIALIZE_HANDLER, 0);
    VehicleInfo.spacer1ReplInit = new ModuleMethod(frame, 22, null, 0);
    VehicleInfo.spacer1FormInit = new ModuleMethod(frame, 23, null, 0);
    VehicleInfo.button1ReplInit = new ModuleMethod(frame, 24, null, 0);
    VehicleInfo.button1FormInit = new ModuleMethod(frame, 25, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 26, VehicleInfo.BUTTON1_CLICK_HANDLER, 0);
    VehicleInfo.button2ReplInit = new ModuleMethod(frame, 27, null, 0);
    VehicleInfo.button2FormInit = new ModuleMethod(frame, 28, null, 0);
    this.Button2$Click = new ModuleMethod(frame, 29, VehicleInfo.BUTTON2_CLICK_HANDLER, 0);
    VehicleInfo.button3ReplInit = new ModuleMethod(frame, 30, null, 0);
    VehicleInfo.button3FormInit = new ModuleMethod(frame, 31, null, 0);
    this.Button3$Click = new ModuleMethod(frame, 32, VehicleInfo.BUTTON3_CLICK_HANDLER, 0);
    VehicleInfo.button4ReplInit = new ModuleMethod(frame, 33, null, 0);
    VehicleInfo.button4FormInit = new ModuleMethod(frame, 34, null, 0);
    this.Button4$Click = new ModuleMethod(frame, 35, VehicleInfo.BUTTON4_CLICK_HANDLER, 0);
    VehicleInfo.spacer5ReplInit = new ModuleMethod(frame, 36, null, 0);
    VehicleInfo.spacer5FormInit = new ModuleMethod(frame, 37, null, 0);
    VehicleInfo.button5ReplInit = new ModuleMethod(frame, 38, null, 0);
    VehicleInfo.button5FormInit = new ModuleMethod(frame, 39, null, 0);
    this.Button5$Click = new ModuleMethod(frame, 40, VehicleInfo.BUTTON5_CLICK_HANDLER, 0);
    VehicleInfo.spacer6ReplInit = new ModuleMethod(frame, 41, null, 0);
    VehicleInfo.spacer6FormInit = new ModuleMethod(frame, 42, null, 0);
  }
  
  /**
   * Entry point from Runnable. It runs the module body with output sent to a VoidConsumer, then
   * hands the saved consumer and any failure to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    final CallContext context = CallContext.getInstance();
    final Consumer savedConsumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      this.run(context);
      failure = null;
    }
    catch (Throwable thrown) {
      // The failure is not thrown here; it is passed to runCleanup along with the consumer to
      // restore.
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, savedConsumer);
  }
  
  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  static {
    // readResolve is applied to each new SimpleSymbol, so every constant is the symbol object that
    // name resolves to elsewhere.
    try {
      BUTTON5_CLICK_HANDLER = (SimpleSymbol)new SimpleSymbol("Button5$Click").readResolve();
      BUTTON4_CLICK_HANDLER = (SimpleSymbol)new SimpleSymbol("Button4$Click").readResolve();
      BUTTON3_CLICK_HANDLER = (SimpleSymbol)new SimpleSymbol("Button3$Click").readResolve();
      BUTTON2_CLICK_HANDLER = (SimpleSymbol)new SimpleSymbol("Button2$Click").readResolve();
      BUTTON1_CLICK_HANDLER = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
      CLICK_EVENT = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      SPACER1_TYPE_FORM = new FString("com.google.appinventor.components.runtime.Spacer");
      BUTTON1_TYPE_FORM = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      GET_SIMPLE_NAME = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
      // Sizes and colours are kept as Kawa IntNum values and go through setAndCoerceProperty$Ex
      // with the number type.
      BUTTON1_WIDTH = IntNum.make(-1047);
      BUTTON1_HEIGHT = IntNum.make(-1009);
      BUTTON1_NAME_SYMBOL = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
      SPACER1_HEIGHT = IntNum.make(-1011);
      HEIGHT = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      VEHICLE_INFO_INITIALIZE_HANDLER = (SimpleSymbol)new SimpleSymbol("VehicleInfo$Initialize").readResolve();
      INITIALIZE_EVENT = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      SPACER1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Spacer");
      SPACER1_SYMBOL = (SimpleSymbol)new SimpleSymbol("Spacer1").readResolve();
      TITLE_PROP = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      THEME_PROP = (SimpleSymbol)new SimpleSymbol("Theme").readResolve();
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(16777215);
      PRIMARY_COLOR_DARK_PROP = (SimpleSymbol)new SimpleSymbol("PrimaryColorDark").readResolve();
      PRIMARY_COLOR_VALUE = IntNum.make(new int[] {-7662634, 0});
      PRIMARY_COLOR_PROP = (SimpleSymbol)new SimpleSymbol("PrimaryColor").readResolve();
      NUMBER_TYPE = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      BACKGROUND_COLOR_VALUE = IntNum.make(new int[] {-1907998, 0});
      BACKGROUND_COLOR_PROP = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      APP_NAME_PROP = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      ACTION_BAR_PROP = (SimpleSymbol)new SimpleSymbol("ActionBar").readResolve();
      NULL_VALUE_SYMBOL = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      FORM_NAME = (SimpleSymbol)new SimpleSymbol("VehicleInfo").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SEND_ERROR = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      DISPATCH_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      DISPATCH_GENERIC_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
      LOOKUP_HANDLER = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      TEXT_TYPE = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      // Each click source pairs the text type with a stored file position, so these can only be
      // built after TEXT_TYPE.
      BUTTON5_CLICK_SOURCE = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1580371096401_0.8916553725673646-0/youngandroidproject/../src/com/example/sampleuser/SimTracker_copy/VehicleInfo.yail", 467022);
      BUTTON5_TYPE_FORM = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON5_WIDTH = IntNum.make(-1030);
      BUTTON5_HEIGHT = IntNum.make(-1005);
      BUTTON5_SYMBOL = (SimpleSymbol)new SimpleSymbol("Button5").readResolve();
      BUTTON5_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      SPACER5_TYPE_FORM = new FString("com.google.appinventor.components.runtime.Spacer");
      SPACER5_SYMBOL = (SimpleSymbol)new SimpleSymbol("Spacer5").readResolve();
      SPACER5_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Spacer");
      BUTTON4_CLICK_SOURCE = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1580371096401_0.8916553725673646-0/youngandroidproject/../src/com/example/sampleuser/SimTracker_copy/VehicleInfo.yail", 385105);
      BUTTON4_TYPE_FORM = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON4_WIDTH = IntNum.make(-1047);
      BUTTON4_HEIGHT = IntNum.make(-1009);
      BUTTON4_SYMBOL = (SimpleSymbol)new SimpleSymbol("Button4").readResolve();
      BUTTON4_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      SPACER4_TYPE_FORM = new FString("com.google.appinventor.components.runtime.Spacer");
      SPACER4_SYMBOL = (SimpleSymbol)new SimpleSymbol("Spacer4").readResolve();
      SPACER4_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Spacer");
      BUTTON3_CLICK_SOURCE = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1580371096401_0.8916553725673646-0/youngandroidproject/../src/com/example/sampleuser/SimTracker_copy/VehicleInfo.yail", 311379);
      BUTTON3_TYPE_FORM = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON3_WIDTH = IntNum.make(-1047);
      BUTTON3_HEIGHT = IntNum.make(-1009);
      BUTTON3_SYMBOL = (SimpleSymbol)new SimpleSymbol("Button3").readResolve();
      BUTTON3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      SPACER3_TYPE_FORM = new FString("com.google.appinventor.components.runtime.Spacer");
      SPACER3_SYMBOL = (SimpleSymbol)new SimpleSymbol("Spacer3").readResolve();
      SPACER3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Spacer");
      BUTTON2_CLICK_SOURCE = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1580371096401_0.8916553725673646-0/youngandroidproject/../src/com/example/sampleuser/SimTracker_copy/VehicleInfo.yail", 237655);
      BUTTON2_TYPE_FORM = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON2_WIDTH = IntNum.make(-1047);
      BUTTON2_HEIGHT = IntNum.make(-1009);
      BUTTON2_SYMBOL = (SimpleSymbol)new SimpleSymbol("Button2").readResolve();
      BUTTON2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      SPACER2_TYPE_FORM = new FString("com.google.appinventor.components.runtime.Spacer");
      SPACER2_SYMBOL = (SimpleSymbol)new SimpleSymbol("Spacer2").readResolve();
      SPACER2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Spacer");
      BUTTON1_CLICK_SOURCE = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1580371096401_0.8916553725673646-0/youngandroidproject/../src/com/example/sampleuser/SimTracker_copy/VehicleInfo.yail", 163924);
      SPACER6_TYPE_FORM = new FString("com.google.appinventor.components.runtime.Spacer");
      SPACER6_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Spacer");
      SPACER6_SYMBOL = (SimpleSymbol)new SimpleSymbol("Spacer6").readResolve();
      SPACER6_HEIGHT = IntNum.make(-1017);
      MENU_TYPE_FORM = new FString("com.google.appinventor.components.runtime.Menu");
      MENU_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Menu");
      MENU_SYMBOL = (SimpleSymbol)new SimpleSymbol("Menu1").readResolve();
      SPACER5_HEIGHT = IntNum.make(-1004);
      IMAGE = (SimpleSymbol)new SimpleSymbol("Image").readResolve();
      WIDTH = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
    }
    catch (Throwable thrown) {
      // Any failure in this block escapes as an unchecked throwable and fails class
      // initialisation.
      throw rethrow(thrown);
    }
  }
}
