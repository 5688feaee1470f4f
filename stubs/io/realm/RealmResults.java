// Stand-in for Realm's io.realm.RealmResults: a plain list of the objects a query matched, in
// insertion order (a snapshot, not a live view).
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {

    RealmResults(Collection<? extends E> matches) {
        super(matches);
    }
}
