// Stand-in for the Obsalio SDK (not served): empty; the stand-in fetches no push images.
package com.obsalio;

final class PushImageFetcher implements ImageFetcher {
}
