// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: the fragment
// base of the app's BaseFragment and SimpleFragment, which can tell whether it is on screen.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {

    /** Added, not hidden, meant to be seen, and so are its parent fragments. */
    @SuppressWarnings("deprecation")
    public boolean isSupportVisible() {
        if (!isAdded() || isHidden() || !getUserVisibleHint()) return false;
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) return ((SupportFragment) parent).isSupportVisible();
        return parent == null || (parent.isAdded() && !parent.isHidden());
    }
}
