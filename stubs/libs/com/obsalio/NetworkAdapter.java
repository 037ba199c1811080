// Stand-in for the Obsalio SDK (not served): empty binding type; VolleyNetworkAdapter implements it.
package com.obsalio;

interface NetworkAdapter {
}
