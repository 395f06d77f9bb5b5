/*
 * Shows the religious-days calendar with a banner ad below it. When its view is created, it asks
 * CalendarViewModel for the data and observes the resulting status. It uses that status to show or
 * hide a progress dialog and to pass the list to the calendar component, then it sets up the ad.
 * The ad view is kept in a field so it can be destroyed together with the fragment's view.
 */
package com.lorlemex.demiroren.namazmodule.view.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lorlemex.demiroren.namazmodule.databinding.FragmentCalendarBinding
import com.lorlemex.demiroren.namazmodule.networkModule.Status
import com.lorlemex.demiroren.namazmodule.view.base.BaseFragment
import com.lorlemex.demiroren.namazmodule.view.base.createAdView
import com.lorlemex.demiroren.namazmodule.view.base.dismissProgressBarDialog
import com.lorlemex.demiroren.namazmodule.view.base.setTest
import com.lorlemex.demiroren.namazmodule.view.base.showProgressBarDialog
import com.lorlemex.demiroren.namazmodule.viewModel.CalendarViewModel

class CalendarFragment : BaseFragment() {

    private lateinit var binding: FragmentCalendarBinding

    /**
     * The view model is scoped to this fragment, so the loaded calendar survives configuration
     * changes but is cleared when the fragment is removed.
     */
    private val viewModel by viewModels<CalendarViewModel>()

    private var adView: AdManagerAdView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalendarBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The data is requested before observing starts. The observer is handed the latest value
        // when it subscribes, so a result that arrives in between is not lost.
        viewModel.getCalendar()
        observeData()
        initAds()

    }

    private fun observeData() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // never touches a stale binding.
        viewModel.calendarModel.observe(viewLifecycleOwner) {
            // A null value or status falls through to the empty else branch and leaves the screen
            // unchanged.
            when (it?.status) {
                Status.SUCCESS -> {
                   dismissProgressBarDialog()
                   it.data?.let {list->
                       binding.calendarComponent.setData(
                           list,
                           this@CalendarFragment.requireActivity().supportFragmentManager,
                           true
                       )
                   }
                }

                Status.LOADING -> showProgressBarDialog(requireContext())

                Status.ERROR -> dismissProgressBarDialog()

                else->{}
            }
        }
    }

    private fun initAds() {
        requireActivity().contentResolver?.setTest()
        val mAdView: AdManagerAdView = requireActivity().createAdView(
            AdSize.BANNER,
            "diger/320x50_sticky")
        adView = mAdView
        binding.adViewContainer.removeAllViews()
        binding.adViewContainer.addView(mAdView)
        val adRequest = AdManagerAdRequest.Builder()
        adRequest.addCustomTargeting("request_app", "sample_android")
            .addCustomTargeting("kiblebulucu_kategori", "dini_takvim")
        val adLoader = adRequest.build()

        mAdView.loadAd(adLoader)
        requireActivity().contentResolver?.setTest()
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // The container is made visible only after an ad has actually loaded.
                binding.adViewContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        // Destroying the ad before the view goes away stops it running. Clearing the field drops
        // the reference until initAds creates a new one.
        adView?.destroy()
        adView = null
        super.onDestroyView()
    }
}
