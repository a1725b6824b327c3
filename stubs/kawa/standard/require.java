// Stand-in for Kawa's kawa.standard.require (subset): finds a module's instance by class name.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  public static Object find(String className) throws Throwable {
    Object instance = ModuleInfo.find(className);
    return instance != null ? instance : Class.forName(className).getField("$instance").get(null);
  }
}
