package d6;

import util.NullChecks;

/**
 * util.NullChecks under the minified name the compiled code calls: k checks a parameter, j an
 * expression value, X throws for a lateinit property read before it was set, and a is the book
 * names.
 */
public final class b_2 {
    public static final String[] a = NullChecks.bookNames;

    private b_2() {
    }

    public static void k(String name, Object value) {
        NullChecks.checkNotNullParameter(name, value);
    }

    public static void j(String expression, Object value) {
        NullChecks.checkNotNullExpressionValue(expression, value);
    }

    public static void X(String name) {
        NullChecks.throwUninitializedPropertyAccessException(name);
    }
}
