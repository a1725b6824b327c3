/*
 * Defines one App Inventor screen, run on the Kawa-based youngandroid runtime, holding a
 * WebViewer, a Menu and a Clock. The constructor binds a ModuleMethod for each Scheme-callable
 * procedure to a KPKLicense$frame. $define then calls run(), which resets the form's state and,
 * outside the REPL, queues property setup, the Initialize handler, its event and three components
 * in prepend-built lists. $define walks those lists to register events, force the setup, create
 * components by reflection, fill global variables, run property thunks and call Initialize on each
 * component. dispatchEvent and dispatchGenericEvent later find handlers by name in the form
 * environment.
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

public class KPKLicense extends Form implements Runnable {
   /**
    * Static handle to the current form: run() clears it to null and $define sets it to this
    * instance only after run() has returned.
    */
   public static KPKLicense KPKLicense;
   /**
    * Zero-argument procedures used by the queued setup steps; the constructor assigns them, so
    * each new instance replaces the ones from any earlier instance.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod formSetupThunk = null;
   static ModuleMethod webViewerReplThunk = null;
   static ModuleMethod webViewerThunk = null;
   static ModuleMethod clockReplThunk = null;
   static ModuleMethod clockThunk = null;
   static final SimpleSymbol lookupHandlerSymbol;
   static final SimpleSymbol dispatchGenericEventSymbol;
   static final SimpleSymbol dispatchEventSymbol;
   static final SimpleSymbol sendErrorSymbol;
   static final SimpleSymbol addToFormDoAfterCreationSymbol;
   static final SimpleSymbol addToGlobalVarsSymbol;
   static final SimpleSymbol addToComponentsSymbol;
   static final SimpleSymbol addToEventsSymbol;
   static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
   static final SimpleSymbol isBoundInFormEnvironmentSymbol;
   static final SimpleSymbol lookupInFormEnvironmentSymbol;
   static final SimpleSymbol addToFormEnvironmentSymbol;
   static final SimpleSymbol androidLogFormSymbol;
   static final SimpleSymbol getSimpleNameSymbol;
   /**
    * Each component type name appears twice, one copy for the REPL call in run() and one for the
    * queued component list; both hold the class name that $define later hands to Invoke.make.
    */
   static final FString clockTypeName;
   static final IntNum timerIntervalValue;
   static final SimpleSymbol timerIntervalSymbol;
   static final SimpleSymbol timerAlwaysFiresSymbol;
   static final SimpleSymbol clock1Symbol;
   static final FString clockTypeNameRepl;
   static final FString menuTypeName;
   static final SimpleSymbol menu1Symbol;
   static final FString menuTypeNameRepl;
   static final FString webViewerTypeName;
   static final SimpleSymbol homeUrlSymbol;
   static final SimpleSymbol webViewer1Symbol;
   static final FString webViewerTypeNameRepl;
   static final SimpleSymbol initializeSymbol;
   static final SimpleSymbol initializeHandlerSymbol;
   static final SimpleSymbol titleSymbol;
   static final SimpleSymbol themeSymbol;
   static final IntNum primaryColorDarkValue;
   static final SimpleSymbol primaryColorDarkSymbol;
   static final SimpleSymbol numberType;
   static final IntNum primaryColorValue;
   static final SimpleSymbol primaryColorSymbol;
   static final SimpleSymbol textType;
   static final SimpleSymbol appNameSymbol;
   static final SimpleSymbol booleanType;
   static final SimpleSymbol actionBarSymbol;
   static final SimpleSymbol theNullValueSymbol;
   static final SimpleSymbol getMessageSymbol;
   static final SimpleSymbol kpkLicenseSymbol;
   /**
    * Per-instance state that run() resets. The two environments map symbols to values. The four
    * lists grow by prepending, and $define reverses three of them to restore call order, while the
    * event list is walked as it stands.
    */
   public Boolean $Stdebug$Mnform$St;
   public Environment form$Mnenvironment;
   public Environment global$Mnvar$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   public LList events$Mnto$Mnregister;
   public LList components$Mnto$Mncreate;
   public LList global$Mnvars$Mnto$Mncreate;
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * These fields stay null until $define creates each component and stores it with SlotSet under
    * its name, so each field name must equal the symbol queued for that component.
    */
   public Clock Clock1;
   public Menu Menu1;
   public WebViewer WebViewer1;
   /**
    * Scheme-callable wrappers for the methods below; each carries the selector number that
    * KPKLicense$frame switches on.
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
   public final ModuleMethod KPKLicense$Initialize;

   static {
      // Any failure while building the constants is rethrown through rethrow$ without being
      // declared.
      try {
         // readResolve replaces each new symbol with the interned one of the same name, so these
         // constants are the same objects that name-based lookups elsewhere use.
         lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         dispatchGenericEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve();
         dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         getSimpleNameSymbol = (SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve();
         clockTypeName = new FString("com.google.appinventor.components.runtime.Clock");
         timerIntervalValue = IntNum.make(20000);
         timerIntervalSymbol = (SimpleSymbol)(new SimpleSymbol("TimerInterval")).readResolve();
         timerAlwaysFiresSymbol = (SimpleSymbol)(new SimpleSymbol("TimerAlwaysFires")).readResolve();
         clock1Symbol = (SimpleSymbol)(new SimpleSymbol("Clock1")).readResolve();
         clockTypeNameRepl = new FString("com.google.appinventor.components.runtime.Clock");
         menuTypeName = new FString("com.google.appinventor.components.runtime.Menu");
         menu1Symbol = (SimpleSymbol)(new SimpleSymbol("Menu1")).readResolve();
         menuTypeNameRepl = new FString("com.google.appinventor.components.runtime.Menu");
         webViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
         homeUrlSymbol = (SimpleSymbol)(new SimpleSymbol("HomeUrl")).readResolve();
         webViewer1Symbol = (SimpleSymbol)(new SimpleSymbol("WebViewer1")).readResolve();
         webViewerTypeNameRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
         initializeSymbol = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
         initializeHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("KPKLicense$Initialize")).readResolve();
         titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         themeSymbol = (SimpleSymbol)(new SimpleSymbol("Theme")).readResolve();
         primaryColorDarkValue = IntNum.make(16777215);
         primaryColorDarkSymbol = (SimpleSymbol)(new SimpleSymbol("PrimaryColorDark")).readResolve();
         numberType = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         // unsigned colour value held in two 32-bit words
         primaryColorValue = IntNum.make(new int[] {-7662634, 0});
         primaryColorSymbol = (SimpleSymbol)(new SimpleSymbol("PrimaryColor")).readResolve();
         textType = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         appNameSymbol = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         booleanType = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         actionBarSymbol = (SimpleSymbol)(new SimpleSymbol("ActionBar")).readResolve();
         theNullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         kpkLicenseSymbol = (SimpleSymbol)(new SimpleSymbol("KPKLicense")).readResolve();
      } catch (Throwable e) {
         throw rethrow$(e);
      }
   }

   /**
    * Joins the names of the given symbols into one interned symbol; for example, symbols foo and
    * bar give foobar. Names are collected in reverse by prepending and put back in order with
    * reverseInPlace before string-append. A non-Symbol argument raises WrongType.
    */
   public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
      LList symbols = LList.makeList(argsArray, 0);
      LList list = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair)rest;
         } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
         }

         rest = pair.getCdr();
         Object car = pair.getCar();
         Symbol symbol;
         try {
            symbol = (Symbol)car;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, car);
         }

         list = Pair.make(misc.symbol$To$String(symbol), list);
      }

      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
      CharSequence sequence;
      try {
         sequence = (CharSequence)joined;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, joined);
      }

      return misc.string$To$Symbol(sequence);
   }

   @Override
   public void run() {
      // Values written during run(context) go to a VoidConsumer and are discarded; the caller's
      // consumer is saved and passed to ModuleBody.runCleanup along with the Throwable, or null on
      // success.
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;

      try {
         this.run(context);
      } catch (Throwable e) {
         ModuleBody.runCleanup(context, e, consumer);
         return;
      }

      ModuleBody.runCleanup(context, null, consumer);
   }

   /**
    * Rebuilds the form's state from scratch, then branches on runtime's REPL flag. In the REPL,
    * properties, the Initialize handler, its event and the components are applied to the running
    * form at once. Otherwise each step is queued for $define, with components queued in the order
    * WebViewer1, Menu1, Clock1.
    */
   public final void run(CallContext context) throws Throwable {
      Consumer result = context.consumer;
      runtime.$instance.run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(kpkLicenseSymbol));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(kpkLicenseSymbol), "-global-vars");
      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      KPKLicense = null;
      this.form$Mnname$Mnsymbol = kpkLicenseSymbol;
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(kpkLicenseSymbol, actionBarSymbol, Boolean.TRUE, booleanType);
         runtime.setAndCoerceProperty$Ex(kpkLicenseSymbol, appNameSymbol, "SimTracker", textType);
         runtime.setAndCoerceProperty$Ex(kpkLicenseSymbol, primaryColorSymbol, primaryColorValue, numberType);
         runtime.setAndCoerceProperty$Ex(kpkLicenseSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberType);
         runtime.setAndCoerceProperty$Ex(kpkLicenseSymbol, themeSymbol, "AppTheme.Light.DarkActionBar", textType);
         Object value = runtime.setAndCoerceProperty$Ex(kpkLicenseSymbol, titleSymbol, "KPK Driving License", textType);
         // In the REPL the value of the last property set is written to the consumer, which run()
         // has set to a VoidConsumer.
         Values.writeValues(value, result);
      } else {
         // Wrapped in a Promise, so misc.force in $define runs formSetup once and keeps its
         // result.
         this.addToFormDoAfterCreation(new Promise(formSetupThunk));
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(initializeHandlerSymbol, this.KPKLicense$Initialize);
      } else {
         // lookupHandler searches the form environment for the symbol
         // EventDispatcher.makeFullEventName builds from a component name and event name, so this
         // binding is what it must find for the form's Initialize event.
         this.addToFormEnvironment(initializeHandlerSymbol, this.KPKLicense$Initialize);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "KPKLicense", "Initialize");
      } else {
         // Recorded as a (component . event) pair; $define registers it for delegation once the
         // form exists.
         this.addToEvents(kpkLicenseSymbol, initializeSymbol);
      }

      this.WebViewer1 = null;
      Object component;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         component = runtime.addComponentWithinRepl(kpkLicenseSymbol, webViewerTypeNameRepl, webViewer1Symbol, webViewerReplThunk);
         Values.writeValues(component, result);
      } else {
         this.addToComponents(kpkLicenseSymbol, webViewerTypeName, webViewer1Symbol, webViewerThunk);
      }

      this.Menu1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         component = runtime.addComponentWithinRepl(kpkLicenseSymbol, menuTypeNameRepl, menu1Symbol, Boolean.FALSE);
         Values.writeValues(component, result);
      } else {
         // The Menu is queued with FALSE as its thunk, which the init loop in $define skips, so no
         // property is set on it.
         this.addToComponents(kpkLicenseSymbol, menuTypeName, menu1Symbol, Boolean.FALSE);
      }

      this.Clock1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         component = runtime.addComponentWithinRepl(kpkLicenseSymbol, clockTypeNameRepl, clock1Symbol, clockReplThunk);
         Values.writeValues(component, result);
      } else {
         this.addToComponents(kpkLicenseSymbol, clockTypeName, clock1Symbol, clockThunk);
      }

      runtime.initRuntime();
   }

   /**
    * Non-REPL copy of the form property settings in run(); the six properties are set in the same
    * order, and the Title result is returned.
    */
   static Object formSetup() throws Throwable {
      runtime.setAndCoerceProperty$Ex(kpkLicenseSymbol, actionBarSymbol, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(kpkLicenseSymbol, appNameSymbol, "SimTracker", textType);
      runtime.setAndCoerceProperty$Ex(kpkLicenseSymbol, primaryColorSymbol, primaryColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(kpkLicenseSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberType);
      runtime.setAndCoerceProperty$Ex(kpkLicenseSymbol, themeSymbol, "AppTheme.Light.DarkActionBar", textType);
      return runtime.setAndCoerceProperty$Ex(kpkLicenseSymbol, titleSymbol, "KPK Driving License", textType);
   }

   /**
    * Handler for the form's Initialize event: it makes this the current form and returns the
    * *the-null-value* global, or runtime's null value when that global is unbound.
    */
   public Object KPKLicense$Initialize() throws Throwable {
      runtime.setThisForm();
      return runtime.lookupGlobalVarInCurrentFormEnvironment(theNullValueSymbol, runtime.$Stthe$Mnnull$Mnvalue$St);
   }

   /**
    * The REPL and non-REPL versions set the same HomeUrl on WebViewer1, so both must change
    * together.
    */
   static Object webViewerHomeUrlRepl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://ptpkp.gov.pk/license-authentication/ ", textType);
   }

   static Object webViewerHomeUrl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://ptpkp.gov.pk/license-authentication/ ", textType);
   }

   /**
    * Both clock thunks set TimerAlwaysFires to false and then TimerInterval to 20000 on Clock1;
    * the REPL one runs from run(), the other from the init loop in $define.
    */
   static Object clockSetupRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(clock1Symbol, timerAlwaysFiresSymbol, Boolean.FALSE, booleanType);
      return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, timerIntervalValue, numberType);
   }

   static Object clockSetup() throws Throwable {
      runtime.setAndCoerceProperty$Ex(clock1Symbol, timerAlwaysFiresSymbol, Boolean.FALSE, booleanType);
      return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, timerIntervalValue, numberType);
   }

   /**
    * Value thunk for *the-null-value*, queued in $define, so that global variable starts as Java
    * null.
    */
   static Object nullThunk() {
      return null;
   }

   /**
    * Used by dispatchGenericEvent to build a handler name; a Clock component gives Clock.
    */
   public String getSimpleName(Object component) {
      return component.getClass().getSimpleName();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Classic mode is switched off ahead of the base Form creation steps.
      AppInventorCompatActivity.setClassicModeFromYail(false);
      super.onCreate(savedInstanceState);
   }

   /**
    * Has an empty body, so the messages callers format are built and then dropped.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * A later put under the same symbol replaces the earlier value; $define relies on this map to
    * find components and the form by name.
    */
   public void addToFormEnvironment(Symbol name, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
      this.form$Mnenvironment.put(name, value);
   }

   /**
    * Returns defaultValue when the environment is null or the name is unbound; a value stored
    * as FALSE therefore looks the same as a missing one.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      int flag;
      // With a null environment, flag goes from 1 to 2 and its low bit is 0; with an environment,
      // it goes from 0 to 1, so the bit is set.
      if (this.form$Mnenvironment == null) {
         flag = 1;
      } else {
         flag = 0;
      }
      flag++;
      // true only when the form environment exists
      boolean hasEnvironment = (flag & 1) != 0;
      return (hasEnvironment ? this.form$Mnenvironment.isBound(name) : hasEnvironment) ? this.form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Uses Boolean.FALSE as the default, which is the value dispatchGenericEvent checks for.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.isBound(name);
   }

   /**
    * Same logging and put as addToFormEnvironment, but into the environment that holds the global
    * variables filled by $define.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
      this.global$Mnvar$Mnenvironment.put(name, value);
   }

   /**
    * Prepends a (component . event) pair; $define walks this list without reversing, so events are
    * registered newest first.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   /**
    * Each entry is a four-element list that $define reads with car for the container, cadr for the
    * type, caddr for the name and cadddr for the setup thunk, for example (KPKLicense, the Clock
    * class name, Clock1, clockThunk).
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
   }

   /**
    * Entries are (name thunk) lists; $define calls each thunk and stores its result under the
    * name.
    */
   public void addToGlobalVars(Object var, Object valThunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Prepended here and reversed in $define, so thunks are forced in the order they were added.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   /**
    * A null error is passed on as null rather than turned into text.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Fetches getMessage from the exception through Kawa's named-part lookup and calls it. The
    * alert title is the error type for a YailRuntimeError and Runtime Error otherwise. Any
    * Throwable raised inside is rethrown without wrapping.
    */
   public void processException(Object ex) {
      try {
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable e) {
         throw rethrow$(e);
      }
   }

   /**
    * Finds the component by name in the form environment and runs its handler, with three
    * outcomes. If the name is unbound, the event is unregistered and false is returned. If the
    * name is bound to another object, false is returned. If it is bound to this same object, the
    * handler gets the args as a list and true is returned unless it throws.
    */
   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
      if (this.isBoundInFormEnvironment(registeredObject)) {
         // Identity, not equality: only the exact object stored under this name may fire the
         // handler.
         if (this.lookupInFormEnvironment(registeredObject) == component) {
            Object handler = this.lookupHandler(componentName, eventName);

            try {
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
            } catch (PermissionException e) {
               e.printStackTrace();
               // The condition works out as follows: for any other component, PermissionDenied;
               // for the form with any other event, PermissionDenied; for the form with
               // PermissionNeeded, processException.
               boolean isForm = this == component;
               // a failing PermissionNeeded handler of the form itself is reported instead of raising PermissionDenied again
               if (isForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !isForm) {
                  this.PermissionDenied(component, eventName, e.getPermissionNeeded());
               } else {
                  this.processException(e);
               }
               return false;
            } catch (Throwable ex) {
               this.androidLogForm(ex.getMessage());
               ex.printStackTrace();
               this.processException(ex);
               return false;
            }

            return true;
         }

         return false;
      }

      // The name has no binding, so delegation for this component and event is removed from
      // EventDispatcher.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
   }

   @Override
   public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      // For a Clock firing Timer the symbol is any$Clock$Timer; the handler receives the
      // component, the notAlreadyHandled flag as a Boolean and then the event's own args.
      SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(component), "$", eventName));
      Object handler = this.lookupInFormEnvironment(handlerSymbol);
      // FALSE from the lookup means no generic handler is bound, and nothing happens; unlike
      // dispatchEvent, nothing is unregistered and no result is returned.
      if (handler != Boolean.FALSE) {
         try {
            Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
         } catch (PermissionException e) {
            e.printStackTrace();
            boolean isForm = this == component;
            if (isForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !isForm) {
               this.PermissionDenied(component, eventName, e.getPermissionNeeded());
            } else {
               this.processException(e);
            }
         } catch (Throwable ex) {
            this.androidLogForm(ex.getMessage());
            ex.printStackTrace();
            this.processException(ex);
         }

      }
   }

   /**
    * Null names are passed to makeFullEventName as null; the resulting symbol is looked up with
    * FALSE as the result when unbound.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
   }

   /**
    * Builds the form in a fixed order: Scheme defaults, run(), binding the form under its own
    * name, event registration, queued setup, component creation, global variables, component
    * property thunks and each component's Initialize. Components must exist before the thunks that
    * set their properties, and the form must be bound before components look up their container.
    */
   @Override
   public void $define() {
      try {
         Language.setDefaults(Scheme.getInstance());

         try {
            // An Exception from run() is shown but setup goes on with whatever run() queued before
            // it failed.
            this.run();
         } catch (Exception e) {
            this.androidLogForm(e.getMessage());
            this.processException(e);
         }

         KPKLicense = this;
         // Components are queued with the form's symbol as their container, so this binding must
         // come before the creation loop below.
         this.addToFormEnvironment(kpkLicenseSymbol, this);

         Pair eventPair;
         for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
            try {
               eventPair = (Pair)rest;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, rest);
            }

            Object eventInfo = eventPair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameString = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
         }

         try {
            // Reversed once and shared by the three component loops, so each sees WebViewer1,
            // Menu1, Clock1 in the order run() queued them.
            LList components = lists.reverse(this.components$Mnto$Mncreate);
            // The only global variable this code queues; its thunk, nullThunk, makes
            // *the-null-value* null.
            this.addToGlobalVars(theNullValueSymbol, nullValueThunk);

            Pair thunkPair;
            // Outside the REPL the only queued thunk is the formSetup promise, so the form's
            // properties are set before any component exists.
            for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               misc.force(thunkPair.getCar());
            }

            Pair createPair;
            for (Object rest = components; rest != LList.Empty; rest = createPair.getCdr()) {
               try {
                  createPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               Object componentInfo = createPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);

               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }

               Object container = this.lookupInFormEnvironment(containerSymbol);
               // The component is built from its class name with the container as constructor
               // argument, stored in the Java field of the same name and bound in the form
               // environment; for example, Clock1 becomes both this.Clock1 and the form binding
               // for Clock1.
               Object componentObject = Invoke.make.apply2(componentType, container);
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);

               Symbol nameSymbol;
               try {
                  nameSymbol = (Symbol)componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }

               this.addToFormEnvironment(nameSymbol, componentObject);
            }

            LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
            Pair varPair;
            for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr()) {
               try {
                  varPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               Object varVal = varPair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);

               Symbol varSymbol;
               try {
                  varSymbol = (Symbol)var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }

               this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
            }

            Pair initPair;
            for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
               try {
                  initPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               Object componentInfo = initPair.getCar();
               lists.caddr.apply1(componentInfo);
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // Menu1 is queued with FALSE, so only the WebViewer1 and Clock1 property thunks run
               // here.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            Pair initializePair;
            for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
               try {
                  initializePair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               Object componentInfo = initializePair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               // The component is read back from its field by name and passed to callInitialize,
               // only after every component has had its properties set.
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
            return;
         } catch (YailRuntimeError ex) {
            this.processException(ex);
         }
      } catch (Throwable e) {
         throw rethrow$(e);
      }
   }

   /**
    * Registers this instance with ModuleInfo, creates the frame that dispatches on selector
    * numbers and ties it to this form. The numbers given here are the cases KPKLicense$frame
    * handles, so both must change together. The static thunks are reassigned on each construction.
    */
   public KPKLicense() {
      ModuleInfo.register(this);
      KPKLicense$frame frame = new KPKLicense$frame();
      frame.owner = this;
      this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
      this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
      this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
      nullValueThunk = new ModuleMethod(frame, 18, null, 0);
      nullValueThunk.setProperty("source-location", "/tmp/runtime642602539114346079.scm:622");
      this.$define = new ModuleMethod(frame, 19, "$define", 0);
      formSetupThunk = new ModuleMethod(frame, 20, null, 0);
      this.KPKLicense$Initialize = new ModuleMethod(frame, 21, initializeHandlerSymbol, 0);
      webViewerReplThunk = new ModuleMethod(frame, 22, null, 0);
      webViewerThunk = new ModuleMethod(frame, 23, null, 0);
      clockReplThunk = new ModuleMethod(frame, 24, null, 0);
      clockThunk = new ModuleMethod(frame, 25, null, 0);
   }

   /**
    * Casting to the type parameter lets a checked Throwable be thrown from methods that do not
    * declare it. Callers write throw rethrow$(e) so the compiler sees the path end, even though
    * the method never returns.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
