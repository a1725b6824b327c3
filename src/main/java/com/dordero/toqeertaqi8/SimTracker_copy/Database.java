/*
 * Builds the Database screen as an App Inventor Form backed by a Kawa module body. run creates the
 * form and global-variable environments and fills four queues: events, components, global
 * variables and after-creation thunks. When the runtime's REPL flag is set, run applies properties
 * and adds components at once instead of queuing them. $define runs run, registers the queued
 * events, forces the property thunks, constructs WebViewer1, Menu1, Clock1 and Clock2, evaluates
 * globals, applies component properties and calls each Initialize. Handlers are found by symbol in
 * the form environment, and Scheme-side calls reach these methods through DatabaseFrame by
 * selector number.
 */
package com.dordero.toqeertaqi8.SimTracker_copy;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Menu;
import com.google.appinventor.components.runtime.WebViewer;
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
import kawa.standard.require;

/**
 * The Form subclass for this screen. It also implements Runnable, so the module body in run can be
 * started the way Kawa starts a required module.
 */
@SuppressWarnings("unchecked")
public class Database extends Form implements Runnable {
  /**
   * Holds the zero-argument procedure with selector 18, whose body is nullValue. $define queues it
   * as the value thunk of the *the-null-value* global.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Holds one four-element list per queued component, in the order container symbol, type-name
   * string, component symbol, property thunk or FALSE. Because entries are consed onto the front,
   * the newest is first until $define reverses the list.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Maps symbols to the form itself, its components and its event handlers. run creates it, named
   * after formNameSym, and both lookup methods read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Created by run with the form name plus "-global-vars" as its name. addToGlobalVarEnvironment
   * writes here, and Database$Initialize reads *the-null-value* from here through the runtime.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Holds (component . eventName) pairs, newest first. $define passes each pair to
   * EventDispatcher.registerEventForDelegation.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Holds (variable valueThunk) two-element lists, newest first. $define reverses this list and
   * calls each thunk to get the variable's starting value.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Holds promises or thunks to force after the form is bound but before any component is built.
   * In the shown code it gets only the appProperties promise.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Is reset to null at the start of run and set to this in $define only after run has returned.
   * Code reading it therefore sees the form only once its queues are complete.
   */
  public static Database Database;
  /**
   * These component fields are assigned reflectively by $define through SlotSet, using the
   * component symbol as the field name. Each field name must therefore match the symbol passed to
   * addToComponents exactly.
   */
  public Clock Clock1;
  public Clock Clock2;
  public Menu Menu1;
  public WebViewer WebViewer1;
  /**
   * Each component thunk comes in a pair that sets identical properties. The plain thunk is passed
   * to addComponentWithinRepl, and the Copy thunk is queued for $define.
   */
  static ModuleMethod appPropertiesThunk = null;
  static ModuleMethod webViewerThunk = null;
  static ModuleMethod webViewerThunkCopy = null;
  static ModuleMethod clock1Thunk = null;
  static ModuleMethod clock1ThunkCopy = null;
  static ModuleMethod clock2Thunk = null;
  static ModuleMethod clock2ThunkCopy = null;
  /**
   * These are interned in the static initializer and used as environment keys, property names and
   * coercion type names in setAndCoerceProperty$Ex calls.
   */
  static final SimpleSymbol lookupHandlerSym;
  static final SimpleSymbol dispatchGenericEventSym;
  static final SimpleSymbol dispatchEventSym;
  static final SimpleSymbol sendErrorSym;
  static final SimpleSymbol addToFormDoAfterCreationSym;
  static final SimpleSymbol addToGlobalVarsSym;
  static final SimpleSymbol addToComponentsSym;
  static final SimpleSymbol addToEventsSym;
  static final SimpleSymbol addToGlobalVarEnvironmentSym;
  static final SimpleSymbol isBoundInFormEnvironmentSym;
  static final SimpleSymbol lookupInFormEnvironmentSym;
  static final SimpleSymbol addToFormEnvironmentSym;
  static final SimpleSymbol androidLogFormSym;
  static final SimpleSymbol getSimpleNameSym;
  /**
   * These are Scheme-callable wrappers built in the constructor. Each has the selector number that
   * DatabaseFrame switches on to reach the Java method of the same meaning.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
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
  /**
   * Full class names given to Invoke.make, which turns each name into a constructed component. The
   * "2" variants go into the queued path and the others into the REPL path.
   */
  static final FString clock2TypeStr2 = new FString("com.google.appinventor.components.runtime.Clock");
  /**
   * Assigned as Clock2's TimerInterval by both Clock2 property thunks. Clock1 gets its own value,
   * clock1TimerIntervalNum.
   */
  static final IntNum clock2TimerIntervalNum = IntNum.make(20000);
  static final SimpleSymbol clock2Sym;
  static final FString clock2TypeStr = new FString("com.google.appinventor.components.runtime.Clock");
  static final FString clock1TypeStr2 = new FString("com.google.appinventor.components.runtime.Clock");
  static final FString clock1TypeStr = new FString("com.google.appinventor.components.runtime.Clock");
  static final SimpleSymbol clock1Sym;
  static final SimpleSymbol timerAlwaysFiresSym;
  static final SimpleSymbol timerIntervalSym;
  static final IntNum clock1TimerIntervalNum = IntNum.make(10000);
  static final SimpleSymbol menu1Sym;
  static final FString menuTypeStr2 = new FString("com.google.appinventor.components.runtime.Menu");
  static final FString menuTypeStr = new FString("com.google.appinventor.components.runtime.Menu");
  static final FString webViewerTypeStr2 = new FString("com.google.appinventor.components.runtime.WebViewer");
  static final SimpleSymbol webViewer1Sym;
  static final SimpleSymbol homeUrlSym;
  static final SimpleSymbol ignoreSslErrorsSym;
  static final SimpleSymbol zoomEnabledSym;
  static final FString webViewerTypeStr = new FString("com.google.appinventor.components.runtime.WebViewer");
  static final SimpleSymbol initializeSym;
  static final SimpleSymbol databaseInitializeSym;
  public final ModuleMethod Database$Initialize;
  static final SimpleSymbol titleSym;
  static final SimpleSymbol themeSym;
  static final SimpleSymbol scrollableSym;
  static final IntNum primaryColorDarkNum = IntNum.make(16777215);
  static final SimpleSymbol primaryColorDarkSym;
  static final SimpleSymbol numberSym;
  static final IntNum primaryColorNum = IntNum.make(new int[]{-7662634, 0});
  static final SimpleSymbol primaryColorSym;
  static final SimpleSymbol appNameSym;
  static final SimpleSymbol booleanSym;
  static final SimpleSymbol actionBarSym;
  static final SimpleSymbol textSym;
  static final SimpleSymbol aboutScreenSym;
  /**
   * Names the global variable that $define seeds through nullValueThunk and that
   * Database$Initialize reads back.
   */
  static final SimpleSymbol nullValueSym;
  static final SimpleSymbol getMessageSym;
  /**
   * Names the form. It keys the form environment entry for this object, it is the component passed
   * to addToEvents, and it is the container symbol of every queued component.
   */
  static final SimpleSymbol formNameSym;
  
  /**
   * The one-argument lookup uses Boolean.FALSE as its default. Callers such as
   * dispatchGenericEvent compare the result to FALSE to detect a missing binding.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  /**
   * Registers the module and wires every ModuleMethod to a single DatabaseFrame. The last
   * constructor argument packs the accepted argument counts. For example,
   * lookup-in-form-environment is built to take one or two arguments, which is why it has a case
   * in both match1 and match2.
   */
  public Database() {
    ModuleInfo.register(this);
    DatabaseFrame frame = new DatabaseFrame();
    // Every instance case in the frame calls through owner, so the back-link is set before any
    // ModuleMethod could be applied.
    frame.owner = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
    this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSym, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSym, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSym, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSym, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSym, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSym, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSym, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSym, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSym, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSym, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSym, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSym, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSym, 8194);
    // Selectors 18, 20 and 22 to 27 are unnamed zero-argument procedures. They are reached only
    // through DatabaseFrame.apply0 when a promise is forced or an init thunk is applied.
    nullValueThunk = new ModuleMethod(frame, 18, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime642602539114346079.scm:622");
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    appPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
    this.Database$Initialize = new ModuleMethod(frame, 21, databaseInitializeSym, 0);
    webViewerThunk = new ModuleMethod(frame, 22, null, 0);
    webViewerThunkCopy = new ModuleMethod(frame, 23, null, 0);
    clock1Thunk = new ModuleMethod(frame, 24, null, 0);
    clock1ThunkCopy = new ModuleMethod(frame, 25, null, 0);
    clock2Thunk = new ModuleMethod(frame, 26, null, 0);
    clock2ThunkCopy = new ModuleMethod(frame, 27, null, 0);
  }
  
  /**
   * Swaps the context's consumer for VoidConsumer so that values the module body writes are
   * discarded. Any throwable is kept rather than propagated, and ModuleBody.runCleanup receives
   * both the error, which may be null, and the saved consumer.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run($ctx);
      error = null;
    }
    catch (Throwable thrown) {
      error = thrown;
    }
    ModuleBody.runCleanup($ctx, error, result);
  }
  
  /**
   * Module body. It resets every queue and environment, then for each property, handler, event and
   * component chooses between acting immediately in the REPL and queuing the item for $define.
   */
  public final void run(final CallContext $ctx) throws Throwable {
    final Consumer result = $ctx.consumer;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Creates fresh environments on each run, so bindings from an earlier run are not reused.
    // Example: the names become "Database" and "Database-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Database.formNameSym));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(Database.formNameSym), "-global-vars").toString());
    Database.Database = null;
    this.form$Mnname$Mnsymbol = Database.formNameSym;
    // Each addTo* method conses onto these lists, so they must start empty here to hold only this
    // run's entries.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    // In the REPL properties and components are applied at once, otherwise they are queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Database.formNameSym, Database.aboutScreenSym, "This Application Made By Example Studio", Database.textSym);
      runtime.setAndCoerceProperty$Ex(Database.formNameSym, Database.actionBarSym, Boolean.TRUE, Database.booleanSym);
      runtime.setAndCoerceProperty$Ex(Database.formNameSym, Database.appNameSym, "SimTracker", Database.textSym);
      runtime.setAndCoerceProperty$Ex(Database.formNameSym, Database.primaryColorSym, Database.primaryColorNum, Database.numberSym);
      runtime.setAndCoerceProperty$Ex(Database.formNameSym, Database.primaryColorDarkSym, Database.primaryColorDarkNum, Database.numberSym);
      runtime.setAndCoerceProperty$Ex(Database.formNameSym, Database.scrollableSym, Boolean.TRUE, Database.booleanSym);
      runtime.setAndCoerceProperty$Ex(Database.formNameSym, Database.themeSym, "AppTheme.Light.DarkActionBar", Database.textSym);
      // Only the Title call's result is written to the caller's consumer; the earlier property
      // results are dropped.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Database.formNameSym, Database.titleSym, "DataBase", Database.textSym), result);
    }
    else {
      // Wraps thunk 20 in a Promise so that appProperties runs exactly once, when $define forces
      // it after binding the form.
      this.addToFormDoAfterCreation(new Promise(Database.appPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the handler goes into whatever form the runtime treats as current. Otherwise
      // it goes into this form's own environment.
      runtime.addToCurrentFormEnvironment(Database.databaseInitializeSym, this.Database$Initialize);
    }
    else {
      // Binds the Initialize handler under the symbol Database$Initialize, the name by which this
      // form's handler is looked up in the form environment.
      this.addToFormEnvironment(Database.databaseInitializeSym, this.Database$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Database", "Initialize");
    }
    else {
      // Queues the pair (Database . Initialize). $define later registers it with EventDispatcher
      // once the form is bound.
      this.addToEvents(Database.formNameSym, Database.initializeSym);
    }
    // The field stays null until $define constructs the component and stores it by name.
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Database.formNameSym, Database.webViewerTypeStr, Database.webViewer1Sym, Database.webViewerThunk), result);
    }
    else {
      // Example: this queues (Database "…WebViewer" WebViewer1 webViewerThunkCopy). In $define the
      // container symbol Database resolves to this form, and the thunk later sets WebViewer1's
      // three properties.
      this.addToComponents(Database.formNameSym, Database.webViewerTypeStr2, Database.webViewer1Sym, Database.webViewerThunkCopy);
    }
    this.Menu1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Menu1 has no property thunk. Its init slot is FALSE, so the property pass in $define skips
      // it.
      Values.writeValues(runtime.addComponentWithinRepl(Database.formNameSym, Database.menuTypeStr, Database.menu1Sym, Boolean.FALSE), result);
    }
    else {
      this.addToComponents(Database.formNameSym, Database.menuTypeStr2, Database.menu1Sym, Boolean.FALSE);
    }
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Database.formNameSym, Database.clock1TypeStr, Database.clock1Sym, Database.clock1Thunk), result);
    }
    else {
      this.addToComponents(Database.formNameSym, Database.clock1TypeStr2, Database.clock1Sym, Database.clock1ThunkCopy);
    }
    this.Clock2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Database.formNameSym, Database.clock2TypeStr, Database.clock2Sym, Database.clock2Thunk), result);
    }
    else {
      this.addToComponents(Database.formNameSym, Database.clock2TypeStr2, Database.clock2Sym, Database.clock2ThunkCopy);
    }
    // Runs after all queuing, so the runtime is initialized with every entry already recorded.
    runtime.initRuntime();
  }
  
  /**
   * Sets eight form properties through the runtime, each with a coercion type symbol of text,
   * boolean or number. It returns the result of the final Title call. It runs when $define forces
   * the promise queued in run.
   */
  static Object appProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Database.formNameSym, Database.aboutScreenSym, "This Application Made By Example Studio", Database.textSym);
    runtime.setAndCoerceProperty$Ex(Database.formNameSym, Database.actionBarSym, Boolean.TRUE, Database.booleanSym);
    runtime.setAndCoerceProperty$Ex(Database.formNameSym, Database.appNameSym, "SimTracker", Database.textSym);
    runtime.setAndCoerceProperty$Ex(Database.formNameSym, Database.primaryColorSym, Database.primaryColorNum, Database.numberSym);
    runtime.setAndCoerceProperty$Ex(Database.formNameSym, Database.primaryColorDarkSym, Database.primaryColorDarkNum, Database.numberSym);
    runtime.setAndCoerceProperty$Ex(Database.formNameSym, Database.scrollableSym, Boolean.TRUE, Database.booleanSym);
    runtime.setAndCoerceProperty$Ex(Database.formNameSym, Database.themeSym, "AppTheme.Light.DarkActionBar", Database.textSym);
    return runtime.setAndCoerceProperty$Ex(Database.formNameSym, Database.titleSym, "DataBase", Database.textSym);
  }
  
  /**
   * Body of the form's Initialize handler. It makes this the current form for the runtime, then
   * reads *the-null-value* from the global-variable environment, falling back to the runtime's
   * null value if it is unbound.
   */
  public Object Database$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(Database.nullValueSym, runtime.$Stthe$Mnnull$Mnvalue$St);
  }
  
  /**
   * Gives WebViewer1 its home address and turns IgnoreSslErrors and ZoomEnabled off. It is used
   * through selector 22 on the REPL path.
   */
  static Object webViewerProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Database.webViewer1Sym, Database.homeUrlSym, "https://tracker.example/sim/search.php", Database.textSym);
    runtime.setAndCoerceProperty$Ex(Database.webViewer1Sym, Database.ignoreSslErrorsSym, Boolean.FALSE, Database.booleanSym);
    return runtime.setAndCoerceProperty$Ex(Database.webViewer1Sym, Database.zoomEnabledSym, Boolean.FALSE, Database.booleanSym);
  }
  
  /**
   * Identical to webViewerProperties. It is reached through selector 23, the thunk queued for
   * $define.
   */
  static Object webViewerPropertiesCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Database.webViewer1Sym, Database.homeUrlSym, "https://tracker.example/sim/search.php", Database.textSym);
    runtime.setAndCoerceProperty$Ex(Database.webViewer1Sym, Database.ignoreSslErrorsSym, Boolean.FALSE, Database.booleanSym);
    return runtime.setAndCoerceProperty$Ex(Database.webViewer1Sym, Database.zoomEnabledSym, Boolean.FALSE, Database.booleanSym);
  }
  
  /**
   * Turns TimerAlwaysFires off and sets TimerInterval to 10000 for Clock1. It is used through
   * selector 24 in the REPL.
   */
  static Object clock1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Database.clock1Sym, Database.timerAlwaysFiresSym, Boolean.FALSE, Database.booleanSym);
    return runtime.setAndCoerceProperty$Ex(Database.clock1Sym, Database.timerIntervalSym, Database.clock1TimerIntervalNum, Database.numberSym);
  }
  
  /**
   * Same settings as clock1Properties, run through selector 25 by the property pass in $define.
   */
  static Object clock1PropertiesCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Database.clock1Sym, Database.timerAlwaysFiresSym, Boolean.FALSE, Database.booleanSym);
    return runtime.setAndCoerceProperty$Ex(Database.clock1Sym, Database.timerIntervalSym, Database.clock1TimerIntervalNum, Database.numberSym);
  }
  
  /**
   * Like the Clock1 thunk, but with an interval of 20000 for Clock2. It is used through selector
   * 26 in the REPL.
   */
  static Object clock2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Database.clock2Sym, Database.timerAlwaysFiresSym, Boolean.FALSE, Database.booleanSym);
    return runtime.setAndCoerceProperty$Ex(Database.clock2Sym, Database.timerIntervalSym, Database.clock2TimerIntervalNum, Database.numberSym);
  }
  
  /**
   * Selector 27 version of clock2Properties, applied by $define.
   */
  static Object clock2PropertiesCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Database.clock2Sym, Database.timerAlwaysFiresSym, Boolean.FALSE, Database.booleanSym);
    return runtime.setAndCoerceProperty$Ex(Database.clock2Sym, Database.timerIntervalSym, Database.clock2TimerIntervalNum, Database.numberSym);
  }
  
  /**
   * Supplies the class-name part of generic handler names in dispatchGenericEvent. A null
   * component throws NullPointerException.
   */
  public String getSimpleName(final Object component) {
    return component.getClass().getSimpleName();
  }
  
  /**
   * Switches classic mode off before Form.onCreate runs, so the setting is already in place while
   * the base class builds the screen.
   */
  @Override
  public void onCreate(final Bundle icicle) {
    AppInventorCompatActivity.setClassicModeFromYail(false);
    super.onCreate(icicle);
  }
  
  /**
   * The body is empty, so every message built for it by the methods below is discarded.
   */
  public void androidLogForm(final Object message) {
  }
  
  /**
   * Environment.put replaces an existing binding, so re-adding a symbol overwrites its earlier
   * value.
   */
  public void addToFormEnvironment(final Symbol symbol, final Object component) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.form$Mnenvironment, component }));
    this.form$Mnenvironment.put(symbol, component);
  }
  
  /**
   * Returns the bound value only when the environment exists and binds the symbol; otherwise it
   * returns defaultValue. The parity steps turn "is null" into "is not null". For example, a null
   * environment gives n = 1, then 2, which is even, so bl is false and the default comes back.
   */
  public Object lookupInFormEnvironment(final Symbol symbol, final Object defaultValue) {
    boolean bl = this.form$Mnenvironment == null;
    int n = bl ? 1 : 0;
    ++n;
    bl = ((n & 0x1) != 0x0);
    Object value = bl;
    if (bl != Boolean.FALSE) {
      bl = this.form$Mnenvironment.isBound(symbol);
      value = (bl ? Boolean.TRUE : Boolean.FALSE);
    }
    Object sense = value;
    return (sense != Boolean.FALSE) ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }
  
  /**
   * Unlike lookupInFormEnvironment, it has no null check. run must have created form$Mnenvironment
   * before this is called.
   */
  public boolean isBoundInFormEnvironment(final Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }
  
  public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }
  
  /**
   * Conses the pair onto the front, so the newest event is registered first when $define walks the
   * list.
   */
  public void addToEvents(final Object component, final Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * The element order is fixed because $define reads it back positionally with car, cadr, caddr
   * and cadddr.
   */
  public void addToComponents(final Object container, final Object componentType, final Object componentName, final Object init) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, init), this.components$Mnto$Mncreate);
  }
  
  /**
   * $define reads the var with car and the thunk with cadr, after reversing the list into queue
   * order.
   */
  public void addToGlobalVars(final Object var, final Object valueThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Entries are forced with misc.force after reversal. A Promise is evaluated once; other values
   * are forced as they are.
   */
  public void addToFormDoAfterCreation(final Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * A null error is passed on as a null string rather than "null".
   */
  public void sendError(final Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  /**
   * Fetches the exception's message through a Kawa named-part call to getMessage, then shows an
   * alert. The alert title is the YailRuntimeError error type, or "Runtime Error" for anything
   * else, and its button text is "End Application".
   */
  public void processException(final Object ex) {
    try {
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Database.getMessageSym));
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable thrown) {
      // Rethrows the failure unchanged, even if it is a checked exception.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Delivers a component event to its named handler. It returns true only when the handler ran
   * without throwing, and false when the name is unbound, the bound object is a different
   * component, or the handler failed.
   */
  @Override
  public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
    final SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
    // An unbound name means no handler can be found, so the pair is unregistered and later events
    // from it are not delivered here.
    if (!this.isBoundInFormEnvironment(registeredObject)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    // An event from an object other than the one bound under that name is ignored, and in this
    // case the pair stays registered.
    if (this.lookupInFormEnvironment(registeredObject) != component) {
      return false;
    }
    final Object handler = this.lookupHandler(componentName, eventName);
    try {
      // The event arguments become a Scheme list so that the handler receives them as separate
      // parameters.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    }
    catch (PermissionException e) {
      e.printStackTrace();
      // A failing PermissionNeeded handler of the form itself is reported as an error instead of looping.
      if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
        this.processException(e);
      }
      else {
        // Any other permission failure is reported through Form.PermissionDenied, with the
        // permission the exception names.
        PermissionDenied(component, eventName, e.getPermissionNeeded());
      }
      return false;
    }
    catch (Throwable r) {
      this.androidLogForm(r.getMessage());
      r.printStackTrace();
      this.processException(r);
      return false;
    }
  }
  
  /**
   * Example: a Clock component firing Timer looks up the symbol any$Clock$Timer. If that symbol is
   * bound, the handler receives the component, the notAlreadyHandled flag as a Boolean, and then
   * the event arguments.
   */
  @Override
  public void dispatchGenericEvent(final Component component, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
    final SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(component), "$", eventName));
    final Object handler = this.lookupInFormEnvironment(handlerSymbol);
    // The one-argument lookup returns FALSE for an unbound symbol, so an event with no generic
    // handler does nothing.
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(e);
        }
        else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
      }
      catch (Throwable r) {
        this.androidLogForm(r.getMessage());
        r.printStackTrace();
        this.processException(r);
      }
    }
  }
  
  /**
   * Turns both names into strings, with null kept as null, and asks EventDispatcher for the full
   * event name. The one-argument lookup then returns FALSE if no handler is bound under that name.
   */
  public Object lookupHandler(final Object componentName, final Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
  }
  
  /**
   * Builds the screen in a fixed order: run, bind the form, register events, force after-creation
   * thunks, construct components, evaluate globals, apply component properties, then call
   * Initialize. Each step relies on the ones before it; for example, construction needs the form
   * bound as the container.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is logged and alerted, and creation continues with whatever the
        // queues hold. Other throwables reach the outer catch.
        this.run();
      }
      catch (Exception ex) {
        this.androidLogForm(ex.getMessage());
        this.processException(ex);
      }
      Database.Database = this;
      // Binds the form under its own name. This lets each queued container symbol Database resolve
      // to this object during construction.
      this.addToFormEnvironment(Database.formNameSym, this);
      for (Object event = this.events$Mnto$Mnregister; event != LList.Empty; event = ((Pair)event).getCdr()) {
        final Object eventInfo = ((Pair)event).getCar();
        final Object eventComponent = lists.car.apply1(eventInfo);
        final Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, (eventComponent == null) ? null : eventComponent.toString(), (eventName == null) ? null : eventName.toString());
      }
      try {
        // Restores queue order. Example: run queues WebViewer1, Menu1, Clock1, Clock2, which are
        // stored as (Clock2 Clock1 Menu1 WebViewer1), and after reversal they are built starting
        // with WebViewer1.
        final LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Queued here, after run, and consed onto the front. After the reversal below,
        // *the-null-value* is created after any globals queued earlier.
        this.addToGlobalVars(Database.nullValueSym, Database.nullValueThunk);
        // Forces the queued form-property thunks in queue order. This happens before any component
        // exists.
        for (Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation); afterCreation != LList.Empty; afterCreation = ((Pair)afterCreation).getCdr()) {
          final Object doAfterCreation = ((Pair)afterCreation).getCar();
          misc.force(doAfterCreation);
        }
        Object componentInfo;
        for (componentInfo = components; componentInfo != LList.Empty; componentInfo = ((Pair)componentInfo).getCdr()) {
          final Object component = ((Pair)componentInfo).getCar();
          final Object componentName = lists.caddr.apply1(component);
          lists.cadddr.apply1(component);
          final Object componentType = lists.cadr.apply1(component);
          // Resolves the container symbol in the form environment. With the one-argument lookup,
          // an unbound container becomes FALSE and is passed to the constructor as it is.
          final Object container = this.lookupInFormEnvironment((Symbol)lists.car.apply1(component));
          // Constructs the class named by the type string, passing the container as the
          // constructor argument.
          final Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the new component in the field whose name is the component symbol, then binds
          // it in the form environment under the same symbol.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          this.addToFormEnvironment((Symbol)componentName, componentObject);
        }
        for (Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate); globalVars != LList.Empty; globalVars = ((Pair)globalVars).getCdr()) {
          final Object globalVar = ((Pair)globalVars).getCar();
          final Object var = lists.car.apply1(globalVar);
          final Object valueThunk = lists.cadr.apply1(globalVar);
          // Calls each value thunk and binds its result under the variable's symbol.
          this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valueThunk));
        }
        // Property pass. It runs after every component has been constructed and every global has
        // been bound.
        for (componentInfo = components; componentInfo != LList.Empty; componentInfo = ((Pair)componentInfo).getCdr()) {
          final Object component = ((Pair)componentInfo).getCar();
          lists.caddr.apply1(component);
          final Object init = lists.cadddr.apply1(component);
          // Entries queued with FALSE, such as Menu1, have no property thunk to run.
          if (init != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init);
          }
        }
        // Calls Initialize on each component, read back from its field, after all properties have
        // been applied.
        for (componentInfo = components; componentInfo != LList.Empty; componentInfo = ((Pair)componentInfo).getCdr()) {
          final Object component = ((Pair)componentInfo).getCar();
          final Object componentName = lists.caddr.apply1(component);
          lists.cadddr.apply1(component);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError ex) {
        this.processException(ex);
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Joins the names of the given symbols into one symbol. It builds a reversed list of strings,
   * reverses it in place to restore argument order, and applies string-append. Example: symbols
   * Clock1 and Timer give Clock1Timer. Any non-Symbol argument throws ClassCastException.
   */
  public static SimpleSymbol symbolAppend(final Object[] args) throws Throwable {
    final LList symbols = LList.makeList(args, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      final Pair pair = (Pair)rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
    }
    final Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence)joined);
  }
  
  /**
   * Body of thunk 18. It supplies null as the starting value of *the-null-value*.
   */
  static Object nullValue() {
    return null;
  }
  
  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T)thrown;
  }
  
  static {
    try {
      lookupHandlerSym = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventSym = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventSym = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSym = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSym = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSym = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSym = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      addToEventsSym = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSym = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSym = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSym = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSym = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSym = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameSym = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
      clock2Sym = (SimpleSymbol)new SimpleSymbol("Clock2").readResolve();
      timerIntervalSym = (SimpleSymbol)new SimpleSymbol("TimerInterval").readResolve();
      timerAlwaysFiresSym = (SimpleSymbol)new SimpleSymbol("TimerAlwaysFires").readResolve();
      clock1Sym = (SimpleSymbol)new SimpleSymbol("Clock1").readResolve();
      menu1Sym = (SimpleSymbol)new SimpleSymbol("Menu1").readResolve();
      zoomEnabledSym = (SimpleSymbol)new SimpleSymbol("ZoomEnabled").readResolve();
      ignoreSslErrorsSym = (SimpleSymbol)new SimpleSymbol("IgnoreSslErrors").readResolve();
      homeUrlSym = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
      webViewer1Sym = (SimpleSymbol)new SimpleSymbol("WebViewer1").readResolve();
      initializeSym = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      databaseInitializeSym = (SimpleSymbol)new SimpleSymbol("Database$Initialize").readResolve();
      titleSym = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      themeSym = (SimpleSymbol)new SimpleSymbol("Theme").readResolve();
      scrollableSym = (SimpleSymbol)new SimpleSymbol("Scrollable").readResolve();
      primaryColorDarkSym = (SimpleSymbol)new SimpleSymbol("PrimaryColorDark").readResolve();
      numberSym = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      primaryColorSym = (SimpleSymbol)new SimpleSymbol("PrimaryColor").readResolve();
      appNameSym = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      booleanSym = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      actionBarSym = (SimpleSymbol)new SimpleSymbol("ActionBar").readResolve();
      textSym = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      aboutScreenSym = (SimpleSymbol)new SimpleSymbol("AboutScreen").readResolve();
      nullValueSym = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSym = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      formNameSym = (SimpleSymbol)new SimpleSymbol("Database").readResolve();
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
}
