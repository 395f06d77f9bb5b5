/*
 * Guards against null references and builds messages by substituting %s placeholders, throwing
 * NullPointerException with the built text only when a check fails.
 */
package com.garrinix.carbon.utils;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * The template is formatted only when the reference is null, so the message text is not built
     * on the normal path.
     */
    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    /**
     * Each %s takes the next argument in order, and no other specifier is recognised. Surplus
     * placeholders stay as literal text, and extra arguments go in brackets at the end: format("a
     * %s b %s", 1) gives "a 1 b %s", and format("x %s", 1, 2, 3) gives "x 1 [2, 3]". A null
     * template becomes "null".
     */
    public static String format(String template, Object... args) {
        template = String.valueOf(template);
        // Sixteen characters per argument is only a starting capacity; longer arguments just grow
        // the builder.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;

        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);

            if (placeholderStart == -1) {
                break;
            }

            builder.append(template.substring(templateStart, placeholderStart));
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }

        builder.append(template.substring(templateStart));

        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

}
