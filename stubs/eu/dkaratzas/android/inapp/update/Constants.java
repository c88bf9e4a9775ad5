// Stand-in for the eu.dkaratzas in-app update library, which no registry here serves.
package eu.dkaratzas.android.inapp.update;

public class Constants {
    public enum UpdateMode {
        FLEXIBLE,
        IMMEDIATE
    }
}
