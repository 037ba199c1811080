// Stand-in for the Obsalio SDK (not served): empty; the stand-in sends nothing.
package com.obsalio;

final class RequestSender implements EventSender {
}
