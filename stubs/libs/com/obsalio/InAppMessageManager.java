// Stand-in for the Obsalio SDK (not served): empty; the stand-in has no in-app messages.
package com.obsalio;

final class InAppMessageManager implements InAppMessageProvider {
}
