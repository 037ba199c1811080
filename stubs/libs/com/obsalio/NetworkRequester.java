// Stand-in for the Obsalio SDK (not served): empty binding type; NetworkManager implements it.
package com.obsalio;

interface NetworkRequester {
}
