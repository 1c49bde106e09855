package state;

import errors.ParseException;

/** A source of animation values, read one at a time like a JSON reader. */
public interface AnimationState {
    /** Reads the next value as a number; throws when it is not one. */
    double nextDouble() throws ParseException;
}
