// Stand-in for the eu.dkaratzas in-app update library. This store has no update: a check reports a
// status that is not downloaded, and completeUpdate, which stands for the store's install, has
// nothing to install.
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

public class InAppUpdateManager {
    private InAppUpdateHandler handler;

    protected InAppUpdateManager(Activity activity, int requestCode) {
    }

    public static InAppUpdateManager Builder(Activity activity, int requestCode) {
        return new InAppUpdateManager(activity, requestCode);
    }

    /**
     * These setters ignore their values, so mode and the snackbar texts change nothing here,
     * unlike the library.
     */
    public InAppUpdateManager resumeUpdates(boolean resumeUpdates) {
        return this;
    }

    public InAppUpdateManager mode(Constants.UpdateMode mode) {
        return this;
    }

    public InAppUpdateManager snackBarMessage(String text) {
        return this;
    }

    public InAppUpdateManager snackBarAction(String text) {
        return this;
    }

    public InAppUpdateManager handler(InAppUpdateHandler handler) {
        this.handler = handler;
        return this;
    }

    public void checkForAppUpdate() {
        handler.onInAppUpdateStatus(new InAppUpdateStatus(false));
    }

    public void completeUpdate() {
    }

    public interface InAppUpdateHandler {
        void onInAppUpdateError(int code, Throwable error);

        void onInAppUpdateStatus(InAppUpdateStatus status);
    }
}
