package app.android.idealz.com.helpers.fragments

import androidx.fragment.app.Fragment

/**
 * One page of a FragmentViewPagerAdapter: the fragment shown and its tab title.
 */
data class PagerFragment(val fragment: Fragment, val title: String)
