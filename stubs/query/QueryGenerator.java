// Stand-in for the Mobile Ads SDK's query-info generation: no ad service here, so the request comes back as the query.
package query;

import android.content.Context;

import listener.QueryListener;
import request.AdQuery;

public final class QueryGenerator {
    public static void generate(Context context, AdQuery request, QueryListener callback) {
        callback.onSuccess(request);
    }
}
