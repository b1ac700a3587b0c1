// Stand-in for Firebase Analytics' AppMeasurementJobService host.
package measurement;

import android.app.job.JobParameters;

public interface UploadJobHost {
    void finishJob(JobParameters params);
}
