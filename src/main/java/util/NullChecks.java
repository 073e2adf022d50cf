/*
 * Collects the static helpers that throw when a value Kotlin marked non-null turns up null, plus
 * the shared book-name table; nothing is instantiated, since the constructor is private.
 */
package util;

/**
 * The null checks that the compiled Kotlin code calls, and the names of the 66 books: index i is
 * the book stored as Book = i in the bible table. The first 39 form the old testament, the other 27
 * the new one (BookAdapter shows their headings at positions 0 and 40).
 */
public final class NullChecks {
    public static final String[] bookNames = {
            "ഉല്പത്തി", "പുറപ്പാട്", "ലേവ്യപുസ്തകം", "സംഖ്യാപുസ്തകം", "ആവർത്തനം", "യോശുവ",
            "ന്യായാധിപന്മാർ", "രൂത്ത്", "1 ശമൂവേൽ", "2 ശമൂവേൽ", "1 രാജാക്കന്മാർ", "2 രാജാക്കന്മാർ",
            "1 ദിനവൃത്താന്തം", "2 ദിനവൃത്താന്തം", "എസ്രാ", "നെഹെമ്യാവ്", "എസ്ഥേർ", "ഇയ്യോബ്",
            "സങ്കീർത്തനങ്ങൾ", "സദൃശവാക്യങ്ങൾ", "സഭാപ്രസംഗി", "ഉത്തമഗീതം", "യെശയ്യാവ്", "യിരെമ്യാവ്",
            "വിലാപങ്ങൾ", "യെഹെസ്കേൽ", "ദാനീയേൽ", "ഹോശേയ", "യോവേൽ", "ആമോസ്", "ഓബദ്യാവ്", "യോനാ",
            "മീഖാ", "നഹൂം", "ഹബക്കൂക്ക്", "സെഫന്യാവ്", "ഹഗ്ഗായി", "സെഖര്യാവ്", "മലാഖി",
            "മത്തായി", "മർക്കൊസ്", "ലൂക്കൊസ്", "യോഹന്നാൻ", "അപ്പൊസ്തലപ്രവൃത്തികൾ", "റോമർ",
            "1 കൊരിന്ത്യർ", "2 കൊരിന്ത്യർ", "ഗലാത്യർ", "എഫെസ്യർ", "ഫിലിപ്പിയർ", "കൊലൊസ്സ്യർ",
            "1 തെസ്സലൊനീക്യർ", "2 തെസ്സലൊനീക്യർ", "1 തിമൊഥെയൊസ്", "2 തിമൊഥെയൊസ്", "തീത്തൊസ്",
            "ഫിലേമോൻ", "എബ്രായർ", "യാക്കോബ്", "1 പത്രൊസ്", "2 പത്രൊസ്", "1 യോഹന്നാൻ",
            "2 യോഹന്നാൻ", "3 യോഹന്നാൻ", "യൂദാ", "വെളിപ്പാട്"};

    private NullChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, a null and a non-null never are, and otherwise
        // first.equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            // The message names the parameter, such as parameter context, so a crash shows which
            // argument was null.
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void requireParameterNotNull(String name, Object value) {
        // Same check under a second name; both throw the same NullPointerException.
        checkNotNullParameter(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            // For example, the expression getView() gives the message getView() must not be null.
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void requireExpressionNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        // Always throws, so code after a call to it never runs; the message names the lateinit
        // property.
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
