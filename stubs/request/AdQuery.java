// Stand-in for the Mobile Ads SDK's ad request and its builder.
package request;

import android.os.Bundle;

public final class AdQuery {
    public final Bundle extras;

    public AdQuery(Builder builder) {
        this.extras = builder.extras;
    }

    public static final class Builder {
        private final Bundle extras = new Bundle();

        public Builder addExtras(Bundle extras) {
            this.extras.putAll(extras);
            return this;
        }
    }
}
