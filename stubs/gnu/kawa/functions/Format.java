// Replacement for Kawa's gnu.kawa.functions.Format, for the ~A directive that the forms use.
package gnu.kawa.functions;

public class Format {
  /** The format with each ~A replaced by the next argument, the first being args[start]. */
  public static String formatToString(int start, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = start;
    for (int i = 0; i < format.length(); i++) {
      if (format.startsWith("~A", i)) {
        out.append(args[next++]);
        i++;
      } else {
        out.append(format.charAt(i));
      }
    }
    return out.toString();
  }
}
