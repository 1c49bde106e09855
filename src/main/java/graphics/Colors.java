package graphics;

public final class Colors {
    private Colors() {
    }

    /** The color's RGB with the given alpha (0-255) in place of its own. */
    public static int withAlpha(int color, int alpha) {
        return (color & 0xFFFFFF) | (alpha << 24);
    }
}
