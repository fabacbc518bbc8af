package app.android.idealz.com

import androidx.fragment.app.Fragment

/**
 * Base of the app's pager and screen fragments.
 */
open class BaseFragment : Fragment()
