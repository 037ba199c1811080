// Stand-in for the Obsalio SDK (not served): empty; the stand-in makes no requests.
package com.obsalio;

final class NetworkManager implements NetworkRequester {

    interface OnNetworkResponseListener {
    }
}
