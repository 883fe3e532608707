package support;

/**
 * Stand-in for the outside helper that the code uses: a StringBuilder holding its arguments in
 * order.
 */
public class StringBuilders {

    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
