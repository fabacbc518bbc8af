/*
 * Fourth intro slide: onCreateView inflates a view-binding layout, and once the view exists Glide
 * loads six drawable resources into six image views of that binding. Each load ends with
 * clearOnDetach, so Glide clears that request when its target view is detached from the window.
 */
package app.android.idealz.com.screens.intro.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.databinding.FragmentIntroSlideFourBinding
import com.bumptech.glide.Glide

class IntroSlide4Fragment : BaseFragment() {
    private lateinit var binding: FragmentIntroSlideFourBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment host adds the returned root to the container
        // itself.
        binding = FragmentIntroSlideFourBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

      // Loading happens here because binding is assigned in onCreateView, which the fragment
      // lifecycle always calls before this method.
      Glide.with(requireContext()).load(R.drawable.intro_screen_four_1)
          .into(binding.slide4ImageOne).clearOnDetach()
      Glide.with(requireContext()).load(R.drawable.intro_screen_four_5)
          .into(binding.slide4ImageTwo).clearOnDetach()
      Glide.with(requireContext()).load(R.drawable.live_icon).into(binding.slide4ImageThree)
          .clearOnDetach()
      Glide.with(requireContext()).load(R.drawable.intro_screen_four_2)
          .into(binding.slide4ImageFour).clearOnDetach()
      Glide.with(requireContext()).load(R.drawable.intro_screen_four_4)
          .into(binding.slide4ImageFive).clearOnDetach()
      Glide.with(requireContext()).load(R.drawable.intro_screen_four_3)
          .into(binding.introSlideFourMainImageView).clearOnDetach()
    }
}
