package app.premium;

import android.text.style.CharacterStyle;

public final class StyledText {

    public final int start;

    public final String text;

    public final CharacterStyle[] spans;

    public StyledText(int i, String str, CharacterStyle... characterStyleArr) {
        V5.i_2.e(str, "text");
        V5.i_2.e(characterStyleArr, "styles");
        this.start = i;
        this.text = str;
        // The styles array is stored as passed, so the caller and this object share it.
        this.spans = characterStyleArr;
    }
}
