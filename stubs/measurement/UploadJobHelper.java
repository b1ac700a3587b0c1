// Stand-in for Firebase Analytics' upload-job helper.
package measurement;

public final class UploadJobHelper {
    public final UploadJobHost host;

    public UploadJobHelper(UploadJobHost host) {
        this.host = host;
    }
}
