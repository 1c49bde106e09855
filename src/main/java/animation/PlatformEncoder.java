package animation;

import errors.ParseException;
import state.AnimationState;

/** Reads one animation value and scales it. */
public interface PlatformEncoder {
    Object scaleValue(AnimationState state, float scale) throws ParseException;
}
