// Stand-in for JobInfoSchedulerService of Google's datatransport runtime, whose real class has no static a():
// only that call, which DispatchRunnable makes, doing nothing.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;

public class JobInfoSchedulerService
{
    public static void a( final JobInfoSchedulerService first, final JobParameters second )
    {
    }
}
