// Stand-in for the Obsalio SDK (not served): the component the services inject from; ObsalioDaggerComponentImpl implements it.
package com.obsalio;

public interface ObsalioDaggerComponent {

    void inject(ObsalioFirebaseService service);

    void inject(ObsalioGcmRegistrationJobService service);

    void inject(ObsalioGcmRegistrationService service);

    PushManager pushManager();
}
