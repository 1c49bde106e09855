package animation;

import errors.ParseException;
import state.AnimationState;

public final class AnimationValues {
    private AnimationValues() {
    }

    /** Reads the next value of the source as a number. */
    public static float toFloat(AnimationState state) throws ParseException {
        return (float) state.nextDouble();
    }
}
