/*
 * Routes calls made through the Kawa ModuleMethod objects that the LicenseInfo constructor creates
 * to the matching LicenseInfo methods. Each ModuleMethod carries a selector number. The matchN
 * methods check the arguments for that selector, store them in the CallContext and record the
 * argument count in pc. The applyN method of the same arity switches on the selector, casts the
 * arguments and calls the target. Instance targets are reached through the main field and static
 * targets on the class, and any selector not listed falls through to ModuleBody.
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
 * Keeps no state beyond main. The LicenseInfo constructor creates one frame per instance, so the
 * ModuleMethods of two instances reach two different forms.
 */
public class LicenseInfo$frame extends ModuleBody
{
  /**
   * The LicenseInfo instance whose methods the instance selectors call. The LicenseInfo
   * constructor sets it right after creating the frame and before building any ModuleMethod on it.
   */
  LicenseInfo main;

  /**
   * Zero-argument dispatch. Selectors 18 to 46 cover the null-value thunk, $define, the form setup
   * thunk, the Initialize and Click handlers, and the create and init thunk of each component.
   * Handlers run on main and the thunks are static.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 18:
      return LicenseInfo.nullValue();
    case 19:
      // $define returns void, so the empty Values object is returned as the call's result.
      this.main.$define();
      return Values.empty;
    case 20:
      return LicenseInfo.formSetup();
    case 21:
      return this.main.LicenseInfo$Initialize();
    case 22:
      return LicenseInfo.spacer1Create();
    case 23:
      return LicenseInfo.spacer1Init();
    case 24:
      return LicenseInfo.button1Create();
    case 25:
      return LicenseInfo.button1Init();
    case 26:
      return this.main.Button1$Click();
    case 27:
      return LicenseInfo.button2Create();
    case 28:
      return LicenseInfo.button2Init();
    case 29:
      return this.main.Button2$Click();
    case 30:
      return LicenseInfo.button3Create();
    case 31:
      return LicenseInfo.button3Init();
    case 32:
      return this.main.Button3$Click();
    case 33:
      return LicenseInfo.button4Create();
    case 34:
      return LicenseInfo.button4Init();
    case 35:
      return this.main.Button4$Click();
    case 36:
      return LicenseInfo.spacer5Create();
    case 37:
      return LicenseInfo.spacer5Init();
    case 38:
      return LicenseInfo.horizontalArrangement1Create();
    case 39:
      return LicenseInfo.horizontalArrangement1Init();
    case 40:
      return LicenseInfo.button5Create();
    case 41:
      return LicenseInfo.button5Init();
    case 42:
      return this.main.Button5$Click();
    case 43:
      return LicenseInfo.spacer6Create();
    case 44:
      return LicenseInfo.spacer6Init();
    case 45:
      return LicenseInfo.horizontalArrangement2Create();
    case 46:
      return LicenseInfo.horizontalArrangement2Init();
    }
  }

  /**
   * Accepts every zero-argument selector from 18 to 46 without checks, since none of them takes an
   * argument. pc 0 records that no argument slot is filled, and a return of 0 means the call
   * matched.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
    default:
      return super.match0(proc, context);
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    case 42:
    case 43:
    case 44:
    case 45:
    case 46:
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
  }

  /**
   * One-argument dispatch. Where a target needs a specific type, the argument is cast here, and a
   * failed cast becomes a WrongType naming the Scheme procedure and argument position 1. Every
   * other argument goes to main unchanged.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply1(method, arg);
    case 1:
      return this.main.getSimpleName(arg);
    // A null argument passes the Bundle cast, so onCreate can receive null.
    case 2:
      {
        Bundle bundle;
        try
        {
          bundle = (Bundle)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "onCreate", 1, arg);
        }
        this.main.onCreate(bundle);
        return Values.empty;
      }
    case 3:
      this.main.androidLogForm(arg);
      return Values.empty;
    // Selector 5 also appears in apply2. With one argument it uses the lookupInFormEnvironment
    // overload that falls back to Boolean.FALSE; with two, the caller supplies the fallback.
    case 5:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        return this.main.lookupInFormEnvironment(symbol);
      }
    case 7:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // Boxes the result as the Boolean constants, because the Scheme side tests truth by
        // comparing against the Boolean.FALSE instance.
        return this.main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
    case 12:
      this.main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 13:
      this.main.sendError(arg);
      return Values.empty;
    case 14:
      this.main.processException(arg);
      return Values.empty;
    }
  }

  /**
   * Checks the one argument before a call. On success it stores the argument in value1, the
   * procedure in proc and 1 in pc, then returns 0. Selectors 2, 5, 7 and 14 also require an
   * instance type, and a failed test returns -786431 without writing to the context.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
    {
    default:
      return super.match1(proc, value1, context);
    case 1:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 2:
      if ((value1 instanceof LicenseInfo))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 3:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 5:
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 7:
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 12:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 13:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 14:
      if ((value1 instanceof LicenseInfo))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
  }

  /**
   * Two-argument dispatch. Only the first argument is ever cast, to Symbol, for selectors 4, 5 and
   * 8. The second is always passed through as an arbitrary value.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply2(method, arg1, arg2);
    case 4:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
    case 5:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.main.lookupInFormEnvironment(symbol, arg2);
      }
    case 8:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
    case 9:
      this.main.addToEvents(arg1, arg2);
      return Values.empty;
    case 11:
      this.main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 17:
      return this.main.lookupHandler(arg1, arg2);
    }
  }

  /**
   * Follows the same contract as match1 with two slots: both values are stored and pc becomes 2.
   * Selectors 4, 5 and 8 reject a first argument that is not a Symbol with -786431, and no
   * selector checks the second argument.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    switch (proc.selector)
    {
    default:
      return super.match2(proc, value1, value2, context);
    case 4:
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 5:
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 8:
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 11:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 17:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    }
  }

  /**
   * Four-argument dispatch for addToComponents, dispatchEvent and dispatchGenericEvent. The casts
   * are tried in argument order, so the first bad argument decides which position the WrongType
   * reports.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 10:
      this.main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 15:
      {
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try
        {
          componentName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
          eventName = (String)arg3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        return this.main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
    case 16:
      {
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try
        {
          eventName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        // Not a cast: any value other than the Boolean.FALSE instance counts as true, null
        // included. For example, Boolean.TRUE gives true, null gives true and Boolean.FALSE gives
        // false.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        this.main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
    }
  }

  /**
   * Tests the arguments one at a time and stops at the first failure. The code it returns names
   * the position: -786431 for the first, -786430 for the second, -786429 for the third and -786428
   * for the fourth. For example, under selector 15 a LicenseInfo first argument, a Component
   * second and a non-String third return -786429, with value1 and value2 already written into the
   * context.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (proc.selector)
    {
    default:
      return super.match4(proc, value1, value2, value3, value4, context);
    // addToComponents accepts any four values unchecked.
    case 10:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 15:
      if ((value1 instanceof LicenseInfo))
      {
        context.value1 = value1;
        if ((value2 instanceof Component))
        {
          context.value2 = value2;
          if ((value3 instanceof String))
          {
            context.value3 = value3;
            if ((value4 instanceof String))
            {
              context.value4 = value4;
              context.proc = proc;
              context.pc = 4;
              return 0;
            }
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    // Selector 16 never tests the fourth argument, so it is stored whatever its type.
    case 16:
      if ((value1 instanceof LicenseInfo))
      {
        context.value1 = value1;
        if ((value2 instanceof Component))
        {
          context.value2 = value2;
          if ((value3 instanceof String))
          {
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    }
  }
}
