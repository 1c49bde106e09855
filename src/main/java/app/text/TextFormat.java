package app.text;

public final class TextFormat {
    private TextFormat() {
    }

    /** Joins the four parts in order: ("index: ", 3, ", size: ", 2) gives "index: 3, size: 2". */
    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
