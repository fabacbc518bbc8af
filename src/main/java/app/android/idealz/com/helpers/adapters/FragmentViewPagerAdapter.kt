package app.android.idealz.com.helpers.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import app.android.idealz.com.helpers.fragments.PagerFragment

/**
 * Pages of a (NonSwipeAble)ViewPager built from a fixed list; the page index is the list index.
 */
class FragmentViewPagerAdapter(fragmentManager: FragmentManager, private val mList: ArrayList<PagerFragment>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = mList[position].fragment

    override fun getCount(): Int = mList.size

    override fun getPageTitle(position: Int): CharSequence = mList[position].title

    fun getRegisteredFragment(position: Int): PagerFragment = mList[position]
}
