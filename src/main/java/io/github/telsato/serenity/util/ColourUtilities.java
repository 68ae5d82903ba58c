package io.github.telsato.serenity.util;

import java.awt.Color;

public class ColourUtilities {

    /**
     * Mixes two colours.
     * @param ratio the weight of c1, from 0 (only c2) to 1 (only c1)
     */
    public static Color blend(Color c1, Color c2, float ratio) {
        // A ratio outside 0..1 can push a channel out of 0..255, and Color throws
        // IllegalArgumentException for that. Example: ratio 0.25 with reds 200 and 100 gives 125.
        float rest = 1.0F - ratio;
        return new Color(
                Math.round(c1.getRed() * ratio + c2.getRed() * rest),
                Math.round(c1.getGreen() * ratio + c2.getGreen() * rest),
                Math.round(c1.getBlue() * ratio + c2.getBlue() * rest),
                Math.round(c1.getAlpha() * ratio + c2.getAlpha() * rest));
    }
}
