// Stand-in for the installations service: its app, store and network executor; readExistingIidOrCreateFid makes an id, updateCacheFid keeps the current entry.
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.util.UUID;
import java.util.concurrent.Executor;

public class FirebaseInstallations {
    public static final Object lockGenerateFid = new Object();

    public final FirebaseApp firebaseApp;
    public final PersistedInstallation persistedInstallation;
    public final Executor networkExecutor;
    public PersistedInstallationEntry current;

    public FirebaseInstallations(FirebaseApp app, PersistedInstallation store, Executor executor) {
        this.firebaseApp = app;
        this.persistedInstallation = store;
        this.networkExecutor = executor;
    }

    /** A new installation id. */
    public String readExistingIidOrCreateFid(PersistedInstallationEntry entry) {
        return UUID.randomUUID().toString();
    }

    public void updateCacheFid(PersistedInstallationEntry entry) {
        current = entry;
    }
}
