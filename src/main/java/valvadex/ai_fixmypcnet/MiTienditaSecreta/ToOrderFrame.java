/*
 * Routes calls on ToOrder's ModuleMethod objects to the matching ToOrder method by selector
 * number. Each matchN method checks argument types and stores the arguments and procedure in the
 * CallContext, returning 0 on success or a negative code on a type mismatch. Each applyN method
 * casts its arguments, calls into toOrder and turns a ClassCastException into a WrongType naming
 * the procedure and argument position. Selectors 1, 3, 5 and 10 to 12 take one argument; 2, 3, 6,
 * 7, 9 and 14 take two; 8 and 13 take four; 15 to 28 take none. Unknown selectors fall through to
 * ModuleBody.
 */
package valvadex.ai_fixmypcnet.MiTienditaSecreta;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class ToOrderFrame extends ModuleBody {
    /**
     * Back-reference set by the ToOrder constructor; every instance-method case dereferences it,
     * so it must be set before any call arrives.
     */
    ToOrder toOrder;

    /**
     * Void methods return Values.empty, and the boolean from isBoundInFormEnvironment is boxed to
     * Boolean.TRUE or Boolean.FALSE.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                this.toOrder.androidLogForm(arg);
                return Values.empty;
            case 3:
                try {
                    // Here selector 3 is the one-argument lookup, which defaults to Boolean.FALSE;
                    // apply2 handles the same selector with an explicit default.
                    return this.toOrder.lookupInFormEnvironment((Symbol) arg);
                } catch (ClassCastException e) {
                    // WrongType carries the procedure name and the 1-based position of the bad
                    // argument.
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                }
            case 5:
                try {
                    return this.toOrder.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                }
            case 10:
                this.toOrder.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 11:
                this.toOrder.sendError(arg);
                return Values.empty;
            case 12:
                this.toOrder.processException(arg);
                return Values.empty;
            // Any selector not listed, including those that take a different number of arguments,
            // is left to ModuleBody.
            default:
                return super.apply1(moduleMethod, arg);
        }
    }

    /**
     * Selectors 3 and 5 reject a non-Symbol argument before anything is stored in ctx; selectors
     * 1, 10 and 11 accept any object. pc records the argument count, 1 here.
     */
    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        switch (proc.selector) {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 3:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 5:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 10:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 11:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 12:
                if (!(arg1 instanceof ToOrder)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            default:
                return super.match1(proc, arg1, ctx);
        }
    }

    /**
     * Selectors 7, 9 and 14 pass both arguments through uncast. Selectors 2, 3 and 6 cast arg1 to
     * Symbol and report position 1 on failure.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
                try {
                    this.toOrder.addToFormEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
            case 3:
                try {
                    return this.toOrder.lookupInFormEnvironment((Symbol) arg1, arg2);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
            case 6:
                try {
                    this.toOrder.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
            case 7:
                this.toOrder.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                this.toOrder.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                // Yields Boolean.FALSE when no handler is bound under the built event name.
                return this.toOrder.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * For selectors 2, 3 and 6, a non-Symbol arg1 is rejected before ctx is touched; on success
     * both values are stored and pc is set to 2.
     */
    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        switch (proc.selector) {
            case 2:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 3:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 6:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 7:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 14:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            default:
                return super.match2(proc, arg1, arg2, ctx);
        }
    }

    /**
     * Selector 8 passes the four values uncast to addToComponents. Selector 13 casts the arguments
     * one after another inside nested try blocks, so a failed cast is reported with the position,
     * 1 to 4, of the first argument that does not fit.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                this.toOrder.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13:
                try {
                    Component component = (Component) arg1;
                    try {
                        String componentName = (String) arg2;
                        try {
                            String eventName = (String) arg3;
                            try {
                                Object[] args = (Object[]) arg4;
                                // The boolean result is boxed as Boolean.TRUE or Boolean.FALSE.
                                return this.toOrder.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 4, arg4);
                            }
                        } catch (ClassCastException e2) {
                            throw new WrongType(e2, "dispatchEvent", 3, arg3);
                        }
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "dispatchEvent", 2, arg2);
                    }
                } catch (ClassCastException e4) {
                    throw new WrongType(e4, "dispatchEvent", 1, arg1);
                }
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Selector 8 stores all four arguments unchecked with pc 4. For selector 13, checks run in
     * argument order and stop at the first failure. The returned code rises by one per position,
     * from -786431 for the first argument to -786428 for the fourth, and arguments already checked
     * stay stored in ctx.
     */
    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (proc.selector) {
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            case 13:
                if (!(arg1 instanceof ToOrder)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                ctx.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                ctx.value3 = arg3;
                if (!(arg4 instanceof String)) {
                    return -786428;
                }
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            default:
                return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
    }

    /**
     * Selector 15 returns null for *the-null-value*, and 16 runs $define. Selectors 17 to 28 call
     * the static property setters, or the instance click handler for 24, and return their result.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15:
                return ToOrder.nullValue();
            case 16:
                this.toOrder.$define();
                return Values.empty;
            case 17:
                return ToOrder.setFormProperties();
            case 18:
                return ToOrder.setHorizontalArrangement1PropertiesRepl();
            case 19:
                return ToOrder.setHorizontalArrangement1Properties();
            case 20:
                return ToOrder.setVerticalArrangement1PropertiesRepl();
            case 21:
                return ToOrder.setVerticalArrangement1Properties();
            case 22:
                return ToOrder.setToOrderReturnPropertiesRepl();
            case 23:
                return ToOrder.setToOrderReturnProperties();
            case 24:
                return this.toOrder.ToOrderReturn$Click();
            case 25:
                return ToOrder.setLabel1PropertiesRepl();
            case 26:
                return ToOrder.setLabel1Properties();
            case 27:
                return ToOrder.setWebViewer1PropertiesRepl();
            case 28:
                return ToOrder.setWebViewer1Properties();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Zero-argument selectors need no checks: each of 15 to 28 just records the procedure with pc
     * 0, and any other selector goes to ModuleBody.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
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
                return super.match0(moduleMethod, callContext);
        }
    }
}
