// Stand-in for Kawa's kawa.lib.strings (subset): string-append.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {
  public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

  public static FString stringAppend(Object... parts) {
    StringBuilder joined = new StringBuilder();
    for (Object part : parts) {
      joined.append((CharSequence) part);
    }
    return new FString(joined.toString());
  }

  @Override
  public Object apply0(ModuleMethod proc) {
    return stringAppend();
  }

  @Override
  public Object apply1(ModuleMethod proc, Object arg1) {
    return stringAppend(arg1);
  }

  @Override
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
    return stringAppend(arg1, arg2);
  }

  @Override
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
    return stringAppend(arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(ModuleMethod proc, Object[] args) {
    return stringAppend(args);
  }
}
