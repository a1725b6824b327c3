// Stand-in for App Inventor's com.google.youngandroid.runtime (subset): the Scheme runtime that the
// compiled screens call to set properties, look up names and open screens. The REPL members serve
// the companion, which is not part of this app.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.standard.Scheme;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;

  /** (open-another-screen name) */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      if (args.length != 1) {
        throw new IllegalArgumentException("open another screen takes one argument");
      }
      Form.getActiveForm().switchForm(args[0].toString());
      return Values.empty;
    }
  };

  static {
    ModuleInfo.register($instance);
  }

  /** The module body: its definitions are the static members here. */
  @Override
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Calls the current form's public method of that name, as (form:name args ...) does. */
  private static Object callFormMethod(String name, Object... args) throws Throwable {
    return ((Procedure) GetNamedPart.getNamedPart.apply2(Form.getActiveForm(), name)).applyN(args);
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
    return callFormMethod("lookupInFormEnvironment", name, Boolean.FALSE);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    callFormMethod("addToFormEnvironment", name, value);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Form form = Form.getActiveForm();
    Environment globals = (Environment) form.getClass().getField("global$Mnvar$Mnenvironment").get(form);
    return globals != null && globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  /** Makes a component in the REPL at once, as $define does for a built screen. */
  public static Object addComponentWithinRepl(Symbol containerName, Object type, Symbol name, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment(containerName));
    SlotSet.set$Mnfield$Ex.apply3(Form.getActiveForm(), name, component);
    addToCurrentFormEnvironment(name, component);
    return initThunk == Boolean.FALSE ? Values.empty : Scheme.applyToArgs.apply1(initThunk);
  }

  /** Sets a property of the named component, the value coerced to the blocks type given. */
  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) throws Throwable {
    Object component = lookupInCurrentFormEnvironment((Symbol) componentName);
    if (component == Boolean.FALSE) {
      throw new YailRuntimeError("Cannot find the component: " + componentName, "Setting property");
    }
    Object coerced = coerce(value, type.toString());
    for (Method setter : component.getClass().getMethods()) {
      if (setter.getName().equals(propertyName.toString()) && setter.getParameterCount() == 1) {
        Class<?> parameter = setter.getParameterTypes()[0];
        Object argument = parameter == int.class ? ((Number) coerced).intValue()
            : parameter == float.class ? ((Number) coerced).floatValue()
            : parameter == String.class ? coerced.toString() : coerced;
        try {
          Object result = setter.invoke(component, argument);
          return setter.getReturnType() == void.class ? Values.empty : result;
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new YailRuntimeError("No property " + propertyName + " on " + componentName, "Setting property");
  }

  /** text gives a String, number a Number (also from its text), boolean a Boolean. */
  static Object coerce(Object value, String type) {
    switch (type) {
      case "text":
        return value == null ? "" : value.toString();
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          return Double.valueOf(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
          break;
        }
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      default:
        return value;
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad argument");
  }

  /** Calls a primitive with its arguments coerced to their types. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    List<Object> coerced = new ArrayList<>();
    Object type = types;
    for (Object value : ((LList) args).toList()) {
      coerced.add(coerce(value, ((Pair) type).getCar().toString()));
      type = ((Pair) type).getCdr();
    }
    return Scheme.apply.apply2(procedure, LList.makeList(coerced.toArray(), 0));
  }
}
