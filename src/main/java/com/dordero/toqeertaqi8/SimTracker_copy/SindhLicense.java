/*
 * Defines an App Inventor screen as a Form subclass that runs on the Kawa Scheme runtime. The
 * constructor builds ModuleMethod objects that route through SindhLicense$frame back into these
 * methods. $define calls run(), which applies each step at once when the REPL flag is set and
 * otherwise queues events, components and property thunks on per-form lists. $define then
 * registers the events, creates the WebViewer, Menu and Clock components in declaration order,
 * evaluates the globals, runs each component's setup thunk and calls Initialize on each component.
 * At runtime dispatchEvent and dispatchGenericEvent look up handlers in the form environment and
 * send failures to processException.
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
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The Runnable run() is the entry point that $define calls to execute the form's top-level
 * declarations.
 */
public class SindhLicense extends Form implements Runnable {
    /**
     * Zero-argument procedures used as setup thunks. They are static, so each constructor call
     * replaces them with ones bound to the newest instance.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod formSetupThunk = null;
    static ModuleMethod webViewerReplSetup = null;
    static ModuleMethod webViewerSetup = null;
    static ModuleMethod clockReplSetup = null;
    static ModuleMethod clockSetup = null;
    /**
     * Symbols that name runtime helpers, properties, components and value types; the static block
     * below fills them once.
     */
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol GET_SIMPLE_NAME;
    /**
     * Class name that addToComponents receives outside the REPL; CLOCK_CLASS holds the same text
     * for the REPL branch.
     */
    static final FString CLOCK_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Clock");
    public Clock Clock1;
    /**
     * Value that both clock setup thunks assign to the Clock's TimerInterval property.
     */
    static final IntNum TIMER_INTERVAL_VALUE = IntNum.make(5000);
    static final SimpleSymbol TIMER_INTERVAL;
    static final SimpleSymbol TIMER_ALWAYS_FIRES;
    static final SimpleSymbol CLOCK1;
    static final FString CLOCK_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
    /**
     * Class name used by the non-REPL branch; MENU_CLASS serves the REPL branch.
     */
    static final FString MENU_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Menu");
    public Menu Menu1;
    static final SimpleSymbol MENU1;
    static final FString MENU_CLASS = new FString("com.google.appinventor.components.runtime.Menu");
    /**
     * Used by the REPL branch; WEB_VIEWER_CLASS_NAME below serves addToComponents.
     */
    static final FString WEB_VIEWER_CLASS = new FString("com.google.appinventor.components.runtime.WebViewer");
    static final SimpleSymbol ZOOM_ENABLED;
    static final SimpleSymbol HOME_URL;

    static final SimpleSymbol WEB_VIEWER1;
    public WebViewer WebViewer1;
    static final FString WEB_VIEWER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol SINDH_LICENSE_INITIALIZE;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol THEME;

    /**
     * Values for PrimaryColorDark and PrimaryColor, set with the number type both by
     * setFormProperties and by the REPL branch of run.
     */
    static final IntNum PRIMARY_COLOR_DARK_VALUE = IntNum.make(16777215);
    static final SimpleSymbol PRIMARY_COLOR_DARK;
    static final SimpleSymbol NUMBER_TYPE;

    static final IntNum PRIMARY_COLOR_VALUE = IntNum.make(new int[] { -7662634, 0 });
    static final SimpleSymbol PRIMARY_COLOR;
    static final SimpleSymbol TEXT_TYPE;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol ACTION_BAR;
    static final SimpleSymbol NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol SINDH_LICENSE;

    static {
        // A failure while building any symbol is rethrown unchanged through rethrow, so class
        // initialization fails.
        try {
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            TIMER_INTERVAL =
                    (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            TIMER_ALWAYS_FIRES =
                    (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
            CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            MENU1 = (SimpleSymbol) new SimpleSymbol("Menu1").readResolve();
            ZOOM_ENABLED =
                    (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
            HOME_URL =
                    (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            WEB_VIEWER1 =
                    (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
            INITIALIZE =
                    (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SINDH_LICENSE_INITIALIZE = (SimpleSymbol) new SimpleSymbol("SindhLicense$Initialize").readResolve();
            TITLE =
                    (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            THEME =
                    (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            PRIMARY_COLOR_DARK =
                    (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            PRIMARY_COLOR =
                    (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            APP_NAME =
                    (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            BOOLEAN_TYPE =
                    (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            ACTION_BAR =
                    (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            NULL_VALUE =
                    (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE =
                    (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SINDH_LICENSE =
                    (SimpleSymbol) new SimpleSymbol("SindhLicense").readResolve();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Queue of (component . event) pairs, newest first; addToEvents builds it and $define reads
     * it.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Queue of (container type name setup-thunk) lists, newest first; $define reverses it so
     * components are created in the order run() declared them.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Queue of (name thunk) lists from addToGlobalVars; $define evaluates it after the components
     * exist.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Thunks or promises that $define forces before it creates any component.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Maps symbols to the form itself, its components and its event handlers; dispatch and
     * component creation both look names up here.
     */
    public Environment form$Mnenvironment;
    /**
     * Holds global variable values, filled by $define from the global-vars queue.
     */
    public Environment global$Mnvar$Mnenvironment;
    public Boolean $Stdebug$Mnform$St;

    /**
     * Swaps the context consumer for VoidConsumer, so values written by run(CallContext) are
     * discarded. The saved consumer and the caught Throwable, or null, then go to
     * ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable $ex;
        try {
            run($ctx);
            $ex = null;
        } catch (Throwable $thrown) {
            $ex = $thrown;
        }
        ModuleBody.runCleanup($ctx, $ex, $result);
    }

    /**
     * The environments and queues must be reset before any add call below, because those calls
     * cons onto these lists. Each later block tests the REPL flag: any value other than
     * Boolean.FALSE applies the step to the live runtime now, and otherwise the step is queued for
     * $define.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        form$Mnenvironment
                = Environment.make(misc.symbol$To$String(SINDH_LICENSE));
        // The global-variable environment is named after the form symbol with "-global-vars"
        // appended.
        FString globalVarsName
                = strings.stringAppend(new Object[] {
                        misc.symbol$To$String(SINDH_LICENSE),
                        "-global-vars"
                });
        global$Mnvar$Mnenvironment
                = Environment.make(globalVarsName == null
                        ? null : globalVarsName.toString());
        // Clears the static instance; $define sets it back to this once run() has finished.
        SindhLicense = null;
        form$Mnname$Mnsymbol = SINDH_LICENSE;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SINDH_LICENSE, ACTION_BAR, Boolean.TRUE,
                    BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(SINDH_LICENSE, APP_NAME, "SimTracker",
                    TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SINDH_LICENSE, PRIMARY_COLOR, PRIMARY_COLOR_VALUE,
                    NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(SINDH_LICENSE, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE,
                    NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(SINDH_LICENSE, THEME, "AppTheme.Light.DarkActionBar",
                    TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SINDH_LICENSE, TITLE, "Sindh Driving License",
                    TEXT_TYPE), $result);
        } else {
            // Outside the REPL the form properties are deferred. A Promise over formSetupThunk
            // (selector 20, setFormProperties) is queued, and $define forces it before any
            // component is created.
            addToFormDoAfterCreation(new Promise(formSetupThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SINDH_LICENSE_INITIALIZE, SindhLicense$Initialize);
        } else {
            addToFormEnvironment(SINDH_LICENSE_INITIALIZE, SindhLicense$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SindhLicense",
                    "Initialize");
        } else {
            // The queued pair is registered with EventDispatcher later, in $define.
            addToEvents(SINDH_LICENSE, INITIALIZE);
        }
        // Each component field is cleared before its declaration; $define fills it by reflection,
        // using the field named by the component symbol.
        WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SINDH_LICENSE, WEB_VIEWER_CLASS, WEB_VIEWER1,
                    webViewerReplSetup), $result);
        } else {
            addToComponents(SINDH_LICENSE, WEB_VIEWER_CLASS_NAME, WEB_VIEWER1, webViewerSetup);
        }
        Menu1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SINDH_LICENSE, MENU_CLASS, MENU1, Boolean.FALSE), $result);
        } else {
            // Menu1 passes Boolean.FALSE in place of a setup thunk, so $define creates it but runs
            // no property setter for it.
            addToComponents(SINDH_LICENSE, MENU_CLASS_NAME, MENU1, Boolean.FALSE);
        }
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL passes clockReplSetup (selector 24), and the other branch passes clockSetup
            // (selector 25); both set the same two properties.
            Values.writeValues(runtime.addComponentWithinRepl(SINDH_LICENSE, CLOCK_CLASS, CLOCK1, clockReplSetup), $result);
        } else {
            addToComponents(SINDH_LICENSE, CLOCK_CLASS_NAME, CLOCK1, clockSetup);
        }
        runtime.initRuntime();
    }
    public static SindhLicense SindhLicense;

    /**
     * Applies the six form-level properties in order and returns only the result of the Title
     * call. It is reached through formSetupThunk, selector 20.
     */
    static Object setFormProperties()
            throws Throwable {
        runtime.setAndCoerceProperty$Ex(SINDH_LICENSE, ACTION_BAR, Boolean.TRUE,
                BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SINDH_LICENSE, APP_NAME, "SimTracker", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SINDH_LICENSE, PRIMARY_COLOR, PRIMARY_COLOR_VALUE,
                NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SINDH_LICENSE, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE,
                NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SINDH_LICENSE, THEME, "AppTheme.Light.DarkActionBar",
                TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SINDH_LICENSE, TITLE, "Sindh Driving License", TEXT_TYPE);
    }

    /**
     * Handler body for the form's Initialize event: it makes this the current form, then returns
     * the *the-null-value* global, with the runtime null value as the default.
     */
    public Object SindhLicense$Initialize()
            throws Throwable {
        runtime.setThisForm();
        return runtime.lookupGlobalVarInCurrentFormEnvironment(NULL_VALUE,
                runtime.$Stthe$Mnnull$Mnvalue$St);
    }

    /**
     * Body of webViewerReplSetup (selector 22). It sets the home page, turns zooming off and
     * returns the result of the last setter.
     */
    static Object setWebViewerProperties()
            throws Throwable {
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, " https://dls.gos.pk/online-verification.html",
                TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, ZOOM_ENABLED, Boolean.FALSE,
                BOOLEAN_TYPE);
    }

    /**
     * Body of webViewerSetup (selector 23), which $define runs after WebViewer1 exists; it sets
     * the same values as the REPL thunk.
     */
    static Object setWebViewerPropertiesCopy()
            throws Throwable {
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, " https://dls.gos.pk/online-verification.html",
                TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, ZOOM_ENABLED, Boolean.FALSE,
                BOOLEAN_TYPE);
    }

    /**
     * Body of clockReplSetup (selector 24). It turns TimerAlwaysFires off and sets the interval to
     * TIMER_INTERVAL_VALUE.
     */
    static Object setClockProperties()
            throws Throwable {
        runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ALWAYS_FIRES, Boolean.FALSE,
                BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_INTERVAL, TIMER_INTERVAL_VALUE,
                NUMBER_TYPE);
    }

    /**
     * Body of clockSetup (selector 25), which $define runs once Clock1 has been created.
     */
    static Object setClockPropertiesCopy()
            throws Throwable {
        runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ALWAYS_FIRES, Boolean.FALSE,
                BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_INTERVAL, TIMER_INTERVAL_VALUE,
                NUMBER_TYPE);
    }
    /**
     * Procedure objects that expose the form's methods to Scheme code. The constructor builds each
     * one with the selector that SindhLicense$frame switches on.
     */
    public final ModuleMethod get$Mnsimple$Mnname;

    /**
     * Returns the runtime class's simple name, e.g. "Clock" for a Clock; dispatchGenericEvent uses
     * it to build handler names. A null component throws NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }
    public final ModuleMethod onCreate;

    /**
     * Classic mode is turned off before super.onCreate runs, so the Form setup already sees the
     * setting.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInventorCompatActivity.setClassicModeFromYail(false);
        super.onCreate(savedInstanceState);
    }
    public final ModuleMethod android$Mnlog$Mnform;

    /**
     * The body is empty, so messages that other methods pass here are built and then dropped.
     */
    public void androidLogForm(Object message) {
    }
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

    /**
     * Formats a message for androidLogForm, then binds name to value in the form environment.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A",
                name, form$Mnenvironment, value));
        form$Mnenvironment.put(name, value);
    }
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

    /**
     * Returns defaultValue while the environment does not exist yet or the name is unbound; e.g.
     * looking up an unbound name with default Boolean.FALSE yields Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return
                form$Mnenvironment == null
                        ? defaultValue
                        : (form$Mnenvironment.isBound(name) != false
                                ? form$Mnenvironment.get(name) : defaultValue);
    }

    /**
     * Boolean.FALSE serves as the "not found" result, which dispatchGenericEvent tests by
     * identity.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

    /**
     * Needs run() to have created form$Mnenvironment first, because this method does no null check
     * and would throw NullPointerException.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

    /**
     * Works like addToFormEnvironment but writes to the global variable environment that run()
     * creates.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A",
                name, global$Mnvar$Mnenvironment, value));
        global$Mnvar$Mnenvironment.put(name, value);
    }
    public final ModuleMethod add$Mnto$Mnevents;

    /**
     * Conses a (component . event) pair onto the front of the queue, so the list stays newest
     * first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }
    public final ModuleMethod add$Mnto$Mncomponents;

    /**
     * Prepends a four-element list. $define reads it with car, cadr, caddr and cadddr as container
     * symbol, class name, component symbol and setup thunk.
     */
    public void addToComponents(Object containerName, Object componentType,
            Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType,
                componentName, initThunk), components$Mnto$Mncreate);
    }
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

    /**
     * Prepends a (name thunk) list; $define reverses the queue and calls each thunk to get the
     * variable's value.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

    /**
     * Prepends the thunk; $define reverses the list before forcing, so thunks run in the order
     * they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = Pair.make(thunk, form$Mndo$Mnafter$Mncreation);
    }
    public final ModuleMethod send$Mnerror;

    /**
     * Passes on the string form of the error, or null when the error is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }
    public final ModuleMethod process$Mnexception;

    /**
     * Reads the message through Scheme named-part access to getMessage, then shows a runtime error
     * alert on this form. The title is the error type when ex is a YailRuntimeError and "Runtime
     * Error" otherwise; the button reads "End Application". Any failure along the way is rethrown
     * unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            RuntimeErrorAlert.alert(this,
                    message == null ? null : message.toString(),
                    ((ex instanceof YailRuntimeError)
                            ? ((YailRuntimeError) ex).getErrorType()
                            : "Runtime Error"),
                    "End Application");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    public final ModuleMethod dispatchEvent;

    /**
     * Returns true only when the component name is bound to this very component object and its
     * handler runs without throwing. A name bound to some other object returns false and runs
     * nothing. An unbound name also unregisters the delegation, so EventDispatcher stops routing
     * that event here.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName,
            Object[] args) {
        boolean result = true;
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The handler is applied to the event arguments, which are turned into a
                    // Scheme list.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException permissionException) {
                    permissionException.printStackTrace();
                    // The exception is shown as an error only when the form itself raised a
                    // PermissionNeeded event. Any other component or event gets a PermissionDenied
                    // event that names the missing permission.
                    boolean isForm = this == component;
                    if ((isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm)) {
                        processException(permissionException);
                    } else {
                        PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
                    }

                    result = false;

                } catch (Throwable throwable) {
                    // Any other failure is logged, printed and shown through processException, and
                    // the method then reports false.
                    androidLogForm(throwable.getMessage());
                    throwable.printStackTrace();
                    processException(throwable);
                    result = false;

                }
            } else {
                result = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            result = false;
        }
        return result;
    }
    public final ModuleMethod dispatchGenericEvent;

    @Override
    public void dispatchGenericEvent(Component component, String eventName,
            boolean notAlreadyHandled, Object[] args) {
        // Generic handlers are bound under any$<class>$<event>; e.g. a Clock raising Timer is
        // looked up as any$Clock$Timer.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$",
                getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        // Boolean.FALSE, the lookup default, means no generic handler exists, and the event is
        // dropped without error.
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then the notAlreadyHandled flag as a Scheme
                // boolean, then the event's own arguments.
                Scheme.apply.apply2(handler,
                        Pair.make(component,
                                Pair.make((notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE),
                                        LList.makeList(args, 0))));
            } catch (PermissionException permissionException) {
                permissionException.printStackTrace();
                boolean isForm = this == component;
                if ((isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm)) {
                    processException(permissionException);
                } else {
                    PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
                }
            } catch (Throwable throwable) {
                androidLogForm(throwable.getMessage());
                throwable.printStackTrace();
                processException(throwable);
            }
        }
    }
    public final ModuleMethod lookup$Mnhandler;

    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the full event name from the string forms of both names, passing null through as
        // null, and returns its binding or Boolean.FALSE.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher
                .makeFullEventName((componentName == null
                        ? null : componentName.toString()),
                        (eventName != null ? eventName.toString() : null))));
    }
    public final ModuleMethod $define;

    /**
     * Runs the full setup in a fixed order: queue declarations, bind the form, register events,
     * force deferred thunks, create and bind components, evaluate globals, run setup thunks, then
     * call Initialize on each component. Each stage relies on the one before: creation needs the
     * form bound as a container, and setup thunks set properties on components that must already
     * exist. A YailRuntimeError in the later stages is shown to the user; any other Throwable is
     * rethrown unchecked.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run() is reported, and setup then continues with whatever had
                // been queued before the failure.
                run();
            } catch (Exception $ex) {
                androidLogForm($ex.getMessage());
                processException($ex);
            }
            SindhLicense = this;
            // Components look up their container by symbol, so the form must be bound under
            // SindhLicense before the component loop runs.
            addToFormEnvironment(SINDH_LICENSE, this);
            Object eventList = events$Mnto$Mnregister;
            Pair eventPair;
            while (eventList != LList.Empty) {
                try {
                    eventPair = (Pair) eventList;
                } catch (ClassCastException ex) {
                    throw new WrongType(ex, "arg0", -2, eventList);
                }
                Object oneEventForm = eventPair.getCar();
                EventDispatcher
                        .registerEventForDelegation(this,
                                ((lists.car.apply1(oneEventForm) == null)
                                        ? null
                                        : lists.car.apply1(oneEventForm).toString()),
                                ((lists.cdr.apply1(oneEventForm) == null)
                                        ? null
                                        : lists.cdr.apply1(oneEventForm).toString()));
                eventList = eventPair.getCdr();
            }
            try {
                // Reversing restores declaration order: WebViewer1, Menu1, Clock1.
                LList components
                        = lists.reverse(components$Mnto$Mncreate);
                // Added after run() has finished, so it is the newest entry and is evaluated last
                // once the queue is reversed; its thunk yields null.
                addToGlobalVars(NULL_VALUE, nullValueThunk);
                Object thunkList = lists.reverse(form$Mndo$Mnafter$Mncreation);
                Pair thunkPair;
                while (thunkList != LList.Empty) {
                    try {
                        thunkPair = (Pair) thunkList;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, thunkList);
                    }
                    Object thunk = thunkPair.getCar();
                    // Forcing a Promise runs its thunk; outside the REPL this applies
                    // setFormProperties before any component exists.
                    misc.force(thunk);
                    thunkList = thunkPair.getCdr();
                }
                Pair componentPair;
                for (Object componentList = components; componentList != LList.Empty; componentList = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) componentList;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, componentList);
                    }
                    Object oneComponentForm = componentPair.getCar();
                    Object componentName = lists.caddr
                            .apply1(oneComponentForm);
                    // The result is unused; only the name, type and container are needed to create
                    // the component.
                    lists.cadddr
                            .apply1(oneComponentForm);
                    Symbol containerSymbol;
                    Object container;
                    Object componentType = lists.cadr
                            .apply1(oneComponentForm);
                    Object containerName = lists.car
                            .apply1(oneComponentForm);
                    try {
                        containerSymbol
                                = (Symbol) containerName;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException,
                                "lookup-in-form-environment", 0, containerName);
                    }
                    container = lookupInFormEnvironment(containerSymbol);
                    // Constructs the component class with the container as the constructor
                    // argument, e.g. a WebViewer inside this form.
                    Object component = Invoke.make.apply2(componentType,
                            container);
                    // Stores the component in the field whose name matches the symbol, e.g.
                    // WebViewer1, so a field with that name must exist.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    Symbol componentSymbol;
                    try {
                        componentSymbol
                                = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the component by symbol lets dispatchEvent find it and lets later
                    // components use it as their container.
                    addToFormEnvironment(componentSymbol, component);
                }
                LList vars
                        = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object varList = vars; varList != LList.Empty; varList = varPair.getCdr()) {
                    try {
                        varPair = (Pair) varList;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, varList);
                    }
                    Object oneVarForm = varPair.getCar();
                    Object var = lists.car
                            .apply1(oneVarForm);
                    Object valThunk = lists.cadr
                            .apply1(oneVarForm);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException,
                                "add-to-global-var-environment", 0, var);
                    }
                    // Calls the thunk with no arguments; its result becomes the variable's value.
                    addToGlobalVarEnvironment(varSymbol,
                            Scheme.applyToArgs.apply1(valThunk));
                }
                Pair initPair;
                for (Object initList = components; initList != LList.Empty; initList = initPair.getCdr()) {
                    try {
                        initPair = (Pair) initList;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, initList);
                    }
                    Object oneComponentForm = initPair.getCar();
                    lists.caddr
                            .apply1(oneComponentForm);
                    Object initThunk = lists.cadddr
                            .apply1(oneComponentForm);
                    // Boolean.FALSE marks a component without setup, as with Menu1.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                for (Object initializeList = components; initializeList != LList.Empty; initializeList = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) initializeList;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, initializeList);
                    }
                    Object oneComponentForm = initializePair.getCar();
                    Object componentName = lists.caddr
                            .apply1(oneComponentForm);
                    lists.cadddr.apply1(oneComponentForm);
                    // Reads the component back from its field and calls its Initialize; this loop
                    // comes after all setup thunks, so every property is already in place.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError $ex) {
                processException($ex);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Joins the names of the given symbols into one new symbol.
    public static SimpleSymbol symbolAppend(Object[] argsArray)
            throws Throwable {
        // Names are collected in reverse and reverseInPlace restores their order, so symbols a and
        // b give the symbol ab. An element that is not a Symbol throws WrongType naming
        // symbol->string.
        LList symbols = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        Object remaining = symbols;
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object element = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) element;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, element);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = Scheme.apply
                .apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }
    public final ModuleMethod SindhLicense$Initialize;

    /**
     * Body of nullValueThunk (selector 18); Java null becomes the initial value of the
     * *the-null-value* global.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module, links a new frame back to this form and wraps each method in a
     * ModuleMethod. Every selector must match its case in SindhLicense$frame. Selector 6 is not
     * assigned, and selector 5 serves both lookup arities.
     */
    public SindhLicense() {
        ModuleInfo.register(this);
        SindhLicense$frame frame = new SindhLicense$frame();
        frame.form = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
        // These static thunks are reassigned on each construction, so they route to the most
        // recently built form.
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime642602539114346079.scm:622");
        $define = new ModuleMethod(frame, 19, "$define", 0);
        formSetupThunk = new ModuleMethod(frame, 20, null, 0);
        SindhLicense$Initialize = new ModuleMethod(frame, 21, SINDH_LICENSE_INITIALIZE, 0);
        webViewerReplSetup = new ModuleMethod(frame, 22, null, 0);
        webViewerSetup = new ModuleMethod(frame, 23, null, 0);
        clockReplSetup = new ModuleMethod(frame, 24, null, 0);
        clockSetup = new ModuleMethod(frame, 25, null, 0);
    }

    /**
     * Lets a checked Throwable leave without a throws clause by means of an unchecked generic
     * cast. It never returns; the RuntimeException return type only lets callers write throw
     * rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
