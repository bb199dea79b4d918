// Stand-in for the installations service's registration task: stores the current entry as REGISTERED.
package m1;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class h_2 implements Runnable {
    private final FirebaseInstallations installations;

    public h_2(int kind, FirebaseInstallations installations, boolean forceRefresh) {
        this.installations = installations;
    }

    @Override
    public void run() {
        PersistedInstallationEntry.Builder builder = installations.current.toBuilder();
        builder.setRegistrationStatus(PersistedInstallation.RegistrationStatus.REGISTERED);
        installations.persistedInstallation.insertOrUpdatePersistedInstallationEntry(builder.build());
    }
}
