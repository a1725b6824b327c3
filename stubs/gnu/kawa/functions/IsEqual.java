// Stand-in for Kawa's gnu.kawa.functions.IsEqual (subset): Scheme's equal?, strings by their text.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
  public static boolean apply(Object first, Object second) {
    if (first instanceof CharSequence && second instanceof CharSequence) {
      return first.toString().equals(second.toString());
    }
    // Lists compare by identity here, unlike equal?.
    return Objects.equals(first, second);
  }
}
