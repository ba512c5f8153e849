// Stand-in for Realm's RealmList (io.realm): a list field of a stored bean. Copying a bean into the
// store copies its list and the objects in it.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
