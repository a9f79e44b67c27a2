// Stand-in for Kawa's gnu.mapping.CallContext: the fields that START$frame sets.
package gnu.mapping;

import gnu.expr.ModuleMethod;

/** Holds a matched call: the procedure, its argument count (pc) and its arguments. */
public class CallContext
{
  public ModuleMethod proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
}
