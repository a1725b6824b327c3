/*
 * Routes calls on the KPKLicense ModuleMethods to the matching KPKLicense code, keyed by each
 * method's selector number. For each argument count there is a matchN method and an applyN method.
 * The matchN method checks the arguments, stores them and the procedure in the CallContext, and
 * sets pc to the argument count. The applyN method casts the arguments and calls either the owner
 * instance or a static KPKLicense method. The selector numbers are assigned in the KPKLicense
 * constructor, which also sets owner, so the numbers here and there must stay in step; selectors
 * not listed fall through to the ModuleBody defaults.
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

public class KPKLicense$frame extends ModuleBody {
   /**
    * The form whose instance methods the apply cases call; it is null until the KPKLicense
    * constructor sets it right after creating this frame, so no selector that reaches owner may
    * run before that.
    */
   KPKLicense owner;

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      // Selectors 18 to 25 are the zero-argument thunks, the $define entry point and the
      // Initialize handler; each accepts with no checks, records the procedure with pc 0 and
      // returns 0 to signal a match.
      switch (proc.selector) {
         case 18:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 19:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 20:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 21:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 22:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 23:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 24:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 25:
            context.proc = proc;
            context.pc = 0;
            return 0;
         default:
            return super.match0(proc, context);
      }
   }

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      // Selector 18 yields Java null and selector 19 runs the whole form setup in $define,
      // returning Values.empty; the other cases pass on the result of a static setup thunk or of
      // the Initialize handler.
      switch (method.selector) {
         case 18:
            return KPKLicense.nullThunk();
         case 19:
            this.owner.$define();
            return Values.empty;
         case 20:
            return KPKLicense.formSetup();
         case 21:
            return this.owner.KPKLicense$Initialize();
         case 22:
            return KPKLicense.webViewerHomeUrlRepl();
         case 23:
            return KPKLicense.webViewerHomeUrl();
         case 24:
            return KPKLicense.clockSetupRepl();
         case 25:
            return KPKLicense.clockSetup();
         default:
            return super.apply0(method);
      }
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Returns 0 after storing the argument when the selector takes one argument and its type
      // check passes; a failed check on the first argument returns -786431 without touching the
      // context.
      switch (proc.selector) {
         case 1:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 2:
            if (value1 instanceof KPKLicense) {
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
         // Selectors 4 and 10 take two and four arguments, so a single-argument call to them is
         // left to the ModuleBody default, as are 6 and any selector not listed.
         case 4:
         case 6:
         case 10:
         default:
            return super.match1(proc, value1, context);
         // Selector 5 also appears in match2 because lookup-in-form-environment may be called with
         // or without a default value; both forms require a Symbol name.
         case 5:
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               return 0;
            }

            return -786431;
         case 7:
            if (value1 instanceof Symbol) {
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
            if (value1 instanceof KPKLicense) {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               return 0;
            }

            return -786431;
      }
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      // Each case casts the argument the owner method needs; a failed cast becomes a WrongType
      // naming the Scheme-side procedure and argument position 1, so the error shows that name
      // rather than the Java method.
      switch (method.selector) {
         case 1:
            return this.owner.getSimpleName(arg);
         case 2: {
            Bundle bundle;
            try {
               bundle = (Bundle)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "onCreate", 1, arg);
            }

            this.owner.onCreate(bundle);
            // Methods with a void result return Values.empty, so the caller gets the no-value
            // object rather than null.
            return Values.empty;
         }
         case 3:
            this.owner.androidLogForm(arg);
            return Values.empty;
         case 4:
         case 6:
         case 10:
         default:
            return super.apply1(method, arg);
         case 5: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg);
            }

            return this.owner.lookupInFormEnvironment(symbol);
         }
         case 7: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
            }

            // The Java boolean becomes the shared Boolean.TRUE or Boolean.FALSE object, so callers
            // that compare by identity with Boolean.FALSE, as this code does elsewhere, see the
            // expected object.
            return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
         }
         case 12:
            this.owner.addToFormDoAfterCreation(arg);
            return Values.empty;
         case 13:
            this.owner.sendError(arg);
            return Values.empty;
         case 14:
            this.owner.processException(arg);
            return Values.empty;
      }
   }

   @Override
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      // Accepts two-argument calls; selectors 4, 5 and 8 require a Symbol first argument, while 9,
      // 11 and 17 take any two values, and pc is set to 2.
      switch (proc.selector) {
         case 4:
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.value2 = value2;
               context.proc = proc;
               context.pc = 2;
               return 0;
            }

            return -786431;
         case 5:
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.value2 = value2;
               context.proc = proc;
               context.pc = 2;
               return 0;
            }

            return -786431;
         case 6:
         case 7:
         default:
            return super.match2(proc, value1, value2, context);
         case 8:
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.value2 = value2;
               context.proc = proc;
               context.pc = 2;
               return 0;
            }

            return -786431;
         case 9:
         case 11:
         case 17:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
      }
   }

   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      // Selector 5 here is the two-argument lookup, where arg2 is returned when the name is
      // unbound; 17 returns the handler found for a component name and event name.
      switch (method.selector) {
         case 4: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }

            this.owner.addToFormEnvironment(symbol, arg2);
            return Values.empty;
         }
         case 5: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }

            return this.owner.lookupInFormEnvironment(symbol, arg2);
         }
         case 6:
         case 7:
         default:
            return super.apply2(method, arg1, arg2);
         case 8: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }

            this.owner.addToGlobalVarEnvironment(symbol, arg2);
            return Values.empty;
         }
         case 9:
            this.owner.addToEvents(arg1, arg2);
            return Values.empty;
         case 11:
            this.owner.addToGlobalVars(arg1, arg2);
            return Values.empty;
         case 17:
            return this.owner.lookupHandler(arg1, arg2);
      }
   }

   @Override
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      // Selector 10 takes four values of any type; 15 and 16 check each argument in order and stop
      // at the first that fails, the returned code rising by one per position, from -786431 for
      // the first argument to -786428 for the fourth.
      switch (proc.selector) {
         case 10:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
         case 11:
         case 12:
         case 13:
         case 14:
         default:
            return super.match4(proc, value1, value2, value3, value4, context);
         case 15:
            if (value1 instanceof KPKLicense) {
               context.value1 = value1;
               if (value2 instanceof Component) {
                  context.value2 = value2;
                  if (value3 instanceof String) {
                     context.value3 = value3;
                     if (value4 instanceof String) {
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
         case 16:
            if (value1 instanceof KPKLicense) {
               context.value1 = value1;
               if (value2 instanceof Component) {
                  context.value2 = value2;
                  if (value3 instanceof String) {
                     context.value3 = value3;
                     // The fourth argument of selector 16 is stored without a type check.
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

   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      // Selector 10 queues a component through addToComponents; 15 and 16 unpack the event
      // arguments for the form's dispatch methods, each failed cast reporting its own position
      // from 1 to 4.
      switch (method.selector) {
         case 10:
            this.owner.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
         case 11:
         case 12:
         case 13:
         case 14:
         default:
            return super.apply4(method, arg1, arg2, arg3, arg4);
         case 15: {
            Component component;
            try {
               component = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 1, arg1);
            }

            String componentName;
            try {
               componentName = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 2, arg2);
            }

            String eventName;
            try {
               eventName = (String)arg3;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 3, arg3);
            }

            Object[] args;
            try {
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 4, arg4);
            }

            // dispatchEvent reports whether a handler ran, returned here as a Boolean object.
            return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
         }
         case 16: {
            Component component;
            try {
               component = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }

            String eventName;
            try {
               eventName = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }

            boolean notAlreadyHandled;
            try {
               // Any value other than the Boolean.FALSE object, null included, counts as true
               // here.
               notAlreadyHandled = arg3 != Boolean.FALSE;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 3, arg3);
            }

            Object[] args;
            try {
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
            }

            this.owner.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
            return Values.empty;
         }
      }
   }
}
