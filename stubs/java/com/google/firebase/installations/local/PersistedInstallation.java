// Stand-in for the installations service's PersistedInstallation: the entry store, kept in the app's preferences.
package com.google.firebase.installations.local;

import android.content.Context;
import android.content.SharedPreferences;

public class PersistedInstallation {
    public enum RegistrationStatus { NOT_GENERATED, ATTEMPT_MIGRATION, UNREGISTERED, REGISTERED }

    private final SharedPreferences preferences;

    public PersistedInstallation(Context context) {
        this.preferences = context.getSharedPreferences("installations", Context.MODE_PRIVATE);
    }

    /** The stored entry, NOT_GENERATED when none is stored. */
    public PersistedInstallationEntry readPersistedInstallationEntryValue() {
        return new PersistedInstallationEntry(preferences.getString("id", null),
                RegistrationStatus.valueOf(preferences.getString("status", RegistrationStatus.NOT_GENERATED.name())));
    }

    public void insertOrUpdatePersistedInstallationEntry(PersistedInstallationEntry entry) {
        preferences.edit().putString("id", entry.firebaseInstallationId).putString("status", entry.registrationStatus.name()).commit();
    }
}
