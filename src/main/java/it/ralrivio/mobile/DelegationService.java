/*
 * Trusted Web Activity delegation service whose onCreate adds nothing beyond the library default.
 */
package it.ralrivio.mobile;

public class DelegationService extends com.google.androidbrowserhelper.trusted.DelegationService {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
