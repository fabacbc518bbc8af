package app.android.idealz.com.screens.main.fragments.home

import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.models.HomeAdapterItem
import app.android.idealz.com.network.models.response.DashboardProductsAPIResponse

/*
 * Orderings of the home feed used by HomePresenter. Live campaigns are listed by how much of them
 * is sold, most sold first, and equal ones keep the server's order (the sorts are stable). The
 * user's sort options compare open campaign rows, whose campaignItem is never null.
 */

/** The sold share of a hit, 0 to 1; an allocation of 0 counts as nothing sold. */
private fun soldShare(hit: DashboardProductsAPIResponse.Hit): Double =
    if (hit.c_allocation > 0) (hit.c_allocation - hit.c_ATS) / hit.c_allocation else 0.0

internal fun campaignOrder(o1: DashboardProductsAPIResponse.Hit, o2: DashboardProductsAPIResponse.Hit): Int =
    soldShare(o2).compareTo(soldShare(o1))

/** The local twin of campaignOrder, on the stored percentage sold. */
internal fun localCampaignOrder(o1: Campaign, o2: Campaign): Int =
    o2.mPercentageSold.compareTo(o1.mPercentageSold)

/** Soonest to end first, as the synced closing-soon hits are ordered. */
internal val closingSoonComparator: Comparator<Campaign> = compareBy { it.mSecondsToEnd }

private fun HomeAdapterItem.price(): Double = campaignItem!!.mPrice.toDoubleOrNull() ?: 0.0

private fun HomeAdapterItem.prizeValue(): Double = campaignItem!!.mPrizeValue.toDoubleOrNull() ?: 0.0

/** Start times are ISO 8601 strings of one format, so they sort as text. */
internal val mostRecentFirstComparator: Comparator<HomeAdapterItem> =
    compareByDescending { it.campaignItem!!.mStartTime }

internal val oldestFirstComparator: Comparator<HomeAdapterItem> = compareBy { it.campaignItem!!.mStartTime }

internal val highestPrizeComparator: Comparator<HomeAdapterItem> = compareByDescending { it.prizeValue() }

internal val lowestPrizeComparator: Comparator<HomeAdapterItem> = compareBy { it.prizeValue() }

internal val lowToHighPriceComparator: Comparator<HomeAdapterItem> = compareBy { it.price() }

internal val highToLowPriceComparator: Comparator<HomeAdapterItem> = compareByDescending { it.price() }
