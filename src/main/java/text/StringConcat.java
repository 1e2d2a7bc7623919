/*
 * Static helpers without state. appendAndBuild appends to the builder it is given, so the caller's
 * builder keeps the appended text.
 */
package text;

/** String building for toString() texts. */
public final class StringConcat {
    private StringConcat() {
    }

    /** The two parts joined. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** The builder with the number and the closing text appended, as a string. */
    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
