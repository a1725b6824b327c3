/*
 * Defines the privacy screen in the runtime's Scheme-based form style. run either applies the
 * form's declarations at once in the REPL, or queues them in four cons lists: properties, the
 * BackPressed and Button1 Click handlers, and four components. $define then replays those queues
 * in a fixed order: event registrations, after-creation promises, component construction, global
 * variables, property thunks, then Initialize calls. The form environment is the state they share;
 * it binds the form, each component and each handler by name. Events come back through
 * dispatchEvent, which resolves the sender and its handler from that environment.
 */
package com.dordero.toqeertaqi8.SimTracker_copy;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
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
 * The PrivacyPolicy screen: the app's privacy page in WebViewer1 and Button1, in
 * HorizontalArrangement1, the way home; Button1 and the Back key both open Options.
 * PrivacyPolicy$frame carries calls made through the ModuleMethod objects back into this class.
 */
@SuppressWarnings("unchecked")
public class PrivacyPolicy extends Form implements Runnable {
  /**
   * Queue of components for $define, newest first; addToComponents prepends a four-item list of
   * container symbol, type name, component name and init thunk or FALSE.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Maps symbols to the form itself, its components and its event handlers; dispatchEvent and
   * lookupHandler resolve names here, and run recreates it on every call.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variable values, in an environment named after the form with "-global-vars"
   * appended, that is "PrivacyPolicy-global-vars".
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Pairs of component name and event name, newest first, which $define registers for delegation
   * in that order.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Pairs of variable symbol and value thunk; $define reverses them and stores each thunk's
   * result.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Promises forced by $define, oldest first, before any component exists; the form's properties
   * arrive here from run.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Cleared by run and set to the running instance by $define once run has queued everything.
   */
  public static PrivacyPolicy PrivacyPolicy;
  public WebViewer WebViewer1;
  public HorizontalArrangement HorizontalArrangement1;
  public Button Button1;
  public Menu Menu1;
  /**
   * Static thunks reassigned by every constructor call, so they point at the frame of the newest
   * instance.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod appPropertiesThunk = null;
  /**
   * The REPL path of run hands webViewerThunk to the runtime, while the compiled path queues
   * webViewerThunkCopy; the other thunk pairs follow the same split.
   */
  static ModuleMethod webViewerThunk = null;
  static ModuleMethod webViewerThunkCopy = null;
  static ModuleMethod horizontalArrangement1Thunk = null;
  static ModuleMethod horizontalArrangement1ThunkCopy = null;
  static ModuleMethod button1Thunk = null;
  static ModuleMethod button1ThunkCopy = null;
  /**
   * Each of these wraps a method of this form as a Kawa procedure that calls through the frame
   * with its selector number.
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
  public final ModuleMethod PrivacyPolicy$BackPressed;
  public final ModuleMethod Button1$Click;
  /**
   * Class names given to addToComponents; $define builds each component with Invoke.make from this
   * name and its container.
   */
  static final FString webViewerTypeStr = new FString("com.google.appinventor.components.runtime.WebViewer");
  static final FString horizontalArrangementTypeStr = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
  static final FString buttonTypeStr = new FString("com.google.appinventor.components.runtime.Button");
  static final FString menuTypeStr = new FString("com.google.appinventor.components.runtime.Menu");
  /**
   * Numbers passed with the number type by appProperties and the property methods, for
   * setAndCoerceProperty to convert.
   */
  static final IntNum primaryColorDarkNum = IntNum.make(16777215);
  static final IntNum primaryColorNum = IntNum.make(new int[]{-7662634, 0});
  static final IntNum fillParentNum = IntNum.make(-2);
  static final IntNum button1HeightNum = IntNum.make(-1004);
  static final IntNum button1WidthNum = IntNum.make(-1030);
  /**
   * Symbols naming the form, property types, properties, components and events; each one comes
   * from sym.
   */
  static final SimpleSymbol formNameSym = sym("PrivacyPolicy");
  static final SimpleSymbol textSym = sym("text");
  static final SimpleSymbol numberSym = sym("number");
  static final SimpleSymbol booleanSym = sym("boolean");
  static final SimpleSymbol actionBarSym = sym("ActionBar");
  static final SimpleSymbol appNameSym = sym("AppName");
  static final SimpleSymbol primaryColorSym = sym("PrimaryColor");
  static final SimpleSymbol primaryColorDarkSym = sym("PrimaryColorDark");
  static final SimpleSymbol themeSym = sym("Theme");
  static final SimpleSymbol titleSym = sym("Title");
  static final SimpleSymbol backPressedSym = sym("BackPressed");
  static final SimpleSymbol backPressedHandlerSym = sym("PrivacyPolicy$BackPressed");
  static final SimpleSymbol webViewer1Sym = sym("WebViewer1");
  static final SimpleSymbol homeUrlSym = sym("HomeUrl");
  static final SimpleSymbol ignoreSslErrorsSym = sym("IgnoreSslErrors");
  static final SimpleSymbol zoomEnabledSym = sym("ZoomEnabled");
  static final SimpleSymbol horizontalArrangement1Sym = sym("HorizontalArrangement1");
  static final SimpleSymbol widthSym = sym("Width");
  static final SimpleSymbol heightSym = sym("Height");
  static final SimpleSymbol imageSym = sym("Image");
  static final SimpleSymbol button1Sym = sym("Button1");
  static final SimpleSymbol clickSym = sym("Click");
  static final SimpleSymbol button1ClickSym = sym("Button1$Click");
  static final SimpleSymbol menu1Sym = sym("Menu1");
  /**
   * Bound by $define as a global variable whose thunk is nullValueThunk.
   */
  static final SimpleSymbol nullValueSym = sym("*the-null-value*");
  /**
   * Looked up on an exception by processException to read its message.
   */
  static final SimpleSymbol getMessageSym = sym("getMessage");
  /**
   * The declared argument types for open another screen: one text argument, matching the single
   * screen name that both handlers pass.
   */
  static final PairWithPosition openScreenArgTypes = PairWithPosition.make(textSym, LList.Empty, "PrivacyPolicy.yail", 0);

  /**
   * Same lookup with FALSE as the default, which is the value dispatchGenericEvent tests for.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /** Selector numbers must match the case labels in PrivacyPolicy$frame. */
  public PrivacyPolicy() {
    ModuleInfo.register(this);
    PrivacyPolicy$frame frame = new PrivacyPolicy$frame();
    // The frame calls back into this instance through $main, so it is set before any ModuleMethod
    // is built on the frame.
    frame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, sym("get-simple-name"), 4097);
    this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, sym("android-log-form"), 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, sym("add-to-form-environment"), 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, sym("lookup-in-form-environment"), 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, sym("is-bound-in-form-environment"), 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, sym("add-to-global-var-environment"), 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, sym("add-to-events"), 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, sym("add-to-components"), 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, sym("add-to-global-vars"), 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, sym("add-to-form-do-after-creation"), 4097);
    this.send$Mnerror = new ModuleMethod(frame, 13, sym("send-error"), 4097);
    this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, sym("dispatchEvent"), 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, sym("dispatchGenericEvent"), 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, sym("lookup-handler"), 8194);
    // Static thunks share the frame with the instance methods; only the selector tells them apart.
    nullValueThunk = new ModuleMethod(frame, 18, null, 0);
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    appPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
    this.PrivacyPolicy$BackPressed = new ModuleMethod(frame, 21, backPressedHandlerSym, 0);
    webViewerThunk = new ModuleMethod(frame, 22, null, 0);
    webViewerThunkCopy = new ModuleMethod(frame, 23, null, 0);
    horizontalArrangement1Thunk = new ModuleMethod(frame, 24, null, 0);
    horizontalArrangement1ThunkCopy = new ModuleMethod(frame, 25, null, 0);
    button1Thunk = new ModuleMethod(frame, 26, null, 0);
    button1ThunkCopy = new ModuleMethod(frame, 27, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 28, button1ClickSym, 0);
  }

  @Override
  public void run() {
    // While run(ctx) executes, the context's consumer is VoidConsumer, so nothing it writes
    // reaches the caller's consumer.
    CallContext $ctx = CallContext.getInstance();
    Consumer result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable error;
    // Any throwable, checked or not, is caught here instead of escaping run, whose Runnable
    // signature cannot declare it.
    try {
      run($ctx);
      error = null;
    }
    catch (Throwable thrown) {
      error = thrown;
    }
    // Hands the saved consumer back, with the caught throwable or null, to ModuleBody.runCleanup.
    ModuleBody.runCleanup($ctx, error, result);
  }

  /** Outside the REPL the properties, events and components are queued and applied by $define. */
  public final void run(final CallContext $ctx) throws Throwable {
    // In the REPL, the values returned by the property and component calls are written to this
    // consumer.
    final Consumer result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Fresh environments on every run: the form environment takes the form's name, and the global
    // one takes that name with "-global-vars" appended.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSym));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(formNameSym), "-global-vars").toString());
    PrivacyPolicy = null;
    this.form$Mnname$Mnsymbol = formNameSym;
    // Queues start empty; every queue call below prepends, so each list ends up newest first.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // The REPL flag is read before each section; in the REPL each step happens at once against the
    // live form, otherwise it is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(appProperties(), result);
    }
    else {
      // Wrapped in a Promise, so appProperties runs only when $define forces it.
      this.addToFormDoAfterCreation(new Promise(appPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is bound under PrivacyPolicy$BackPressed and the event is registered under the
      // form's own name, so a Back key on this form finds it.
      runtime.addToCurrentFormEnvironment(backPressedHandlerSym, this.PrivacyPolicy$BackPressed);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "PrivacyPolicy", "BackPressed");
    }
    else {
      this.addToFormEnvironment(backPressedHandlerSym, this.PrivacyPolicy$BackPressed);
      this.addToEvents(formNameSym, backPressedSym);
    }
    // Each component field is cleared before its declaration; $define fills it through SlotSet
    // once the component exists.
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSym, webViewerTypeStr, webViewer1Sym, webViewerThunk), result);
    }
    else {
      this.addToComponents(formNameSym, webViewerTypeStr, webViewer1Sym, webViewerThunkCopy);
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSym, horizontalArrangementTypeStr, horizontalArrangement1Sym, horizontalArrangement1Thunk), result);
    }
    else {
      this.addToComponents(formNameSym, horizontalArrangementTypeStr, horizontalArrangement1Sym, horizontalArrangement1ThunkCopy);
    }
    // Button1 sits in HorizontalArrangement1, which is declared first so $define finds it.
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, buttonTypeStr, button1Sym, button1Thunk), result);
      runtime.addToCurrentFormEnvironment(button1ClickSym, this.Button1$Click);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    }
    else {
      this.addToComponents(horizontalArrangement1Sym, buttonTypeStr, button1Sym, button1ThunkCopy);
      this.addToFormEnvironment(button1ClickSym, this.Button1$Click);
      this.addToEvents(button1Sym, clickSym);
    }
    this.Menu1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSym, menuTypeStr, menu1Sym, Boolean.FALSE), result);
    }
    else {
      // Menu1 gets FALSE as its init, so $define skips its property step.
      this.addToComponents(formNameSym, menuTypeStr, menu1Sym, Boolean.FALSE);
    }
    runtime.initRuntime();
  }

  static Object nullValue() {
    return null;
  }

  /**
   * Applies ActionBar, AppName, the two colors, Theme and Title to the form, each value coerced to
   * the type symbol beside it; the result of the Title call is returned.
   */
  static Object appProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(formNameSym, actionBarSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(formNameSym, appNameSym, "SimTracker", textSym);
    runtime.setAndCoerceProperty$Ex(formNameSym, primaryColorSym, primaryColorNum, numberSym);
    runtime.setAndCoerceProperty$Ex(formNameSym, primaryColorDarkSym, primaryColorDarkNum, numberSym);
    runtime.setAndCoerceProperty$Ex(formNameSym, themeSym, "AppTheme.Light.DarkActionBar", textSym);
    return runtime.setAndCoerceProperty$Ex(formNameSym, titleSym, "Privacy Policy", textSym);
  }

  public Object PrivacyPolicy$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Options"), openScreenArgTypes, "open another screen");
  }

  /**
   * Both entry points end in the same three WebViewer1 settings.
   */
  static Object webViewerProperties() throws Throwable {
    return webViewerPropertiesCopy();
  }

  static Object webViewerPropertiesCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewer1Sym, homeUrlSym, "https://tracker.example/privacy-policy.html", textSym);
    runtime.setAndCoerceProperty$Ex(webViewer1Sym, ignoreSslErrorsSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(webViewer1Sym, zoomEnabledSym, Boolean.FALSE, booleanSym);
  }

  static Object horizontalArrangement1Properties() throws Throwable {
    return horizontalArrangement1PropertiesCopy();
  }

  static Object horizontalArrangement1PropertiesCopy() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthSym, fillParentNum, numberSym);
  }

  static Object button1Properties() throws Throwable {
    return button1PropertiesCopy();
  }

  static Object button1PropertiesCopy() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Sym, heightSym, button1HeightNum, numberSym);
    runtime.setAndCoerceProperty$Ex(button1Sym, imageSym, "WhatsAppImage2019-12-19at5.11.52PM(1).jpeg", textSym);
    return runtime.setAndCoerceProperty$Ex(button1Sym, widthSym, button1WidthNum, numberSym);
  }

  /**
   * Does the same as the Back key handler: it calls setThisForm, then opens Options.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Options"), openScreenArgTypes, "open another screen");
  }

  /**
   * A class's simple name, e.g. "Button" for a Button; dispatchGenericEvent builds handler names
   * from it.
   */
  public String getSimpleName(final Object component) {
    return component.getClass().getSimpleName();
  }
  
  @Override
  public void onCreate(final Bundle icicle) {
    // Set before super.onCreate, so it is already in effect while the form is created.
    AppInventorCompatActivity.setClassicModeFromYail(false);
    super.onCreate(icicle);
  }
  
  public void androidLogForm(final Object message) {
  }
  
  /**
   * Binding an already bound symbol replaces its earlier value.
   */
  public void addToFormEnvironment(final Symbol symbol, final Object component) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.form$Mnenvironment, component }));
    this.form$Mnenvironment.put(symbol, component);
  }
  
  /**
   * Returns defaultValue when the environment is null or the symbol is unbound, and the bound
   * value otherwise. The counter steps reduce to a not-null test: with a null environment n goes 1
   * then 2, which is even, so the result is false; otherwise n goes 0 then 1, which is odd, so the
   * result is true.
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
   * Requires run to have created the environment already.
   */
  public boolean isBoundInFormEnvironment(final Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }
  
  public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }
  
  public void addToEvents(final Object component, final Object eventName) {
    // Prepends, so the list is newest first; $define walks it without reversing.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
  }
  
  public void addToComponents(final Object container, final Object componentType, final Object componentName, final Object init) {
    // Prepended like events, but $define reverses this list so components are created in
    // declaration order.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, init), this.components$Mnto$Mncreate);
  }
  
  public void addToGlobalVars(final Object var, final Object valueThunk) {
    // Prepended; $define reverses the list before evaluating the thunks.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  public void addToFormDoAfterCreation(final Object thunk) {
    // Prepended; $define reverses the list, so promises are forced in the order they were added.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  public void sendError(final Object error) {
    // A null error is passed on as null, not as the string "null".
    RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  public void processException(final Object ex) {
    try {
      // getMessage is fetched as a named part and then called, so any throwable can supply a
      // message.
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, PrivacyPolicy.getMessageSym));
      // The error type comes from YailRuntimeError when ex is one, else "Runtime Error"; the
      // dialog's button reads "End Application".
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable thrown) {
      // Rethrows unchanged, since this method declares no exceptions.
      throw rethrow(thrown);
    }
  }
  
  @Override
  public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
    // Component names map to symbols in the form environment, where $define bound each component.
    final SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
    if (!this.isBoundInFormEnvironment(registeredObject)) {
      // A name with no binding on this form is unregistered for delegation here, and the event
      // stays unhandled.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    // The sender must be the very object bound under that name.
    if (this.lookupInFormEnvironment(registeredObject) != component) {
      return false;
    }
    // The handler is applied to the event arguments as a list; when it returns normally the event
    // counts as handled.
    final Object handler = this.lookupHandler(componentName, eventName);
    try {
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
        // Other permission failures go to PermissionDenied with the permission that was needed.
        PermissionDenied(component, eventName, e.getPermissionNeeded());
      }
      return false;
    }
    catch (Throwable r) {
      // Any other failure is logged and shown through processException, and the event counts as
      // unhandled.
      this.androidLogForm(r.getMessage());
      r.printStackTrace();
      this.processException(r);
      return false;
    }
  }
  
  @Override
  public void dispatchGenericEvent(final Component component, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
    // A Click from a Button, for example, looks up any$Button$Click.
    final SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(component), "$", eventName));
    final Object handler = this.lookupInFormEnvironment(handlerSymbol);
    // FALSE is the default of the one-argument lookup and means no generic handler is bound for
    // this type and event.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then whether the event was not already handled, then
        // the event's own arguments.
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
  
  public Object lookupHandler(final Object componentName, final Object eventName) {
    // Null names are passed on as null; an unbound full name gives FALSE.
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
  }
  
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // run queues the declarations; an Exception from it is reported, but creation continues
        // with whatever was queued.
        this.run();
      }
      catch (Exception ex) {
        this.androidLogForm(ex.getMessage());
        this.processException(ex);
      }
      // The static instance and the form's own binding are set only after run, because run clears
      // the former and recreates the environment.
      PrivacyPolicy.PrivacyPolicy = this;
      this.addToFormEnvironment(PrivacyPolicy.formNameSym, this);
      // Events are registered in list order, newest first, so Button1 Click is registered before
      // the form's BackPressed.
      for (Object event = this.events$Mnto$Mnregister; event != LList.Empty; event = ((Pair)event).getCdr()) {
        final Object eventInfo = ((Pair)event).getCar();
        final Object eventComponent = lists.car.apply1(eventInfo);
        final Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, (eventComponent == null) ? null : eventComponent.toString(), (eventName == null) ? null : eventName.toString());
      }
      try {
        // Reversal restores declaration order: the queue reads Menu1, Button1,
        // HorizontalArrangement1, WebViewer1, so creation starts with WebViewer1.
        final LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added before the global variables are evaluated, so *the-null-value* is bound like any
        // declared global.
        this.addToGlobalVars(nullValueSym, nullValueThunk);
        // The form's properties are forced before any component is made.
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
          // The container is resolved from the environment: either the form itself, bound just
          // before the event loop, or a component bound earlier in this loop.
          final Object container = this.lookupInFormEnvironment((Symbol)lists.car.apply1(component));
          final Object componentObject = Invoke.make.apply2(componentType, container);
          // The new component is stored in the public field of the same name, e.g. Button1, and
          // bound under that name for event dispatch.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          this.addToFormEnvironment((Symbol)componentName, componentObject);
        }
        for (Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate); globalVars != LList.Empty; globalVars = ((Pair)globalVars).getCdr()) {
          final Object globalVar = ((Pair)globalVars).getCar();
          final Object var = lists.car.apply1(globalVar);
          final Object valueThunk = lists.cadr.apply1(globalVar);
          // Each thunk is called now, and its result, not the thunk, is stored.
          this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valueThunk));
        }
        for (componentInfo = components; componentInfo != LList.Empty; componentInfo = ((Pair)componentInfo).getCdr()) {
          final Object component = ((Pair)componentInfo).getCar();
          lists.caddr.apply1(component);
          final Object init = lists.cadddr.apply1(component);
          // Property thunks run only after every component exists; Menu1's FALSE is skipped.
          if (init != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init);
          }
        }
        for (componentInfo = components; componentInfo != LList.Empty; componentInfo = ((Pair)componentInfo).getCdr()) {
          final Object component = ((Pair)componentInfo).getCar();
          final Object componentName = lists.caddr.apply1(component);
          lists.cadddr.apply1(component);
          // Initialize reaches each component, read back from its field, in declaration order,
          // after all properties are set.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError ex) {
        // A YailRuntimeError in these steps is shown to the user and stops the rest of creation;
        // other throwables reach the outer catch and rethrow.
        this.processException(ex);
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  private static SimpleSymbol sym(final String name) {
    // Returns the object that readResolve gives in place of the newly built symbol.
    return (SimpleSymbol)new SimpleSymbol(name).readResolve();
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The unchecked cast is erased, so checked throwables pass without a throws clause; the
    // RuntimeException return type lets callers write throw rethrow(x).
    throw (T)thrown;
  }
}
