// Stand-in for the installations service's PersistedInstallationEntry: its id and status; toBuilder() a builder from it.
package com.google.firebase.installations.local;

public final class PersistedInstallationEntry {
    public final String firebaseInstallationId;
    public final PersistedInstallation.RegistrationStatus registrationStatus;

    public PersistedInstallationEntry(String id, PersistedInstallation.RegistrationStatus status) {
        this.firebaseInstallationId = id;
        this.registrationStatus = status;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.firebaseInstallationId = firebaseInstallationId;
        builder.registrationStatus = registrationStatus;
        return builder;
    }

    public static final class Builder {
        public String firebaseInstallationId;
        private PersistedInstallation.RegistrationStatus registrationStatus;

        public void setRegistrationStatus(PersistedInstallation.RegistrationStatus status) {
            this.registrationStatus = status;
        }

        public PersistedInstallationEntry build() {
            return new PersistedInstallationEntry(firebaseInstallationId, registrationStatus);
        }
    }
}
