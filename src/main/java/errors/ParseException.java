package errors;

import java.io.IOException;

/** An input that could not be read as the value expected. */
public class ParseException extends IOException {
}
