// Stand-in for Kawa's gnu.expr.ModuleMethod: the members that START and START$frame call.
package gnu.expr;

/** A procedure of a module, known to the module by its selector. */
public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final String name;
  public final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, String name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public Object apply0() throws Throwable
  {
    return module.apply0(this);
  }

  public Object apply1(Object arg1) throws Throwable
  {
    return module.apply1(this, arg1);
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable
  {
    return module.apply2(this, arg1, arg2);
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  public Object applyN(Object[] args) throws Throwable
  {
    return module.applyN(this, args);
  }
}
