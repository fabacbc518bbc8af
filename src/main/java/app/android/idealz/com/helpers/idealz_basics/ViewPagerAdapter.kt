/*
 * Supplies a fixed, pre-built list of fragments to a ViewPager2: the page count is the list size,
 * and each position returns the fragment already stored at that index.
 */
package app.android.idealz.com.helpers.idealz_basics

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class ViewPagerAdapter(fa: FragmentActivity, val mDataSet: ArrayList<Fragment>) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return mDataSet.size
    }

    override fun createFragment(position: Int): Fragment {
        return mDataSet[position]
    }
}
