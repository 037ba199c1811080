// Stand-in for the Obsalio SDK (not served): holds nothing; the stand-in does no networking.
package com.obsalio;

import android.content.Context;

import javax.inject.Inject;

final class VolleyNetworkAdapter implements NetworkAdapter {

    @Inject
    VolleyNetworkAdapter(Context context) {
    }
}
