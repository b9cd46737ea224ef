// Stand-in for the TextDrawable library's ColorGenerator (com.amulyakhare.textdrawable.util):
// picks tile colours from a palette, the same colour for the same key.
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ColorGenerator {

    /** Mid-tone Material Design colours (red, pink, purple, indigo, blue, teal, green, ...). */
    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xffe53935, 0xffd81b60, 0xff8e24aa, 0xff5e35b1, 0xff3949ab, 0xff1e88e5,
            0xff039be5, 0xff00acc1, 0xff00897b, 0xff43a047, 0xff7cb342, 0xffc0ca33,
            0xfffdd835, 0xffffb300, 0xfffb8c00, 0xfff4511e, 0xff6d4c41, 0xff757575,
            0xff546e7a));

    private final List<Integer> colors;
    private final Random random = new Random();

    private ColorGenerator(List<Integer> colors) {
        this.colors = Collections.unmodifiableList(colors);
    }

    public int getRandomColor() {
        return colors.get(random.nextInt(colors.size()));
    }

    /** The colour of a key: equal keys (by hashCode) always get the same colour. */
    public int getColor(Object key) {
        return colors.get(Math.floorMod(key.hashCode(), colors.size()));
    }
}
