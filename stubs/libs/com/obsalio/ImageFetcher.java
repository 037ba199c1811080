// Stand-in for the Obsalio SDK (not served): empty binding type; PushImageFetcher implements it.
package com.obsalio;

interface ImageFetcher {
}
