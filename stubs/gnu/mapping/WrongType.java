// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  /** position counts the procedure's arguments from 1. */
  public WrongType(ClassCastException cause, String procedure, int position, Object value)
  {
    super(procedure + ": argument " + position + " has the wrong type: " + value, cause);
  }
}
