// Stand-in for the Obsalio SDK (not served): empty binding type; RequestSender implements it.
package com.obsalio;

interface EventSender {
}
