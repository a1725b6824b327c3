/*
 * Routes Kawa calls on the Database form's ModuleMethod objects to Java code by selector number.
 * For each argument count, a matchN method checks the argument types and stores the arguments, the
 * procedure and the count in the CallContext. It returns 0 on success or a negative code if it
 * rejects the call. The matching applyN method casts the arguments and calls the owner's method or
 * a static thunk. Selectors follow the Database constructor, so for example 10 is
 * add-to-components and 19 is $define.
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

public class DatabaseFrame extends ModuleBody
{
    /**
     * The form these calls act on. It is set by the Database constructor before any ModuleMethod
     * can be applied.
     */
    Database owner;
    
    /**
     * Accepts only the zero-argument selectors 18 to 27. It records the procedure and sets pc to
     * 0, the argument count.
     */
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                // Unknown selectors go to ModuleBody, which reports the mismatch.
                return super.match0(moduleMethod, callContext);
            }
            case 18: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 19: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 20: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 21: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 22: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 23: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 24: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 25: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 26: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 27: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
        }
    }
    
    /**
     * Maps each zero-argument selector to its body. Instance methods are called on owner, and
     * property thunks are called as static methods.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            default: {
                return super.apply0(moduleMethod);
            }
            case 18: {
                // Selector 18 returns null, the starting value of the *the-null-value* global.
                return Database.nullValue();
            }
            case 19: {
                // $define has no result, so Values.empty is returned in its place.
                this.owner.$define();
                return Values.empty;
            }
            case 20: {
                // Selector 20 is the form-property thunk forced by $define from the after-creation
                // queue.
                return Database.appProperties();
            }
            case 21: {
                // Selector 21 is the Initialize handler bound as Database$Initialize in the form
                // environment.
                return this.owner.Database$Initialize();
            }
            case 22: {
                // Selectors 22 and 23 set the same WebViewer1 properties; the plain thunk is used
                // in the REPL and the copy on the queued path.
                return Database.webViewerProperties();
            }
            case 23: {
                return Database.webViewerPropertiesCopy();
            }
            case 24: {
                // Selectors 24 to 27 are the Clock1 and Clock2 property thunks, each in a REPL and
                // a queued version.
                return Database.clock1Properties();
            }
            case 25: {
                return Database.clock1PropertiesCopy();
            }
            case 26: {
                return Database.clock2Properties();
            }
            case 27: {
                return Database.clock2PropertiesCopy();
            }
        }
    }
    
    /**
     * Checks one-argument calls. Selectors 1, 3, 12 and 13 accept anything, 5 and 7 require a
     * Symbol, and 2 and 14 require a Database.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match1(moduleMethod, o, callContext);
            }
            case 1: {
                // On success the argument goes into value1, and pc records that one argument was
                // matched.
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 3: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 14: {
                if (!(o instanceof Database)) {
                    // A negative result rejects the call without storing anything in the context.
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 12: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 7: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 5: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 2: {
                if (!(o instanceof Database)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 13: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
        }
    }
    
    /**
     * Runs a one-argument call that has matched. Methods returning void hand back Values.empty,
     * and boolean results become Boolean objects.
     */
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
        switch (moduleMethod.selector) {
            default: {
                return super.apply1(moduleMethod, o);
            }
            case 1: {
                // Selector 1 returns the simple class name, which generic event names are built
                // from.
                return this.owner.getSimpleName(o);
            }
            case 3: {
                this.owner.androidLogForm(o);
                return Values.empty;
            }
            case 14: {
                this.owner.processException(o);
                return Values.empty;
            }
            case 13: {
                this.owner.sendError(o);
                return Values.empty;
            }
            case 12: {
                this.owner.addToFormDoAfterCreation(o);
                return Values.empty;
            }
            case 7: {
                Symbol symbol;
                try {
                    // The cast failure becomes a WrongType that names the procedure and argument
                    // position 1.
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "is-bound-in-form-environment", 1, o);
                }
                // Converts the Java boolean to Boolean.TRUE or Boolean.FALSE so Scheme code sees a
                // real truth value.
                return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                }
                // Selector 5 with one argument uses the FALSE default of the one-argument lookup.
                return this.owner.lookupInFormEnvironment(symbol);
            }
            case 2: {
                Bundle bundle;
                try {
                    // Casts the argument to Bundle before calling onCreate. Any other type raises
                    // WrongType.
                    bundle = (Bundle)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "onCreate", 1, o);
                }
                this.owner.onCreate(bundle);
                return Values.empty;
            }
        }
    }
    
    /**
     * Checks two-argument calls. Selectors 17, 11 and 9 accept any arguments, while 8, 5 and 4
     * require a Symbol as the first argument.
     */
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match2(moduleMethod, o, o2, callContext);
            }
            case 17: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 11: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 9: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 8: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 5: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 4: {
                // Same check as the other Symbol cases, written as a positive test with rejection
                // after it.
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            }
        }
    }
    
    /**
     * Runs a two-argument call that has matched. Selectors 11 and 9 break out of the labeled
     * blocks to reach the calls placed after them. Every path returns, so the while loop never
     * repeats.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
        while (true) {
            addToEvents: {
                addToGlobalVars: {
                    switch (moduleMethod.selector) {
                        default:
                            return super.apply2(moduleMethod, o, o2);
                        case 11:
                            // Leaves the inner block and runs addToGlobalVars with both arguments.
                            break addToGlobalVars;
                        case 9:
                            // Leaves both blocks and runs addToEvents with both arguments.
                            break addToEvents;
                        case 8: {
                            Symbol symbol;
                            try {
                                symbol = (Symbol)o;
                            }
                            catch (ClassCastException ex) {
                                throw new WrongType(ex, "add-to-global-var-environment", 1, o);
                            }
                            this.owner.addToGlobalVarEnvironment(symbol, o2);
                            return Values.empty;
                        }
                        case 5: {
                            Symbol symbol;
                            try {
                                symbol = (Symbol)o;
                            }
                            catch (ClassCastException ex) {
                                throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                            }
                            // With two arguments, the caller's value is returned when the symbol
                            // is unbound.
                            return this.owner.lookupInFormEnvironment(symbol, o2);
                        }
                        case 4: {
                            Symbol symbol;
                            try {
                                symbol = (Symbol)o;
                            }
                            catch (ClassCastException ex) {
                                throw new WrongType(ex, "add-to-form-environment", 1, o);
                            }
                            this.owner.addToFormEnvironment(symbol, o2);
                            return Values.empty;
                        }
                        case 17: {
                            // Selector 17 returns the handler bound for the component and event
                            // names, or FALSE if there is none.
                            return this.owner.lookupHandler(o, o2);
                        }
                    }
                }
                this.owner.addToGlobalVars(o, o2);
                return Values.empty;
            }
            this.owner.addToEvents(o, o2);
            return Values.empty;
        }
    }
    
    /**
     * Checks four-argument calls. Selector 15 tests all four argument types, 16 tests the first
     * three, and 10 accepts any arguments.
     */
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        while (true) {
            noMatch: {
                switch (moduleMethod.selector) {
                    default:
                        break noMatch;
                    case 15:
                        if (o instanceof Database) {
                            callContext.value1 = o;
                            if (o2 instanceof Component) {
                                callContext.value2 = o2;
                                if (o3 instanceof String) {
                                    callContext.value3 = o3;
                                    if (o4 instanceof String) {
                                        callContext.value4 = o4;
                                        callContext.proc = moduleMethod;
                                        callContext.pc = 4;
                                        return 0;
                                    }
                                    // Each failing argument position returns its own code.
                                    // Arguments already checked remain stored in the context.
                                    return -786428;
                                }
                                else {
                                    return -786429;
                                }
                            }
                            else {
                                return -786430;
                            }
                        }
                        else {
                            return -786431;
                        }
                    case 16:
                        if (o instanceof Database) {
                            callContext.value1 = o;
                            if (o2 instanceof Component) {
                                callContext.value2 = o2;
                                if (o3 instanceof String) {
                                    callContext.value3 = o3;
                                    // For selector 16 the fourth argument is stored without a type
                                    // check.
                                    callContext.value4 = o4;
                                    callContext.proc = moduleMethod;
                                    callContext.pc = 4;
                                    return 0;
                                }
                                else {
                                    return -786429;
                                }
                            }
                            else {
                                return -786430;
                            }
                        }
                        else {
                            return -786431;
                        }
                    // add-to-components takes its four list elements as they are, with no type
                    // checks.
                    case 10:
                        callContext.value1 = o;
                        callContext.value2 = o2;
                        callContext.value3 = o3;
                        callContext.value4 = o4;
                        callContext.proc = moduleMethod;
                        callContext.pc = 4;
                        return 0;
                }
            }
            // Unknown selectors go to ModuleBody for its mismatch result.
            return super.match4(moduleMethod, o, o2, o3, o4, callContext);
        }
    }
    
    /**
     * Runs a four-argument call that has matched. Each cast failure becomes a WrongType carrying
     * the procedure name and the failing argument position.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
        switch (moduleMethod.selector) {
            default:
                return super.apply4(moduleMethod, o, o2, o3, o4);
            case 16: {
                Component component;
                try {
                    component = (Component)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchGenericEvent", 1, o);
                }
                String eventName;
                try {
                    eventName = (String)o2;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchGenericEvent", 2, o2);
                }
                // Any value other than Boolean.FALSE counts as true, so null or the number 0
                // passed as the flag both give notAlreadyHandled = true.
                final boolean notAlreadyHandled = o3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[])o4;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchGenericEvent", 4, o4);
                }
                this.owner.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            case 15: {
                Component component;
                try {
                    component = (Component)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 1, o);
                }
                String componentName;
                try {
                    componentName = (String)o2;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 2, o2);
                }
                String eventName;
                try {
                    eventName = (String)o3;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 3, o3);
                }
                Object[] args;
                try {
                    args = (Object[])o4;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 4, o4);
                }
                // Returns dispatchEvent's result as Boolean.TRUE or Boolean.FALSE, so a Scheme
                // caller can test whether the handler ran.
                return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                // Selector 10 queues the component entry in the argument order container, type,
                // name, init.
                this.owner.addToComponents(o, o2, o3, o4);
                return Values.empty;
        }
    }
}
