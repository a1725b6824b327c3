// Stand-in for Kawa's kawa.lib.lists (subset): cons, reverse and the car/cdr procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = cxr("");
  public static final Procedure cdr = cxr("d");
  public static final Procedure cadr = cxr("a");
  public static final Procedure caddr = cxr("aa");
  public static final Procedure cadddr = cxr("aaa");

  /** The car after skipping one cdr per character of skips, or the cdr itself for "d". */
  private static Procedure cxr(String skips) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        Pair pair = (Pair) args[0];
        if (skips.equals("d")) {
          return pair.getCdr();
        }
        for (int i = 0; i < skips.length(); i++) {
          pair = (Pair) pair.getCdr();
        }
        return pair.getCar();
      }
    };
  }

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public static LList reverse(Object list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = new Pair(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }
}
