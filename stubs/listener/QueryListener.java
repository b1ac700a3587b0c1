// Stand-in for the Mobile Ads SDK's query-generation callback.
package listener;

import request.AdQuery;

public interface QueryListener {
    void onSuccess(AdQuery query);
}
