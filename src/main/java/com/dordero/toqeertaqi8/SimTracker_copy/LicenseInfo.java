/*
 * Defines one App Inventor screen as a Form subclass: a column of spacers and image buttons, a
 * horizontal arrangement holding a fifth button, a second arrangement and a menu, with a Click
 * handler on each button that opens another screen by name. Startup has two phases.
 * run(CallContext) records events, components and deferred setup thunks into lists held in
 * instance fields, or applies them at once when the runtime reports a REPL. $define then replays
 * those lists to register events, build and bind the components and run their init thunks. The
 * form environment maps symbols to the form, its components and its handlers, and dispatchEvent
 * reads it at run time; Scheme reaches the methods through ModuleMethods routed by
 * LicenseInfo$frame.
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
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Runnable is met by run(), which executes the screen body with its written output discarded.
 */
public class LicenseInfo extends Form implements Runnable {
 /**
  * Static handle to the live form. run() clears it, and $define sets it to this after run()
  * returns.
  */
 public static LicenseInfo LicenseInfo;
 /**
  * Static thunk ModuleMethods that every constructor call reassigns. Their targets are all static
  * methods, so which instance's frame they hold does not change what they do.
  */
 static ModuleMethod nullValueThunk = null;
 static ModuleMethod button3InitThunk = null;
 static ModuleMethod button4CreateThunk = null;
 static ModuleMethod button4InitThunk = null;
 static ModuleMethod spacer5CreateThunk = null;
 static ModuleMethod spacer5InitThunk = null;
 static ModuleMethod horizontalArrangement1CreateThunk = null;
 static ModuleMethod horizontalArrangement1InitThunk = null;
 static ModuleMethod button5CreateThunk = null;
 static ModuleMethod button5InitThunk = null;
 static ModuleMethod spacer6CreateThunk = null;
 static ModuleMethod formSetupThunk = null;
 static ModuleMethod spacer6InitThunk = null;
 static ModuleMethod horizontalArrangement2CreateThunk = null;
 static ModuleMethod horizontalArrangement2InitThunk = null;
 static ModuleMethod spacer1CreateThunk = null;
 static ModuleMethod spacer1InitThunk = null;
 static ModuleMethod button1CreateThunk = null;
 static ModuleMethod button1InitThunk = null;
 static ModuleMethod button2CreateThunk = null;
 static ModuleMethod button2InitThunk = null;
 static ModuleMethod button3CreateThunk = null;
 /**
  * Interned symbols naming the Scheme procedures this form exposes. Several of them name the
  * ModuleMethods built in the constructor.
  */
 static final SimpleSymbol lookupHandlerName;
 static final SimpleSymbol dispatchGenericEventName;
 static final SimpleSymbol dispatchEventName;
 static final SimpleSymbol sendErrorName;
 static final SimpleSymbol addToFormDoAfterCreationName;
 static final SimpleSymbol addToGlobalVarsName;
 static final SimpleSymbol addToComponentsName;
 static final SimpleSymbol addToEventsName;
 static final SimpleSymbol addToGlobalVarEnvironmentName;
 static final SimpleSymbol isBoundInFormEnvironmentName;
 static final SimpleSymbol lookupInFormEnvironmentName;
 static final SimpleSymbol addToFormEnvironmentName;
 static final SimpleSymbol androidLogFormName;
 static final SimpleSymbol getSimpleNameName;
 /**
  * Per-component constants. Each ComponentType string is the class that $define passes to
  * Invoke.make, and each ClassName string is what addComponentWithinRepl receives. Each Name
  * symbol is both the component's key in the form environment and the name of the field that holds
  * it.
  */
 static final FString menu1ComponentType;
 static final SimpleSymbol menu1Name;
 static final FString menu1ClassName;
 static final FString horizontalArrangement2ComponentType;
 static final SimpleSymbol horizontalArrangement2Name;
 static final FString horizontalArrangement2ClassName;
 static final FString spacer6ComponentType;
 /**
  * Height and Width values go through setAndCoerceProperty$Ex with the number type, so any
  * coercion happens there and not here.
  */
 static final IntNum spacer6Height;
 static final SimpleSymbol spacer6Name;
 static final FString spacer6ClassName;
 static final SimpleSymbol button5ClickName;
 static final SimpleSymbol textType;
 /**
  * A one-element list holding the text type symbol, tagged with a source position. Each Click
  * handler passes its own list as the type list for the single screen-name argument of
  * callYailPrimitive.
  */
 static final PairWithPosition button5ClickSite;
 static final FString button5ComponentType;
 static final IntNum button5Width;
 static final IntNum button5Height;
 static final SimpleSymbol button5Name;
 static final FString button5ClassName;
 static final FString horizontalArrangement1ComponentType;
 static final IntNum horizontalArrangement1Width;
 static final SimpleSymbol horizontalArrangement1Name;
 static final FString horizontalArrangement1ClassName;
 static final FString spacer5ComponentType;
 static final IntNum spacer5Height;
 static final SimpleSymbol spacer5Name;
 static final FString spacer5ClassName;
 static final SimpleSymbol button4ClickName;
 static final PairWithPosition button4ClickSite;
 static final FString button4ComponentType;
 static final IntNum button4Width;
 static final IntNum button4Height;
 static final SimpleSymbol button4Name;
 static final FString button4ClassName;
 static final FString spacer4ComponentType;
 static final SimpleSymbol spacer4Name;
 static final FString spacer4ClassName;
 static final SimpleSymbol button3ClickName;
 static final PairWithPosition button3ClickSite;
 static final FString button3ComponentType;
 static final IntNum button3Width;
 static final IntNum button3Height;
 static final SimpleSymbol button3Name;
 static final FString button3ClassName;
 static final FString spacer3ComponentType;
 static final SimpleSymbol spacer3Name;
 static final FString spacer3ClassName;
 static final SimpleSymbol button2ClickName;
 static final PairWithPosition button2ClickSite;
 static final FString button2ComponentType;
 static final IntNum button2Width;
 static final IntNum button2Height;
 static final SimpleSymbol button2Name;
 static final FString button2ClassName;
 static final FString spacer2ComponentType;
 static final SimpleSymbol spacer2Name;
 static final FString spacer2ClassName;
 static final SimpleSymbol clickName;
 static final SimpleSymbol button1ClickName;
 static final PairWithPosition button1ClickSite;
 static final FString button1ComponentType;
 static final IntNum button1Width;
 static final SimpleSymbol widthProp;
 static final SimpleSymbol imageProp;
 static final IntNum button1Height;
 static final SimpleSymbol button1Name;
 static final FString button1ClassName;
 static final FString spacer1ComponentType;
 static final IntNum spacer1Height;
 static final SimpleSymbol heightProp;
 static final SimpleSymbol spacer1Name;
 static final FString spacer1ClassName;
 static final SimpleSymbol initializeEventName;
 static final SimpleSymbol initializeHandlerName;
 static final SimpleSymbol titleProp;
 static final SimpleSymbol themeProp;
 static final SimpleSymbol scrollableProp;
 static final IntNum primaryColorDarkValue;
 static final SimpleSymbol primaryColorDarkProp;
 static final SimpleSymbol numberType;
 static final IntNum primaryColorValue;
 static final SimpleSymbol primaryColorProp;
 static final SimpleSymbol appNameProp;
 static final SimpleSymbol booleanType;
 static final SimpleSymbol actionBarProp;
 static final SimpleSymbol nullValueName;
 static final SimpleSymbol getMessageName;
 static final SimpleSymbol formName;
 public Boolean $Stdebug$Mnform$St;
 /**
  * Component fields start out null. $define fills each one by name through SlotSet after
  * constructing the component, so every field name must equal its component's Name symbol.
  */
 public Button Button1;
 public Button Button2;
 public Button Button3;
 public Button Button4;
 public Button Button5;
 public HorizontalArrangement HorizontalArrangement1;
 public HorizontalArrangement HorizontalArrangement2;
 public Menu Menu1;
 public Spacer Spacer1;
 public Spacer Spacer2;
 public Spacer Spacer3;
 public Spacer Spacer4;
 public Spacer Spacer5;
 public Spacer Spacer6;
 /**
  * Pending work lists filled by run(). Each addTo method prepends with cons, so a list holds its
  * newest entry first until $define reverses it; the events list is never reversed.
  */
 public LList components$Mnto$Mncreate;
 public LList events$Mnto$Mnregister;
 public LList form$Mndo$Mnafter$Mncreation;
 /**
  * Maps symbols to the form itself, its components and its event handlers. run() creates it under
  * the form's name.
  */
 public Environment form$Mnenvironment;
 public Symbol form$Mnname$Mnsymbol;
 /**
  * Holds the global variables; run() creates it under the form's name with -global-vars appended.
  */
 public Environment global$Mnvar$Mnenvironment;
 public LList global$Mnvars$Mnto$Mncreate;
 /**
  * Callable wrappers for this instance's methods. The constructor builds each one with a selector
  * that LicenseInfo$frame maps back to the method.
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
 public final ModuleMethod LicenseInfo$Initialize;
 public final ModuleMethod Button1$Click;
 public final ModuleMethod Button2$Click;
 public final ModuleMethod Button3$Click;
 public final ModuleMethod Button4$Click;
 public final ModuleMethod Button5$Click;

 /**
  * readResolve swaps each new SimpleSymbol for the interned symbol of the same name. Any failure
  * in this block escapes unchecked through rethrow.
  */
 static
 {
  try
  {
   lookupHandlerName = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
   dispatchGenericEventName = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
   dispatchEventName = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
   sendErrorName = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
   addToFormDoAfterCreationName = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
   addToGlobalVarsName = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
   addToComponentsName = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
   addToEventsName = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
   addToGlobalVarEnvironmentName = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
   isBoundInFormEnvironmentName = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
   lookupInFormEnvironmentName = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
   addToFormEnvironmentName = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
   androidLogFormName = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
   getSimpleNameName = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
   menu1ComponentType = new FString("com.google.appinventor.components.runtime.Menu");
   menu1Name = (SimpleSymbol)new SimpleSymbol("Menu1").readResolve();
   menu1ClassName = new FString("com.google.appinventor.components.runtime.Menu");
   horizontalArrangement2ComponentType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
   horizontalArrangement2Name = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement2").readResolve();
   horizontalArrangement2ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
   spacer6ComponentType = new FString("com.google.appinventor.components.runtime.Spacer");
   spacer6Height = IntNum.make(-1016);
   spacer6Name = (SimpleSymbol)new SimpleSymbol("Spacer6").readResolve();
   spacer6ClassName = new FString("com.google.appinventor.components.runtime.Spacer");
   button5ClickName = (SimpleSymbol)new SimpleSymbol("Button5$Click").readResolve();
   textType = (SimpleSymbol)new SimpleSymbol("text").readResolve();
   button5ClickSite = PairWithPosition.make(textType, LList.Empty, "/tmp/1580371096401_0.8916553725673646-0/youngandroidproject/../src/com/dordero/toqeertaqi8/SimTracker_copy/LicenseInfo.yail", 495694);
   button5ComponentType = new FString("com.google.appinventor.components.runtime.Button");
   button5Width = IntNum.make(-1030);
   button5Height = IntNum.make(-1004);
   button5Name = (SimpleSymbol)new SimpleSymbol("Button5").readResolve();
   button5ClassName = new FString("com.google.appinventor.components.runtime.Button");
   horizontalArrangement1ComponentType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
   horizontalArrangement1Width = IntNum.make(-2);
   horizontalArrangement1Name = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement1").readResolve();
   horizontalArrangement1ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
   spacer5ComponentType = new FString("com.google.appinventor.components.runtime.Spacer");
   spacer5Height = IntNum.make(-1007);
   spacer5Name = (SimpleSymbol)new SimpleSymbol("Spacer5").readResolve();
   spacer5ClassName = new FString("com.google.appinventor.components.runtime.Spacer");
   button4ClickName = (SimpleSymbol)new SimpleSymbol("Button4$Click").readResolve();
   button4ClickSite = PairWithPosition.make(textType, LList.Empty, "/tmp/1580371096401_0.8916553725673646-0/youngandroidproject/../src/com/dordero/toqeertaqi8/SimTracker_copy/LicenseInfo.yail", 385105);
   button4ComponentType = new FString("com.google.appinventor.components.runtime.Button");
   button4Width = IntNum.make(-1047);
   button4Height = IntNum.make(-1009);
   button4Name = (SimpleSymbol)new SimpleSymbol("Button4").readResolve();
   button4ClassName = new FString("com.google.appinventor.components.runtime.Button");
   spacer4ComponentType = new FString("com.google.appinventor.components.runtime.Spacer");
   spacer4Name = (SimpleSymbol)new SimpleSymbol("Spacer4").readResolve();
   spacer4ClassName = new FString("com.google.appinventor.components.runtime.Spacer");
   button3ClickName = (SimpleSymbol)new SimpleSymbol("Button3$Click").readResolve();
   button3ClickSite = PairWithPosition.make(textType, LList.Empty, "/tmp/1580371096401_0.8916553725673646-0/youngandroidproject/../src/com/dordero/toqeertaqi8/SimTracker_copy/LicenseInfo.yail", 311379);
   button3ComponentType = new FString("com.google.appinventor.components.runtime.Button");
   button3Width = IntNum.make(-1047);
   button3Height = IntNum.make(-1009);
   button3Name = (SimpleSymbol)new SimpleSymbol("Button3").readResolve();
   button3ClassName = new FString("com.google.appinventor.components.runtime.Button");
   spacer3ComponentType = new FString("com.google.appinventor.components.runtime.Spacer");
   spacer3Name = (SimpleSymbol)new SimpleSymbol("Spacer3").readResolve();
   spacer3ClassName = new FString("com.google.appinventor.components.runtime.Spacer");
   button2ClickName = (SimpleSymbol)new SimpleSymbol("Button2$Click").readResolve();
   button2ClickSite = PairWithPosition.make(textType, LList.Empty, "/tmp/1580371096401_0.8916553725673646-0/youngandroidproject/../src/com/dordero/toqeertaqi8/SimTracker_copy/LicenseInfo.yail", 237655);
   button2ComponentType = new FString("com.google.appinventor.components.runtime.Button");
   button2Width = IntNum.make(-1047);
   button2Height = IntNum.make(-1009);
   button2Name = (SimpleSymbol)new SimpleSymbol("Button2").readResolve();
   button2ClassName = new FString("com.google.appinventor.components.runtime.Button");
   spacer2ComponentType = new FString("com.google.appinventor.components.runtime.Spacer");
   spacer2Name = (SimpleSymbol)new SimpleSymbol("Spacer2").readResolve();
   spacer2ClassName = new FString("com.google.appinventor.components.runtime.Spacer");
   clickName = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
   button1ClickName = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
   button1ClickSite = PairWithPosition.make(textType, LList.Empty, "/tmp/1580371096401_0.8916553725673646-0/youngandroidproject/../src/com/dordero/toqeertaqi8/SimTracker_copy/LicenseInfo.yail", 163924);
   button1ComponentType = new FString("com.google.appinventor.components.runtime.Button");
   button1Width = IntNum.make(-1047);
   widthProp = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
   imageProp = (SimpleSymbol)new SimpleSymbol("Image").readResolve();
   button1Height = IntNum.make(-1009);
   button1Name = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
   button1ClassName = new FString("com.google.appinventor.components.runtime.Button");
   spacer1ComponentType = new FString("com.google.appinventor.components.runtime.Spacer");
   spacer1Height = IntNum.make(-1011);
   heightProp = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
   spacer1Name = (SimpleSymbol)new SimpleSymbol("Spacer1").readResolve();
   spacer1ClassName = new FString("com.google.appinventor.components.runtime.Spacer");
   initializeEventName = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
   initializeHandlerName = (SimpleSymbol)new SimpleSymbol("LicenseInfo$Initialize").readResolve();
   titleProp = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
   themeProp = (SimpleSymbol)new SimpleSymbol("Theme").readResolve();
   scrollableProp = (SimpleSymbol)new SimpleSymbol("Scrollable").readResolve();
   primaryColorDarkValue = IntNum.make(16777215);
   primaryColorDarkProp = (SimpleSymbol)new SimpleSymbol("PrimaryColorDark").readResolve();
   numberType = (SimpleSymbol)new SimpleSymbol("number").readResolve();
   // two words with a zero high word, so the value stays positive
   primaryColorValue = IntNum.make(new int[] {-7662634, 0});
   primaryColorProp = (SimpleSymbol)new SimpleSymbol("PrimaryColor").readResolve();
   appNameProp = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
   booleanType = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
   actionBarProp = (SimpleSymbol)new SimpleSymbol("ActionBar").readResolve();
   nullValueName = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
   getMessageName = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
   formName = (SimpleSymbol)new SimpleSymbol("LicenseInfo").readResolve();
  }
  catch (Throwable thrown) {
   throw rethrow(thrown);
  }
 }

 /**
  * Records the whole screen definition. It first resets every pending list and environment. Then,
  * for each property, handler, event and component, it either acts at once, when
  * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is anything but Boolean.FALSE, or queues the step for
  * $define. The statements follow screen order, and $define depends on that order after it
  * reverses the lists.
  */
 public final void run(CallContext $ctx) throws Throwable
 {
  Consumer $result = $ctx.consumer;
  // Runs the runtime module body first, because everything below reads runtime fields such as the
  // REPL flag.
  runtime.$instance.run();
  $Stdebug$Mnform$St = Boolean.FALSE;
  // For this form the two environments are named LicenseInfo and LicenseInfo-global-vars.
  form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
  FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
  global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
  // Cleared here; only $define sets it to this, after run() returns.
  LicenseInfo = null;
  form$Mnname$Mnsymbol = formName;
  // Fresh empty lists on every run, so a second run does not replay the entries of the first.
  events$Mnto$Mnregister = LList.Empty;
  components$Mnto$Mncreate = LList.Empty;
  global$Mnvars$Mnto$Mncreate = LList.Empty;
  form$Mndo$Mnafter$Mncreation = LList.Empty;
  runtime.$instance.run();
  // In the REPL the form properties apply immediately. Otherwise the same calls, wrapped in
  // formSetup, are queued as a Promise that $define forces before it builds any component. Keep
  // both copies of these property values in step.
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   runtime.setAndCoerceProperty$Ex(formName, actionBarProp, Boolean.TRUE, booleanType);
   runtime.setAndCoerceProperty$Ex(formName, appNameProp, "SimTracker", textType);
   runtime.setAndCoerceProperty$Ex(formName, primaryColorProp, primaryColorValue, numberType);
   runtime.setAndCoerceProperty$Ex(formName, primaryColorDarkProp, primaryColorDarkValue, numberType);
   runtime.setAndCoerceProperty$Ex(formName, scrollableProp, Boolean.TRUE, booleanType);
   runtime.setAndCoerceProperty$Ex(formName, themeProp, "AppTheme.Light.DarkActionBar", textType);
   Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleProp, "Driving License Informations", textType), $result);
  }
  else {
   addToFormDoAfterCreation(new Promise(formSetupThunk));
  }
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   // The Initialize handler is bound under the symbol LicenseInfo$Initialize, and the event is
   // registered for component LicenseInfo. dispatchEvent later finds the handler through
   // lookupHandler, which joins the component and event names with
   // EventDispatcher.makeFullEventName.
   runtime.addToCurrentFormEnvironment(initializeHandlerName, LicenseInfo$Initialize);
  }
  else {
   addToFormEnvironment(initializeHandlerName, LicenseInfo$Initialize);
  }
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "LicenseInfo", "Initialize");
  }
  else {
   addToEvents(formName, initializeEventName);
  }
  // Every component below follows the same pattern. Its field is cleared; then in the REPL it is
  // added with its create thunk, and otherwise container, type, name and init thunk are queued for
  // $define.
  Spacer1 = null;
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   Values.writeValues(runtime.addComponentWithinRepl(formName, spacer1ClassName, spacer1Name, spacer1CreateThunk), $result);
  }
  else {
   addToComponents(formName, spacer1ComponentType, spacer1Name, spacer1InitThunk);
  }
  Button1 = null;
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   Values.writeValues(runtime.addComponentWithinRepl(formName, button1ClassName, button1Name, button1CreateThunk), $result);
  }
  else {
   addToComponents(formName, button1ComponentType, button1Name, button1InitThunk);
  }
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   runtime.addToCurrentFormEnvironment(button1ClickName, Button1$Click);
  }
  else {
   addToFormEnvironment(button1ClickName, Button1$Click);
  }
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
  }
  else {
   addToEvents(button1Name, clickName);
  }
  Spacer2 = null;
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   // Spacer2 has no properties to set, so Boolean.FALSE takes the thunk's place and $define's init
   // loop skips it. Spacer3, Spacer4 and Menu1 are queued the same way.
   Values.writeValues(runtime.addComponentWithinRepl(formName, spacer2ClassName, spacer2Name, Boolean.FALSE), $result);
  }
  else {
   addToComponents(formName, spacer2ComponentType, spacer2Name, Boolean.FALSE);
  }
  Button2 = null;
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   Values.writeValues(runtime.addComponentWithinRepl(formName, button2ClassName, button2Name, button2CreateThunk), $result);
  }
  else {
   addToComponents(formName, button2ComponentType, button2Name, button2InitThunk);
  }
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   runtime.addToCurrentFormEnvironment(button2ClickName, Button2$Click);
  }
  else {
   addToFormEnvironment(button2ClickName, Button2$Click);
  }
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
  }
  else {
   addToEvents(button2Name, clickName);
  }
  Spacer3 = null;
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   Values.writeValues(runtime.addComponentWithinRepl(formName, spacer3ClassName, spacer3Name, Boolean.FALSE), $result);
  }
  else {
   addToComponents(formName, spacer3ComponentType, spacer3Name, Boolean.FALSE);
  }
  Button3 = null;
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   Values.writeValues(runtime.addComponentWithinRepl(formName, button3ClassName, button3Name, button3CreateThunk), $result);
  }
  else {
   addToComponents(formName, button3ComponentType, button3Name, button3InitThunk);
  }
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   runtime.addToCurrentFormEnvironment(button3ClickName, Button3$Click);
  }
  else {
   addToFormEnvironment(button3ClickName, Button3$Click);
  }
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button3", "Click");
  }
  else {
   addToEvents(button3Name, clickName);
  }
  Spacer4 = null;
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   Values.writeValues(runtime.addComponentWithinRepl(formName, spacer4ClassName, spacer4Name, Boolean.FALSE), $result);
  }
  else {
   addToComponents(formName, spacer4ComponentType, spacer4Name, Boolean.FALSE);
  }
  Button4 = null;
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   Values.writeValues(runtime.addComponentWithinRepl(formName, button4ClassName, button4Name, button4CreateThunk), $result);
  }
  else {
   addToComponents(formName, button4ComponentType, button4Name, button4InitThunk);
  }
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   runtime.addToCurrentFormEnvironment(button4ClickName, Button4$Click);
  }
  else {
   addToFormEnvironment(button4ClickName, Button4$Click);
  }
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button4", "Click");
  }
  else {
   addToEvents(button4Name, clickName);
  }
  Spacer5 = null;
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   Values.writeValues(runtime.addComponentWithinRepl(formName, spacer5ClassName, spacer5Name, spacer5CreateThunk), $result);
  }
  else {
   addToComponents(formName, spacer5ComponentType, spacer5Name, spacer5InitThunk);
  }
  HorizontalArrangement1 = null;
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalArrangement1ClassName, horizontalArrangement1Name, horizontalArrangement1CreateThunk), $result);
  }
  else {
   addToComponents(formName, horizontalArrangement1ComponentType, horizontalArrangement1Name, horizontalArrangement1InitThunk);
  }
  Button5 = null;
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   // Button5's container is HorizontalArrangement1 rather than the form. HorizontalArrangement1
   // must therefore be queued, and so created in $define, before Button5.
   Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, button5ClassName, button5Name, button5CreateThunk), $result);
  }
  else {
   addToComponents(horizontalArrangement1Name, button5ComponentType, button5Name, button5InitThunk);
  }
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   runtime.addToCurrentFormEnvironment(button5ClickName, Button5$Click);
  }
  else {
   addToFormEnvironment(button5ClickName, Button5$Click);
  }
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button5", "Click");
  }
  else {
   addToEvents(button5Name, clickName);
  }
  Spacer6 = null;
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   Values.writeValues(runtime.addComponentWithinRepl(formName, spacer6ClassName, spacer6Name, spacer6CreateThunk), $result);
  }
  else {
   addToComponents(formName, spacer6ComponentType, spacer6Name, spacer6InitThunk);
  }
  HorizontalArrangement2 = null;
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalArrangement2ClassName, horizontalArrangement2Name, horizontalArrangement2CreateThunk), $result);
  }
  else {
   addToComponents(formName, horizontalArrangement2ComponentType, horizontalArrangement2Name, horizontalArrangement2InitThunk);
  }
  Menu1 = null;
  if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
   Values.writeValues(runtime.addComponentWithinRepl(formName, menu1ClassName, menu1Name, Boolean.FALSE), $result);
  }
  else {
   addToComponents(formName, menu1ComponentType, menu1Name, Boolean.FALSE);
  }
  runtime.initRuntime();
 }

 /**
  * Form-level properties, each set through setAndCoerceProperty$Ex with a type symbol that says
  * how the runtime coerces the value. It returns the Title call's result, so forcing the Promise
  * yields a value. The REPL branch of run() repeats these exact calls.
  */
 static Object formSetup() throws Throwable
 {
  runtime.setAndCoerceProperty$Ex(formName, actionBarProp, Boolean.TRUE, booleanType);
  runtime.setAndCoerceProperty$Ex(formName, appNameProp, "SimTracker", textType);
  runtime.setAndCoerceProperty$Ex(formName, primaryColorProp, primaryColorValue, numberType);
  runtime.setAndCoerceProperty$Ex(formName, primaryColorDarkProp, primaryColorDarkValue, numberType);
  runtime.setAndCoerceProperty$Ex(formName, scrollableProp, Boolean.TRUE, booleanType);
  runtime.setAndCoerceProperty$Ex(formName, themeProp, "AppTheme.Light.DarkActionBar", textType);
  return runtime.setAndCoerceProperty$Ex(formName, titleProp, "Driving License Informations", textType);
 }

 /**
  * Makes this the current form, then returns the global *the-null-value*, or
  * runtime.$Stthe$Mnnull$Mnvalue$St when that global is not bound. $define binds the global to
  * nullValue's result before any component initialises.
  */
 public Object LicenseInfo$Initialize() throws Throwable
 {
  runtime.setThisForm();
  return runtime.lookupGlobalVarInCurrentFormEnvironment(nullValueName, runtime.$Stthe$Mnnull$Mnvalue$St);
 }

 /**
  * The Create thunk serves the REPL path and the Init thunk the queued path. Both set the same
  * Height, so a change to one belongs in the other; the same holds for every Create and Init pair
  * below.
  */
 static Object spacer1Create() throws Throwable
 {
  return runtime.setAndCoerceProperty$Ex(spacer1Name, heightProp, spacer1Height, numberType);
 }

 static Object spacer1Init() throws Throwable
 {
  return runtime.setAndCoerceProperty$Ex(spacer1Name, heightProp, spacer1Height, numberType);
 }

 /**
  * Sets Height, Image and Width in that order and returns the result of the last call. The image
  * is an asset file name passed as text.
  */
 static Object button1Create() throws Throwable
 {
  runtime.setAndCoerceProperty$Ex(button1Name, heightProp, button1Height, numberType);
  runtime.setAndCoerceProperty$Ex(button1Name, imageProp, "WhatsAppImage2019-12-19at7.31.40PM(6).jpeg", textType);
  return runtime.setAndCoerceProperty$Ex(button1Name, widthProp, button1Width, numberType);
 }

 static Object button1Init() throws Throwable
 {
  runtime.setAndCoerceProperty$Ex(button1Name, heightProp, button1Height, numberType);
  runtime.setAndCoerceProperty$Ex(button1Name, imageProp, "WhatsAppImage2019-12-19at7.31.40PM(6).jpeg", textType);
  return runtime.setAndCoerceProperty$Ex(button1Name, widthProp, button1Width, numberType);
 }

 /**
  * Makes this the current form, then asks the runtime to open the screen named PunjabLicense.
  * button1ClickSite supplies the text type for that one argument.
  */
 public Object Button1$Click() throws Throwable
 {
  runtime.setThisForm();
  return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("PunjabLicense"), button1ClickSite, "open another screen");
 }

 static Object button2Create() throws Throwable
 {
  runtime.setAndCoerceProperty$Ex(button2Name, heightProp, button2Height, numberType);
  runtime.setAndCoerceProperty$Ex(button2Name, imageProp, "WhatsAppImage2019-12-19at7.31.40PM(3).jpeg", textType);
  return runtime.setAndCoerceProperty$Ex(button2Name, widthProp, button2Width, numberType);
 }

 static Object button2Init() throws Throwable
 {
  runtime.setAndCoerceProperty$Ex(button2Name, heightProp, button2Height, numberType);
  runtime.setAndCoerceProperty$Ex(button2Name, imageProp, "WhatsAppImage2019-12-19at7.31.40PM(3).jpeg", textType);
  return runtime.setAndCoerceProperty$Ex(button2Name, widthProp, button2Width, numberType);
 }

 /**
  * Works as Button1$Click does but opens IslamabadLicense.
  */
 public Object Button2$Click() throws Throwable
 {
  runtime.setThisForm();
  return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("IslamabadLicense"), button2ClickSite, "open another screen");
 }

 static Object button3Create() throws Throwable
 {
  runtime.setAndCoerceProperty$Ex(button3Name, heightProp, button3Height, numberType);
  runtime.setAndCoerceProperty$Ex(button3Name, imageProp, "WhatsAppImage2019-12-19at7.31.40PM(7).jpeg", textType);
  return runtime.setAndCoerceProperty$Ex(button3Name, widthProp, button3Width, numberType);
 }

 static Object button3Init() throws Throwable
 {
  runtime.setAndCoerceProperty$Ex(button3Name, heightProp, button3Height, numberType);
  runtime.setAndCoerceProperty$Ex(button3Name, imageProp, "WhatsAppImage2019-12-19at7.31.40PM(7).jpeg", textType);
  return runtime.setAndCoerceProperty$Ex(button3Name, widthProp, button3Width, numberType);
 }

 /**
  * Opens SindhLicense.
  */
 public Object Button3$Click() throws Throwable
 {
  runtime.setThisForm();
  return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("SindhLicense"), button3ClickSite, "open another screen");
 }

 static Object button4Create() throws Throwable
 {
  runtime.setAndCoerceProperty$Ex(button4Name, heightProp, button4Height, numberType);
  runtime.setAndCoerceProperty$Ex(button4Name, imageProp, "WhatsAppImage2019-12-19at7.31.40PM(5).jpeg", textType);
  return runtime.setAndCoerceProperty$Ex(button4Name, widthProp, button4Width, numberType);
 }

 static Object button4Init() throws Throwable
 {
  runtime.setAndCoerceProperty$Ex(button4Name, heightProp, button4Height, numberType);
  runtime.setAndCoerceProperty$Ex(button4Name, imageProp, "WhatsAppImage2019-12-19at7.31.40PM(5).jpeg", textType);
  return runtime.setAndCoerceProperty$Ex(button4Name, widthProp, button4Width, numberType);
 }

 /**
  * Opens KPKLicense.
  */
 public Object Button4$Click() throws Throwable
 {
  runtime.setThisForm();
  return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("KPKLicense"), button4ClickSite, "open another screen");
 }

 static Object spacer5Create() throws Throwable
 {
  return runtime.setAndCoerceProperty$Ex(spacer5Name, heightProp, spacer5Height, numberType);
 }

 static Object spacer5Init() throws Throwable
 {
  return runtime.setAndCoerceProperty$Ex(spacer5Name, heightProp, spacer5Height, numberType);
 }

 /**
  * HorizontalArrangement2's thunks also use horizontalArrangement1Width.
  */
 static Object horizontalArrangement1Create() throws Throwable
 {
  return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, widthProp, horizontalArrangement1Width, numberType);
 }

 static Object horizontalArrangement1Init() throws Throwable
 {
  return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, widthProp, horizontalArrangement1Width, numberType);
 }

 static Object button5Create() throws Throwable
 {
  runtime.setAndCoerceProperty$Ex(button5Name, heightProp, button5Height, numberType);
  runtime.setAndCoerceProperty$Ex(button5Name, imageProp, "WhatsAppImage2019-12-19at5.11.52PM(1).jpeg", textType);
  return runtime.setAndCoerceProperty$Ex(button5Name, widthProp, button5Width, numberType);
 }

 static Object button5Init() throws Throwable
 {
  runtime.setAndCoerceProperty$Ex(button5Name, heightProp, button5Height, numberType);
  runtime.setAndCoerceProperty$Ex(button5Name, imageProp, "WhatsAppImage2019-12-19at5.11.52PM(1).jpeg", textType);
  return runtime.setAndCoerceProperty$Ex(button5Name, widthProp, button5Width, numberType);
 }

 /**
  * Opens the Options screen.
  */
 public Object Button5$Click() throws Throwable
 {
  runtime.setThisForm();
  return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Options"), button5ClickSite, "open another screen");
 }

 static Object spacer6Create() throws Throwable
 {
  return runtime.setAndCoerceProperty$Ex(spacer6Name, heightProp, spacer6Height, numberType);
 }

 static Object spacer6Init() throws Throwable
 {
  return runtime.setAndCoerceProperty$Ex(spacer6Name, heightProp, spacer6Height, numberType);
 }

 /**
  * Uses horizontalArrangement1Width, so both arrangements always get the same width.
  */
 static Object horizontalArrangement2Create() throws Throwable
 {
  return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, widthProp, horizontalArrangement1Width, numberType);
 }

 static Object horizontalArrangement2Init() throws Throwable
 {
  return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, widthProp, horizontalArrangement1Width, numberType);
 }

 /**
  * Returns the runtime class's simple name, which dispatchGenericEvent uses to pick a handler; a
  * Button instance gives Button. A null argument throws NullPointerException from getClass.
  */
 public String getSimpleName(Object object) { return object.getClass().getSimpleName(); }

 /**
  * Classic mode is switched off before the base class's onCreate runs, so anything that code reads
  * of the mode already sees false.
  */
 @Override
 public void onCreate(Bundle savedInstanceState)
 {
  AppInventorCompatActivity.setClassicModeFromYail(false);
  super.onCreate(savedInstanceState);
 }

 /**
  * Does nothing, so every message passed here is dropped. Callers still build their messages with
  * Format before calling.
  */
 public void androidLogForm(Object formMessage) {}

 /**
  * Binds symbol in the form environment, and a second put of the same symbol replaces the earlier
  * value. It requires run() to have created the environment first.
  */
 public void addToFormEnvironment(Symbol symbol, Object value)
 {
  androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
  this.form$Mnenvironment.put(symbol, value);
 }

 public Object lookupInFormEnvironment(Symbol symbol, Object valueIfAbsent)
 {
  // the environment is only consulted when it exists
  int missing = this.form$Mnenvironment == null ? 1 : 0;
  // Traced: with an environment, missing goes from 0 to 1 and the low bit is set, so the binding
  // is checked. With no environment it goes from 1 to 2, the low bit is clear, and valueIfAbsent
  // is returned without reading the null field.
  missing++;
  boolean hasEnvironment = (missing & 1) != 0;
  // A bound symbol returns its value even when that value is Boolean.FALSE. Callers of the
  // one-argument overload therefore cannot tell a FALSE binding from an absent one.
  return (hasEnvironment ? this.form$Mnenvironment.isBound(symbol) : hasEnvironment) ? this.form$Mnenvironment.get(symbol) : valueIfAbsent;
 }

 /**
  * Requires run() to have created the form environment; there is no null check here.
  */
 public boolean isBoundInFormEnvironment(Symbol symbol)
 {
  return this.form$Mnenvironment.isBound(symbol);
 }

 public void addToGlobalVarEnvironment(Symbol symbol, Object value)
 {
  androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
  this.global$Mnvar$Mnenvironment.put(symbol, value);
 }

 /**
  * Prepends a (component . event) pair. $define walks this list without reversing it, so the
  * newest event is registered first.
  */
 public void addToEvents(Object componentName, Object eventName)
 {
  this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
 }

 /**
  * Each entry is the four-element list (container type name thunk), which $define reads back with
  * car, cadr, caddr and cadddr.
  */
 public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
 {
  this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
 }

 /**
  * Each entry is (name thunk). $define calls the thunk and binds its result in the global variable
  * environment.
  */
 public void addToGlobalVars(Object name, Object thunk)
 {
  this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), this.global$Mnvars$Mnto$Mncreate);
 }

 /**
  * $define passes each entry to misc.force in queued order. A Promise is run then, and any other
  * value is used as it is.
  */
 public void addToFormDoAfterCreation(Object thunk)
 {
  this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
 }

 /**
  * Forwards the error's text. A null error passes null on.
  */
 public void sendError(Object error)
 {
  RetValManager.sendError(error == null ? null : error.toString());
 }

 /**
  * Shows a runtime error alert on this form. The message comes from calling the exception's
  * getMessage through Kawa's named-part lookup. The alert title is the YailRuntimeError error
  * type, or Runtime Error for any other throwable, and the button reads End Application. Anything
  * thrown while doing this is rethrown unchecked.
  */
 public void processException(Object ex)
 {
  try
  {
   Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
   RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
     ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error",
     "End Application");
  }
  catch (Throwable thrown) {
   throw rethrow(thrown);
  }
 }

 /**
  * Runs the handler for one component event and returns whether it ran cleanly. The component name
  * must be bound in the form environment to this very object. If the name is bound to something
  * else the method returns false. If it is not bound at all, the event is also unregistered from
  * delegation to this form. Handler failures are caught and reported, and the result is then
  * false.
  */
 @Override
 public boolean dispatchEvent(Component componentObject, String componentName, String eventName, Object[] args)
 {
  boolean result = true;
  // Turns the name into the same kind of symbol key that $define bound the component under, such
  // as Button1.
  SimpleSymbol symbol = misc.string$To$Symbol(componentName);
  if (isBoundInFormEnvironment(symbol)) {
   // Identity comparison: a different object bound under the same name is not dispatched to.
   if (lookupInFormEnvironment(symbol) == componentObject)
   {
    Object handler = lookupHandler(componentName, eventName);
    try {
     // The handler receives the event arguments as a Scheme list, in array order.
     Scheme.apply.apply2(handler, LList.makeList(args, 0));
    }
    catch (PermissionException e)
    {
     e.printStackTrace();
     boolean isThisForm;
     if (this == componentObject) {
      isThisForm = true;
     } else {
      isThisForm = false;
     }
     // Three cases. If the component is not this form, PermissionDenied is called. If it is this
     // form and the event is anything but PermissionNeeded, PermissionDenied is called too. Only
     // this form's own PermissionNeeded event goes to processException instead.
     if (isThisForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !isThisForm) {
      PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
     }
     else {
      processException(e);
     }
     result = false;
    }
    catch (Throwable e) {
     // Any other failure is logged (a no-op here), printed and shown as an alert.
     androidLogForm(e.getMessage());
     e.printStackTrace();
     processException(e);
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

 /**
  * Runs a handler for an event on any component of a class. The handler symbol is any$, then the
  * class's simple name, then $, then the event name; a Button's Click looks up any$Button$Click.
  * When nothing is bound, the lookup gives Boolean.FALSE and the method does nothing.
  */
 @Override
 public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args)
 {
  boolean isThisForm = true;
  SimpleSymbol symbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
  Object candidateHandler = lookupInFormEnvironment(symbol);
  if (candidateHandler != Boolean.FALSE) {
   try {
    // The handler's arguments are the component, then the notAlreadyHandled flag as a Boolean,
    // then the event arguments.
    Scheme.apply.apply2(candidateHandler,
      lists.cons(componentObject,
      lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
   }
   catch (PermissionException e)
   {
    e.printStackTrace();
    if (this != componentObject) {
     isThisForm = false;
    }
    // Uses the same three permission cases as dispatchEvent. Unlike dispatchEvent, no success flag
    // is returned, so a caught failure shows only as the alert.
    if (isThisForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !isThisForm) {
     PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
    }
    else {
     processException(e);
    }
   }
   catch (Throwable e)
   {
    androidLogForm(e.getMessage());
    e.printStackTrace();
    processException(e);
   }
  }
 }

 /**
  * A null component or event name is passed on as null rather than turned into a string.
  */
 public Object lookupHandler(Object componentName, Object eventName)
 {
  return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
 }

 /**
  * Builds the screen from what run() recorded, in this order. It runs run() itself, then publishes
  * this and binds it under the form name, then registers events. Next it forces the deferred setup
  * and constructs the components in screen order. Then it creates the global variables, runs the
  * init thunks and calls Initialize on each component. A YailRuntimeError after event registration
  * is reported through processException and skips the remaining steps; any other throwable is
  * rethrown unchecked.
  */
 @Override
 public void $define()
 {
  try {
   Language.setDefaults(Scheme.getInstance());
   try {
    // Only Exceptions are caught here; an Error thrown from run() reaches the outer rethrow.
    run();
   }
   catch (Exception e) {
    androidLogForm(e.getMessage());
    processException(e);
   }
   LicenseInfo = this;
   // The form must be bound under its own name before any component is built. Every top-level
   // component names LicenseInfo as its container and is constructed with whatever that lookup
   // returns.
   addToFormEnvironment(formName, this);
   Pair eventPair;
   // Walks the raw list, so events are registered in the reverse of the order run() added them. A
   // tail that is not a pair raises WrongType.
   for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
    try {
     eventPair = (Pair)rest;
    }
    catch (ClassCastException e) {
     throw new WrongType(e, "arg0", -2, rest);
    }
    Object eventInfo = eventPair.getCar();
    Object eventComponent = lists.car.apply1(eventInfo);
    String eventComponentName = eventComponent == null ? null : eventComponent.toString();
    Object eventName = lists.cdr.apply1(eventInfo);
    EventDispatcher.registerEventForDelegation(this, eventComponentName, eventName == null ? null : eventName.toString());
   }
   try {
    // Reversed once and reused by the three component loops below, so construction, init and
    // Initialize all run in screen order; Spacer1 comes before Button1.
    LList components = lists.reverse(components$Mnto$Mncreate);
    // run() queues no global variables in this form, so this null-value global is the only one
    // created.
    addToGlobalVars(nullValueName, nullValueThunk);
    Pair thunkPair;
    for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
     try {
      thunkPair = (Pair)rest;
     }
     catch (ClassCastException e) {
      throw new WrongType(e, "arg0", -2, rest);
     }
     // Forces the formSetup Promise queued by run(), which sets the form's properties before any
     // component exists.
     misc.force(thunkPair.getCar());
    }
    Pair createPair;
    for (Object rest = components; rest != LList.Empty; rest = createPair.getCdr()) {
     try {
      createPair = (Pair)rest;
     }
     catch (ClassCastException e) {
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
     }
     catch (ClassCastException e) {
      throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
     }
     Object componentContainer = lookupInFormEnvironment(containerSymbol);
     // Invoke.make constructs the class named by componentType with the container as its one
     // argument. A container that is not bound yet makes the lookup give Boolean.FALSE, and that
     // is what gets passed, which is why every container must precede its children.
     Object componentObject = Invoke.make.apply2(componentType, componentContainer);
     // Stores the new component in the field named by its symbol, for example Button1.
     SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
     Symbol componentSymbol;
     try {
      componentSymbol = (Symbol)componentName;
     }
     catch (ClassCastException e) {
      throw new WrongType(e, "add-to-form-environment", 0, componentName);
     }
     addToFormEnvironment(componentSymbol, componentObject);
    }
    // Reversed so the variables are created in the order they were queued.
    LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
    Pair varPair;
    for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr()) {
     try {
      varPair = (Pair)rest;
     }
     catch (ClassCastException e) {
      throw new WrongType(e, "arg0", -2, rest);
     }
     Object varVal = varPair.getCar();
     Object var = lists.car.apply1(varVal);
     Object valThunk = lists.cadr.apply1(varVal);
     Symbol varSymbol;
     try {
      varSymbol = (Symbol)var;
     }
     catch (ClassCastException e) {
      throw new WrongType(e, "add-to-global-var-environment", 0, var);
     }
     // The thunk is called now, and its result, not the thunk itself, is bound.
     addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
    }
    Pair initPair;
    // Init thunks run only after every component has been constructed and bound, so a thunk can
    // refer to any component by name.
    for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
     try {
      initPair = (Pair)rest;
     }
     catch (ClassCastException e) {
      throw new WrongType(e, "arg0", -2, rest);
     }
     Object componentInfo = initPair.getCar();
     lists.caddr.apply1(componentInfo);
     Object initThunk = lists.cadddr.apply1(componentInfo);
     // Boolean.FALSE marks a component with no init thunk, such as Spacer2 or Menu1.
     if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
     }
    }
    Pair callPair;
    for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
     try {
      callPair = (Pair)rest;
     }
     catch (ClassCastException e) {
      throw new WrongType(e, "arg0", -2, rest);
     }
     Object componentInfo = callPair.getCar();
     Object componentName = lists.caddr.apply1(componentInfo);
     lists.cadddr.apply1(componentInfo);
     // Reads each component back from its field and runs the form's Initialize step on it, after
     // every component's properties have been set.
     callInitialize(SlotGet.field.apply2(this, componentName));
    }
    return;
   }
   catch (YailRuntimeError e) {
    processException(e);
   }
  }
  catch (Throwable thrown) {
   throw rethrow(thrown);
  }
 }

 /**
  * Joins the names of the given symbols into one interned symbol; symbols a and bc give abc. Names
  * are collected by prepending and then reversed in place, which restores argument order before
  * string-append. An element that is not a Symbol raises WrongType.
  */
 public static SimpleSymbol appendSymbols(Object[] argsArray)
  throws Throwable
 {
  LList symbols = LList.makeList(argsArray, 0);
  LList list = LList.Empty;
  Object rest = symbols;
  while (rest != LList.Empty) {
   Pair pair;
   try {
    pair = (Pair)rest;
   }
   catch (ClassCastException e) {
    throw new WrongType(e, "arg0", -2, rest);
   }
   rest = pair.getCdr();
   Object element = pair.getCar();
   Symbol symbol;
   try
   {
    symbol = (Symbol)element;
   }
   catch (ClassCastException e) {
    throw new WrongType(e, "symbol->string", 1, element);
   }
   list = Pair.make(misc.symbol$To$String(symbol), list);
  }
  Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
  CharSequence sequence;
  try
  {
   sequence = (CharSequence)appended;
  }
  catch (ClassCastException e) {
   throw new WrongType(e, "string->symbol", 1, appended);
  }
  return misc.string$To$Symbol(sequence);
 }

 /**
  * Target of nullValueThunk; $define binds its null result to *the-null-value*.
  */
 static Object nullValue()
 {
  return null;
 }

 /**
  * Wires every callable to a fresh frame. The selector numbers here must equal the case labels in
  * LicenseInfo$frame. frame.main is set before any ModuleMethod exists, so no call can reach a
  * frame that has no form.
  */
 public LicenseInfo() {
  ModuleInfo.register(this);
  LicenseInfo$frame frame = new LicenseInfo$frame();
  frame.main = this;
  this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameName, 4097);
  this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
  this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormName, 4097);
  this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentName, 8194);
  this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentName, 8193);
  this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentName, 4097);
  this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentName, 8194);
  this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsName, 8194);
  this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsName, 16388);
  this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsName, 8194);
  this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationName, 4097);
  this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorName, 4097);
  this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
  this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventName, 16388);
  this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventName, 16388);
  this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerName, 8194);
  nullValueThunk = new ModuleMethod(frame, 18, null, 0);
  nullValueThunk.setProperty("source-location", "/tmp/runtime642602539114346079.scm:622");
  this.$define = new ModuleMethod(frame, 19, "$define", 0);
  formSetupThunk = new ModuleMethod(frame, 20, null, 0);
  this.LicenseInfo$Initialize = new ModuleMethod(frame, 21, initializeHandlerName, 0);
  spacer1CreateThunk = new ModuleMethod(frame, 22, null, 0);
  spacer1InitThunk = new ModuleMethod(frame, 23, null, 0);
  button1CreateThunk = new ModuleMethod(frame, 24, null, 0);
  button1InitThunk = new ModuleMethod(frame, 25, null, 0);
  this.Button1$Click = new ModuleMethod(frame, 26, button1ClickName, 0);
  button2CreateThunk = new ModuleMethod(frame, 27, null, 0);
  button2InitThunk = new ModuleMethod(frame, 28, null, 0);
  this.Button2$Click = new ModuleMethod(frame, 29, button2ClickName, 0);
  button3CreateThunk = new ModuleMethod(frame, 30, null, 0);
  button3InitThunk = new ModuleMethod(frame, 31, null, 0);
  this.Button3$Click = new ModuleMethod(frame, 32, button3ClickName, 0);
  button4CreateThunk = new ModuleMethod(frame, 33, null, 0);
  button4InitThunk = new ModuleMethod(frame, 34, null, 0);
  this.Button4$Click = new ModuleMethod(frame, 35, button4ClickName, 0);
  spacer5CreateThunk = new ModuleMethod(frame, 36, null, 0);
  spacer5InitThunk = new ModuleMethod(frame, 37, null, 0);
  horizontalArrangement1CreateThunk = new ModuleMethod(frame, 38, null, 0);
  horizontalArrangement1InitThunk = new ModuleMethod(frame, 39, null, 0);
  button5CreateThunk = new ModuleMethod(frame, 40, null, 0);
  button5InitThunk = new ModuleMethod(frame, 41, null, 0);
  this.Button5$Click = new ModuleMethod(frame, 42, button5ClickName, 0);
  spacer6CreateThunk = new ModuleMethod(frame, 43, null, 0);
  spacer6InitThunk = new ModuleMethod(frame, 44, null, 0);
  horizontalArrangement2CreateThunk = new ModuleMethod(frame, 45, null, 0);
  horizontalArrangement2InitThunk = new ModuleMethod(frame, 46, null, 0);
 }

 /**
  * Convenience overload in which an absent symbol reads as Boolean.FALSE, the value
  * dispatchGenericEvent tests for.
  */
 public Object lookupInFormEnvironment(Symbol symbol)
 {
  return lookupInFormEnvironment(symbol, Boolean.FALSE);
 }

 /**
  * Runs the body with the thread's CallContext, sending the values it writes to a VoidConsumer so
  * they are discarded. The saved consumer and any caught throwable are then passed to
  * ModuleBody.runCleanup.
  */
 @Override
 public void run()
 {
  CallContext $ctx = CallContext.getInstance();
  Consumer $result = $ctx.consumer;
  $ctx.consumer = VoidConsumer.instance;
  Throwable $ex;
  try
  {
   run($ctx);
   $ex = null;
  }
  catch (Throwable caught) {
   $ex = caught;
  }
  ModuleBody.runCleanup($ctx, $ex, $result);
 }

 /**
  * Throws any Throwable, checked or not, without declaring it, because the cast to the type
  * parameter T is erased. It never returns; the RuntimeException return type only lets callers
  * write throw rethrow(t).
  */
 @SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
 {
  throw (T)thrown;
 }
}
