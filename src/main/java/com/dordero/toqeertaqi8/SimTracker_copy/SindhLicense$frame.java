/*
 * Routes Kawa procedure calls to the methods of one SindhLicense form. Each ModuleMethod built in
 * the SindhLicense constructor carries a selector number. A caller first runs the matchN method
 * for its argument count, which checks argument types and stores the arguments, the procedure and
 * the count in the CallContext. The matching applyN then switches on the same selector, casts the
 * arguments and calls the form method. Both halves use the shared form field, and any selector not
 * listed falls back to ModuleBody.
 */
package com.dordero.toqeertaqi8.SimTracker_copy;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * One instance exists per form; the SindhLicense constructor creates it and links it back to the
 * form.
 */
public class SindhLicense$frame extends ModuleBody {
    /**
     * Target of every dispatched call; the SindhLicense constructor sets it right after creating
     * this object, before any ModuleMethod is built.
     */
    SindhLicense form;

    /**
     * Accepts the eight zero-argument selectors 18 to 25 without any checks.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                // pc records the argument count: 0 here, and 1, 2 or 4 in the other match methods.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                // Selector 18 is the thunk that gives the initial value of the null-value global,
                // which is Java null.
                return SindhLicense.nullValue();
            case 19:
                // $define is void, so Values.empty stands in as its result.
                this.form.$define();
                return Values.empty;
            case 20:
                // Selectors 20, 22, 23, 24 and 25 run the static property setters that serve as
                // setup thunks; 22 and 23 set the same WebViewer values, as do 24 and 25 for the
                // Clock.
                return SindhLicense.setFormProperties();
            case 21:
                return this.form.SindhLicense$Initialize();
            case 22:
                return SindhLicense.setWebViewerProperties();
            case 23:
                return SindhLicense.setWebViewerPropertiesCopy();
            case 24:
                return SindhLicense.setClockProperties();
            case 25:
                return SindhLicense.setClockPropertiesCopy();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Selectors 2 and 14 demand a SindhLicense argument and 5 and 7 demand a Symbol, while 1, 3,
     * 12 and 13 take any object. A failed check returns -786431 and leaves the context untouched.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
            case 14:
                if (!(object instanceof SindhLicense)) {
                    return -786431;
                }
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
            case 7:
                if (!(object instanceof Symbol)) {
                    return -786431;
                }
                // fall through
            case 1:
            case 3:
            case 12:
            case 13:
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, object, callContext);
        }
    }

    /**
     * The Symbol casts depend on match1 having checked the type first. Selector 5 is the
     * one-argument lookup, which yields Boolean.FALSE for an unbound name.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object object) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.form.getSimpleName(object);
            case 2:
                this.form.onCreate((Bundle) object);
                return Values.empty;
            case 3:
                this.form.androidLogForm(object);
                return Values.empty;
            case 5:
                return this.form.lookupInFormEnvironment((Symbol) object);
            case 7:
                // Boxes the result to the canonical Boolean constants, so identity tests against
                // Boolean.FALSE elsewhere give the right answer.
                return this.form.isBoundInFormEnvironment((Symbol) object) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                this.form.addToFormDoAfterCreation(object);
                return Values.empty;
            case 13:
                this.form.sendError(object);
                return Values.empty;
            case 14:
                this.form.processException(object);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, object);
        }
    }

    /**
     * Selectors 4, 5 and 8 require a Symbol first argument, and the second argument is never
     * checked. Selector 5 appears in both match1 and match2, so one ModuleMethod serves one or two
     * arguments.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object object, Object object2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
            case 5:
            case 8:
                if (!(object instanceof Symbol)) {
                    return -786431;
                }
                // fall through
            case 9:
            case 11:
            case 17:
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, object, object2, callContext);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object object, Object object2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4:
                this.form.addToFormEnvironment((Symbol) object, object2);
                return Values.empty;
            case 5:
                return this.form.lookupInFormEnvironment((Symbol) object, object2);
            case 8:
                this.form.addToGlobalVarEnvironment((Symbol) object, object2);
                return Values.empty;
            case 9:
                this.form.addToEvents(object, object2);
                return Values.empty;
            case 11:
                this.form.addToGlobalVars(object, object2);
                return Values.empty;
            case 17:
                // Returns the binding for the full event name, or Boolean.FALSE when nothing is
                // bound.
                return this.form.lookupHandler(object, object2);
            default:
                return super.apply2(moduleMethod, object, object2);
        }
    }

    /**
     * Selector 10 accepts any four objects. Selectors 15 and 16 check their arguments in order and
     * store each one as it passes. Each failing position returns its own value: for 15, a
     * non-String fourth argument gives -786428, and a non-Component second argument gives -786430.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.value3 = object3;
                callContext.value4 = object4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (object instanceof SindhLicense) {
                    callContext.value1 = object;
                    if (object2 instanceof Component) {
                        callContext.value2 = object2;
                        if (object3 instanceof String) {
                            callContext.value3 = object3;
                            if (object4 instanceof String) {
                                callContext.value4 = object4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            // Selector 16 checks only the first three arguments and stores the fourth as given.
            case 16:
                if (object instanceof SindhLicense) {
                    callContext.value1 = object;
                    if (object2 instanceof Component) {
                        callContext.value2 = object2;
                        if (object3 instanceof String) {
                            callContext.value3 = object3;
                            callContext.value4 = object4;
                            callContext.proc = moduleMethod;
                            callContext.pc = 4;
                            return 0;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            default:
                return super.match4(moduleMethod, object, object2, object3, object4, callContext);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4) throws Throwable {
        boolean notAlreadyHandled;
        switch (moduleMethod.selector) {
            case 10:
                this.form.addToComponents(object, object2, object3, object4);
                return Values.empty;
            case 15:
                // The boolean result of dispatchEvent is boxed to the canonical Boolean constants.
                return this.form.dispatchEvent((Component) object, (String) object2, (String) object3, (Object[]) object4) ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                Component component = (Component)object;
                String eventName = (String)object2;
                // Only the exact Boolean.FALSE object means false; any other value, null included,
                // sets the flag to true.
                if (object3 != Boolean.FALSE) {
                    notAlreadyHandled = true;
                } else {
                    notAlreadyHandled = false;
                }
                this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, (Object[]) object4);
                return Values.empty;
            default:
                return super.apply4(moduleMethod, object, object2, object3, object4);
        }
    }
}
