package app.collections;

import app.mapping.ValueMapper;

public final class CollectionStrings {
    private CollectionStrings() {
    }

    /**
     * Joins the elements as prefix, elements with sep between them, postfix. Each set bit of mask
     * gives an argument its default instead: 2 sep (", "), 4 prefix (""), 8 postfix (""),
     * 16 transform (none: each element's string form).
     */
    public static String join(Iterable<?> items, CharSequence sep, CharSequence prefix, CharSequence postfix,
            ValueMapper transform, int mask) {
        if ((mask & 2) != 0) {
            sep = ", ";
        }
        if ((mask & 4) != 0) {
            prefix = "";
        }
        if ((mask & 8) != 0) {
            postfix = "";
        }
        if ((mask & 16) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder(prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                builder.append(sep);
            }
            builder.append(transform == null ? item : transform.apply(item));
        }
        return builder.append(postfix).toString();
    }
}
