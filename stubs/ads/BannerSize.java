// Stands in for Google Mobile Ads' AdSize.
package ads;

public class BannerSize {
    public static final BannerSize STANDARD = new BannerSize(320, 50);
    public static final BannerSize INVALID = new BannerSize(0, 0);

    /** Width and height in dp; width -1 means the full available width. */
    public final int a;
    public final int b;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.a = width;
        this.b = height;
    }

    /** A banner of the given width; its height is 15% of it, kept between 50 and 90 dp. */
    public static BannerSize ofWidth(int width) {
        return new BannerSize(width, Math.max(50, Math.min(90, Math.round(width * 0.15F))));
    }
}
