/*
 * Lookup by String key; put takes the value first and returns a Config.
 */
package config;

public interface Config
{
  Object get(String s);

  Config put(Object o, String s);

}
