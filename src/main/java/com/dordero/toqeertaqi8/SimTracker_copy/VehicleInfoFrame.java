/*
 * Routes calls on VehicleInfo's ModuleMethod objects by selector number. The matchN methods check
 * argument types and load the arguments into the CallContext, and the applyN methods then call the
 * matching VehicleInfo method. Selectors 18 to 42 take no arguments, 1, 2, 3, 5, 7, 12, 13 and 14
 * take one, 4, 5, 8, 9, 11 and 17 take two, and 10, 15 and 16 take four. Some selectors call
 * VehicleInfo's static helpers and the rest go through the form field. A selector not listed in a
 * method falls through to ModuleBody's own version.
 */
package com.dordero.toqeertaqi8.SimTracker_copy;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One frame is created per form instance, inside the VehicleInfo constructor.
 */
public class VehicleInfoFrame extends ModuleBody {
  /**
   * Back reference set by the VehicleInfo constructor right after it creates the frame; every
   * instance selector dereferences it.
   */
  VehicleInfo form;
  
  /**
   * Accepts every zero-argument selector from 18 to 42 by recording the method with pc 0. There is
   * nothing to type-check, so the result stays 0.
   */
  @Override
  public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
    int result = 0;
    switch (moduleMethod.selector) {
      case 18: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 19: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 20: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 21: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 22: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 23: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 24: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 25: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 26: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 27: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 28: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 29: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 30: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 31: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 32: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 33: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 34: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 35: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 36: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 37: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 38: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 39: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 40: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 41: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 42: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      // Unknown selectors defer to ModuleBody, which supplies its own result.
      default: {
        result = super.match0(moduleMethod, callContext);
        break;
      }
    }
    return result;
  }
  
  /**
   * Starts from the mismatch code and sets 0 only when the selector is known and, where a check
   * exists, arg1 has the required type.
   */
  @Override
  public int match1(final ModuleMethod moduleMethod, final Object arg1, final CallContext callContext) {
    int result = -786431;
    switch (moduleMethod.selector) {
      case 1: {
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        // In every match method pc is set to the number of arguments loaded: 0, 1, 2 or 4.
        callContext.pc = 1;
        result = 0;
        break;
      }
      case 2: {
        if (arg1 instanceof VehicleInfo) {
          callContext.value1 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          result = 0;
        }
        break;
      }
      case 3: {
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        result = 0;
        break;
      }
      // One-argument lookup-in-form-environment requires a Symbol, as does
      // is-bound-in-form-environment at selector 7.
      case 5: {
        if (arg1 instanceof Symbol) {
          callContext.value1 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          result = 0;
        }
        break;
      }
      case 7: {
        if (arg1 instanceof Symbol) {
          callContext.value1 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          result = 0;
        }
        break;
      }
      case 12: {
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        result = 0;
        break;
      }
      case 13: {
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        result = 0;
        break;
      }
      case 14: {
        if (arg1 instanceof VehicleInfo) {
          callContext.value1 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          result = 0;
        }
        break;
      }
      default: {
        result = super.match1(moduleMethod, arg1, callContext);
        break;
      }
    }
    return result;
  }
  
  /**
   * Starts from 0 and switches to the mismatch code only when a Symbol-keyed selector (4, 5, 8)
   * gets a non-Symbol first argument; selectors 9, 11 and 17 accept any values.
   */
  @Override
  public int match2(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final CallContext callContext) {
    int result = 0;
    switch (moduleMethod.selector) {
      case 4: {
        if (!(arg1 instanceof Symbol)) {
          result = -786431;
          break;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        break;
      }
      // Selector 5 also appears in match1, so lookup-in-form-environment works with or without a
      // default value.
      case 5: {
        if (!(arg1 instanceof Symbol)) {
          result = -786431;
          break;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        break;
      }
      case 8: {
        if (!(arg1 instanceof Symbol)) {
          result = -786431;
          break;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        break;
      }
      case 9: {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        break;
      }
      case 11: {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        break;
      }
      case 17: {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        break;
      }
      default: {
        result = super.match2(moduleMethod, arg1, arg2, callContext);
        break;
      }
    }
    return result;
  }
  
  /**
   * Checks the arguments left to right and returns a code that rises by one with the position of
   * the first bad argument: -786430 for arg2, -786429 for arg3 and -786428 for arg4.
   */
  @Override
  public int match4(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final CallContext callContext) {
    int result = -786431;
    switch (moduleMethod.selector) {
      // addToComponents accepts its four parts unchecked; $define later casts the container and
      // the name to Symbol.
      case 10: {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        result = 0;
        break;
      }
      case 15: {
        if (arg1 instanceof VehicleInfo) {
          callContext.value1 = arg1;
          if (!(arg2 instanceof Component)) {
            result = -786430;
            break;
          }
          callContext.value2 = arg2;
          if (!(arg3 instanceof String)) {
            result = -786429;
            break;
          }
          callContext.value3 = arg3;
          if (!(arg4 instanceof String)) {
            result = -786428;
            break;
          }
          callContext.value4 = arg4;
          callContext.proc = moduleMethod;
          callContext.pc = 4;
          result = 0;
        }
        break;
      }
      case 16: {
        if (arg1 instanceof VehicleInfo) {
          callContext.value1 = arg1;
          if (!(arg2 instanceof Component)) {
            result = -786430;
            break;
          }
          callContext.value2 = arg2;
          if (!(arg3 instanceof String)) {
            result = -786429;
            break;
          }
          callContext.value3 = arg3;
          // The fourth argument of dispatchGenericEvent is stored unchecked; apply4 casts it to
          // Object[] and raises WrongType if that fails.
          callContext.value4 = arg4;
          callContext.proc = moduleMethod;
          callContext.pc = 4;
          result = 0;
        }
        break;
      }
      default: {
        result = super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        break;
      }
    }
    return result;
  }
  
  /**
   * Runs the zero-argument bodies. $define produces nothing and answers Values.empty; the other
   * selectors return their setter or handler result.
   */
  @Override
  public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 18: {
        return VehicleInfo.nullValue();
      }
      case 19: {
        // Goes through the form field because $define is an instance method; selectors 18 and 20
        // and the property selectors call static helpers directly.
        this.form.$define();
        return Values.empty;
      }
      case 20: {
        return VehicleInfo.setFormProperties();
      }
      case 21: {
        return this.form.VehicleInfo$Initialize();
      }
      case 22: {
        return VehicleInfo.spacer1ReplProps();
      }
      case 23: {
        return VehicleInfo.spacer1FormProps();
      }
      case 24: {
        return VehicleInfo.button1ReplProps();
      }
      case 25: {
        return VehicleInfo.button1FormProps();
      }
      case 26: {
        return this.form.Button1$Click();
      }
      case 27: {
        return VehicleInfo.button2ReplProps();
      }
      case 28: {
        return VehicleInfo.button2FormProps();
      }
      case 29: {
        return this.form.Button2$Click();
      }
      case 30: {
        return VehicleInfo.button3ReplProps();
      }
      case 31: {
        return VehicleInfo.button3FormProps();
      }
      case 32: {
        return this.form.Button3$Click();
      }
      case 33: {
        return VehicleInfo.button4ReplProps();
      }
      case 34: {
        return VehicleInfo.button4FormProps();
      }
      case 35: {
        return this.form.Button4$Click();
      }
      case 36: {
        return VehicleInfo.spacer5ReplProps();
      }
      case 37: {
        return VehicleInfo.spacer5FormProps();
      }
      case 38: {
        return VehicleInfo.button5ReplProps();
      }
      case 39: {
        return VehicleInfo.button5FormProps();
      }
      case 40: {
        return this.form.Button5$Click();
      }
      case 41: {
        return VehicleInfo.spacer6ReplProps();
      }
      case 42: {
        return VehicleInfo.spacer6FormProps();
      }
      default: {
        return super.apply0(moduleMethod);
      }
    }
  }
  
  /**
   * Each cast is wrapped so that a bad argument raises WrongType naming the procedure and its
   * 1-based position instead of a bare ClassCastException.
   */
  @Override
  public Object apply1(final ModuleMethod moduleMethod, final Object arg1) throws Throwable {
    switch (moduleMethod.selector) {
      case 1: {
        return this.form.getSimpleName(arg1);
      }
      case 2: {
        final Bundle bundle;
        try {
          bundle = (Bundle)arg1;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "onCreate", 1, arg1);
        }
        this.form.onCreate(bundle);
        return Values.empty;
      }
      case 3: {
        this.form.androidLogForm(arg1);
        return Values.empty;
      }
      case 5: {
        final Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.form.lookupInFormEnvironment(symbol);
      }
      case 7: {
        final Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        // The Java boolean is mapped to Boolean.TRUE or Boolean.FALSE so Scheme code sees its own
        // boolean objects.
        return this.form.isBoundInFormEnvironment(symbol) ? (Boolean.TRUE) : (Boolean.FALSE);
      }
      case 12: {
        this.form.addToFormDoAfterCreation(arg1);
        return Values.empty;
      }
      case 13: {
        this.form.sendError(arg1);
        return Values.empty;
      }
      case 14: {
        this.form.processException(arg1);
        return Values.empty;
      }
      default: {
        return super.apply1(moduleMethod, arg1);
      }
    }
  }
  
  /**
   * Methods with no Java result answer Values.empty; lookups return the value found or the default
   * supplied.
   */
  @Override
  public Object apply2(final ModuleMethod moduleMethod, final Object arg1, final Object arg2) throws Throwable {
    switch (moduleMethod.selector) {
      case 4: {
        final Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.form.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 5: {
        final Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.form.lookupInFormEnvironment(symbol, arg2);
      }
      case 8: {
        final Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.form.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 9: {
        this.form.addToEvents(arg1, arg2);
        return Values.empty;
      }
      case 11: {
        this.form.addToGlobalVars(arg1, arg2);
        return Values.empty;
      }
      // lookup-handler takes both names unchecked, because lookupHandler itself converts non-null
      // values with toString.
      case 17: {
        return this.form.lookupHandler(arg1, arg2);
      }
      default: {
        return super.apply2(moduleMethod, arg1, arg2);
      }
    }
  }
  
  /**
   * Unpacks and casts the four arguments for the selectors that need them, then calls the form
   * method.
   */
  @Override
  public Object apply4(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
    switch (moduleMethod.selector) {
      case 10: {
        this.form.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      }
      case 15: {
        final Component component;
        try {
          component = (Component)arg1;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        final String componentName;
        try {
          componentName = (String)arg2;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        final String eventName;
        try {
          eventName = (String)arg3;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        final Object[] args;
        try {
          args = (Object[])arg4;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The handled flag from dispatchEvent is returned as a Scheme boolean.
        return this.form.dispatchEvent(component, componentName, eventName, args) ? (Boolean.TRUE) : (Boolean.FALSE);
      }
      case 16: {
        final Component component;
        try {
          component = (Component)arg1;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        final String eventName;
        try {
          eventName = (String)arg2;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        // Any value other than Boolean.FALSE counts as true, following Scheme truthiness; the
        // number 0 or an empty list still means not already handled.
        final boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        final Object[] args;
        try {
          args = (Object[])arg4;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
      default: {
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
      }
    }
  }
}
