/*
 * Routes numbered procedure calls from the Kawa runtime to the START form's event handlers, static
 * lambdas and form-environment helpers. Every ModuleMethod carries an integer selector, and the
 * runtime first calls a matchN method for the call's argument count, which checks argument types
 * and stores the arguments in the CallContext, then calls the matching applyN, which switches on
 * the same selector to do the work. Most work goes to static START.lambdaN methods or to instance
 * methods on the shared $main form object. Zero-argument selectors run from 15 to 100 except 23;
 * one-argument selectors are 1, 3, 5, 10, 11 and 12; two-argument selectors are 2, 3, 6, 7, 9 and
 * 14; four-argument selectors are 8, 13 and 23. Any other selector goes to the ModuleBody
 * superclass.
 */
package com.syronix.STORYPAISA;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no dispatch tables of its own; each selector number is tied to its target only by the case
 * labels below, so the match and apply switches for one arity must list the same selectors.
 */
public class START$frame extends ModuleBody
{
  /**
   * The form instance that receives every non-static call; it must be assigned before any selector
   * that uses it is applied, or those calls end in a NullPointerException.
   */
  START $main;
  
  /**
   * Runs a zero-argument procedure after match0 has accepted it; the return value of the chosen
   * handler or lambda becomes the procedure's result.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    // Selectors this switch does not list, including 23 which takes four arguments, get the
    // superclass behaviour.
    default: 
      result = super.apply0(method);
      break;
    case 15: 
      result = START.lambda2();
      break;
    // Selector 16 runs the form's $define step for its side effects only, so the empty
    // multiple-values object stands in as the result.
    case 16: 
      this.$main.$define();
      result = Values.empty;
      break;
    case 17: 
      result = START.lambda3();
      break;
    case 18: 
      result = START.lambda4();
      break;
    case 19: 
      result = START.lambda6();
      break;
    case 20: 
      result = START.lambda5();
      break;
    case 21: 
      result = START.lambda7();
      break;
    case 22: 
      // Selector 22 runs the form's Initialize handler on the shared instance, not a static
      // lambda.
      result = this.$main.START$Initialize();
      break;
    case 24: 
      result = START.lambda8();
      break;
    case 25: 
      result = START.lambda9();
      break;
    case 26: 
      result = START.lambda10();
      break;
    case 27: 
      result = START.lambda11();
      break;
    case 28: 
      // Ad-loaded and button-click selectors (28, 39, 44, 49, through 89, and 94) call instance
      // handlers on $main; the selectors around them call static lambdas.
      result = this.$main.AdMob_Banner1$AdLoaded();
      break;
    case 29: 
      result = START.lambda12();
      break;
    case 30: 
      result = START.lambda13();
      break;
    case 31: 
      result = START.lambda14();
      break;
    case 32: 
      result = START.lambda15();
      break;
    case 33: 
      result = START.lambda16();
      break;
    case 34: 
      result = START.lambda17();
      break;
    case 35: 
      result = START.lambda18();
      break;
    case 36: 
      result = START.lambda19();
      break;
    case 37: 
      result = START.lambda20();
      break;
    case 38: 
      result = START.lambda21();
      break;
    case 39: 
      // For example, a call with selector 39 and no arguments is accepted by match0 with pc 0,
      // then lands here and returns whatever Button1$Click returns.
      result = this.$main.Button1$Click();
      break;
    case 40: 
      result = START.lambda22();
      break;
    case 41: 
      result = START.lambda23();
      break;
    case 42: 
      result = START.lambda24();
      break;
    case 43: 
      result = START.lambda25();
      break;
    case 44: 
      result = this.$main.Button2$Click();
      break;
    case 45: 
      result = START.lambda26();
      break;
    case 46: 
      result = START.lambda27();
      break;
    case 47: 
      result = START.lambda28();
      break;
    case 48: 
      result = START.lambda29();
      break;
    case 49: 
      result = this.$main.Button3$Click();
      break;
    case 50: 
      result = START.lambda30();
      break;
    case 51: 
      result = START.lambda31();
      break;
    case 52: 
      result = START.lambda32();
      break;
    case 53: 
      result = START.lambda33();
      break;
    case 54: 
      result = this.$main.Button4$Click();
      break;
    case 55: 
      result = START.lambda34();
      break;
    case 56: 
      result = START.lambda35();
      break;
    case 57: 
      result = START.lambda36();
      break;
    case 58: 
      result = START.lambda37();
      break;
    case 59: 
      result = this.$main.Button5$Click();
      break;
    case 60: 
      result = START.lambda38();
      break;
    case 61: 
      result = START.lambda39();
      break;
    case 62: 
      result = START.lambda40();
      break;
    case 63: 
      result = START.lambda41();
      break;
    case 64: 
      result = this.$main.Button6$Click();
      break;
    case 65: 
      result = START.lambda42();
      break;
    case 66: 
      result = START.lambda43();
      break;
    case 67: 
      result = START.lambda44();
      break;
    case 68: 
      result = START.lambda45();
      break;
    case 69: 
      result = this.$main.Button7$Click();
      break;
    case 70: 
      result = START.lambda46();
      break;
    case 71: 
      result = START.lambda47();
      break;
    case 72: 
      result = START.lambda48();
      break;
    case 73: 
      result = START.lambda49();
      break;
    case 74: 
      result = this.$main.Button8$Click();
      break;
    case 75: 
      result = START.lambda50();
      break;
    case 76: 
      result = START.lambda51();
      break;
    case 77: 
      result = START.lambda52();
      break;
    case 78: 
      result = START.lambda53();
      break;
    case 79: 
      result = this.$main.Button9$Click();
      break;
    case 80: 
      result = START.lambda54();
      break;
    case 81: 
      result = START.lambda55();
      break;
    case 82: 
      result = START.lambda56();
      break;
    case 83: 
      result = START.lambda57();
      break;
    case 84: 
      result = this.$main.Button10$Click();
      break;
    case 85: 
      result = START.lambda58();
      break;
    case 86: 
      result = START.lambda59();
      break;
    case 87: 
      result = START.lambda60();
      break;
    case 88: 
      result = START.lambda61();
      break;
    case 89: 
      result = this.$main.Button11$Click();
      break;
    case 90: 
      result = START.lambda62();
      break;
    case 91: 
      result = START.lambda63();
      break;
    case 92: 
      result = START.lambda64();
      break;
    case 93: 
      result = START.lambda65();
      break;
    case 94: 
      result = this.$main.AdMob_Banner2$AdLoaded();
      break;
    case 95: 
      result = START.lambda66();
      break;
    case 96: 
      result = START.lambda67();
      break;
    case 97: 
      result = START.lambda68();
      break;
    case 98: 
      result = START.lambda69();
      break;
    case 99: 
      result = START.lambda70();
      break;
    case 100: 
      result = START.lambda71();
      break;
    }
    // No case here checks arguments, because match0 has already confirmed the zero-argument form.
    return result;
  }
  
  /**
   * Accepts a zero-argument call for each selector listed, recording the procedure in the context
   * and setting pc to the argument count, 0; the result stays 0, which signals a match.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    int result = 0;
    switch (proc.selector)
    {
    // Unknown selectors are left to the superclass, whose result is returned unchanged.
    default: 
      result = super.match0(proc, context);
      break;
    // Every case sets exactly the same two fields; keeping one case per selector matters because a
    // selector missing here would fall to the superclass even though apply0 handles it.
    case 15: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 16: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 17: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 18: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 19: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 20: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 21: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 22: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 24: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 25: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 26: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 27: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 28: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 29: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 30: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 31: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 32: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 33: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 34: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 35: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 36: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 37: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 38: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 39: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 40: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 41: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 42: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 43: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 44: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 45: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 46: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 47: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 48: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 49: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 50: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 51: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 52: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 53: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 54: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 55: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 56: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 57: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 58: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 59: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 60: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 61: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 62: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 63: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 64: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 65: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 66: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 67: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 68: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 69: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 70: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 71: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 72: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 73: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 74: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 75: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 76: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 77: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 78: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 79: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 80: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 81: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 82: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 83: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 84: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 85: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 86: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 87: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 88: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 89: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 90: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 91: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 92: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 93: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 94: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 95: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 96: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 97: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 98: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 99: 
      context.proc = proc;
      context.pc = 0;
      break;
    case 100: 
      context.proc = proc;
      context.pc = 0;
      break;
    }
    // Returns 0 for every listed selector, since a zero-argument call has no argument types to
    // reject.
    return result;
  }
  
  // A negative result reports a wrong type for the first argument.
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    // Starts as the wrong-type code so that a case whose instanceof check fails simply breaks and
    // reports it, while a passing check overwrites it with 0.
    int result = -786431;
    switch (proc.selector)
    {
    default: 
      result = super.match1(proc, value1, context);
      break;
    // Selectors 1, 10 and 11 take any object, so they store the argument and match without a
    // check.
    case 1: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      result = 0;
      break;
    // Selectors 3 and 5 require a Symbol; for example a String argument skips the block, leaves
    // the context untouched and returns the initial negative code.
    case 3: 
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        result = 0;
      }
      break;
    case 5: 
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        result = 0;
      }
      break;
    case 10: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      result = 0;
      break;
    case 11: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      result = 0;
      break;
    // Selector 12 requires a Throwable; apply1 passes the argument on without a cast, relying on
    // this check.
    case 12: 
      if (value1 instanceof Throwable)
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        result = 0;
      }
      break;
    }
    return result;
  }
  
  /**
   * Runs a one-argument procedure; procedures with no useful value return the empty
   * multiple-values object, and the boolean query returns a boxed Boolean.
   */
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    if (method.selector == 1)
    {
      this.$main.androidLogForm(arg1);
      return Values.empty;
    }
    // Selector 3 also appears in apply2, so the same lookup procedure can be called with one
    // argument or with a second one passed along to the two-argument lookup.
    if (method.selector == 3)
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        // A failed cast is rethrown as WrongType naming the procedure and argument position 1, so
        // the runtime can report which argument was wrong even when match1 was bypassed.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    if (method.selector == 5)
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
      }
      // The Java boolean is boxed into the shared Boolean constants because the runtime expects an
      // Object result.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    if (method.selector == 10)
    {
      this.$main.addToFormDoAfterCreation(arg1);
      return Values.empty;
    }
    if (method.selector == 11)
    {
      this.$main.sendError(arg1);
      return Values.empty;
    }
    if (method.selector == 12)
    {
      this.$main.processException(arg1);
      return Values.empty;
    }
    // Selectors without a one-argument form here fall through to the superclass.
    return super.apply1(method, arg1);
  }
  
  /**
   * Accepts two-argument calls; selectors 2, 3 and 6 require a Symbol first argument and return
   * the wrong-type code at once otherwise, while 7, 9 and 14 accept any values.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    // Stays 0 for every listed selector that passes its check, which signals a match.
    int result = 0;
    switch (proc.selector)
    {
    default: 
      result = super.match2(proc, value1, value2, context);
      break;
    // The type check runs before any context field is written, so a rejected call leaves the
    // context as it was.
    case 2: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 3: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 6: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    // No type checks for these selectors, so any two values are stored and accepted.
    case 7: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 14: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    }
    return result;
  }
  
  /**
   * Runs a two-argument procedure after match2; Symbol arguments are cast again here and a failed
   * cast becomes WrongType with the procedure name and position 1.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    if (method.selector == 2)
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
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    // Same selector as the one-argument lookup in apply1; here the second argument is passed on as
    // well.
    if (method.selector == 3)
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
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    if (method.selector == 6)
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
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    // Selectors 7 and 9 pass both arguments on unchanged and return the empty multiple-values
    // object.
    if (method.selector == 7)
    {
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    }
    if (method.selector == 9)
    {
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    }
    // The handler lookup is the only two-argument selector whose result is returned rather than
    // replaced by the empty value.
    if (method.selector == 14) {
      return this.$main.lookupHandler(arg1, arg2);
    }
    // Unlisted selectors go to the superclass.
    return super.apply2(method, arg1, arg2);
  }
  
  /**
   * Runs a four-argument procedure; selectors 8 and 23 pass all arguments on unchecked, while 13
   * casts each one and reports the failing position in WrongType.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    if (method.selector == 8)
    {
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    }
    // Selector 13 needs a Component, two Strings and an Object array, matching the checks in
    // match4.
    if (method.selector == 13)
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
      // The fourth argument must be an actual Object array; a list or other sequence fails this
      // cast.
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The boolean result of event dispatch is boxed so it can be returned as an Object.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    // Selector 23 goes to the form's ErrorOccurred handler with the four arguments uncast.
    if (method.selector == 23) {
      return this.$main.START$ErrorOccurred(arg1, arg2, arg3, arg4);
    }
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }
  
  /**
   * Accepts four-argument calls, storing all four values and setting pc to 4; only selector 13
   * checks types.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    int result = 0;
    switch (proc.selector)
    {
    default: 
      result = super.match4(proc, value1, value2, value3, value4, context);
      break;
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      break;
    case 13: 
      // Each argument is checked in order and stored only after it passes, so a failure stops
      // before context.proc is set.
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      // Each of the four checks returns its own negative code, so the caller can tell which
      // argument position failed; for example a Component with an Integer second argument stops
      // here with only value1 stored.
      if (!(value2 instanceof String)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      break;
    // Selector 23 is the last case, so it ends the switch without a break and returns 0.
    case 23: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
    }
    // Returns 0 for every accepted listed selector, or the superclass's result for unlisted ones.
    return result;
  }
}
