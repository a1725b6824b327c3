// Stand-in for Kawa's gnu.kawa.functions.Format (subset): ~A directives filled from the arguments,
// ~% as a newline, ~~ as a tilde; a directive with no argument left stays as written.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int column, Object... args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      char directive = i + 1 < format.length() ? Character.toUpperCase(format.charAt(i + 1)) : 0;
      // Other directives stay as text, unlike Kawa's format.
      if (c == '~' && directive == 'A' && next < args.length) {
        out.append(args[next++]);
        i++;
      } else if (c == '~' && (directive == '%' || directive == '~')) {
        out.append(directive == '%' ? '\n' : '~');
        i++;
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
