/*
 * Typed getters over get(): a null result yields the caller's default; otherwise the value is
 * cast, throwing ClassCastException on a mismatched type.
 */
package config;

public abstract class AbstractConfig implements Config
{
  public final boolean getBoolean(String s, boolean b)
  {
    Object obj = get(s);
    if (obj == null)
    {
      return b;
    }
    return (Boolean)obj;
  }

  public final int getInt(int n, String s)
  {
    Object obj = get(s);
    if (obj == null)
    {
      return n;
    }
    return (Integer)obj;
  }

}
