/*
 * Serves ViewPager2 pages from a list the caller builds, so the page count is always that list's
 * size.
 */
package app.devices.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(fragment: FragmentActivity, val fragments: ArrayList<Any>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Each element must be a Fragment, or this cast throws when the page is created.
     */
    override fun createFragment(position: Int): Fragment = fragments[position] as Fragment
}
