// Stands in for Google Mobile Ads' AdSize under its shrunk name; the members are in ads.BannerSize.
package R1;

import ads.BannerSize;

public class f_2 extends BannerSize {
    public f_2(int width, int height) {
        super(width, height);
    }

    /** The inline banner size for a width, as BannerSize.ofWidth. */
    public static f_2 b(int width) {
        BannerSize size = ofWidth(width);
        return new f_2(size.a, size.b);
    }
}
