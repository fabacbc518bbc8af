/*
 * Holds the inflated home collection card binding, so adapters fill its views directly; the
 * product grid uses it too.
 */
package app.android.idealz.com.screens_idealz_basics.main.fragments.home.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.databinding.CollectionHomeRecyclerItemIBBinding

class IBHomeRecyclerCollectionItemViewHolder(val binding: CollectionHomeRecyclerItemIBBinding) : RecyclerView.ViewHolder(binding.root)
