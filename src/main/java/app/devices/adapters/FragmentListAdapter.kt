package app.devices.adapters

import androidx.fragment.app.J_2
import app.pager.BaseFragmentAdapter

class FragmentListAdapter(fragment: J_2, val fragments: ArrayList<Any>) :
    BaseFragmentAdapter(fragment) {

    /**
     * One page per entry in fragments; the size is read fresh on every call.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }
}
