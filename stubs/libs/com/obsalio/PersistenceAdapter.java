// Stand-in for the Obsalio SDK (not served): empty binding type; SQLitePersistenceAdapter implements it.
package com.obsalio;

interface PersistenceAdapter {
}
