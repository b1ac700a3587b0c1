/*
 * Holds a string, a start offset and the character styles for it. A null text or styles array
 * makes the constructor throw.
 */
package app.premium;

import android.text.style.CharacterStyle;
import kotlin.jvm.internal.Intrinsics;

public final class StyledText {

    public final int start;

    public final String text;

    public final CharacterStyle[] spans;

    public StyledText(int start, String text, CharacterStyle... styles) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(styles, "styles");
        this.start = start;
        this.text = text;
        this.spans = styles;
    }
}
