// Stands in for UMP's ConsentInformation.ConsentStatus.
package status;

public enum ConsentStatus {
    UNKNOWN,
    NOT_REQUIRED
}
