// Stand-in for the eu.dkaratzas in-app update library: the state of an update that the store offers.
package eu.dkaratzas.android.inapp.update;

public class InAppUpdateStatus {
    private final boolean downloaded;

    public InAppUpdateStatus(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * Returns the flag fixed at construction here, whereas the library derives it from the
     * reported install state.
     */
    public boolean isDownloaded() {
        return downloaded;
    }
}
