// Stand-in for Firebase Crashlytics's UserMetadata, whose real class has no static b(): only that call, which
// DispatchRunnable makes, doing nothing.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;

public class UserMetadata
{
    public static void b( final UserMetadata first, final List second )
    {
    }
}
