/*
 * Routes calls on numbered procedures of a PrivacyPolicy screen to the matching Java methods,
 * grouped by argument count (zero, one, two and four). Each matchN method checks the argument
 * types a selector expects, stores the arguments, the procedure and the argument count in the
 * CallContext, and returns 0; any other return value reports a mismatch. The applyN method with
 * the same count then runs the selector's call, either a static property method or an instance
 * method on the screen held in $main. Selectors that a method does not list go to the ModuleBody
 * superclass.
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

public class PrivacyPolicy$frame extends ModuleBody {
    /**
     * The screen instance that every instance-method case calls on. Those cases dereference it, so
     * it must be assigned before any of them is applied, or they throw NullPointerException.
     */
    PrivacyPolicy $main;

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Zero-argument selectors take nothing to check, so each listed selector from 18 to 28
        // matches at once; pc is set to 0, the number of stored arguments.
        switch (moduleMethod.selector) {
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                // Any selector outside 18 to 28 is left to ModuleBody's own zero-argument
                // handling.
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selectors 20 and 22 to 27 call static property methods and need no instance. Selectors
        // 19, 21 and 28 call through $main.
        switch (moduleMethod.selector) {
            case 18:
                return PrivacyPolicy.nullValue();
            case 19:
                // $define returns nothing, so Values.empty is returned as the Scheme result for no
                // value.
                this.$main.$define();
                return Values.empty;
            case 20:
                return PrivacyPolicy.appProperties();
            case 21:
                return this.$main.PrivacyPolicy$BackPressed();
            case 22:
                return PrivacyPolicy.webViewerProperties();
            case 23:
                return PrivacyPolicy.webViewerPropertiesCopy();
            case 24:
                return PrivacyPolicy.horizontalArrangement1Properties();
            case 25:
                return PrivacyPolicy.horizontalArrangement1PropertiesCopy();
            case 26:
                return PrivacyPolicy.button1Properties();
            case 27:
                return PrivacyPolicy.button1PropertiesCopy();
            case 28:
                return this.$main.Button1$Click();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        // Selectors 2, 5, 7 and 14 check the argument's type before storing it. Selectors 1, 3, 12
        // and 13 accept any object. For example, selector 5 given a String stores nothing and
        // returns -786431, so apply1 is not reached with that value.
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                if (arg1 instanceof PrivacyPolicy) {
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 3:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 7:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 12:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                if (arg1 instanceof PrivacyPolicy) {
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
        }
        // This switch has no default, so unlisted selectors such as 4 or 6 reach this line and go
        // to the superclass.
        return super.match1(moduleMethod, arg1, callContext);
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        // The default label sits in the middle of the switch, but Java matches cases by label and
        // not by order, so selectors 5, 7, 14, 12 and 13 still reach their own cases.
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(arg1);
            case 2: {
                try {
                    // If the cast fails, the ClassCastException becomes a WrongType that names the
                    // procedure and argument position 1.
                    this.$main.onCreate((Bundle) arg1);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, arg1);
                }
            }
            case 3:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, arg1);
            case 5: {
                try {
                    return this.$main.lookupInFormEnvironment((Symbol) arg1);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
            }
            case 7: {
                try {
                    // The primitive boolean is mapped to Boolean.TRUE or Boolean.FALSE so that a
                    // single shared object is returned for each truth value.
                    return this.$main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
            }
            case 14:
                this.$main.processException(arg1);
                return Values.empty;
            // Like the other void methods here, these return Values.empty rather than null.
            case 12:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 13:
                this.$main.sendError(arg1);
                return Values.empty;
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        // Selectors 4, 5 and 8 need a Symbol as their first argument and accept any second
        // argument. Selectors 9, 11 and 17 accept any pair. pc is set to 2 for two stored
        // arguments.
        switch (moduleMethod.selector) {
            case 4:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            // Selector 5 also appears in match1, so this lookup procedure accepts one or two
            // arguments, and each count is handled by its own match and apply method.
            case 5:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 8:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 9:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 17:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        // Each cast to Symbol is wrapped so that a failure reports argument position 1 under the
        // procedure's name. arg2 is passed on as it is.
        switch (moduleMethod.selector) {
            case 4: {
                try {
                    this.$main.addToFormEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
            }
            case 5: {
                try {
                    return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
            }
            default:
                return super.apply2(moduleMethod, arg1, arg2);
            case 8: {
                try {
                    this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
            }
            case 9:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                // Whatever lookupHandler returns goes back to the caller unchanged, with no boxing
                // or wrapping.
                return this.$main.lookupHandler(arg1, arg2);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        // Selector 10 accepts any four objects. Selectors 15 and 16 check their arguments one at a
        // time, in order.
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Checking stops at the first argument that fails, and each position has its own
            // return value. For example, a valid arg1 with a non-Component arg2 leaves value1
            // already stored in callContext and returns -786430.
            case 15:
                if (arg1 instanceof PrivacyPolicy) {
                    callContext.value1 = arg1;
                    if (!(arg2 instanceof Component)) {
                        return -786430;
                    }
                    callContext.value2 = arg2;
                    if (!(arg3 instanceof String)) {
                        return -786429;
                    }
                    callContext.value3 = arg3;
                    if (!(arg4 instanceof String)) {
                        return -786428;
                    }
                    callContext.value4 = arg4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    return 0;
                }
                return -786431;
            // Selector 16 passes its fourth argument through without a type check.
            case 16:
                if (arg1 instanceof PrivacyPolicy) {
                    callContext.value1 = arg1;
                    if (!(arg2 instanceof Component)) {
                        return -786430;
                    }
                    callContext.value2 = arg2;
                    if (!(arg3 instanceof String)) {
                        return -786429;
                    }
                    callContext.value3 = arg3;
                    callContext.value4 = arg4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    return 0;
                }
                return -786431;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        // Only selector 16 reads this flag. It stays true unless arg3 turns it off.
        boolean notAlreadyHandled = true;
        switch (moduleMethod.selector) {
            case 10:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
            // The argument positions reported in the WrongType errors below follow the order of
            // the casts on arg1 to arg4.
            case 15: {
                try {
                    // The try blocks are nested so that each catch wraps exactly one cast and
                    // reports that argument's position. For example, if arg3 is not a String, the
                    // cast to eventName throws, and the catch around that cast, one level out,
                    // reports position 3. arg1 and arg2 have already been cast by then.
                    Component component = (Component) arg1;
                    try {
                        String componentName = (String) arg2;
                        try {
                            String eventName = (String) arg3;
                            try {
                                // arg4 must be an actual Object[] array. Any other object,
                                // including a Scheme list, fails this cast and is reported as
                                // position 4.
                                Object[] args = (Object[]) arg4;
                                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 4, arg4);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 3, arg3);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
            }
            case 16: {
                // Here the casts run one after another in separate try blocks instead of nested
                // ones. The effect is the same: each failure names its own argument position.
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // Any value other than #f counts as true
                if (arg3 == Boolean.FALSE) {
                    // The check compares identity, so only the shared Boolean.FALSE instance
                    // clears the flag. Null, or a Boolean that is a different object holding
                    // false, leaves it true.
                    notAlreadyHandled = false;
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // arg3 itself is not passed on; only the flag worked out from it reaches
                // dispatchGenericEvent as its third argument.
                this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                // Nothing is returned from the dispatch, so callers always get Values.empty for
                // selector 16.
                return Values.empty;
            }
        }
    }
}
