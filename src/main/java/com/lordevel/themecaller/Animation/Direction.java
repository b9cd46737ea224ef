package com.lordevel.themecaller.Animation;

/**
 * A side of the container an emoji starts from or floats to; RANDOM picks one of the four.
 */
public enum Direction {
    TOP, BOTTOM, LEFT, RIGHT, RANDOM
}
