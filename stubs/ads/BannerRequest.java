// Stands in for Google Mobile Ads' AdRequest and its Builder (an empty default request).
package ads;

public final class BannerRequest {
    public BannerRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
