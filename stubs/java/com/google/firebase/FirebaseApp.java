// Stand-in for the app-services library's FirebaseApp: its context; checkNotDeleted() fails once the app is deleted.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    public final Context applicationContext;
    public boolean deleted;

    public FirebaseApp(Context context) {
        this.applicationContext = context;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("App was deleted");
        }
    }
}
