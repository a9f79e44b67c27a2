// Stand-in for Kawa's gnu.expr.ModuleBody: the members that START$frame calls.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * A module whose procedures are routed by selector. A subclass lists its selectors; the calls here
 * answer a selector that it does not list: an apply throws, a match answers a negative code.
 */
public abstract class ModuleBody
{
  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw noSuchCall(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    throw noSuchCall(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw noSuchCall(method, 2);
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable
  {
    throw noSuchCall(method, 3);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw noSuchCall(method, 4);
  }

  /** Hands the call to apply0..apply4 by its argument count. */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable
  {
    switch (args.length)
    {
    case 0:
      return apply0(method);
    case 1:
      return apply1(method, args[0]);
    case 2:
      return apply2(method, args[0], args[1]);
    case 3:
      return apply3(method, args[0], args[1], args[2]);
    case 4:
      return apply4(method, args[0], args[1], args[2], args[3]);
    default:
      throw noSuchCall(method, args.length);
    }
  }

  private static IllegalArgumentException noSuchCall(ModuleMethod method, int count)
  {
    return new IllegalArgumentException(method.name + ": no such call with " + count + " arguments");
  }

  public int match0(ModuleMethod proc, CallContext context)
  {
    return -1;
  }

  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    return -1;
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    return -1;
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return -1;
  }
}
