/*
 * Defines an App Inventor screen holding a WebViewer and a Menu, and builds it by running the
 * screen's Kawa Scheme setup through the App Inventor runtime. run() resets the form's two
 * environments and four pending lists. When the runtime's REPL flag is set, run() applies
 * properties, handlers and components at once; otherwise it queues them with the add-to-* methods.
 * $define() calls run() and then drains the queues in a fixed order: event registrations, deferred
 * form settings, component construction, global variables, component configuration thunks and
 * finally each component's Initialize. Later, dispatchEvent and dispatchGenericEvent find Scheme
 * handlers by symbol in the form environment and apply them, sending failures to processException.
 */
package com.dordero.toqeertaqi8.SimTracker_copy;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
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
 * Implements Runnable so that $define can run the setup body through run().
 */
public class PunjabLicense extends Form implements Runnable {
  /**
   * Names used to build the ModuleMethods and to set properties through the runtime; each is
   * assigned in the static block below.
   */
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
  static final SimpleSymbol zoomEnabledSymbol;
  static final SimpleSymbol ignoreSslErrorsSymbol;
  static final SimpleSymbol homeUrlSymbol;
  static final FString replWebViewerTypeName;
  static final SimpleSymbol initializeEventSymbol;
  static final SimpleSymbol initializeHandlerSymbol;
  static final SimpleSymbol primaryColorSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol textTypeSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol actionBarSymbol;
  static final SimpleSymbol booleanTypeSymbol;
  static final SimpleSymbol numberTypeSymbol;
  static final SimpleSymbol primaryColorDarkSymbol;
  static final IntNum primaryColorDarkValue;
  static final SimpleSymbol themeSymbol;
  static final SimpleSymbol theNullValueSymbol;
  /**
   * Refers to the live form once $define has begun binding; run() sets it back to null first, so
   * code reading it during setup sees null.
   */
  public static PunjabLicense PunjabLicense;
  /**
   * Zero-argument procedures used as thunks; they are static but each constructor call reassigns
   * them, so they wrap the frame of the most recently built form.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod setFormDefaultsThunk = null;
  static ModuleMethod configureWebViewerThunk = null;
  static ModuleMethod configureWebViewerLaterThunk = null;
  static final IntNum primaryColorValue;
  /**
   * Debug flag that run() sets to false on every call.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Scheme-callable wrappers of this form's methods; each carries the selector that
   * PunjabLicenseFrame switches on, so a selector changed here must change there too.
   */
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod onCreate;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod PunjabLicense$Initialize;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod $define;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol formNameSymbolConstant;
  static final SimpleSymbol menu1Symbol;
  static final FString menuTypeName;
  static final FString replMenuTypeName;
  static final SimpleSymbol webViewer1Symbol;
  static final FString webViewerTypeName;
  /**
   * Filled by $define through set-field! using the component's symbol name, so these field names
   * must equal the symbols Menu1 and WebViewer1.
   */
  public Menu Menu1;
  public WebViewer WebViewer1;
  /**
   * Pending work lists built newest-first by cons; $define reverses the component, global-var and
   * do-after-creation lists before use, but walks the event list in stored order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component names, the form name and handler names to objects; created in run() and null
   * before that.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the values of global variables, filled from global-vars-to-create during $define.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;

  static {
    try {
      // readResolve returns the shared symbol for the name, so each symbol built here is the same
      // object the runtime uses for that name.
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      menuTypeName = new FString("com.google.appinventor.components.runtime.Menu");
      menu1Symbol = (SimpleSymbol) new SimpleSymbol("Menu1").readResolve();
      replMenuTypeName = new FString("com.google.appinventor.components.runtime.Menu");
      webViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
      zoomEnabledSymbol = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
      ignoreSslErrorsSymbol = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
      homeUrlSymbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      webViewer1Symbol = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
      replWebViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
      initializeEventSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      initializeHandlerSymbol = (SimpleSymbol) new SimpleSymbol("PunjabLicense$Initialize").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      themeSymbol = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
      primaryColorDarkValue = IntNum.make(16777215);
      primaryColorDarkSymbol = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      numberTypeSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // two words, so the colour is read as an unsigned value
      primaryColorValue = IntNum.make(new int[] {-7662634, 0});
      primaryColorSymbol = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      booleanTypeSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      actionBarSymbol = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // The form's own name, used to name the form environment and as the target component in the
      // form property calls.
      formNameSymbolConstant = (SimpleSymbol) new SimpleSymbol("PunjabLicense").readResolve();
    } catch (Throwable th) {
      // Lets any throwable from symbol setup leave the initializer unchanged.
      throw rethrow(th);
    }
  }

  /**
   * Binds every ModuleMethod to one shared frame; the frame's form field is set first because each
   * instance case in the frame reads it.
   */
  public PunjabLicense() {
    ModuleInfo.register(this);
    PunjabLicenseFrame frame = new PunjabLicenseFrame();
    frame.form = this;
    // The selector numbers given here are the case labels in PunjabLicenseFrame's match and apply
    // switches.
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
    setFormDefaultsThunk = new ModuleMethod(frame, 20, null, 0);
    this.PunjabLicense$Initialize = new ModuleMethod(frame, 21, initializeHandlerSymbol, 0);
    configureWebViewerThunk = new ModuleMethod(frame, 22, null, 0);
    configureWebViewerLaterThunk = new ModuleMethod(frame, 23, null, 0);
  }

  /**
   * Returns the class name without its package; for example a WebViewer instance yields WebViewer.
   * A null component throws NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle) {
    // The mode is set before super.onCreate so it is already in place while the activity is
    // created.
    AppInventorCompatActivity.setClassicModeFromYail(false);
    super.onCreate(icicle);
  }

  /**
   * Logging hook that discards its message; callers still build the formatted text before calling
   * it.
   */
  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.form$Mnenvironment, value}));
    // put replaces any earlier binding of the same symbol, so re-adding a name keeps only the
    // newest value.
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns the bound value, or defaultValue when the environment is null or the name is unbound,
   * so it can be called before run().
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    boolean environmentMissing;
    boolean bound;
    if (this.form$Mnenvironment == null) {
      environmentMissing = true;
    } else {
      environmentMissing = false;
    }
    // only ask the environment once it exists
    if (((environmentMissing ? 1 : 0) + 1 & 1) != 0) {
      bound = this.form$Mnenvironment.isBound(name);
    } else {
      bound = false;
    }
    if (bound) {
      return this.form$Mnenvironment.get(name);
    }
    return defaultValue;
  }

  public Object lookupInFormEnvironment(Symbol symbol) {
    // FALSE is the default so callers can test for absence by comparing with Boolean.FALSE; a
    // symbol actually bound to FALSE looks the same.
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol symbol) {
    // Unlike lookupInFormEnvironment this has no null check, so run() must have created the
    // environment first.
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.global$Mnvar$Mnenvironment, value}));
    // $define calls this after evaluating each global's thunk, so the stored value is the thunk's
    // result.
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Stores (component . event) pairs; $define turns each into a registerEventForDelegation call.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Each entry is a four-element list (container type name config-thunk); $define reads it back
    // with car, cadr, caddr and cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    // Each entry is (var thunk); the thunk is called only in $define, after all components exist.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // $define forces each entry with misc.force, so entries are expected to be Promises; run()
    // passes one wrapping setFormDefaultsThunk.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is sent as a null string instead of failing on toString.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object exception) {
    try {
      // Looks up the getMessage part of the exception and calls it, so the message comes from
      // whatever object was passed in.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
      // The dialog title is the YailRuntimeError's own error type, or Runtime Error for any other
      // exception, and its button reads End Application.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String componentName, String eventName, Object[] args) {
    boolean handled = false;
    Symbol registeredSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(registeredSymbol)) {
      // Identity check: the handler runs only when the sender is the exact object bound under its
      // name; otherwise nothing is called and the result is false.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          // Applies the handler to the event arguments as a Scheme list; handled becomes true only
          // if this returns without throwing.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException e) {
          e.printStackTrace();
          // Only a PermissionNeeded event raised by the form itself is reported through
          // processException; every other permission failure goes to PermissionDenied with the
          // permission the exception names.
          if ((this == componentObject) ? IsEqual.apply(eventName, "PermissionNeeded") : false) {
            processException(e);
          } else {
            PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
          }
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      // No binding for the component name means nothing can receive the event, so the component
      // and event pair is unregistered from delegation for this form.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    if (handled) {
      return true;
    }
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    boolean isForm;
    // Worked: a WebViewer component and event PageLoaded give the symbol any$WebViewer$PageLoaded.
    Symbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // An unbound symbol yields the FALSE default, so when no generic handler is defined nothing is
    // called.
    if (handler != Boolean.FALSE) {
      try {
        // The generic handler receives the component, then TRUE or FALSE for notAlreadyHandled,
        // then the event arguments.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == componentObject) {
          isForm = true;
        } else {
          isForm = false;
        }
        // When isForm is false the expression yields false itself, so only the form's own
        // PermissionNeeded event reaches processException.
        if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
          processException(e);
        } else {
          PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the handler symbol with makeFullEventName from null-safe string conversions and
    // returns the bound handler, or FALSE when none is bound.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run() evaluates the setup body.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // Binding the form under its own name makes it the container that lookupInFormEnvironment
      // returns for the components.
      PunjabLicense = this;
      addToFormEnvironment(formNameSymbolConstant, this);
      // Registers each queued (component . event) pair with EventDispatcher, in newest-first order
      // because this list is not reversed.
      Object cursor = this.events$Mnto$Mnregister;
      while (cursor != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) cursor;
        } catch (ClassCastException e) {
          // An element that is not a pair ends the walk with a WrongType error; each loop below
          // checks this the same way.
          throw new WrongType(e, "arg0", -2, cursor);
        }
        Object registration = pair.getCar();
        Object car = lists.car.apply1(registration);
        String componentName = car == null ? null : car.toString();
        Object cdr = lists.cdr.apply1(registration);
        EventDispatcher.registerEventForDelegation(this, componentName, cdr == null ? null : cdr.toString());
        cursor = pair.getCdr();
      }
      try {
        // Reversed into declaration order, so a container is created before the components placed
        // in it.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added after the others, so once the list is reversed the null-value global is evaluated
        // last.
        addToGlobalVars(theNullValueSymbol, nullValueThunk);
        // Deferred form settings run before any component exists; outside the REPL this forces the
        // setFormDefaults promise.
        cursor = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (cursor != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) cursor;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, cursor);
          }
          misc.force(pair.getCar());
          cursor = pair.getCdr();
        }
        cursor = components;
        while (cursor != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) cursor;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, cursor);
          }
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object container = lookupInFormEnvironment(containerSymbol);
          // Invoke.make calls the component type's constructor with the container as its argument.
          Object component = Invoke.make.apply2(componentType, container);
          // Stores the new component in the field named by its symbol, then binds it in the form
          // environment so lookups and dispatchEvent can find it.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, component);
          cursor = pair.getCdr();
        }
        // Globals are evaluated after every component exists, so their thunks can refer to
        // components.
        cursor = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (cursor != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) cursor;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, cursor);
          }
          Object varInfo = pair.getCar();
          Object var = lists.car.apply1(varInfo);
          Object valThunk = lists.cadr.apply1(varInfo);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // The thunk is called here, and its result becomes the variable's value.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
          cursor = pair.getCdr();
        }
        cursor = components;
        while (cursor != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) cursor;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, cursor);
          }
          Object componentInfo = pair.getCar();
          lists.caddr.apply1(componentInfo);
          // The fourth element is the configuration thunk, or FALSE for none; Menu1 has none, and
          // WebViewer1 uses configureWebViewerLaterThunk.
          Object initialize = lists.cadddr.apply1(componentInfo);
          if (initialize != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initialize);
          }
          cursor = pair.getCdr();
        }
        cursor = components;
        while (cursor != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) cursor;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, cursor);
          }
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Last pass: each component, fetched from its field by name, goes to callInitialize in
          // declaration order after every configuration thunk has run.
          callInitialize(SlotGet.field.apply2(this, componentName));
          cursor = pair.getCdr();
        }
      } catch (YailRuntimeError ex) {
        processException(ex);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Handler bound to the form's Initialize event; it makes this the current form and returns the
   * *the-null-value* global, or the runtime's null value when that global is unbound.
   */
  public Object PunjabLicense$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(theNullValueSymbol, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /**
   * Joins symbol names into one symbol; for example symbols foo and Bar give fooBar. A non-symbol
   * argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend$V(Object[] args) throws Throwable {
    LList symbols = LList.makeList(args, 0);
    LList list = LList.Empty;
    Object cursor = symbols;
    while (cursor != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) cursor;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, cursor);
      }
      cursor = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Names are prepended, so the list is reversed in place before joining to keep the
      // arguments' order.
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    CharSequence charSequence;
    try {
      charSequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(charSequence);
  }

  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer savedConsumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable th) {
      failure = th;
    }
    ModuleBody.runCleanup(instance, failure, savedConsumer);
  }

  /**
   * Reinitialises all form state, then for each setting, handler, event and component either
   * applies it at once when the runtime's REPL flag is not FALSE, or queues it for $define.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // The runtime module runs before the environments are built, and runs again before its REPL
    // flag is read.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSymbolConstant));
    // Worked: with the form name PunjabLicense this gives the environment name
    // PunjabLicense-global-vars.
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formNameSymbolConstant), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    PunjabLicense = null;
    this.form$Mnname$Mnsymbol = formNameSymbolConstant;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // The REPL branch applies the six form settings at once; otherwise the same six are queued as
    // a Promise of setFormDefaultsThunk and applied by $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formNameSymbolConstant, actionBarSymbol, Boolean.TRUE, booleanTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbolConstant, appNameSymbol, "SimTracker", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbolConstant, primaryColorSymbol, primaryColorValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbolConstant, primaryColorDarkSymbol, primaryColorDarkValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbolConstant, themeSymbol, "AppTheme.Light.DarkActionBar", textTypeSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSymbolConstant, titleSymbol, "Punjab Driving License", textTypeSymbol), $result);
    } else {
      addToFormDoAfterCreation(new Promise(setFormDefaultsThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The Initialize handler is bound under PunjabLicense$Initialize in whichever environment
      // the branch selects.
      runtime.addToCurrentFormEnvironment(initializeHandlerSymbol, this.PunjabLicense$Initialize);
    } else {
      addToFormEnvironment(initializeHandlerSymbol, this.PunjabLicense$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "PunjabLicense", "Initialize");
    } else {
      addToEvents(formNameSymbolConstant, initializeEventSymbol);
    }
    // Component fields start out null; outside the REPL, $define fills them when it creates the
    // components.
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL path hands the WebViewer and configureWebViewerThunk to the runtime; otherwise
      // the entry waits in components-to-create.
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbolConstant, replWebViewerTypeName, webViewer1Symbol, configureWebViewerThunk), $result);
    } else {
      addToComponents(formNameSymbolConstant, webViewerTypeName, webViewer1Symbol, configureWebViewerLaterThunk);
    }
    this.Menu1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbolConstant, replMenuTypeName, menu1Symbol, Boolean.FALSE), $result);
    } else {
      addToComponents(formNameSymbolConstant, menuTypeName, menu1Symbol, Boolean.FALSE);
    }
    // Called last, after every handler and component has been queued or added.
    runtime.initRuntime();
  }

  /**
   * Value thunk for the *the-null-value* global, so that variable holds Java null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * The same six form settings as run()'s REPL branch; the result of the last call is returned.
   */
  static Object setFormDefaults() throws Throwable {
    runtime.setAndCoerceProperty$Ex(formNameSymbolConstant, actionBarSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbolConstant, appNameSymbol, "SimTracker", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbolConstant, primaryColorSymbol, primaryColorValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbolConstant, primaryColorDarkSymbol, primaryColorDarkValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbolConstant, themeSymbol, "AppTheme.Light.DarkActionBar", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(formNameSymbolConstant, titleSymbol, "Punjab Driving License", textTypeSymbol);
  }

  /**
   * Used by the REPL path; sets the home page, leaves SSL errors un-ignored and turns zoom off,
   * exactly as configureWebViewerLater does for the queued path.
   */
  static Object configureWebViewer() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://dlims.punjab.gov.pk/verify/  ", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, ignoreSslErrorsSymbol, Boolean.FALSE, booleanTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  static Object configureWebViewerLater() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://dlims.punjab.gov.pk/verify/  ", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, ignoreSslErrorsSymbol, Boolean.FALSE, booleanTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // This never returns normally; the RuntimeException return type only lets callers write throw
    // rethrow(th) where a statement must end the method.
    throw (T) thrown;
  }
}
