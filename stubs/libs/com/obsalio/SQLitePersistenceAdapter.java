// Stand-in for the Obsalio SDK (not served): empty; the stand-in persists no events.
package com.obsalio;

final class SQLitePersistenceAdapter implements PersistenceAdapter {
}
