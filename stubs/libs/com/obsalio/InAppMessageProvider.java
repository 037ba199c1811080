// Stand-in for the Obsalio SDK (not served): empty binding type; InAppMessageManager implements it.
package com.obsalio;

interface InAppMessageProvider {
}
