// Stands in for UMP's ConsentInformation listener holder (OnConsentInfoUpdateSuccessListener).
package consentui;

public interface ConsentRequest {
    interface UpdateListener {
        void onConsentInfoUpdated();
    }
}
