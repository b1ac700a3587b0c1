package app.premium;

import android.text.style.CharacterStyle;
import kotlin.jvm.internal.Intrinsics;

public final class StyledText {

    public final int start;

    public final String text;

    public final CharacterStyle[] spans;

    public StyledText(int i, String str, CharacterStyle... characterStyleArr) {
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(characterStyleArr, "styles");
        this.start = i;
        this.text = str;
        // The styles array is stored as passed, so the caller and this object share it.
        this.spans = characterStyleArr;
    }
}
