// Stands in for Google Maps' internal wrapper of an info-window click listener.
package O2;

public final class e_2 {
    public final a_2.a_3 a;

    public e_2(a_2.a_3 a) {
        this.a = a;
    }

    // A tap on the info window of a marker the map made (the renderer's part: the start and tests call it).
    public void click(Q2.MarkerDelegate marker) {
        a.i(new Q2.b_2(marker));
    }
}
